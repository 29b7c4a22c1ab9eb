/*
 * Sends named form fields from the current document to a backend endpoint, then runs a follow-up
 * action if the response is OK. execute reads four arguments and resolves each comma-separated
 * field name through resolveValue. resolveValue returns a text value, null for a disabled text
 * field, or, for a background descriptor, a downscaled and EXIF-rotated JPEG encoded by ByteUtils.
 * The values go to sendForm with this object as callback. onComplete refreshes the screen and runs
 * resultDesc only on success; it always resets action state, hides loading and hands the response
 * to the API manager.
 */
package com.dalvemex.data.b.a.functions;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.drew.imaging.ImageMetadataReader;
import com.drew.imaging.ImageProcessingException;
import com.drew.metadata.MetadataException;
import com.drew.metadata.exif.ExifIFD0Directory;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.session.DisplayListenerGroup;
import com.dalvemex.data.b.action.ActionManager;
import com.dalvemex.data.alterapi.AlterApiManager;
import com.dalvemex.data.alterapi.AlterApiResponse;
import com.dalvemex.data.alterapi.ApiCallback;
import com.dalvemex.data.alterapi.ResponseStatus;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.ParamList;
import com.dalvemex.data.tree.Labeled;
import com.dalvemex.data.action.node.ActionArgument;
import com.dalvemex.data.action.node.ActionGroup;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.description.BackgroundDescriptor;
import com.dalvemex.data.description.TextDesc;
import com.dalvemex.data.helpers.NodeUtils;
import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.action.parser.ActionParser;
import com.dalvemex.data.action.parser.ActionStrings;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.helpers.ImageOrientationHelper;
import com.dalvemex.helpers.bytes.ByteUtils;
import com.dalvemex.support.logging.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.apache.commons.io.IOUtils;

public class SendFormFunction extends BaseActionFunction implements ApiCallback
{
    /**
     * Parsed from the third argument in execute and read later in onComplete; each execute
     * overwrites it.
     */
    private ActionGroup resultDesc;
    private String callbackId;
    /**
     * Read once at construction and logged only when execute runs out of memory.
     */
    private final String memoryErrorMessage;
    public SendFormFunction(ActionStep value, ApplicationData context)
    {
        super(value, context);
        memoryErrorMessage = context.getSettings().get("SEND_MEMORY_ERROR");
    }

    @Override
    public ActionContext execute(ActionContext input)
    {
        Logger.info(functionsName, "FunctionSendForm");
        try
        {
            // Loading is shown first so the catch below can hide it; on the normal path it stays
            // visible until onComplete.
            application.getListenerGroup().setLoading(true);

            AlterApiManager apiManager = application.getBundleController();
            ActionArgument[] args = action.getArguments();

            String endpoint = args[0].getValue().getText();
            // For example, " name, photo " is trimmed here and split into "name" and " photo";
            // each part is trimmed again in the loop.
            String fieldsList = args[1].getValue().getText().trim();
            resultDesc =  ActionParser.parseAction(ActionStrings.removeEscapes(args[2].getValue().getText()),null);
            callbackId = args[3].getValue().getText();
            // The form context name comes from the display listener's extra, not from the step
            // arguments.
            String contextName = application.getDisplayListener().getExtra();

            HashMap<String,String> formFieldsValues = new HashMap<String, String>();
            String[] fields = fieldsList.split(",");
            for (String field : fields)
            {
                String trimmed = field.trim();
                String fieldValue = resolveValue(trimmed);
                // Fields whose value is null (disabled text fields, images that fail to load) are
                // left out of the map, while "" values are sent; a name listed twice ends up as a
                // single key.
                if (fieldValue != null)
                {
                    formFieldsValues.put(trimmed, fieldValue);
                }
            }
            // The fourth argument, stored as callbackId, is also parsed into the context handed to
            // sendForm.
            ParamList callbackContext = AttributeReader.parseContext(callbackId, (ActionContext) null);
            apiManager.sendForm(endpoint, formFieldsValues, contextName, this, callbackContext);
        }
        catch (OutOfMemoryError e)
        {
            application.getListenerGroup().setLoading(false);
            ExceptionManager.getInstance().logEntry(application.getApplicationId(), memoryErrorMessage);
        }
        return null;
    }

    private String resolveValue(final String fieldName)
    {
        // A found node must be Labeled or the cast throws; a name that matches no node yields "".
        final Labeled toResolve = (Labeled) NodeUtils.findByName(application.getDocument(),fieldName);
        String ret = "";
        if (toResolve != null)
        {
            ret = toResolve.getValue();
            // A disabled TextDesc returns null, so execute leaves that field out of the request.
            if (toResolve instanceof TextDesc && !((TextDesc) toResolve).isEnabled())
            {
                ret = null;
            }
            else
            {
                if (toResolve instanceof TextDesc && ((TextDesc) toResolve).isEnabled())
                {
                    // enabled text fields send their value as it is
                }
                // For a background descriptor the value is taken as an image file path and
                // replaced by the encoded image, or by null or "" as loadImageAsString decides.
                if (toResolve instanceof BackgroundDescriptor)
                {
                    ret = loadImageAsString(ret);
                }
            }
        }

        return ret;
    }

    private void copyStream(InputStream is, OutputStream os) throws IOException
    {
        try
        {
            final int buffer_size = 1024;
            byte[] bytes = new byte[buffer_size];
            for (;;)
            {
                int count = is.read(bytes);
                if (count == -1)
                {
                    break;
                }
                os.write(bytes, 0, count);
            }
        }
        catch (OutOfMemoryError e)
        {
            ExceptionManager.getInstance().reportException(application.getApplicationId(), new Exception("FeedLoader - copyStream - out of memory error"), false);
            e.printStackTrace();
        }
    }

