/*
 * Placement callback, chosen by kind, that places one Placeable inside a PlacementScope. Most
 * kinds place it at 0, 0. Kind 10 mirrors the x position for layouts that are not left-to-right.
 * Kinds 13 and 14 hand the placeable and scope to coil's ConstraintsSizeResolver.a and
 * AbstractContentPainterNode.W and return their result.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.ui.layout.Placeable;

import coil3.compose.ConstraintsSizeResolver;
import coil3.compose.internal.AbstractContentPainterNode;

import kotlin.jvm.functions.Function1;
import app.runtime.Unit;
import units.IntOffsets;
import units.LayoutDirectionHolder;

public final class o0_2 implements Function1 {

    public final int a;
    public final Placeable b;

    /**
     * Arguments are placeable then kind, the reverse of the field order.
     */
    public o0_2(Placeable placeable, int kind) {
        this.a = kind;
        this.b = placeable;
    }
    
    @Override
    public final Object invoke(Object obj) {
        // Kinds 0, 1, 4, 5, 6, 15 and the default call Placeable.PlacementScope.n. Kinds 2, 3, 7, 8, 9, 11 and 12 call
        // Placeable.PlacementScope.t. All of them place at 0, 0.
        switch (a)  {
            case 0:
                Placeable.PlacementScope.n((Placeable.PlacementScope) obj, this.b, 0, 0);
                return Unit.instance;
            case 1:
                Placeable.PlacementScope.n((Placeable.PlacementScope) obj, this.b, 0, 0);
                return Unit.instance;
            case 2:
                Placeable.PlacementScope.t((Placeable.PlacementScope) obj, this.b, 0, 0);
                return Unit.instance;
            case 3:
                Placeable.PlacementScope.t((Placeable.PlacementScope) obj, this.b, 0, 0);
                return Unit.instance;
            case 4:
                Placeable.PlacementScope.n((Placeable.PlacementScope) obj, this.b, 0, 0);
                return Unit.instance;
            case 5:
                Placeable.PlacementScope.n((Placeable.PlacementScope) obj, this.b, 0, 0);
                return Unit.instance;
            case 6:
                Placeable.PlacementScope.n((Placeable.PlacementScope) obj, this.b, 0, 0);
                return Unit.instance;
            case 7:
                Placeable.PlacementScope.t((Placeable.PlacementScope) obj, this.b, 0, 0);
                return Unit.instance;
            case 8:
                Placeable.PlacementScope.t((Placeable.PlacementScope) obj, this.b, 0, 0);
                return Unit.instance;
            case 9:
                Placeable.PlacementScope.t((Placeable.PlacementScope) obj, this.b, 0, 0);
                return Unit.instance;
            case 10:
                // Kind 10 places by hand: it calls PlacementScope.a and then m0 on the placeable
                // with a packed offset, instead of going through n or t.
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                LayoutDirectionHolder layoutDirection = scope.e();
                LayoutDirectionHolder ltr = LayoutDirectionHolder.Ltr;
                // Left-to-right layouts, and scopes whose h() is 0, use offset 0 plus this.b.e
                // unchanged.
                if (layoutDirection == ltr || scope.h() == 0) {
                    Placeable.PlacementScope.a(this.b, scope);
                    this.b.m0(IntOffsets.plus(0L, this.b.e), 0.0f, null);
                } else {
                    // Otherwise x is scope.h() minus this.b.a. With h() 400 and a 100, x is 300;
                    // it is packed into the high 32 bits with y 0 in the low 32 bits as (300L <<
                    // 32) | 0, then added to this.b.e.
                    int x = scope.h() - this.b.a;
                    int y = (int) 0;
                    Placeable.PlacementScope.a(this.b, scope);
                    this.b.m0(IntOffsets.plus(((long) (x - y) << 32) | (y & 4294967295L), this.b.e), 0.0f, null);
                }
                return Unit.instance;
            case 11:
                Placeable.PlacementScope.t((Placeable.PlacementScope) obj, this.b, 0, 0);
                return Unit.instance;
            case 12:
                Placeable.PlacementScope.t((Placeable.PlacementScope) obj, this.b, 0, 0);
                return Unit.instance;
            case 13:
                // Returns whatever ConstraintsSizeResolver.a returns, rather than Unit.instance.
                return ConstraintsSizeResolver.a(this.b, (Placeable.PlacementScope) obj);
            case 14:
                // Likewise returns the result of AbstractContentPainterNode.W.
                return AbstractContentPainterNode.W(this.b, (Placeable.PlacementScope) obj);
            case 15:
                Placeable.PlacementScope.n((Placeable.PlacementScope) obj, this.b, 0, 0);
                return Unit.instance;
            // Any kind not listed, including negative values, falls here and behaves like kind 0.
            default:
                Placeable.PlacementScope.n((Placeable.PlacementScope) obj, this.b, 0, 0);
                return Unit.instance;
        }
    }
}
