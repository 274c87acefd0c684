/*
 * Packs three two-argument article-stack navigation bindings into one Function2 class. invoke
 * treats the first argument as a String and forwards it, the second argument, the captured port
 * and the Navigator to the target chosen by kind. It returns that target's result.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleStackNavBindingsHostPort;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ArticleStackNavBindingLambda implements Function2 {
    // Selects which navigation binding invoke dispatches to.
    public final int kind;
    public final ArticleStackNavBindingsHostPort port;
    public final Navigator navigator;

    public ArticleStackNavBindingLambda(ArticleStackNavBindingsHostPort articleStackNavBindingsHostPort, Navigator navigator, int i) {
        this.kind = i;
        this.port = articleStackNavBindingsHostPort;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.kind;
        // The cast happens before the switch, so a non-String first argument fails with
        // ClassCastException whatever the kind.
        String text = (String) first;
        switch (i) {
            case 0:
                return ArticleStackNavBindingsAssemblyKt.openCommentReply(this.port, this.navigator, text, (String) second);
            case 1:
                // Only deleteArticle takes a callback as its second argument; the other two kinds
                // expect a String there.
                return ArticleStackNavBindingsAssemblyKt.deleteArticle(this.port, this.navigator, text, (Function0) second);
            default:
                return ArticleStackNavBindingsAssemblyKt.openReply(this.port, this.navigator, text, (String) second);
        }
    }
}
