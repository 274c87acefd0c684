/*
 * A no-argument search action that hands a keyboard controller, a result callback and the current
 * query to one of three helpers chosen by variant. Two of the helpers belong to classes that are
 * both named SearchFileTextFieldKt. The default branch therefore uses the fully qualified name of
 * the one in the search feature package.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle.ChooseMyArticleScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchActionLambda implements Function0 {
    public final int variant;
    public final SoftwareKeyboardController host;
    public final Function1 onSelect;
    /**
     * Final and captured at construction, so each invoke submits this stored query, not a later
     * one.
     */
    public final String query;

    public SearchActionLambda(SoftwareKeyboardController host, Function1 onSelect, String query, int variant) {
        this.variant = variant;
        this.host = host;
        this.onSelect = onSelect;
        this.query = query;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SearchFileTextFieldKt.hideKeyboardAndSearch(this.host, this.onSelect, this.query);
            case 1:
                return ChooseMyArticleScreenKt.onKeyboardSearch(this.host, this.onSelect, this.query);
            // Reached for 2 and every other value outside 0 and 1.
            default:
                return com.soltetec.diskpanda.feature.search.impl.pages.search.SearchFileTextFieldKt.hideKeyboardAndSubmit(this.host, this.onSelect, this.query);
        }
    }
}
