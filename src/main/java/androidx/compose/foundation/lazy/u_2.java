/*
 * Placement function that sets the scope's a flag and places each main item and then each extra
 * item with the stored lookahead flag. It then clears the flag and reads the state. Variant 0
 * places w_2 items through m, and any other variant places grid t_2 items through l.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

public final class u_2 implements kotlin.jvm.functions.Function1 {

    public final int a;
    public final MutableState b;
    public final ArrayList c;
    public final Object d;
    public final boolean e;

    public u_2(MutableState state, ArrayList items, List extraItems, boolean lookahead, int variant) {
        this.a = variant;
        this.b = state;
        this.c = items;
        this.d = extraItems;
        this.e = lookahead;
    }

    @Override // pr.Function1
    public final Object invoke(Object scopeObj) {
        switch (this.a) {
            case 0: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) scopeObj;
                // a stays true only while the placement loops run and is reset to false right
                // after them.
                scope.a = true;
                ArrayList items = this.c;
                int size = items.size();
                boolean lookahead = this.e;
                for (int i = 0; i < size; i++) {
                    ((w_2) items.get(i)).m(scope, lookahead);
                }
                // Extra items are placed after the main items. Either list may be empty, in which
                // case its loop does nothing.
                List extraItems = (List) this.d;
                int extraSize = extraItems.size();
                for (int i = 0; i < extraSize; i++) {
                    ((w_2) extraItems.get(i)).m(scope, lookahead);
                }
                scope.a = false;
                // The value is discarded because the read itself is what counts. Compose records
                // state reads made during placement, so a later change to this state runs
                // placement again.
                this.b.getValue();
                return app.runtime.Unit.INSTANCE;
            }
            default: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) scopeObj;
                scope.a = true;
                ArrayList items = this.c;
                int size = items.size();
                boolean lookahead = this.e;
                for (int i = 0; i < size; i++) {
                    ((androidx.compose.foundation.lazy.grid.t_2) items.get(i)).l(scope, lookahead);
                }
                List extraItems = (List) this.d;
                int extraSize = extraItems.size();
                for (int i = 0; i < extraSize; i++) {
                    ((androidx.compose.foundation.lazy.grid.t_2) extraItems.get(i)).l(scope, lookahead);
                }
                scope.a = false;
                this.b.getValue();
                return app.runtime.Unit.INSTANCE;
            }
        }
    }
}
