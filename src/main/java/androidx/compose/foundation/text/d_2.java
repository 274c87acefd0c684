/*
 * Function2 that replays one of four composable calls with arguments captured at construction,
 * chosen by the kind in a. Kinds 0 to 2 ignore the incoming changed int and pass a fixed value
 * from androidx.compose.runtime.i_2.N instead, while the last kind forwards the changed int it
 * receives. e_2.a builds a kind 0 instance and stores it on its restart scope, so invoking it
 * re-runs e_2.a with the same selection state, modifier and size.
 */
package androidx.compose.foundation.text;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.runtime.Unit;
import com.soltetec.diskpanda.view.activity.MainActivity2;
import kotlin.jvm.functions.Function2;

public final class d_2 implements Function2 {
    /**
     * Kind selector: 0 calls e_2.a, 1 calls material j0_2.a, 2 calls pullrefresh e_2.a, and any
     * other value calls MainActivity2.loadingDialogContent.
     */
    public final int a;
    /**
     * The long passed to every target; it goes third for kinds 0 and 1, second for kind 2 and
     * first for the MainActivity2 call.
     */
    public final long c;
    public final Object d;
    public final Object b;

    public d_2(long c, MainActivity2 activity, SharedTransitionScope b) {
        a = 3;
        this.c = c;
        d = activity;
        this.b = b;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (a) {
            case 0:
                {
                    androidx.compose.foundation.text.selection.q_2 selectionState = (androidx.compose.foundation.text.selection.q_2) d;
                    Modifier modifier = (Modifier) this.b;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = androidx.compose.runtime.i_2.N(1);
                    e_2.a(selectionState, modifier, this.c, composer, changed);
                    return Unit.instance;
                }
            case 1:
                {
                    androidx.compose.ui.graphics.painter.c_2 painter = (androidx.compose.ui.graphics.painter.c_2) d;
                    Modifier modifier = (Modifier) this.b;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = androidx.compose.runtime.i_2.N(3129);
                    androidx.compose.material.j0_2.a(painter, modifier, this.c, composer, changed);
                    return Unit.instance;
                }
            case 2:
                {
                    androidx.compose.material.pullrefresh.j_2 refreshState = (androidx.compose.material.pullrefresh.j_2) d;
                    Modifier modifier = (Modifier) this.b;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = androidx.compose.runtime.i_2.N(385);
                    androidx.compose.material.pullrefresh.e_2.a(refreshState, this.c, modifier, composer, changed);
                    return Unit.instance;
                }
            default:
                {
                    MainActivity2 activity = (MainActivity2) d;
                    SharedTransitionScope extra = (SharedTransitionScope) this.b;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return MainActivity2.loadingDialogContent(this.c, activity, extra, composer, changed);
                }
        }
    }

    /**
     * Builds kind 2; the changed argument is not stored, because invoke supplies its own value for
     * this kind.
     */
    public d_2(androidx.compose.material.pullrefresh.j_2 refreshState, long c, Modifier b, int changed) {
        a = 2;
        d = refreshState;
        this.c = c;
        this.b = b;
    }

    /**
     * General constructor; kind must be 0, 1 or 2 to match the casts in invoke, because any other
     * value takes the MainActivity2 branch and casts b to SharedTransitionScope.
     */
    public d_2(Object target, Modifier modifier, long value, int changed, int kind) {
        a = kind;
        d = target;
        b = modifier;
        c = value;
    }
}
