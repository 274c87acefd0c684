/*
 * Cancellation listener whose action depends on the kind code given at construction. Kind 0 clears
 * the text highlight ranges of a selection manager. Any other kind calls b(null) on the z1_2 held
 * in the same slot.
 */
package androidx.compose.foundation.text.input.internal;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.h1_2;
import androidx.compose.foundation.text.selection.m1_2;

import kotlinx.coroutines.z1_2;

import text.TextRangeValue;

public final class q_2 implements CancellationSignal.OnCancelListener {
    public final int a;
    public final Object b;

    public q_2(Object obj, int kind) {
        this.a = kind;
        this.b = obj;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        switch (this.a) {
            case 0:
                // A null manager makes cancellation do nothing. Field d is read again before the
                // second clear, so each clear has its own null check.
                m1_2 manager = (m1_2) this.b;
                if (manager != null) {
                    // clear both preview highlights
                    h1_2 state = manager.d;
                    if (state != null) {
                        state.e(TextRangeValue.EMPTY);
                    }
                    h1_2 stateAgain = manager.d;
                    if (stateAgain != null) {
                        stateAgain.f(TextRangeValue.EMPTY);
                        return;
                    }
                    return;
                }
                return;
            default:
                ((z1_2) this.b).b(null);
                return;
        }
    }
}
