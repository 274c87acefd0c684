/*
 * A one-argument function that takes a SearchArticleDialogViewModel.Factory and creates a view
 * model for the captured nav key.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog;

import com.soltetec.diskpanda.feature.channel.api.navigation.SearchArticleDialogNavKey;

import kotlin.jvm.functions.Function1;

public final class SearchArticleDialogNavLambda implements Function1 {
    // Selects which screen's lambda this forwards to.
    public final int kind;
    public final SearchArticleDialogNavKey navKey;

    public SearchArticleDialogNavLambda(SearchArticleDialogNavKey searchArticleDialogNavKey, int kind) {
        this.kind = kind;
        this.navKey = searchArticleDialogNavKey;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches run the same call, so every kind value returns create(navKey).
        switch (this.kind) {
            case 0:
                // An argument that is not a SearchArticleDialogViewModel.Factory fails with
                // ClassCastException.
                return ((SearchArticleDialogViewModel.Factory) obj).create(this.navKey);
            default:
                return ((SearchArticleDialogViewModel.Factory) obj).create(this.navKey);
        }
    }
}
