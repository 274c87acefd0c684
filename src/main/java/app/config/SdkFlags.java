/*
 * Holds 0x2000000 on API level 31 and later, and zero on earlier releases.
 */
package app.config;

import android.os.Build;

public abstract class SdkFlags {
    public static final int sdkFlag = Build.VERSION.SDK_INT >= 31 ? 0x2000000 : 0;
}
