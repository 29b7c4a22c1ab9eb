/*
 * Dispatches parsed action nodes. executeAction queues a node on the thread pool via
 * ActionRunnable, while executeActionNow and executeDescriptor run the steps on the caller's
 * thread. runActions maps each child step to an ActionFunction through createFunction and chains
 * the contexts they return. Shared static state guards against repeats: lastHash drops a node
 * whose uuid hash matches the previous one until reset() clears it. lastActions holds the last
 * terminal node, so a node that repeats its ConfirmStep target is refused until clear().
 */
package com.dalvemex.data.b.action;

import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.b.a.functions.ClearStateFunction;
import com.dalvemex.data.b.a.functions.FacebookLoginFunction;
import com.dalvemex.data.b.a.functions.GenerateUuidFunction;
import com.dalvemex.data.b.a.functions.GetActiveItemFieldFunction;
import com.dalvemex.data.b.a.functions.GetContextFunction;
import com.dalvemex.data.b.a.functions.GetContextValueFunction;
import com.dalvemex.data.b.a.functions.GetControlFunction;
import com.dalvemex.data.b.a.functions.GetDeviceIdFunction;
import com.dalvemex.data.b.a.functions.GetFeedIdFunction;
import com.dalvemex.data.b.a.functions.GetLatitudeFunction;
import com.dalvemex.data.b.a.functions.GetLocationAccuracyFunction;
import com.dalvemex.data.b.a.functions.GetLongitudeFunction;
import com.dalvemex.data.b.a.functions.GetMessageFunction;
import com.dalvemex.data.b.a.functions.GoToScreenFunction;
import com.dalvemex.data.b.a.functions.GoToScreenWithContextFunction;
import com.dalvemex.data.b.a.functions.GoToTwitterFunction;
import com.dalvemex.data.b.a.functions.LoadStringVariableFunction;
import com.dalvemex.data.b.a.functions.LogFunction;
import com.dalvemex.data.b.a.functions.LoginFunction;
import com.dalvemex.data.b.a.functions.LogoutFunction;
import com.dalvemex.data.b.a.functions.NextElementFunction;
import com.dalvemex.data.b.a.functions.PostToFacebookFunction;
import com.dalvemex.data.b.a.functions.PreviousElementFunction;
import com.dalvemex.data.b.a.functions.RefreshFunction;
import com.dalvemex.data.b.a.functions.ResetElementFunction;
import com.dalvemex.data.b.a.functions.ResetFunction;
import com.dalvemex.data.b.a.functions.SendEmailFunction;
import com.dalvemex.data.b.a.functions.SendFormFunction;
import com.dalvemex.data.b.a.functions.SetConcatenatedValueFunction;
import com.dalvemex.data.b.a.functions.SetHelperValueFunction;
import com.dalvemex.data.b.a.functions.ShowDialogFunction;
import com.dalvemex.data.b.a.functions.ShowInWebBrowserFunction;
import com.dalvemex.data.b.a.functions.ShowInYoutubePlayerFunction;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.action.node.step.AlertStep;
import com.dalvemex.data.action.node.step.BlurStep;
import com.dalvemex.data.action.node.step.BranchStep;
import com.dalvemex.data.action.node.step.ClearStep;
import com.dalvemex.data.action.node.step.CloneStep;
import com.dalvemex.data.action.node.step.CloseStep;
import com.dalvemex.data.action.node.step.ConfirmStep;
import com.dalvemex.data.action.node.step.ContextStep;
import com.dalvemex.data.action.node.step.DelayStep;
import com.dalvemex.data.action.node.step.DisableStep;
import com.dalvemex.data.action.node.step.FocusStep;
import com.dalvemex.data.action.node.step.GetStep;
import com.dalvemex.data.action.node.step.HideStep;
import com.dalvemex.data.action.node.step.LoadStep;
import com.dalvemex.data.action.node.step.LogStep;
import com.dalvemex.data.action.node.step.LoopStep;
import com.dalvemex.data.action.node.step.NavigateStep;
import com.dalvemex.data.action.node.step.OpenStep;
import com.dalvemex.data.action.node.step.ParseStep;
import com.dalvemex.data.action.node.step.PauseStep;
import com.dalvemex.data.action.node.step.PlayStep;
import com.dalvemex.data.action.node.step.RefreshStep;
import com.dalvemex.data.action.node.step.ResetStep;
import com.dalvemex.data.action.node.step.ReturnStep;
import com.dalvemex.data.action.node.step.SaveStep;
import com.dalvemex.data.action.node.step.ScrollStep;
import com.dalvemex.data.action.node.step.SendStep;
import com.dalvemex.data.action.node.step.StopStep;
import com.dalvemex.data.action.node.step.SubmitStep;
import com.dalvemex.data.action.node.step.TerminalStep;
import com.dalvemex.data.action.node.step.ToggleStep;
import com.dalvemex.data.action.node.step.TrackStep;
import com.dalvemex.data.action.node.step.ValidateStep;
import com.dalvemex.data.action.node.step.WaitStep;
import com.dalvemex.data.helpers.NodeUtils;
import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.helpers.threading.ThreadPool;
import com.dalvemex.support.logging.Logger;

