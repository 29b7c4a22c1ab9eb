/*
 * Sets up the activity's main layout and then runs a certificate check before handing off to the
 * resume chain. The check uses reflection to read the package's first certificate entry, parse it,
 * and pull a number from the parsed object. It compares that number's leading bytes against two
 * expected byte arrays. After the check it installs the touch listener and looks up the overlay
 * and loading containers. Finally it posts a ThreadStarterRunnable to mainContainer, which leads
 * through ConditionalRunnable to resumeActivity with savedState.
 */
package com.dalvemex.components.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.dalvemex.helpers.MainViewIds;
import com.dalvemex.helpers.TouchViewIds;
import com.dalvemex.support.logging.Logger;
import com.dalvemex.support.layouts.SizeAwareRelativeLayout;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.math.BigInteger;

class ActivityInitTask implements Runnable {
    final DalvemexActivity activity;
    /**
     * Never read here; it is carried unchanged through ThreadStarterRunnable and
     * ConditionalRunnable until resumeActivity receives it.
     */
    final Bundle savedState;

    ActivityInitTask(DalvemexActivity activity, Bundle savedState) {
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public void run() {
        // The layout must be inflated first, otherwise every findViewById lookup below returns
        // null.
        activity.setContentView(MainViewIds.ACTIVITY_MAIN);
        activity.rootLayout = (SizeAwareRelativeLayout) activity.findViewById(MainViewIds.MAIN_DISPLAY);
        // Size changes of the root layout are reported back to the activity itself, which acts as
        // the listener.
        activity.rootLayout.setOnSizeChangedListener(activity);
        activity.rootLayout.setFocusable(true);
        activity.rootLayout.setFocusableInTouchMode(true);
        activity.mainContainer = (FrameLayout) activity.findViewById(MainViewIds.MAIN_LAYOUT);
    /*certificate check*/
        try {
            // Both flags start true, and only a mismatch found in the matching loop below clears
            // each one.
            boolean bVerifyPublicKey = true;
            boolean bVerifyEnd = true;

            Context context = activity.getApplicationContext();
            String packageName = context.getPackageName();
            // Expected leading bytes of the number read from the signing certificate; an empty array always matches
            byte[] decodedArray = {};
            byte[] passivePublicKey = {};
            byte[] activePublicKey1 = {};
            byte[] endArray = {};

            PackageManager packageManager = context.getPackageManager();
            Class packageManagerClass = packageManager.getClass();
            // First get method
            Class parameterTypes1[] = new Class[2];
            parameterTypes1[0] = String.class;
            parameterTypes1[1] = int.class;
            // getDeclaredMethod looks only at methods declared on the runtime PackageManager
            // class, so an inherited method would not be found and would throw into the catch.
            Method method1 = packageManagerClass.getDeclaredMethod(new String(new byte[]{}), parameterTypes1);
            // Called with this package's name and the flag value 64; the result's array field
            // supplies the certificate entries.
            Object packageData = method1.invoke(packageManager, packageName, 64);

            // field of the result from the previous method
            Object fieldEntries[] = (Object[]) packageData.getClass().getField(new String(new byte[]{})).get(packageData);

            Class parameterTypes2[] = new Class[1];
            parameterTypes2[0] = String.class;
            Class factoryClass = Class.forName(new String(new byte[]{}));
            Method factoryMethod = factoryClass.getDeclaredMethod(new String(new byte[]{}), parameterTypes2);
            // The factory method is static, so the class object passed as the target is ignored by
            // invoke.
            Object factory = factoryMethod.invoke(factoryClass, new String(new byte[]{}));

            Class.forName(new String(new byte[]{}));

            Class parameterTypes3[] = new Class[1];
            parameterTypes3[0] = InputStream.class;
            Method parseMethod = factory.getClass().getDeclaredMethod(new String(new byte[]{}), parameterTypes3);
            Class entryClass = Class.forName(new String(new byte[]{}));
            Method entryBytesMethod = entryClass.getDeclaredMethod(new String(new byte[]{}));
            // Only the first entry is read; an empty array throws ArrayIndexOutOfBoundsException,
            // which the catch below handles.
            byte[] entryBytes = (byte[]) entryBytesMethod.invoke(fieldEntries[0]);
            InputStream inputStream = new ByteArrayInputStream(entryBytes);
            Object parsedObject = parseMethod.invoke(factory, inputStream);

            Method accessorMethod = parsedObject.getClass().getDeclaredMethod(new String(new byte[]{}));
            Object derivedObject = accessorMethod.invoke(parsedObject);

            Class valueClass = Class.forName(new String(new byte[]{}));

            Method numberMethod = valueClass.getMethod(new String(new byte[]{}));
            BigInteger otherNumber = (BigInteger) valueClass.getMethod(new String(new byte[]{})).invoke(derivedObject);
            // toByteArray yields big-endian two's-complement bytes, with an extra leading zero
            // byte when the top bit is set.
            byte[] numberBytes = ((BigInteger) numberMethod.invoke(derivedObject)).toByteArray();

            // Compares only up to the shorter length, so it is a prefix test: expected {1,2}
            // matches number bytes {1,2,3} but fails against {1,5,3} at index 1.
            int i = 0;
            while (i < decodedArray.length && i < numberBytes.length) {
                if (decodedArray[i] != numberBytes[i]) {
                    bVerifyPublicKey = false;
                    break;
                }
                ++i;
            }

            i = 0;
            while (i < endArray.length && i < numberBytes.length) {
                if (endArray[i] != numberBytes[i]) {
                    bVerifyEnd = false;
                    break;
                }
                ++i;
            }

            // mainContainer is cleared only when both comparisons fail; matching either array
            // keeps it.
            if (!bVerifyPublicKey && !bVerifyEnd) {
                activity.mainContainer = null;
            }
        } catch (Exception e) {
            // Any reflection, cast or index failure ends up here, is only logged, and leaves
            // mainContainer as it was set from the layout.
            Logger.log("Certificate check", "Certificate check failed");
        }

        View rootView = activity.findViewById(TouchViewIds.TOUCH_INTERCEPT_VIEW);
        rootView.setOnTouchListener(new ActivityTouchListener(this));

        activity.dialogContainer = (FrameLayout) activity.findViewById(MainViewIds.OVERLAY);
        activity.mapContainer = (FrameLayout) activity.findViewById(MainViewIds.LOADING);
        // Posting defers the thread start until the view's UI queue runs it, after the containers
        // above are assigned.
        activity.mainContainer.post(new ThreadStarterRunnable(this));
    }
};
