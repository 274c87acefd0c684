/*
 * Composable helpers. Method a passes a q_2 state to selection.n0_2.a together with a remembered
 * c_2 content lambda, which is built from a size and from a modifier that carries a remembered
 * semantics callback. Method b draws a spacer sized from the constants a and b and filled with a
 * color read from the composer. Each method checks through the composer whether it can skip its
 * body, then registers a restart lambda (d_2 kind 0 or a_2) on the current scope so the call can
 * be re-run with the same arguments.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import composables.ComposableLambdas;
import kotlin.jvm.functions.Function1;
import app.ui.lambdas.CallbackWrapper;
import app.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

public abstract class e_2 {
    public static final float a;
    public static final float b;

    static {
        a = 25;
        // Derived from a: 25 * 2 / 2.4142137 ≈ 20.71.
        b = a * 2.0F / 2.4142137F;
    }

    public static final void a(androidx.compose.foundation.text.selection.q_2 selectionState, Modifier modifier, long size,
            Composer composerArg, int changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.i0(1776202187);
        // Dirty bits are 4 or 2 for a changed or unchanged selection state, 32 or 16 for the
        // modifier, and always 0x80 for the size slot. With both unchanged and changed equal to 0,
        // dirty is 2 | 16 | 0x80 = 0x92 = 146, so the masked test below is false and the body may
        // be skipped.
        int dirty = (composer.f(selectionState) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16) | 0x80;
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            composer.b0();
            int flags;
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Z();
                // Both branches clear bits 0x380, the size slot, from the flags.
                flags = dirty & ~0x380;
            } else {
                flags = dirty & ~0x380;
                // packed unspecified value
                size = 9205357640488583168L;
            }
            composer.r();
            int selectionBits = flags & 0xe;
            // The remembered semantics callback is rebuilt only when the selection state was
            // flagged as changed (bits equal 4) or when nothing has been remembered yet.
            int invalid = selectionBits != 4 ? 0 : 1;
            Object semantics = composer.R();
            if (invalid != 0 || semantics == androidx.compose.runtime.n_2.a) {
                semantics = new CallbackWrapper(selectionState, 14);
                composer.r0(semantics);
            }
            Modifier handleModifier = androidx.compose.ui.semantics.q_2.b(modifier, false, (Function1) semantics);
            androidx.compose.foundation.text.selection.n0_2.a(selectionState, androidx.compose.ui.b_2.b,
                    ComposableLambdas.remember(-1653527038, new c_2(size, handleModifier), composer), composer,
                    selectionBits | 0x1b0);
        } else {
            composer.Z();
        }
        androidx.compose.runtime.c2_2 scope = composer.u();
        if (scope != null) {
            scope.d = new d_2(selectionState, modifier, size, changed, 0);
        }
    }

    public static final void b(Modifier modifier, Composer composerArg, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.i0(694251107);
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            // With default bit 1 set, the modifier is treated as unchanged (6) and is replaced by
            // androidx.compose.ui.o_2.a below.
            dirty = changed | 6;
        } else {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        }
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            if (defaultModifier != 0) {
                modifier = androidx.compose.ui.o_2.a;
            }
            Modifier sized = SizeKt.size(modifier, b, e_2.a);
            long color = ((androidx.compose.foundation.text.selection.x1_2) composer.j(androidx.compose.foundation.text.selection.y1_2.a)).a;
            SpacerKt.spacer(composer, androidx.compose.ui.draw.h_2.e(sized, new b_2(color, 0)));
        } else {
            composer.Z();
        }
        androidx.compose.runtime.c2_2 scope = composer.u();
        if (scope != null) {
            scope.d = new a_2(modifier, changed, defaults);
        }
    }
}
