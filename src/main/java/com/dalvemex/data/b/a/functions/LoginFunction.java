/*
 * Logs in through AlterApiManager with values read from two named controls, then runs a parsed
 * follow-up action when the server answers OK. execute reads six arguments, hashes the password by
 * the chosen type, locks the display listeners and starts the login with itself as the callback.
 * onComplete later refreshes the screen, runs the success action on success, resets the action
 * manager, unlocks the listeners and hands the response on. successAction and loginUrl are fields
 * so that values set in execute outlive it.
 */
package com.dalvemex.data.b.a.functions;

import com.dalvemex.data.action.node.ActionArgument;
import com.dalvemex.data.action.node.ActionGroup;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.action.parser.ActionParser;
import com.dalvemex.data.action.parser.ActionStrings;
import com.dalvemex.data.alterapi.AlterApiManager;
import com.dalvemex.data.alterapi.AlterApiResponse;
import com.dalvemex.data.alterapi.ApiCallback;
import com.dalvemex.data.alterapi.HashType;
import com.dalvemex.data.alterapi.ResponseStatus;
import com.dalvemex.data.b.action.ActionManager;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.data.tree.Labeled;
import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.data.helpers.NodeUtils;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.session.DisplayListenerGroup;
import com.dalvemex.support.logging.Logger;

import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.io.UnsupportedEncodingException;
import java.util.Formatter;
import java.util.HashMap;

public class LoginFunction extends BaseActionFunction implements ApiCallback {
	/**
	 * Keys are lowercase because toEncryptionType lowercases its input before the lookup; "no" and
	 * "none" both mean no hashing.
	 */
	private static HashMap<String, HashType> encryptionTypes = new HashMap<String, HashType>();
	private ActionGroup successAction;
	private String loginUrl;

	static {
		encryptionTypes.put("no", HashType.NONE);
		encryptionTypes.put("md5", HashType.MD5);
		encryptionTypes.put("sha1", HashType.SHA1);
		encryptionTypes.put("none", HashType.NONE);
	}

	public LoginFunction(ActionStep action, ApplicationData appController) {
		super(action, appController);

	}

