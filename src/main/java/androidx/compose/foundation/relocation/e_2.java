/*
 * Chains a b_2 node wrapping the given requester onto a modifier.
 */
package androidx.compose.foundation.relocation;

import androidx.compose.ui.Modifier;

public abstract class e_2 {
    public static final Modifier a(Modifier modifier, a_2 requester) {
        return modifier.then(new b_2(requester));
    }
}
