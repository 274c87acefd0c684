/*
 * Measure result with no size and nothing attached. b returns kotlin.collections.y_2.a, c does
 * nothing, d returns null, and both dimensions are 0. m0_2 uses one as the measure result of its
 * default v_2.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.ui.layout.MeasureResult;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class l0 implements MeasureResult {

    @Override
    public final Map b() {
        return kotlin.collections.y_2.a;
    }

    @Override
    public final void c() {
    }

    @Override
    public final Function1 d() {
        return null;
    }

    @Override
    public final int getHeight() {
        return 0;
    }

    @Override
    public final int getWidth() {
        return 0;
    }
}