import java.util.HashMap;

public class ActionManager {

	/**
	 * Hash of the last accepted node's uuid, or -1 after reset. It is volatile because reset is
	 * unsynchronized and is called by functions running inside runActions.
	 */
	private static volatile int lastHash = -1;

	/**
	 * Last terminal node that passed isLocked; null at start and after clear().
	 */
	private static ActionNode lastActions;
	
	private static Class managerClass = ActionManager.class;

	public synchronized static void executeAction(ActionNode actionNode, ApplicationData appContext) {

		// For example, node A executed twice in a row is queued once; A, reset(), A is queued
		// twice; A, B, A queues all three.
		if (lastHash != actionNode.getUuid().hashCode()) {
			// The hash is recorded before the lock check, so a node refused by isLocked also
			// blocks an immediate retry until reset.
			lastHash = actionNode.getUuid().hashCode();
			boolean isLock = false;

			boolean hasTerminalChild = actionNode.hasTerminalChild();

			if (hasTerminalChild)
				isLock = isLocked(actionNode, hasTerminalChild);

			// A node without a terminal child skips the lock check and is always queued once it
			// passes the repeat check.
			if (!isLock) {
				ActionRunnable actionRunnable = new ActionRunnable(actionNode, appContext);
				ThreadPool.getInstance().submit(actionRunnable);
			}

		}

	}

	/**
	 * Compares the first argument of the new node's terminal ConfirmStep children with the one
	 * stored for lastActions. For example, if the last node confirmed home, a new node confirming
	 * home is locked and lastActions is kept, while one confirming settings passes and becomes
	 * lastActions. The first terminal node seen is simply stored.
	 */
	private static boolean isLocked(ActionNode actionNode, boolean hasTerminalChild) {
		boolean isLock = false;
		
		if (hasTerminalChild) {
			
			if (lastActions == null) {
				lastActions = actionNode;
			}
			else {
				// Only the previous node's ConfirmStep entry is consulted; other terminal step
				// types in either node never cause a lock.
				HashMap<String,String> actions = buildActionMap(lastActions.getChildren());
				
				for (ActionStep step : actionNode.getChildren()) {
					
					if (step.isTerminal() && step instanceof ConfirmStep) {
						String actionText = ((ConfirmStep)step).getArguments()[0].getValue().getText();
					
						if (actions.containsKey(ConfirmStep.class.getSimpleName())) {
							if (actions.get(ConfirmStep.class.getSimpleName()).equals(actionText)) {
								isLock = true;
								Logger.debug("ThreadPool", "locked action");
								return isLock;
							}
						}
						
					}
				}
				lastActions = actionNode;
				
			}
		}
		return isLock;
	}

	/**
	 * Maps each terminal step's class simple name to its first argument's text. Steps without
	 * arguments are skipped, and a later step of the same class overwrites an earlier one.
	 */
	private static HashMap<String, String> buildActionMap(ActionStep[] lastActions) {
		HashMap<String,String> actions = new HashMap<>();
		for (ActionStep step: lastActions) {
			if (step.isTerminal()) {
				if (step.getArguments().length > 0) {
					actions.put(step.getClass().getSimpleName(),step.getArguments()[0].getValue().getText());
				}
			}
		}
		return actions;
	}

	/**
	 * Lets the next executeAction or executeActionNow run even if its node repeats the last one;
	 * it only writes the volatile field and takes no lock.
	 */
	public static void reset() {
		lastHash = -1;
	}

	/**
	 * Same repeat check as executeAction, but the steps run on the calling thread while it holds
	 * the class lock, and there is no terminal-step lock check.
	 */
	public synchronized static void executeActionNow(ActionNode actionNode, ApplicationData appContext) {

		if (lastHash != actionNode.getUuid().hashCode()) {
			lastHash = actionNode.getUuid().hashCode();

			runActions(actionNode, appContext);

		}

	}

	/**
	 * Forgets the stored terminal node, so the next terminal node passes isLocked unconditionally.
	 */
	public static void clear() {
		lastActions = null;
	}

	/**
	 * Runs, one after another, the step list of each attribute of the descriptor that has
	 * children, bypassing both the repeat and lock checks. runActions catches its own step
	 * failures, so this handler covers errors from reading the attributes.
	 */
	public static synchronized void executeDescriptor(ActionContext descriptor, ApplicationData appContext) {
		try {
			for (ActionLiteral attribute : NodeUtils.getAttributes(descriptor)) {
				if (attribute.hasChildren())
					runActions(attribute, appContext);
			}
		} catch (Exception e) {
			ExceptionManager.getInstance().reportException(appContext.getApplicationId(), e);
		}
	}

