/*
 * Picks a layout compatibility implementation once, in the constructor, from the running Android
 * API level: the API 34 variant on 34 and newer, and the base variant on anything older.
 */
package androidx.window.layout;

import android.os.Build;

import arrays.ArrayUtils;

import compat.Api34LayoutCompat;
import compat.BaseLayoutCompat;
import compat.LayoutCompat;

public final class SdkLayoutComponent implements LayoutComponentProvider {

    public final LayoutCompat layoutCompat;

    public SdkLayoutComponent() {
        LayoutCompat selected;
        // API 34 and newer get their own implementation.
        if (Build.VERSION.SDK_INT >= 34) {
            selected = Api34LayoutCompat.INSTANCE;
        } else {
            selected = BaseLayoutCompat.INSTANCE;
        }
        // The field is final, so this instance keeps the same choice for its whole lifetime.
        this.layoutCompat = selected;
        ArrayUtils.asCollection(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