	/**
	 * Returns the lowercase hex digest of the UTF-8 bytes for MD5 or SHA1, the password unchanged
	 * for NONE, and an empty string if the digest fails; any other type throws. An MD5 result has
	 * 32 hex characters and a SHA1 result has 40.
	 */
	private static String hashPassword(String password, HashType hashType) {
		String passwordToHash = password;
		boolean passwordHasBeenHashed = false;
		String generatedPassword = "";

		if (hashType == HashType.MD5 || hashType == HashType.SHA1) {
			try {
				// The enum name is used as the algorithm name. If MessageDigest does not know it,
				// the catch leaves passwordHasBeenHashed false and an empty string is returned.
				MessageDigest md = MessageDigest.getInstance(hashType.name());
				md.reset();
				byte[] buffer = passwordToHash.getBytes("UTF-8");
				md.update(buffer);
				byte[] digest = md.digest();
				generatedPassword += toHexString(digest);
				passwordHasBeenHashed = true;
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		} else if (hashType == HashType.NONE) {
			generatedPassword = passwordToHash;
			passwordHasBeenHashed = true;
		} else {
			throw new IllegalArgumentException(String.format(
					"Unknown encryption format '%s'", hashType));
		}

		if (passwordHasBeenHashed) {
			return generatedPassword;
		} else
			return "";
	}

	/**
	 * Each byte becomes two lowercase hex digits, with a leading zero, and negative bytes print as
	 * unsigned; for example, bytes 0x0a and 0xff give "0aff".
	 */
	private static String toHexString(byte[] bytes) {
		Formatter formatter = new Formatter();
		for (byte b : bytes) {
			formatter.format("%02x", b);
		}

		String result = formatter.toString();
		formatter.close();
		return result;
	}

	@Override
	public ActionContext execute(ActionContext desc) {
		Logger.log(functionsName, "FunctionLogin");
		DisplayListenerGroup listenerGroup = application.getListenerGroup();
		AlterApiManager bundleController = application.getBundleController();
		ActionArgument[] arguments = action.getArguments();

		// Arguments in order: request name, username field id, password field id, success action
		// text, encryption type and login URL. Fewer than six throws
		// ArrayIndexOutOfBoundsException.
		String requestName = arguments[0].getValue().getText();
		String usernameFieldId = arguments[1].getValue().getText();
		String passwordFieldId = arguments[2].getValue().getText();
		String successActionString;
		successActionString = arguments[3].getValue().getText();
		successActionString = ActionStrings
				.removeEscapes(successActionString);
		// The action text is unescaped and parsed now, but the result runs only from onComplete,
		// after a successful login.
		successAction = ActionParser.parseAction(successActionString, null);
		String encryptionTypeString = arguments[4].getValue().getText();

		loginUrl = arguments[5].getValue().getText();

		// An unknown type throws here, before any control is read or any listener is locked.
		HashType encryptionType = toEncryptionType(encryptionTypeString);

		Screen document = application.getDocument();

		ActionContext comp = NodeUtils.findByName(document, usernameFieldId);
		HashMap<String, String> credentials = new HashMap<String, String>();

		String username;
		// A null field value becomes an empty string. A missing control, or one that is not a
		// Labeled, logs an error and returns before any login call.
		if (comp != null && comp instanceof Labeled) {
			username = ((Labeled) comp).getValue();
			if (username == null) {
				username = "";
			}
		} else {
			showError(String.format(
					"Not found control [id:%s] on current screen",
					usernameFieldId));
			return null;
		}

		comp = NodeUtils.findByName(document, passwordFieldId);

		String password;
		if (comp != null && comp instanceof Labeled) {
			password = ((Labeled) comp).getValue();
			if (password == null) {
				password = "";
			}
		} else {
			showError(String.format(
					"Not found control [id:%s] on current screen",
					passwordFieldId));
			return null;
		}

		// The credentials are keyed by the field ids, and only the password value is hashed.
		credentials.put(usernameFieldId, username);
		credentials.put(passwordFieldId, hashPassword(password, encryptionType));
		Logger.log(functionsName, "FunctionLogin - Call before login");
		// Locking the listeners before the call keeps the screen from reacting until onComplete
		// unlocks them.
		listenerGroup.setLocked(true);
		// The login URL argument is passed through AttributeReader with a null context before the
		// request is made.
		bundleController.login(requestName, credentials, encryptionType, this,
				AttributeReader.read(loginUrl, null));
		Logger.log(functionsName,
				"FunctionLogin - Leaving execute in FunctionLogin");

		return null;
	}

	private void showError(String msg) {
		// The button may be pressed again once the missing control is reported.
		ActionManager.reset();
		ExceptionManager.getInstance().logEntry(application.getApplicationId(), msg);
	}

	/**
	 * For example, "SHA1" becomes "sha1" and maps to HashType.SHA1, while "sha256" throws
	 * InvalidParameterException.
	 */
	private HashType toEncryptionType(String encryptionTypeString) {
		encryptionTypeString = encryptionTypeString.toLowerCase();
		if (!encryptionTypes.containsKey(encryptionTypeString)) {
			throw new InvalidParameterException("Unknown encryption type");
		}
		return encryptionTypes.get(encryptionTypeString);
	}

	@Override
	public void onComplete() {
		Logger.log(functionsName,
				"FunctionLogin - onResult in Login Excecuted");
		AlterApiManager bundleController = application.getBundleController();

		AlterApiResponse response = bundleController.getResponse();
		DisplayListenerGroup listenerGroup = application.getListenerGroup();

		// A null response counts as failure, as does any status other than OK.
		boolean fail = response == null
				|| response.getStatus() != ResponseStatus.OK;
		// The screen is updated on both outcomes, and before the success action runs.
		application.getActionController().updateScreen();

		if (!fail && successAction != null) {
			ActionManager.executeAction(successAction, application);
		}
		// Reset and unlock come after the success action, so that action runs while the listeners
		// are still locked; handleResponse receives the response last, null included.
		ActionManager.reset();
		listenerGroup.setLocked(false);
		bundleController.handleResponse(response);

	}

}
