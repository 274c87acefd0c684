/*
 * Focus-change callback for a text field. When the reported focus differs from the flag stored in
 * the field state, it records the new flag and then starts or stops input through y_2. On gaining
 * focus it launches an l0 coroutine in scope h if a layout result exists, and on losing focus it
 * calls g.g(null). Events that repeat the current focus do nothing.
 */
package androidx.compose.foundation.text;

import app.runtime.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class e0_2 implements Function1 {
    public final h1_2 a;
    public final boolean b;
    public final androidx.compose.ui.text.input.b0_2 c;
    public final androidx.compose.ui.text.input.a0_2 d;
    public final androidx.compose.ui.text.input.k_2 e;
    public final androidx.compose.ui.text.input.t_2 f;
    public final androidx.compose.foundation.text.selection.m1_2 g;
    public final CoroutineScope h;
    public final androidx.compose.foundation.relocation.a_2 i;

    public e0_2(h1_2 textFieldState, boolean enabled, androidx.compose.ui.text.input.b0_2 value,
            androidx.compose.ui.text.input.a0_2 inputSession, androidx.compose.ui.text.input.k_2 keyboardActions,
            androidx.compose.ui.text.input.t_2 inputTransformation,
            androidx.compose.foundation.text.selection.m1_2 selectionObserver, CoroutineScope scope,
            androidx.compose.foundation.relocation.a_2 relocation) {
        a = textFieldState;
        this.b = enabled;
        this.c = value;
        this.d = inputSession;
        this.e = keyboardActions;
        this.f = inputTransformation;
        this.g = selectionObserver;
        this.h = scope;
        this.i = relocation;
    }

    @Override
    public final Object invoke(Object focusArg) {
        androidx.compose.ui.focus.c0_2 focusState = (androidx.compose.ui.focus.c0_2) focusArg;
        h1_2 textFieldState = a;
        boolean wasFocused = textFieldState.b();
        androidx.compose.ui.focus.d0_2 focus = (androidx.compose.ui.focus.d0_2) focusState;
        // Compares the flag read through b() with the incoming focus, so repeated events with
        // unchanged focus skip every side effect below.
        if (wasFocused != focus.a()) {
            boolean focused = focus.a();
            // The flag is written before b() is read again, so nowFocused reflects the new focus.
            textFieldState.f.setValue(focused);
            boolean nowFocused = textFieldState.b();
            androidx.compose.ui.text.input.a0_2 inputSession = this.d;
            androidx.compose.ui.text.input.t_2 inputTransformation = this.f;
            // Input starts only when the field is both focused and enabled; a focused but disabled
            // field takes the y_2.p branch, just like a blurred one.
            if (nowFocused && this.b) {
                y_2.y(c, textFieldState, inputSession, e, inputTransformation);
            } else {
                y_2.p(textFieldState);
            }
            if (focus.a()) {
                m2_2 layoutResult = textFieldState.d();
                // No coroutine is launched until the field has a layout result; with a null
                // result, gaining focus only updates the flag and the input session.
                if (layoutResult != null) {
                    l0 request = new l0(i, inputSession, textFieldState, layoutResult, inputTransformation, null);
                    kotlinx.coroutines.d0_2.C(h, null, null, request, 3);
                }
            }
            if (!focus.a()) {
                g.g(null);
            }
        }
        return Unit.instance;
    }
}
