/*
 * Pointer input handler that runs a press and tap handling block for the pointer scope it is
 * given. It wraps the captured coroutine scope, pressed state and interaction source in a d2_2
 * press callback, and wraps the dragging state in a ScreenCallbackLambda tap callback. Both
 * callbacks go into an h5_2 block, which is run through kotlinx.coroutines.d0_2.o.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.gestures.h5_2;
import androidx.compose.foundation.gestures.s3_2;
import androidx.compose.foundation.gestures.y4_2;
import androidx.compose.foundation.gestures.z5_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.runtime.Unit;
import app.screen.ScreenCallbackLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class e2_2 implements PointerInputEventHandler {
    public final CoroutineScope a;
    public final androidx.compose.runtime.MutableState b;
    public final androidx.compose.foundation.interaction.l c;
    public final androidx.compose.runtime.MutableState d;

    public e2_2(CoroutineScope scope, androidx.compose.runtime.MutableState isPressed,
            androidx.compose.foundation.interaction.l interactionSource, androidx.compose.runtime.MutableState isDragging) {
        a = scope;
        this.b = isPressed;
        this.c = interactionSource;
        this.d = isDragging;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        androidx.compose.foundation.interaction.l interactionSource = this.c;
        CoroutineScope scope = a;
        androidx.compose.runtime.MutableState isPressed = this.b;
        // Built anew on each invoke from the same captured scope, pressed state and interaction
        // source.
        d2_2 onPress = new d2_2(scope, isPressed, interactionSource, null);
        androidx.compose.runtime.MutableState isDragging = this.d;
        ScreenCallbackLambda onTap = new ScreenCallbackLambda(isDragging, 5);
        y4_2 gestureDefaults = z5_2.a;
        s3_2 pressScope = new s3_2(pointerScope);
        // The caller's continuation is passed through, so a suspension inside d0_2.o also suspends
        // this invoke.
        Object result = kotlinx.coroutines.d0_2.o(new h5_2(pointerScope, onPress, onTap, pressScope, null), continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.instance;
        // Anything but a suspension marker is reported as a finished call
        if (result != suspended) {
            result = unit;
        }
        // Returns the suspension marker unchanged so the caller can be resumed later; any other
        // result becomes Unit.
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
