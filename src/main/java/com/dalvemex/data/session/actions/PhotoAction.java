/*
 * Lets the user supply a photo, either from the camera or from the image gallery. perform first
 * picks a fresh target file path and stores it in a static field, then checks for a camera.
 * Without a camera it launches an image picker directly under REQUEST_CODE_PICK. With a camera it
 * shows a two-item dialog whose choice goes to PhotoSelectListener and whose cancellation resets
 * ActionManager. stop also resets ActionManager before the base background-left notification.
 */
package com.dalvemex.data.session.actions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.util.Random;

import com.dalvemex.data.b.action.ActionManager;
import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.support.logging.Logger;

public class PhotoAction extends ActionBase {
    public final static String PHOTO_CAPTURED_EVENT = "PHOTOCAPTURED";

    public final static int REQUEST_CODE_PICK = 0;
    public final static int REQUEST_CODE_CAPTURE = 2;
    /**
     * Formatting fills in only the directory and passes "%s" back in, so the pattern keeps a slot
     * for the suffix: directory "D" gives "D/DalvemexPhoto_%s.png", which is later filled as, for
     * example, "D/DalvemexPhoto_42.png".
     */
    public String photoPathPattern = String.format("%s/DalvemexPhoto_%s.png",
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),"%s");
    final boolean kitKatOrLater = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);

    /**
     * This field is static, so all instances share one path and each perform overwrites it.
     */
    static String photoPath;
    private final String selectLabel;
    private final String photoLabel;
    private final String galleryLabel;

    Activity activity;

    public PhotoAction(ApplicationData app) {
        super(app);
        selectLabel = app.getSettings().get("OPEN_GALLERY_SELECT");
        photoLabel = app.getSettings().get("OPEN_GALLERY_PHOTO");
        galleryLabel = app.getSettings().get("OPEN_GALLERY_GALLERY");
    }

    public static String getPhotoPath() {
        return photoPath;
    }

    public static void setPhotoPath(String photoPath) {
        PhotoAction.photoPath = photoPath;
    }

    @Override
    public boolean perform(Activity a) {
        super.perform(a);

        this.activity = a;
        try {
            //random suffix gives each photo its own file name
            setPhotoPath(String.format(photoPathPattern, "" + new Random().nextInt()));

            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setTitle(selectLabel);

            PackageManager pm = this.activity.getPackageManager();
            // Either camera feature, or any camera counted by Camera.getNumberOfCameras, is enough
            // to offer the capture option.
            boolean hasCamera = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA) ||
                                pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT) ||
                                (Camera.getNumberOfCameras() > 0);

            if(!hasCamera) {
                if (kitKatOrLater) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    this.activity.startActivityForResult(Intent.createChooser(intent, ""), REQUEST_CODE_PICK);
                } else {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);

                    this.activity.startActivityForResult(Intent.createChooser(intent, ""), REQUEST_CODE_PICK);
                }
            }
            else {
                // The dialog lists the photo label first and the gallery label second, and the
                // selection goes to PhotoSelectListener together with this action.
                builder.setItems(new CharSequence[]{photoLabel, galleryLabel},new PhotoSelectListener(this));
                builder.setOnCancelListener(new PhotoCancelListener(this));
                builder.show();
            }
        } catch (ActivityNotFoundException e) {
            Logger.error("ERROR", ""+e);
            ExceptionManager.getInstance().reportException(app.getApplicationId(), e);
        } catch (Exception e) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), e);
        }
        return true;
    }

    @Override
    public void stop() {
        // The reset runs outside the try, so a failure in it propagates.
        ActionManager.reset();

        try {
            super.stop();
        } catch (Exception e) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), e);
        }
    }


}
