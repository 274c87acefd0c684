/*
 * Wraps a click on a shared link or attachment as a no-argument function. Both branches hand the
 * captured content callback, ChannelSharedLink and list to a header card handler, either a select
 * handler or a click handler.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSharedLink;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ArticleDetailShareLinkLambda implements Function0 {

	// selects which call invoke() forwards to
	public final int kind;

    public final Function2 content;

    public final ChannelSharedLink link;

    public final List list;

    public ArticleDetailShareLinkLambda(Function2 content, ChannelSharedLink link, List list, int kind) { this.kind = kind;
this.content = content;
        this.link = link;
        this.list = list; }

    @Override
    public final Object invoke() {
		// Kind 0 selects; any other value, including negatives, goes to invokeAttachmentClick.
		switch (this.kind) {
		case 0:
			return ArticleDetailHeaderCardKt.invokeAttachmentSelect(
                    this.content,
                    this.link,

                    this.list);
		default:
			return ArticleDetailHeaderCardKt.invokeAttachmentClick(
                    this.content,
                    this.link,

                    this.list);
		}
    }

}
