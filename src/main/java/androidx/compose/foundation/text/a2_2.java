/*
 * One Function1 whose behavior is picked by kind a. Kind 0 handles a tap offset on a text field,
 * kind 1 sets graphics-layer scale, alpha and origin from an animation, and any other kind fills a
 * picture grid through CreateAlbumScreenKt.populatePicturesGrid. Fields c through f are untyped
 * and cast per branch, so a kind must be paired with values of the types that branch expects, or
 * invoke throws ClassCastException.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.State;
import androidx.compose.ui.platform.y3_2;

import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.CreateAlbumScreenKt;

import java.util.List;

public final class a2_2 implements kotlin.jvm.functions.Function1 {
    public final int a;
    public final Object c;
    public final Object d;
    public final boolean b;
    public final Object e;
    public final Object f;

    /**
     * Always builds kind 1; animated chooses between snapping to target-state values and reading
     * the animated scale and alpha states.
     */
    public a2_2(boolean animated, androidx.compose.animation.core.v0_2 transition, androidx.compose.runtime.MutableState originState, androidx.compose.animation.core.i2_2 scaleState, androidx.compose.animation.core.i2_2 alphaState) {
        this.a = 1;
        this.b = animated;
        this.c = transition;
        this.d = originState;
        this.e = scaleState;
        this.f = alphaState;
    }

    /**
     * Used for kind 0 or the grid kind; owner, holder, handler and extra must match the casts of
     * the chosen branch.
     */
    public a2_2(int kind, Object owner, Object holder, Object handler, Object extra, boolean flag) {
        this.a = kind;
        this.c = owner;
        this.d = holder;
        this.b = flag;
        this.e = handler;
        this.f = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean enabled;
        switch (this.a) {
            case 0:
                d2.b_2 offset = (d2.b_2) obj;
                h1_2 state = (h1_2) this.c;
                androidx.compose.ui.focus.y_2 focusRequester = (androidx.compose.ui.focus.y_2) this.d;
                androidx.compose.foundation.text.selection.m1_2 selectionManager = (androidx.compose.foundation.text.selection.m1_2) this.e;
                androidx.compose.ui.text.input.t_2 offsetMapping = (androidx.compose.ui.text.input.t_2) this.f;
                // When state.b() is false the focus requester's a is called; otherwise the
                // controller in state.c, if present, gets b().
                if (!state.b()) {
                    androidx.compose.ui.focus.y_2.a(focusRequester);
                } else {
                    y3_2 controller = state.c;
                    if (controller != null) {
                        ((androidx.compose.ui.platform.o2) controller).b();
                    }
                }
                // Nothing further happens unless state.b() is true and flag b is set.
                if (!state.b() || !this.b) {
                    return kotlin.Unit.INSTANCE;
                }
                boolean hasText = true;
                if (state.a() != u0_2.Selection) {
                    m2_2 layoutProxy = state.d();
                    if (layoutProxy != null) {
                        yo.b0_2 valueHolder = state.d;
                        c0_2 onValueChange = state.v;
                        // The tap x (offset.a) is passed to layoutProxy.b and mapped through
                        // offsetMapping.P, and the value is replaced by one whose range starts and
                        // ends at that point, collapsing any selection there.
                        int cursor = offsetMapping.P(layoutProxy.b(offset.a, true));
                        onValueChange.invoke(androidx.compose.ui.text.input.a0_2.b((androidx.compose.ui.text.input.a0_2) valueHolder.b, null, t2.f0_2.b(cursor, cursor), null, 5));
                        // Empty text leaves the handle state unchanged; only non-empty text
                        // switches it to Cursor.
                        if (state.a.a.b.length() <= 0) {
                            hasText = false;
                        }
                        if (hasText) {
                            u0_2 handleState = u0_2.Cursor;
                            state.k.setValue(handleState);
                        }
                    }
                } else {
                    // In Selection state the offset goes to the selection manager's g instead of
                    // moving the cursor.
                    selectionManager.g(offset);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.r1_2 targetState = ((androidx.compose.animation.core.v0_2) this.c).c;
                androidx.compose.ui.graphics.h0_2 graphicsScope = (androidx.compose.ui.graphics.h0_2) obj;
                // Animated: target true gives scale 1.0 and alpha 1.0, target false gives scale
                // 0.8 and alpha 0.0; not animated: scale and alpha are read from scaleState and
                // alphaState.
                float scale = !this.b ? ((Number) ((State) this.e).getValue()).floatValue() : ((Boolean) targetState.getValue()).booleanValue() ? 1.0f : 0.8f;
                androidx.compose.ui.graphics.x0_2 layerScope = (androidx.compose.ui.graphics.x0_2) graphicsScope;
                layerScope.o(scale);
                // The same scale value goes to both o and t.
                layerScope.t(!this.b ? ((Number) ((State) this.e).getValue()).floatValue() : ((Boolean) targetState.getValue()).booleanValue() ? 1.0f : 0.8f);
                float alpha = 0.0f;
                if (!this.b) {
                    alpha = ((Number) ((State) this.f).getValue()).floatValue();
                } else if (((Boolean) targetState.getValue()).booleanValue()) {
                    alpha = 1.0f;
                }
                layerScope.b(alpha);
                // The layer origin comes from field a of originState's current value.
                layerScope.A(((androidx.compose.ui.graphics.f1_2) ((androidx.compose.runtime.MutableState) this.d).getValue()).a);
                return kotlin.Unit.INSTANCE;
            default:
                List list = (List) this.c;
                kotlin.jvm.functions.Function2 itemCallback = (kotlin.jvm.functions.Function2) this.d;
                kotlin.jvm.functions.Function0 actionCallback = (kotlin.jvm.functions.Function0) this.e;
                kotlin.jvm.functions.Function2 selectionCallback = (kotlin.jvm.functions.Function2) this.f;
                androidx.compose.foundation.lazy.grid.w_2 gridScope = (androidx.compose.foundation.lazy.grid.w_2) obj;
                enabled = this.b;
                return CreateAlbumScreenKt.populatePicturesGrid(list, itemCallback, enabled, actionCallback, selectionCallback, gridScope);
        }
    }
}
