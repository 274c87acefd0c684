/*
 * Wraps five unrelated one-argument callbacks of the article detail page behind a single
 * Function1. They release or resize the markdown view, count related items, observe view-model
 * state and build the view model. The captured value has a different type for each kind, and
 * invoke() casts it together with the single call argument.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail;

import android.widget.FrameLayout;

import androidx.compose.runtime.MutableIntState;

import com.soltetec.diskpanda.feature.channel.api.navigation.ArticleDetailNavKey;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ArticleDetailSectionLambda implements Function1 {

	// selects which call invoke() forwards to
	public final int kind;

    /**
     * Its type depends on kind: MarkdownSessionHolder, List, ArticleDetailViewModel,
     * ArticleDetailNavKey, or MutableIntState for the default.
     */
    public final Object value;

    public ArticleDetailSectionLambda(Object value, int kind) { this.kind = kind;
        this.value = value; }

    @Override
    public final Object invoke(Object arg0) {
		switch (this.kind) {
		case 0:
			return ArticleMarkdownBodyKt.releaseMarkdown(
				(MarkdownSessionHolder)
                    this.value,
                    (FrameLayout)arg0);
		case 1:
			// Here the call argument comes first and the captured list second, the reverse of the
			// other branches.
			return ArticleDetailRelatedSectionKt.renderRelatedCount(
					(Integer)arg0,
					(List)this.value);
		case 2:
			// arg0 is forwarded without a cast, so any type reaches observeState.
			return ArticleDetailScreenKt.observeState(
				(ArticleDetailViewModel)
                    this.value,
                    arg0);
		case 3:
            {
                // The call argument must be the assisted ArticleDetailViewModel.Factory; the
                // captured nav key is the value it receives.
                return ArticleDetailScreenKt.createViewModel(
                    (ArticleDetailNavKey)
						this.value,
                    (ArticleDetailViewModel.Factory)arg0);
            }
		default:
			// Any kind other than 0 to 3 lands here; arg0 must be an Integer.
			return ArticleMarkdownBodyKt.updateContentHeight(
				(MutableIntState)
                    this.value,
					(Integer)arg0);
		}
    }

}
