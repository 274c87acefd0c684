// Stand-in for the old support library's ContextCompat, which SmartRefreshLayout's Material header (served only as 2.1.0)
// still calls: only the member it calls, on AndroidX's.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
