/*
 * Three-argument adapter chosen by kind, holding a receiver c and an int b. Kind 0 turns a
 * four-argument item ComposableLambda into a per-item body: it supplies b as the index and runs a
 * changed-bit check like k_2's. Kind 1 passes the Function3, b and a staggered-grid scope to
 * renderOptionalItem. Any other kind passes an AccountUserInfo, b and a BoxScope to
 * spaceCardContentSlot.
 */
package androidx.compose.foundation.lazy;

import com.soltetec.diskpanda.core.ui.PagingLazyVerticalStaggeredGridKt;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserInfo;
import com.soltetec.diskpanda.feature.account.impl.pages.usercard.UserCardScreenKt;

import androidx.compose.runtime.internal.ComposableLambda;
import app.layout.BoxScope;
import kotlin.jvm.functions.Function3;
import app.runtime.Unit;

public final class l implements Function3 {

    public final int a;
    public final Object c;
    public final int b;

    /**
     * Arguments arrive as receiver, index, kind, while the fields are declared a, c, b.
     */
    public l(Object receiver, int index, int kind) {
        this.a = kind;
        this.c = receiver;
        this.b = index;

    }
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (a) {
            case 0: {
                ComposableLambda content = (ComposableLambda) this.c;
                e_2 itemScope = (e_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    changed |= ((androidx.compose.runtime.l0) composer).f(itemScope) ? 4 : 2;
                }
                // This check compares the bits under mask 0x13 with 18 (bits 1 and 4 set, bit 0
                // clear), where k_2 uses 0x83 and 130. Changed 2 gives 2 and runs; changed 18
                // skips.
                boolean shouldExecute = (changed & 0x13) != 18;
                int skipFlag = changed & 1;
                androidx.compose.runtime.l0 composerImpl = (androidx.compose.runtime.l0) composer;
                if (composerImpl.W(skipFlag, shouldExecute)) {
                    // The index b is boxed into the second argument, and only bits 1 to 3 of
                    // changed are passed on.
                    content.invoke(itemScope, Integer.valueOf(this.b), composer, Integer.valueOf(changed & 0xe));
                } else {
                    composerImpl.Z();
                }
                return Unit.instance;
            }
            case 1: {
                Function3 content = (Function3) this.c;
                androidx.compose.foundation.lazy.staggeredgrid.f_2 itemScope = (androidx.compose.foundation.lazy.staggeredgrid.f_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int changed = (Integer) p3;
                return PagingLazyVerticalStaggeredGridKt.renderOptionalItem(content, this.b, itemScope, composer, changed);
            }
            default: {
                // The receiver c is cast to AccountUserInfo here, so an l of the default kind must
                // be built with one.
                AccountUserInfo userInfo = (AccountUserInfo) this.c;
                BoxScope boxScope = (BoxScope) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int changed = (Integer) p3;
                return UserCardScreenKt.spaceCardContentSlot(userInfo, this.b, boxScope, composer, changed);
            }
        }
    }
}
