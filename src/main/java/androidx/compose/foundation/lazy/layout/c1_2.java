/*
 * Collects v1_2 requests in list b. Each call to a(index) pairs the index with the e1_2 state's
 * handle c and params b, and adds nothing when that handle is null.
 */
package androidx.compose.foundation.lazy.layout;

import java.util.ArrayList;

public final class c1_2 {
    public final e1_2 c;
    public final int a;
    public final ArrayList b;

    public c1_2(e1_2 c, int a) {
        this.c = c;
        this.a = a;
        b = new ArrayList<>();
    }

    public final void a(int index) {
        e1_2 state = this.c;
        w1_2 handle = state.c;
        if (handle == null) {
            return;
        }
        prefetch.PrefetchParams params = state.b;
        v1_2 request = new v1_2(handle, index, params, null);
        this.b.add(request);
    }
}
