/*
 * Modifier node that links a text input adapter to text layout state and selection state. U stores
 * the node's latest coordinates in the holder d, which starts out holding null. While the node is
 * attached, it sits in the adapter's field a: onAttach puts it there, and onDetach passes the node
 * to adapter.k.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.h1_2;
import androidx.compose.foundation.text.selection.m1_2;
import androidx.compose.runtime.r1_2;
import androidx.compose.ui.node.u1_2;

import diagnostics.DebugLogger;

public final class w_2 extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.k_2,
        androidx.compose.ui.node.q_2, z_2, androidx.compose.ui.node.l {
    public f_2 a;
    public h1_2 b;
    public m1_2 c;
    public final r1_2 d;

    public w_2(f_2 state, h1_2 textLayoutState, m1_2 selectionState) {
        this.a = state;
        this.b = textLayoutState;
        this.c = selectionState;
        this.d = androidx.compose.runtime.i_2.D(null);
    }

    @Override
    public final void U(u1_2 coordinates) {
        this.d.setValue(coordinates);
    }

    @Override
    public final void onAttach() {
        f_2 adapter = this.a;
        // If another node is already in the adapter, that is reported, but this node still
        // replaces it.
        if (adapter.a != null) {
            DebugLogger.report("Expected textInputModifierNode to be null");
        }
        adapter.a = this;
    }

    @Override
    public final void onDetach() {
        this.a.k(this);
    }
}
