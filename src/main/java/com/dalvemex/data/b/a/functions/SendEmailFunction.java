/*
 * Submits a form by email. execute takes four step arguments: the target address, a
 * comma-separated list of field names, an escaped follow-up action and a body. It looks up each
 * named field in the document and hands the values to the bundle controller's sendForm, with this
 * object as the callback. onComplete reads the controller's response, runs the parsed follow-up
 * only on an OK status, clears the loading indicator and passes the response on. The sender field
 * carries state from execute to onComplete, so execute must run first.
 */
package com.dalvemex.data.b.a.functions;

import android.graphics.Bitmap;

import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.session.DisplayListenerGroup;
import com.dalvemex.data.b.action.ActionManager;
import com.dalvemex.data.alterapi.AlterApiManager;
import com.dalvemex.data.alterapi.AlterApiResponse;
import com.dalvemex.data.alterapi.ApiCallback;
import com.dalvemex.data.alterapi.ResponseStatus;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Labeled;
import com.dalvemex.data.action.node.ActionArgument;
import com.dalvemex.data.action.node.ActionGroup;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.helpers.NodeUtils;
import com.dalvemex.data.description.BackgroundDescriptor;
import com.dalvemex.data.description.TextDesc;
import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.action.parser.ActionParser;
import com.dalvemex.data.action.parser.ActionStrings;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.helpers.bytes.ByteUtils;
import com.dalvemex.support.logging.Logger;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public class SendEmailFunction extends BaseActionFunction implements ApiCallback {

	private String memoryErrorMessage;
	private String sendErrorMessage;
	/**
	 * Follow-up action parsed in execute and run by onComplete on success; null until execute has
	 * parsed it.
	 */
	private ActionGroup sender;
	
	private String body;
	
	public SendEmailFunction(ActionStep action,ApplicationData application) {
		super(action,application);
		// The memory error text is read once here, so the OutOfMemoryError handler does not need
		// to touch settings.
		memoryErrorMessage = application.getSettings().get("SEND_MEMORY_ERROR");
		sendErrorMessage = application.getSettings().get("ERROR_SEND");
	}

	@Override
	public ActionContext execute(ActionContext source) {
		try {
			Logger.info(functionsName, "FunctionSendEmail");

			// Loading is switched on before any argument is read; the OutOfMemoryError handler and
			// onComplete switch it off.
			application.getListenerGroup().setLoading(true);

			ActionArgument[] arguments = action.getArguments();

			String email = arguments[0].getValue().getText();
			String fields = arguments[1].getValue().getText();
			fields = fields.trim();

			String senderActionString = arguments[2].getValue().getText();
			senderActionString = ActionStrings.removeEscapes(senderActionString);
			
			sender = ActionParser.parseAction(senderActionString, null);
			
			body = arguments[3].getValue().getText();

			String formUuid = application.getDisplayListener().getExtra();

			// key - field name, value - field value
			HashMap<String, String> valuesMap = new HashMap<String, String>();

			// Each name is trimmed after the split, so " name , photo " yields name and photo.
			String[] splitedFields = fields.split(",");

			for (String field : splitedFields) {
				field = field.trim();
				String value = resolveValue(field);

				// Null marks a disabled text field, which is left out of the map; a name not found
				// in the document is still sent, as an empty string.
				if (value != null)
					valuesMap.put(field, value);
			}

			// Put last, so it overrides any form field that is itself named email.
			valuesMap.put("email", email);
			
			// The body is read as attributes with no context, and this object is passed as the
			// ApiCallback whose onComplete handles the result.
			application.getBundleController().sendForm(
				String.format("%s", application.getEmailHost()),
				valuesMap,
				formUuid, 
				this,
				AttributeReader.read(body, (ActionContext) null));
		} catch(OutOfMemoryError err) {
			application.getListenerGroup().setLoading(false);
			ExceptionManager.getInstance().logEntry(application.getApplicationId(), memoryErrorMessage);
		}
		
		return null;
	}

	private String resolveValue(String field) {
		// Finds the named node in the current document and starts from its raw getValue. The value
		// becomes null for a disabled TextDesc, and for a BackgroundDescriptor it is treated as a
		// file path and replaced by the compressed image text.
		Labeled descriptor = (Labeled) NodeUtils.findByName(application.getDocument(), field);
		String value = "";

		if (descriptor != null) {
			value = descriptor.getValue();

			if (descriptor instanceof TextDesc && ((TextDesc) descriptor).isEnabled() == false)
				value = null;
			else if (descriptor instanceof BackgroundDescriptor)
				value = loadCompressedImage(value);
		}

		return value;
	}

	/**
	 * Copies in 1024-byte chunks until read returns -1. An OutOfMemoryError is reported and
	 * swallowed, so the output may hold only part of the input.
	 */
	private void copyStream(InputStream input, OutputStream output) throws IOException {
		try {
			byte[] buffer = new byte[1024]; // Adjust if you want
			int bytesRead;
			while ((bytesRead = input.read(buffer)) != -1) {
				output.write(buffer, 0, bytesRead);
			}
		}
		catch (OutOfMemoryError e) {
			ExceptionManager.getInstance().reportException(
					application.getApplicationId(), 
					new Exception("FeedLoader - copyStream - out of memory error"), 
					false);
			e.printStackTrace();
		}
	}

	/**
	 * Treats the value as a file path, loads it through SendFormFunction.loadScaledBitmap with
	 * 1024 by 1024, compresses it as JPEG at quality 90 and returns the ByteUtils output as
	 * UTF-8 text. An empty path gives ""; any read, encoding or memory failure gives null.
	 */
	private String loadCompressedImage(String uriString) {

		if (uriString.equals(""))
			return "";

		InputStream is = null;

		String imageString = null;


		try {
			System.gc();


			is = new FileInputStream(uriString);

			// A null bitmap ends the method with null; the finally block still closes the stream.
			Bitmap bitmap = SendFormFunction.loadScaledBitmap(is, 1024, 1024);
			if (bitmap == null)
				return null;

			ByteArrayOutputStream bos = new ByteArrayOutputStream();

			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);


			System.gc();

			imageString = new String(ByteUtils.encode(bos.toByteArray()), "UTF-8");

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} finally {
			if (is != null)
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}

		return imageString;
	}

	public byte[] toPngBytes(Bitmap bitmap) {
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteStream);
		return byteStream.toByteArray();
	}

	@Override
	public void onComplete() {
		
		DisplayListenerGroup listeners = application.getListenerGroup();
		AlterApiManager bundleController = application.getBundleController();
		AlterApiResponse response = bundleController.getResponse();
		
		// A null response or any non-OK status skips the follow-up, but loading is still cleared
		// and handleResponse still receives the response.
		if (response != null && getResultState(response) == ResponseStatus.OK) {
		
			if (sender != null) {
				// Passes through executeAction's repeat check, which the reset below has not yet
				// cleared, so a follow-up whose uuid hash equals the last recorded one is dropped.
				ActionManager.executeAction(sender,application);
			}
		}

		listeners.setLoading(false);
		ActionManager.reset();
		
		bundleController.handleResponse(response);
	}

	private static String getResultMessage(AlterApiResponse response) {
		// Takes the value of the first message, so the response must carry at least one.
		return response.getMessages().toArray()[0].getValue();
	}

	private static ResponseStatus getResultState(AlterApiResponse response) {
		return response.getStatus();
	}
	
}
