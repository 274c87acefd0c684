/*
 * Turns article-stack navigation actions into one-argument callbacks. The constructor captures the
 * host port, a Navigator and a kind. invoke casts its single argument to the type the chosen
 * action expects and forwards it with the port and navigator. It returns whatever that action
 * returns. Kinds 0 to 6 map to TTS, share link, publish, channel from reviews, channel, related
 * article and report. Any other kind edits the article.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleStackNavBindingsHostPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleItem;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSharedLink;

import kotlin.jvm.functions.Function1;

public final class ArticleStackNavActionLambda implements Function1 {
    // Selects which navigation action invoke dispatches to.
    public final int kind;
    public final ArticleStackNavBindingsHostPort port;
    public final Navigator navigator;

    /**
     * The kind is the last parameter here; values 0 to 6 each pick one action, and every other
     * value, negatives included, selects editArticle.
     */
    public ArticleStackNavActionLambda(ArticleStackNavBindingsHostPort articleStackNavBindingsHostPort, Navigator navigator, int i) {
        this.kind = i;
        this.port = articleStackNavBindingsHostPort;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ArticleStackNavBindingsAssemblyKt.openTts(this.port, this.navigator, (String) value);
            case 1:
                // Kinds 1 and 5 are the only ones whose argument is not a String; passing a String
                // to them throws ClassCastException in invoke.
                return ArticleStackNavBindingsAssemblyKt.openShareLink(this.port, this.navigator, (ChannelSharedLink) value);
            case 2:
                return ArticleStackNavBindingsAssemblyKt.openPublishArticle(this.port, this.navigator, (String) value);
            case 3:
                return ArticleStackNavBindingsAssemblyKt.openChannelFromReviews(this.port, this.navigator, (String) value);
            case 4:
                return ArticleStackNavBindingsAssemblyKt.openChannel(this.port, this.navigator, (String) value);
            case 5:
                return ArticleStackNavBindingsAssemblyKt.openRelatedArticle(this.port, this.navigator, (ChannelArticleItem) value);
            case 6:
                return ArticleStackNavBindingsAssemblyKt.reportArticle(this.port, this.navigator, (String) value);
            default:
                return ArticleStackNavBindingsAssemblyKt.editArticle(this.port, this.navigator, (String) value);
        }
    }
}
