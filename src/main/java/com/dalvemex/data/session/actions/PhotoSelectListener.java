package com.dalvemex.data.session.actions;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Handles the choice in the photo dialog: 0 takes a photo with the camera into the action's photo
 * path, 1 picks an image from the gallery. The activity receives the result under the matching
 * request code.
 */
class PhotoSelectListener implements DialogInterface.OnClickListener {
	final PhotoAction action;

	PhotoSelectListener (PhotoAction action) {
		this.action = action;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(PhotoAction.getPhotoPath())));
			action.activity.startActivityForResult(intent, PhotoAction.REQUEST_CODE_CAPTURE);
		} else {
			Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			action.activity.startActivityForResult(Intent.createChooser(intent, ""), PhotoAction.REQUEST_CODE_PICK);
		}
	}
}
