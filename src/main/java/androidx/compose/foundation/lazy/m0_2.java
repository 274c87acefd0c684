/*
 * Holds a shared default v_2 and a composable helper that remembers a j0_2 across recomposition
 * and saved state. The default is built once in the static initializer from an l0 measure result,
 * Vertical orientation, a coroutine scope over EmptyCoroutineContext, the default density and zero
 * values. a restores or creates a j0_2 through Saveables.remember, using saver j0_2.y and a k0_2
 * kind 0 factory.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.coroutines.EmptyCoroutineContext;
import defaults.DensityDefaults;
import kotlin.jvm.functions.Function0;
import navigation.NavBackStack;
import saveable.Saveables;
import units.ConstraintsBuilder;
import units.ScreenDensity;

public abstract class m0_2 {

    public static final v_2 a;

    static {
        l0 emptyResult = new l0();
        Orientation orientation = Orientation.Vertical;
        NavBackStack scope = kotlinx.coroutines.d0_2.c(EmptyCoroutineContext.instance);
        ScreenDensity density = DensityDefaults.defaultDensity();
        long constraints = ConstraintsBuilder.build(0, 0, 0, 0, 15);
        a = new v_2(null, 0, false, 0.0f, emptyResult, 0.0f, false, scope, density, constraints, kotlin.collections.x_2.a, 0, 0, 0, false, orientation, 0, 0);
    }

    public static final j0_2 a(int index, androidx.compose.runtime.Composer composer, int flags) {
        // Bit 1 of flags means index was omitted, so it defaults to 0.
        if ((flags & 1) != 0) {
            index = 0;
        }
        Object[] inputs = new Object[0];
        androidx.compose.foundation.text.input.internal.t_2 saver = j0_2.y;
        // Using | rather than || makes both d calls run every time, so the composer receives both
        // whether or not the first reports a change.
        boolean changed = ((androidx.compose.runtime.l0) composer).d(index) | ((androidx.compose.runtime.l0) composer).d(0);
        androidx.compose.runtime.l0 composerImpl = (androidx.compose.runtime.l0) composer;
        Object cached = composerImpl.R();
        // The factory is rebuilt when index changed or when the cached slot still holds n_2.a, and
        // r0 stores the new factory for the next pass.
        if (changed || cached == androidx.compose.runtime.n_2.a) {
            cached = new k0_2(index, 0);
            composerImpl.r0(cached);
        }
        return (j0_2) Saveables.remember(inputs, saver, (Function0) cached, composer, 0);
    }
}
