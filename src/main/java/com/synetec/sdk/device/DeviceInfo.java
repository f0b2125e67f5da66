/*
 * Supplies device identity strings from the Android platform: the secure android_id setting and a
 * manufacturer-plus-model label.
 */
package com.synetec.sdk.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {

    public static final DeviceInfo INSTANCE = new DeviceInfo();

    private DeviceInfo() {}

    public static String getDeviceId(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public static String getDeviceType() {
        String str = Build.MANUFACTURER;
        String str2 = Build.MODEL;
        Intrinsics.checkNotNull(str);
        // Falls back to "android" when either manufacturer or model is empty; manufacturer M with
        // model X yields "M X".
        if (str.length() > 0) {
            Intrinsics.checkNotNull(str2);
            if (str2.length() > 0) {
                return str + " " + str2;
            }
        }
        return "android";
    }
}
