/*
 * Builds a device identifier from the phone's device ID, SIM serial and Android ID, laid out in
 * five dash-separated groups.
 */
package com.dalvemex.helpers;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class DeviceIdHelper {
    public static String buildDeviceId(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        String deviceIdentity = "";
        String phoneId = telephonyManager.getDeviceId();
        if (phoneId != null) {
            // %08X prints the hash as 8 uppercase hex digits, treating the int as unsigned, so a
            // negative hash such as -1 becomes FFFFFFFF.
            deviceIdentity += String.format("%08X", phoneId.hashCode());
        } else {
            deviceIdentity += "00000000";
        }

        String simId = telephonyManager.getSimSerialNumber();
        if (simId != null) {
            deviceIdentity += String.format("%08X", simId.hashCode());
        } else {
            deviceIdentity += "00000000";
        }

        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (androidId != null) {
            while (androidId.length() < 16) {
                androidId = "0" + androidId;
            }
            deviceIdentity += androidId;
        } else {
            deviceIdentity += "0000000000000000";
        }

        // The 8-character device hash and 8-character SIM hash fill the first three groups
        // (8-4-4). The Android ID, zero-padded to 16, gives a fourth group of 4 and a last group
        // of 12. A longer Android ID lengthens only the last group.
        String deviceId = deviceIdentity.substring(0, 8) + "-"
                + deviceIdentity.substring(8, 12) + "-"
                + deviceIdentity.substring(12, 16) + "-"
                + deviceIdentity.substring(16, 20) + "-"
                + deviceIdentity.substring(20);
        return deviceId;
    }
}
