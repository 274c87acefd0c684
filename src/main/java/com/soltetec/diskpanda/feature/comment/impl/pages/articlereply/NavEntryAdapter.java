/*
 * Adapts a three-argument call (navigation key, Composer, Integer) into one of two composable
 * content functions, passing along five values captured at construction. The branch fixed at
 * construction decides whether invoke() calls articleReplyContent or replyDetailContent. Both
 * receive the scope, navigator, action handler, dismiss handler and params provider in the same
 * order, followed by the three call arguments.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.articlereply;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.comment.api.navigation.ArticleReplyNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.ReplyDetailNavKey;
import com.soltetec.diskpanda.feature.comment.impl.pages.replydetail.ReplyDetailEntryProviderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function7;

public final class NavEntryAdapter implements Function3 {
    // Selects which entry content this instance renders: 0 for article reply, otherwise reply detail.
    public final int branch;

    public final Function7 scope;
    public final Navigator navigator;
    public final Function1 actionHandler;
    public final Function1 dismissHandler;
    public final Function2 paramsProvider;

    /**
     * Here branch is the last parameter, while the five captured values come first, in the order
     * both content functions take them.
     */
    public NavEntryAdapter(Function7 scope, Navigator navigator, Function1 actionHandler, Function1 dismissHandler, Function2 paramsProvider, int branch) {

        this.branch = branch;
        this.scope = scope;
        this.navigator = navigator;
        this.actionHandler = actionHandler;
        this.dismissHandler = dismissHandler;
        this.paramsProvider = paramsProvider;
    }

    /**
     * p1 must match the branch: an ArticleReplyNavKey for 0 and a ReplyDetailNavKey otherwise, or
     * the cast throws ClassCastException. The method always returns Unit.INSTANCE, so callers get
     * nothing back from the content call.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (branch) {
            case 0: {
                ArticleReplyEntryProviderKt.articleReplyContent(this.scope, this.navigator, this.actionHandler, this.dismissHandler, this.paramsProvider, (ArticleReplyNavKey) p1, (Composer) p2, (Integer) p3);
                return Unit.INSTANCE;
            }
            default: {
                ReplyDetailEntryProviderKt.replyDetailContent(this.scope, this.navigator, this.actionHandler, this.dismissHandler, this.paramsProvider, (ReplyDetailNavKey) p1, (Composer) p2, (Integer) p3);
                return Unit.INSTANCE;
            }
        }
    }
}