    /**
     * inSampleSize 4 decodes a quarter of the width and height, so a 4000x3000 image becomes
     * 1000x750; any exception during decoding returns null.
     */
    private static Bitmap decodeDownsampled(InputStream stream) {
        Bitmap bm = null;

        try {

            // Decode with inSampleSize
            BitmapFactory.Options options = new BitmapFactory.Options();

            options.inSampleSize = 4;
            bm = BitmapFactory.decodeStream(stream, null, options);
        } catch (Exception e) {
        }

        return bm;
    }


    /**
     * Reads the whole stream into memory because the bytes are parsed twice, once for EXIF and
     * once to decode. It returns null if reading or decoding fails. If either bound is zero or
     * negative, the image is only downsampled, with no scaling or rotation.
     */
    public static Bitmap loadScaledBitmap(InputStream stream, int dw, int dh)
    {
        final String TAG = "decode";
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] data;
        try
        {
            IOUtils.copy(stream, buffer);
            data = buffer.toByteArray();
        }
        catch (IOException e)
        {
            e.printStackTrace();
            data = null;
        }
        if (data == null)
        {
            return null;
        }

        if (dw > 0 && dh > 0) {
            Logger.verbose(TAG, String.format("sizes:%s x %s", dw, dh));

            // EXIF orientation value, 1 means the image needs no rotation
            int orientation;
            // Any failure while reading EXIF, including a missing directory or tag, falls back to
            // orientation 1, so the image is not rotated.
            try {
                ExifIFD0Directory directory = ImageMetadataReader.readMetadata(new ByteArrayInputStream(data)).getFirstDirectoryOfType(ExifIFD0Directory.class);
                if (directory != null && directory.containsTag(ExifIFD0Directory.TAG_ORIENTATION)) {
                    orientation = directory.getInt(ExifIFD0Directory.TAG_ORIENTATION);
                } else {
                    orientation = 1;
                }
            } catch (IOException e) {
                e.printStackTrace();
                orientation = 1;
            } catch (ImageProcessingException e) {
                Logger.error("Exif processing error", "File type unknown, or exif data invalid");
                e.printStackTrace();
                orientation = 1;
            } catch (MetadataException e) {
                Logger.error("Exif processing error",
                        "No value exists for orientation tag or if it cannot be converted to an int");
                e.printStackTrace();
                orientation = 1;
            } catch (NullPointerException e) {
                e.printStackTrace();
                orientation = 1;
            }

            Bitmap bitmap = decodeDownsampled(new ByteArrayInputStream(data));
            if (bitmap == null) {
                return null;
            }
            // The scale is the smaller of the two ratios, so shrinking stops once one side reaches
            // its bound. For example, 2000x1500 against 1024x1024 gives min(1.46, 1.95) = 1.46 and
            // becomes 1365x1023. A scale of 1 or less never enlarges.
            float scale = Math.min((float) bitmap.getHeight() / dh, (float) bitmap.getWidth() / dw);
            if (scale > 1.0F) {
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / scale),
                        (int) (bitmap.getHeight() / scale), true);
            }
            // Every orientation other than 1 goes to the rotation helper; the scaled bitmap is
            // returned as is for orientation 1.
            return orientation != 1 ? ImageOrientationHelper.rotateBitmap(bitmap, orientation) : bitmap;
        }

        return decodeDownsampled(new ByteArrayInputStream(data));
    }
    /**
     * An empty path returns "", so the field is sent empty; a load or read failure returns null,
     * so execute omits the field. Images are bounded to 1024x1024 and compressed as JPEG at
     * quality 90.
     */
    private String loadImageAsString(String fileName)
    {
        if(!fileName.equals(""))
        {
            InputStream fis = null;
            try
            {
                // Asks the VM to collect garbage before and after the large image buffers are
                // built; this is a request, not a guarantee.
                System.gc();
                fis = new FileInputStream(fileName);
                Bitmap bitmap = loadScaledBitmap(fis, 1024, 1024);
                if (bitmap == null)
                {
                    return null;
                }
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                System.gc();
                return new String(ByteUtils.encode(baos.toByteArray()), "UTF-8");
            }
            catch(UnsupportedEncodingException e)
            {
                e.printStackTrace();
            }
            catch(FileNotFoundException e)
            {
                e.printStackTrace();
            }
            catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The file stream is closed here on every path once it was opened, including the
                // early null return.
                if (fis != null)
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

            }
            return null;
        }
        return "";
    }

    @Override
    public void onComplete()
    {
        Logger.info(functionsName, "FunctionSendForm - onResult");
        application.getActionController();
        AlterApiManager apiManager = application.getBundleController();
        AlterApiResponse response = apiManager.getResponse();
        DisplayListenerGroup rootGroup = application.getListenerGroup();
        // A missing response counts as an error, just like a non-OK status.
        boolean error = response == null || response.getStatus() != ResponseStatus.OK;
        if (!error)
        {
            // The screen is refreshed before the success action is handed to ActionManager; the
            // reset below follows it.
            application.getActionController().refreshScreen();
            if(resultDesc != null)
            {
                ActionManager.executeAction(resultDesc, application);
            }
        }
        ActionManager.reset();
        rootGroup.setLoading(false);
        // handleResponse runs after loading is hidden and gets the response even when it is null
        // or an error.
        apiManager.handleResponse(response);
    }
}
