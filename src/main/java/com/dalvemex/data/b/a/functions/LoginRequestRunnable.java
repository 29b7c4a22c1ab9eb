/*
 * Holds everything one backend login needs, so FacebookLoginFunction can run the call on its own
 * thread. All fields are final and set once in the constructor. run calls login on the manager
 * with the parameter map, no hashing, the completion listener and a context parsed from formName.
 */
package com.dalvemex.data.b.a.functions;

import com.dalvemex.data.alterapi.AlterApiManager;
import com.dalvemex.data.alterapi.ApiCallback;
import com.dalvemex.data.alterapi.HashType;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;

import java.util.HashMap;

class LoginRequestRunnable implements Runnable {

    final FacebookLoginFunction function;
    final AlterApiManager request;
    final String endpoint;
    /**
     * A raw map; FacebookLoginFunction passes a String-to-String map that holds the access token.
     */
    final HashMap params;
    final ApiCallback listener;
    final String formName;

    LoginRequestRunnable(

            FacebookLoginFunction function,
            AlterApiManager request,
            String endpoint,
            HashMap params,
            ApiCallback listener,
            String formName
    )
    {
        this.function = function;
        this.request = request;
        this.endpoint = endpoint;
        this.params = params;
        this.listener = listener;
        this.formName = formName;
    }

    @Override
    public void run() {
        // The context is parsed from formName with no input context, on the worker thread when run
        // starts rather than at construction.
        request.login(
                endpoint,
                params,
                HashType.NONE,
                listener,
                AttributeReader.parseContext(formName, (ActionContext) null)
        );
    }
}
