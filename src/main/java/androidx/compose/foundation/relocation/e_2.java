package androidx.compose.foundation.relocation;

import androidx.compose.ui.r_2;

public abstract class e_2 {
    /**
     * Appends a b_2 element wrapping requester after every modifier already in the chain.
     */
    public static final r_2 a(r_2 modifier, a_2 requester) {
        return modifier.then(new b_2(requester));
    }
}
