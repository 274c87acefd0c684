/*
 * Wraps one click or menu action on a ChannelArticleItem as a no-argument function. invoke()
 * chooses one of six static handlers across the header card, related section and screen files, and
 * hands each the captured item and callback.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArticleDetailActionLambda implements Function0 {

	// selects which call invoke() forwards to
	public final int kind;

    public final ChannelArticleItem item;

    public final Function1 callback;

    /**
     * Both constructors store the same three values and differ only in parameter order, so callers
     * with either argument order get identical behaviour.
     */
    public ArticleDetailActionLambda(ChannelArticleItem item, Function1 callback, int kind) { this.kind = kind;
this.item = item;
        this.callback = callback; }

	public ArticleDetailActionLambda(Function1 callback, ChannelArticleItem item, int kind) {
		this.kind = kind;
		this.callback = callback;
		this.item = item;
	}

    @Override
    public final Object invoke() {
		// Kinds 0 to 4 pick named handlers; 5 or any other unmatched value, including negatives,
		// calls removeItem.
		switch (this.kind) {
		case 0:
			return ArticleDetailHeaderCardKt.invokeAuthorClick(
                    this.item,
                    this.callback);
		case 1:
			return ArticleDetailRelatedSectionKt.openRelatedItem(
                    this.item,
                    this.callback);
		case 2:
			return ArticleDetailScreenKt.handleItemAction(
                    this.item,
                    this.callback);
		case 3:
			return ArticleDetailScreenKt.showItemMenu(
                    this.item,
                    this.callback);
		case 4:
			return ArticleDetailScreenKt.openItemDetail(
                    this.item,
                    this.callback);
		default:
			return ArticleDetailScreenKt.removeItem(
                    this.item,
                    this.callback);
		}
    }

}
