/*
 * Opens a named screen together with a data context taken from another control. The first argument
 * names the destination and the second names a control in the current document. When that control
 * is a DataSource, it is moved to the row position of the component the step runs on, and the
 * record at that row supplies the context id. The work runs under the ApplicationData lock. Any
 * exception is reported through ExceptionManager instead of being thrown, and the trace is stopped
 * in every case.
 */
package com.dalvemex.data.b.a.functions;

import com.dalvemex.data.action.node.ActionArgument;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.screenswitch.ScreenLoader;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.DataSource;
import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.helpers.NodeUtils;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.helpers.Tracer;

public class GoToScreenWithContextFunction extends BaseActionFunction {

 public GoToScreenWithContextFunction(ActionStep action,
      ApplicationData appController) {
    super(action, appController);
  }

 @Override
 public ActionContext execute(ActionContext desc) {
 synchronized (application) {
 Tracer.start("FunctionGoToScreenWithContext");

      application.getListenerGroup();
      try {

      // These checks sit inside the try, so their exceptions are reported by the catch and the
      // caller still gets null.
      if (desc != null) { 
      throw new IllegalArgumentException("GoToScreenWithContext function is not execute on descriptor! The descriptor should be null!"); 
    } 
    ActionArgument[] arguments = action.getArguments();
    if (arguments.length != 2) { 
    throw new IllegalArgumentException("GoToScreenWithContext function should have only two parameter!"); 
    }
    ScreenLoader screenController = application.getActionController();

    String destinationScreenName = arguments[0].getValue().getText();
    //retrieve context both from source-control Id and id of instance level gtsc function is executed on
    String contextControlName = arguments[1].getValue().getText();
    Component contextComponent = (Component) NodeUtils.findByName(application.getDocument(), contextControlName);
    // The step's parent context must be a Component. Its position, for example row 3, is applied
    // to the DataSource so both point at the same record.
    int position = ((Component) action.getParent().getContext()).getPosition();

    String contextId = null;

		  // Only a DataSource gets its position moved and the record's context id read; for any other
		  // component, or no match, contextId stays null.
		  if (contextComponent instanceof DataSource) {
		    DataSource contextControl = (DataSource) contextComponent;
		    contextControl.setPosition(position);
		    contextId = contextControl.getRecordList().getRecord(position).getType();
      }
    // contextComponent may be null or a non-DataSource here; it is passed on as found, with
    // contextId still null.
    screenController.loadScreenWithData(destinationScreenName, contextComponent, contextId);
  } catch (Exception e){
  ExceptionManager.getInstance().reportException("",e);

  }finally { 
  Tracer.stop("FunctionGoToScreenWithContext");
  }

  return null;

  }// end synch
  }

}
