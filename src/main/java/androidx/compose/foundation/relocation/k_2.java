/*
 * Modifier node that answers relocation requests by computing bounds in its own coordinates and
 * running j_2 for each request. Flag b starts false and is set only once e delivers coordinates,
 * and W returns null until then, so no bounds are reported before placement. d wraps the node,
 * coordinator and request in an i0_2 provider and hands it to j_2.
 */
package androidx.compose.foundation.relocation;

import androidx.compose.foundation.gestures.i0_2;
import androidx.compose.foundation.gestures.l0;
import androidx.compose.ui.layout.f0_2;
import androidx.compose.ui.node.n_2;
import androidx.compose.ui.node.u1_2;
import androidx.compose.ui.node.x_2;
import androidx.compose.ui.Modifier;

import app.runtime.c0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.d0_2;

public final class k_2 extends Modifier.Node implements androidx.compose.ui.relocation.a_2, x_2 {
    public l0 a;
    public boolean b;

    /**
     * Returns the provider's bounds passed through j with the e() of the coordinator mapped
     * against the child; yields null when detached, when b is false, when childCoordinates.o() is
     * false, or when the provider returns null.
     */
    public static final d2.c_2 W(k_2 node, f0_2 childCoordinates, kotlin.jvm.functions.Function0 boundsProvider) {
        if (node.isAttached() && node.b) {
            u1_2 coordinator = n_2.u(node);
            childCoordinates = childCoordinates.o() ? childCoordinates : null;
            if (childCoordinates != null) {
                d2.c_2 bounds = (d2.c_2) boundsProvider.invoke();
                if (bounds == null) {
                    return null;
                }
                return bounds.j(coordinator.L(childCoordinates, false).e());
            }
        }
        return null;
    }

    @Override
    public final void b(long size) {
    }

    @Override
    public final Object d(u1_2 coordinator, androidx.compose.ui.relocation.b_2 request, gr.c_2 continuation) {
        i0_2 boundsProvider = new i0_2(this, coordinator, 3, request);
        Object result = d0_2.o(new j_2(this, coordinator, request, boundsProvider, null), continuation);
        // Passes the suspension marker back so the caller suspends; otherwise the value from
        // d0_2.o is dropped and c0_2.a is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : c0_2.a;
    }

    @Override
    public final void e(f0_2 coordinates) {
        this.b = true;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }
}
