package androidx.compose.foundation.lazy;

import androidx.compose.ui.layout.w1_2;
import androidx.compose.ui.layout.x1_2;

import coil3.compose.ConstraintsSizeResolver;
import coil3.compose.internal.AbstractContentPainterNode;

import kotlin.jvm.functions.Function1;
import app.runtime.Unit;
import units.IntOffsets;
import units.LayoutDirectionHolder;

public final class o0_2 implements Function1 {

    public final int a;
    public final x1_2 b;

    /**
     * The argument order is placeable then kind, but kind is stored in a.
     */
    public o0_2(x1_2 placeable, int kind) {
        this.a = kind;
        this.b = placeable;
    }
    
    @Override
    public final Object invoke(Object obj) {
        // Kinds 0, 1, 4, 5, 6, 15 and the default call w1_2.n. Kinds 2, 3, 7, 8, 9, 11 and 12 call
        // w1_2.t. All of them place at 0, 0.
        switch (a)  {
            case 0:
                w1_2.n((w1_2) obj, this.b, 0, 0);
                return Unit.instance;
            case 1:
                w1_2.n((w1_2) obj, this.b, 0, 0);
                return Unit.instance;
            case 2:
                w1_2.t((w1_2) obj, this.b, 0, 0);
                return Unit.instance;
            case 3:
                w1_2.t((w1_2) obj, this.b, 0, 0);
                return Unit.instance;
            case 4:
                w1_2.n((w1_2) obj, this.b, 0, 0);
                return Unit.instance;
            case 5:
                w1_2.n((w1_2) obj, this.b, 0, 0);
                return Unit.instance;
            case 6:
                w1_2.n((w1_2) obj, this.b, 0, 0);
                return Unit.instance;
            case 7:
                w1_2.t((w1_2) obj, this.b, 0, 0);
                return Unit.instance;
            case 8:
                w1_2.t((w1_2) obj, this.b, 0, 0);
                return Unit.instance;
            case 9:
                w1_2.t((w1_2) obj, this.b, 0, 0);
                return Unit.instance;
            case 10:
                w1_2 scope = (w1_2) obj;
                LayoutDirectionHolder layoutDirection = scope.e();
                LayoutDirectionHolder ltr = LayoutDirectionHolder.Ltr;
                // For Ltr, or when h() is 0, the placeable goes at offset e. Otherwise x is h()
                // minus b.a, so h() = 400 and b.a = 120 give x = 280.
                if (layoutDirection == ltr || scope.h() == 0) {
                    w1_2.a(this.b, scope);
                    this.b.m0(IntOffsets.plus(0L, this.b.e), 0.0f, null);
                } else {
                    int x = scope.h() - this.b.a;
                    int y = (int) 0;
                    w1_2.a(this.b, scope);
                    // x goes into the high 32 bits and y into the low 32 bits of one long. Since y
                    // is 0, the packed value is x << 32.
                    this.b.m0(IntOffsets.plus(((long) (x - y) << 32) | (y & 4294967295L), this.b.e), 0.0f, null);
                }
                return Unit.instance;
            case 11:
                w1_2.t((w1_2) obj, this.b, 0, 0);
                return Unit.instance;
            case 12:
                w1_2.t((w1_2) obj, this.b, 0, 0);
                return Unit.instance;
            case 13:
                // Kinds 13 and 14 return whatever the coil helpers return, not Unit.
                return ConstraintsSizeResolver.a(this.b, (w1_2) obj);
            case 14:
                return AbstractContentPainterNode.W(this.b, (w1_2) obj);
            case 15:
                w1_2.n((w1_2) obj, this.b, 0, 0);
                return Unit.instance;
            default:
                w1_2.n((w1_2) obj, this.b, 0, 0);
                return Unit.instance;
        }
    }
}
