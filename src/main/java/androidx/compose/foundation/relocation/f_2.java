/*
 * Modifier node holding a requester a; when a is a d_2, attaching passes the node to that
 * requester's a field through k and then c, while detaching calls only k. Auto-invalidation is
 * off.
 */
package androidx.compose.foundation.relocation;

import androidx.compose.ui.Modifier;

public final class f_2 extends Modifier.Node {
    public a_2 a;

    @Override
    public final void onAttach() {
        a_2 requester = this.a;
        if (requester instanceof d_2) {
            ((d_2) requester).a.k(this);
        }
        if (requester instanceof d_2) {
            ((d_2) requester).a.c(this);
        }
        this.a = requester;
    }

    @Override
    public final void onDetach() {
        a_2 requester = this.a;
        if (requester instanceof d_2) {
            ((d_2) requester).a.k(this);
        }
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }
}