	/**
	 * Only forwards to executeDescriptor. The call in runActions passes an ActionStep and uses the
	 * result as an ActionFunction, so it binds to the private overload.
	 */
	public static void createFunction(ActionContext descriptor, ApplicationData appContext) {
		executeDescriptor(descriptor, appContext);
	}

	/**
	 * Package-private entry used by ActionRunnable. The context starts as null and each function
	 * receives what the previous one returned; for example, a GetStep then a SendStep passes
	 * SendEmailFunction's null into RefreshFunction, which requires null. An exception ends the
	 * loop, so later steps are skipped, and it is reported with an empty application id.
	 */
	static void runActions(ActionNode actionbase, ApplicationData appContext) {
		try {
			ActionContext context = null;
			ActionStep[] childrens = actionbase.getChildren();

			for (ActionStep child : childrens) {
				ActionFunction function = createFunction(child, appContext);
				context = function.execute(context);
			}
		} catch (Exception e) {
			ExceptionManager.getInstance().reportException("", e);
		}
	}

	/**
	 * The first matching instanceof branch wins, and ValidateStep and WaitStep share
	 * ResetFunction. An exception from a constructor is reported with the application id and gives
	 * null, as does a step type that matches no branch.
	 */
	private static ActionFunction createFunction(ActionStep action, ApplicationData app) {
		try {
			if (action instanceof SubmitStep) {
				return new GoToScreenFunction(action, app);
			} else if (action instanceof RefreshStep) {
				return new GetControlFunction(action, app);
			} else if (action instanceof LoadStep) {
				return new ShowInYoutubePlayerFunction(action, app);
			} else if (action instanceof SaveStep) {
				return new ShowInWebBrowserFunction(action, app);
			} else if (action instanceof GetStep) {
				return new SendEmailFunction(action, app);
			} else if (action instanceof ParseStep) {
				return new SendFormFunction(action, app);
			} else if (action instanceof DelayStep) {
				return new PreviousElementFunction(action, app);
			} else if (action instanceof NavigateStep) {
				return new NextElementFunction(action, app);
			} else if (action instanceof BranchStep) {
				return new PostToFacebookFunction(action, app);
			} else if (action instanceof TrackStep) {
				return new LoginFunction(action, app);
			} else if (action instanceof ReturnStep) {
				return new LogoutFunction(action, app);
			} else if (action instanceof ValidateStep || action instanceof WaitStep) {
				return new ResetFunction(action, app);
			} else if (action instanceof PauseStep) {
				return new GetActiveItemFieldFunction(action, app);
			} else if (action instanceof HideStep) {
				return new GetContextFunction(action, app);
			} else if (action instanceof ResetStep) {
				return new ResetElementFunction(action, app);
			} else if (action instanceof ConfirmStep) {
				return new GoToScreenWithContextFunction(action, app);
			} else if (action instanceof LogStep) {
				return new LogFunction(action, app);
			} else if (action instanceof TerminalStep) {
				return new ClearStateFunction(action, app);
			} else if (action instanceof ToggleStep) {
				return new GetMessageFunction(action, app);
			} else if (action instanceof SendStep) {
				return new RefreshFunction(action, app);
			} else if (action instanceof LoopStep) {
				return new ShowDialogFunction(action, app);
			} else if (action instanceof BlurStep) {
				return new GetLongitudeFunction(action, app);
			} else if (action instanceof FocusStep) {
				return new GetLatitudeFunction(action, app);
			} else if (action instanceof DisableStep) {
				return new GetLocationAccuracyFunction(action, app);
			} else if (action instanceof OpenStep) {
				return new GenerateUuidFunction(action, app);
			} else if (action instanceof StopStep) {
				return new GetContextValueFunction(action, app);
			} else if (action instanceof ScrollStep) {
				return new GetFeedIdFunction(action, app);
			} else if (action instanceof ContextStep) {
				return new SetConcatenatedValueFunction(action, app);
			} else if (action instanceof CloneStep) {
				return new GetDeviceIdFunction(action, app);
			} else if (action instanceof ClearStep) {
				return new LoadStringVariableFunction(action, app);
			} else if (action instanceof PlayStep) {
				return new FacebookLoginFunction(action, app);
			} else if (action instanceof CloseStep) {
				return new SetHelperValueFunction(action, app);
			} else if (action instanceof AlertStep) {
				return new GoToTwitterFunction(action, app);
			}
		}
		
		catch (Exception e) {
			ExceptionManager.getInstance().reportException(app.getApplicationId(), e);
		}

		return null;
	}

}
