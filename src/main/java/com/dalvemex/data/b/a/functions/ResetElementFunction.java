package com.dalvemex.data.b.a.functions;

import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.sync.model.DataRecord;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.DataSource;
import com.dalvemex.support.logging.Logger;

/**
 * getItemField(field): writes the field of the record that the literal's own item shows into the
 * parent literal. The input is the data source that getControl returned; the record is the one at
 * the position of the component the literal belongs to.
 */
public class ResetElementFunction extends BaseActionFunction {

    public ResetElementFunction(ActionStep value, ApplicationData context) {
        super(value, context);
    }

    @Override
    public ActionContext execute(ActionContext input) {
        Logger.info(functionsName, "FunctionGetItemField");
        if (!(input instanceof DataSource)) {
            throw new IllegalArgumentException("getItemField needs a data source as its input");
        }
        String field = action.getArguments()[0].getValue().getText();
        ActionNode parentNode = action.getParent();
        int position = ((Component) parentNode.getContext()).getPosition();
        DataRecord record = ((DataSource) input).getRecordList().getRecord(position);
        String value = record != null ? record.getValue(field) : null;
        ((ActionLiteral) parentNode).setText(value != null ? value : "");
        return null;
    }
}
