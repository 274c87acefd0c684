/*
 * Defers one of four two-argument calls as a no-argument function: a cover preview, opening a
 * share link, a like on a review, or dismissing a dialog. The first and second captures are stored
 * as Object and cast per kind inside invoke().
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail;

import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelReviewItem;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSharedLink;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArticleDetailThunk implements Function0 {

	// selects which call invoke() forwards to
	public final int kind;

    public final Object first;

    public final Object second;

    /**
     * Kind sits between the two captured values in the parameter list, so the argument order at
     * call sites matters.
     */
    public ArticleDetailThunk(Object first, int kind, Object second) { this.kind = kind;
        this.first = first;
        this.second = second; }

    @Override
    public final Object invoke() {
		// Types expected by kind: 0 takes Function2 and ArrayList, 1 takes Function1 and
		// ChannelSharedLink, 2 takes Function2 and ChannelReviewItem. Any other value takes
		// ArticleDetailViewModel and MutableState.
		switch (this.kind) {
		case 0:
			return ArticleCoverImageGridKt.invokePreview(
                    (Function2)this.first,
                    (ArrayList)this.second);
		case 1:
			return ArticleDetailHeaderCardKt.invokeOpenShareLink(
                    (Function1)this.first,
                    (ChannelSharedLink)this.second);
		case 2:
			return ArticleDetailReviewItemKt.notifyLikeClick(
                    (Function2)this.first,
                    (ChannelReviewItem)this.second);
		default:
			return ArticleDetailScreenKt.dismissDialog(
                    (ArticleDetailViewModel)this.first,
                    (MutableState)this.second);
		}
    }

}
