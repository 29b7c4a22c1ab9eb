/*
 * Reads one field from the record at the data source's current position and writes it into this
 * step's parent literal. The first argument gives the field name. If the record or its value is
 * missing, the NODE_NOT_FOUND setting is used, or "key: not found" when that setting is absent.
 * Values from sources whose action text starts with "http" are HTML-stripped first. Input that is
 * not a DataSource, or a position past the end of the list, throws IllegalArgumentException. On
 * success the method returns null.
 */
package com.dalvemex.data.b.a.functions;

import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.sync.model.DataRecord;
import com.dalvemex.data.sync.model.RecordList;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.DataSource;
import com.dalvemex.data.action.node.ActionArgument;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.helpers.html.HtmlStripper;
import com.dalvemex.support.logging.Logger;

public class GetActiveItemFieldFunction extends BaseActionFunction {

    private final static String HTTP_SCHEME = "http";
    private final static String NODE_NOT_FOUND_KEY = "NODE_NOT_FOUND";

    public GetActiveItemFieldFunction(ActionStep value, ApplicationData context) {
        super(value, context);
    }

    @Override
    public ActionContext execute(ActionContext input) {
        Logger.info(functionsName, "FunctionGetActiveItemField");

        ActionArgument[] args = action.getArguments();
        String argument = args[0].getValue().getText();
        ActionNode parentNode = action.getParent();
        if (input instanceof DataSource) {
            int index = ((DataSource) input).getPosition();
            RecordList list = ((DataSource) input).getRecordList();
            // With 3 records, position 3 or higher throws here; a negative position is not checked
            // at this point.
            if (index >= list.getSize()) {
                throw new IllegalArgumentException("There is less feed elements that active item index");
            }

            DataRecord record = list.getRecord(index);

            String noContent = "";

            // The settings lookup is guarded, so the literal fallback below also covers a missing
            // application or settings object.
            if(application != null && application.getSettings() != null)
            {
                noContent = application.getSettings().get(NODE_NOT_FOUND_KEY);
            }
            if(noContent == null)
            {
                noContent = "key: not found";
            }

            String result = noContent;
            if (record != null && record.getValue(argument) != null) {
                result = record.getValue(argument);
            }

            String source = ((DataSource) input).getAction().getText();
            // The prefix test matches both http and https sources; only their values are
            // HTML-stripped, with the strip options of the control the literal belongs to.
            if (source.startsWith(HTTP_SCHEME)) {
                // The parent node must be an ActionLiteral, and its context must be a Component,
                // or these casts throw ClassCastException.
                result = HtmlStripper.stripHtml(((Component) parentNode.getContext()).getId(), result);
            }
            ((ActionLiteral) parentNode).setText(result);
        } else {
            // The input is logged before throwing, so the log shows what arrived in place of a
            // DataSource.
            if (input != null) {
                Logger.debug(this.getClass().getSimpleName(), input.toString());
            } else {
                Logger.debug(this.getClass().getSimpleName(), "Descriptor is null");
            }
            throw new IllegalArgumentException("Descriptor should implement IFeedClient interface");
        }

        return null;
    }

    @Override
    public String toString() {
        return "FunctionGetActiveItemField";
    }

}
