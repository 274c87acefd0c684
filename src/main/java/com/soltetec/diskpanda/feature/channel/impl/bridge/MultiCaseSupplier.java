/*
 * Captures four objects and forwards them to one of two actions when invoked with no arguments.
 * Case 0 launches article deletion from a FragmentActivity, and any other case runs the
 * restricted-article hint action through the chat router.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.channel.api.bridge.UserArticleDto;

public final class MultiCaseSupplier implements kotlin.jvm.functions.Function0 {
    // Selects which target method invoke() forwards to.
    public final int caseId;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * The four slots are untyped, and their meaning depends on caseId. The casts in invoke() are
     * the only check, so wrong types surface as ClassCastException at call time.
     */
    public MultiCaseSupplier(Object first, Object second, Object third, Object fourth, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return ArticleStackNavBindingsHostPortImpl.launchDeleteArticle((FragmentActivity) this.first, (ArticleStackNavBindingsHostPortImpl) this.second, (String) this.third, (kotlin.jvm.functions.Function0) this.fourth);
            default:
                return ChannelChatRouterPortImpl.runRestrictedArticleHintAction((ChannelChatRouterPortImpl) this.first, (Activity) this.second, (UserArticleDto) this.third, (Navigator) this.fourth);
        }
    }
}
