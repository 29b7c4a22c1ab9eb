/*
 * Detects a hidden four-corner touch sequence (top-left, top-right, bottom-right, bottom-left) and
 * then shows a dialog of build and data versions. Each event passed to handleTouch must land in
 * the next corner within one second of the previous step, or gestureStep drops to 0. On the fourth
 * step, showVersionDialog gathers version strings from resources, the package manager and the
 * parsing repository's cached application description.
 */
package com.dalvemex.helpers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.dalvemex.data.repository.parser.ParsingDataRepository;

public class VersionInfoGestureDetector {

    /**
     * Maximum gap between consecutive steps, compared with MotionEvent.getEventTime values, which
     * are in milliseconds.
     */
    private static final int gestureTimeoutMs = 1000;
    /**
     * Side of each corner square in dp; the constructor converts it with the display density, so
     * density 2.0 gives 200 px.
     */
    private static final float cornerSizeDp = 100;
    private final float cornerSizePx;
    private final float screenWidthPx;
    private final float screenHeightPx;

    /**
     * Number of corners matched so far, 0 to 4; lastEventTime holds the event time of the latest
     * matched step.
     */
    private int gestureStep;
    private long lastEventTime;

    /**
     * Must be able to host a dialog, such as an Activity, because showVersionDialog builds an
     * AlertDialog from it.
     */
    private Context context;

    public VersionInfoGestureDetector(Context context) {
        this.context = context;

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        cornerSizePx = cornerSizeDp * metrics.density;
        // Screen size is read once here and not updated afterwards.
        screenWidthPx = metrics.widthPixels;
        screenHeightPx = metrics.heightPixels;
    }

    public void handleTouch(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();

        // Top-left restarts the sequence at step 1 from any state. Any other event that is not the
        // expected next corner resets it, including a second event in the corner just matched.
        if (x < cornerSizePx && y < cornerSizePx) {
            // first phase
            lastEventTime = e.getEventTime();
            gestureStep = 1;
        } else if (x > screenWidthPx - cornerSizePx && y < cornerSizePx
                && gestureStep == 1
                && e.getEventTime() - lastEventTime < gestureTimeoutMs) {
            // second step
            lastEventTime = e.getEventTime();
            gestureStep = 2;
        } else if (x > screenWidthPx - cornerSizePx && y > screenHeightPx - cornerSizePx
                && gestureStep == 2
                && e.getEventTime() - lastEventTime < gestureTimeoutMs) {
            // third step
            lastEventTime = e.getEventTime();
            gestureStep = 3;
        } else if (x < cornerSizePx && y > screenHeightPx - cornerSizePx
                && gestureStep == 3
                && e.getEventTime() - lastEventTime < gestureTimeoutMs) {
            // fourth (final) step
            lastEventTime = e.getEventTime();
            gestureStep = 4;
            showVersionDialog();

        } else {
            // wrong sequence
            gestureStep = 0;
        }
    }

    private void showVersionDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        // Each AppResources field is passed to getString, so each must be a string resource id.
        String compilationId = context.getString(AppResources.compilationId);
        String appCodeVersion;

        try {
            // Flag 0 asks for no extra package details; only versionName is read.
            appCodeVersion = context.getPackageManager().getPackageInfo
                    (context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            appCodeVersion = "unknown";
        }


        String xmlVersion = ParsingDataRepository.getInstance().getCachedApplicationDescription().getXmlVersion();

        String message = "Compilation version: " + compilationId
                + "\nCompilation date: " + context.getString(AppResources.compilationDate)
                + "\n \n"
                + "Xml version: " + xmlVersion + "\n"
                + "Xml date: " + context.getString(AppResources.xmlDate)
                + "\n \n"
                + "Vbj version: " + context.getString(AppResources.blowjobberVersion) + "\n"
                + "Vbj date: " + context.getString(AppResources.blowjobberDate)
                + "\n \n"
                + "Code version: " + appCodeVersion
                + "\n"
                + "Code date: " + context.getString(AppResources.codeDate)
                + "\n \n"
                + "Descriptor compiler version: " + context.getString(AppResources.descriptorCompilerVersion)
                + "\n"
                + "Descriptor compiler date: " + context.getString(AppResources.descriptorCompilerDate);

        // Passing a null listener makes the Close button just dismiss the dialog.
        dialog.setMessage(message).setNegativeButton("Close", null).show();
    }
}
