/*
 * Captures a twelve-value call so a composable can run later as a two-argument function of a
 * Composer and an Integer. The same field set serves three unrelated composables: the article
 * header card, a transfer screen and a subtitle panel. Each constructor fixes kind and stores its
 * arguments into generic Object or function fields. invoke() casts those fields back to the types
 * its branch needs. A field's meaning therefore depends on the kind, and the names are only slot
 * labels.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleItem;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelUserItem;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListIconSet;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer.FebTransferScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer.FebTransferViewModel;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.TransCodeSubtitlePanelKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class ArticleDetailComposableLambda implements Function2 {

	// selects which call invoke() forwards to; set by the constructor used
	public final int kind;

    /**
     * Holds a ChannelArticleItem for kind 0, a FebTransferListIconSet for kind 1 and a String for
     * kind 2.
     */
    public final Object subject;

    /**
     * Holds a ChannelUserItem for kind 0, a Function0 for kind 1 and a List for kind 2.
     */
    public final Object extra;

    /**
     * Holds a Function5 for kind 0, a FebTransferViewModel for kind 1 and a Function0 for kind 2.
     */
    public final Object model;

    public final androidx.compose.ui.Modifier modifier;

    public final Function0 action;

    public final Function1 onClick;

    public final Function1 second;

    public final int count;

    /**
     * Holds a Function2 for kind 0, a Function1 for kind 1 and a String for kind 2.
     */
    public final Object label;

    public final int flags;

    public final int changed;

    /**
     * Holds a Function2 for kinds 0 and 1 and a List for kind 2.
     */
    public final Object list;

    /**
     * Sets kind 0, which invoke() handles in the default branch, so this is the only constructor
     * that reaches composeArticleDetailHeaderCard.
     */
    public ArticleDetailComposableLambda(ChannelArticleItem subject, ChannelUserItem extra, int count, Function0 action, Function1 onClick, Function2 list, Function1 second, Function2 label, Function5 model, androidx.compose.ui.Modifier modifier, int flags, int changed) { this.kind = 0;
this.subject = subject;
        this.extra = extra;
        this.count = count;
        this.action = action;
        this.onClick = onClick;
        this.list = list;
        this.second = second;
        this.label = label;
        this.model = model;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed; }

	/**
	 * Sets kind 1 for the transfer screen; extra, label and list carry functions here, and model
	 * carries the view model.
	 */
	public ArticleDetailComposableLambda(FebTransferListIconSet subject, Function0 action, Function0 extra, Function1 onClick, Function1 second, Function1 label, Function2 list, int count, FebTransferViewModel model, androidx.compose.ui.Modifier modifier, int flags, int changed) {
		this.kind = 1;
		this.subject = subject;
		this.action = action;
		this.extra = extra;
		this.onClick = onClick;
		this.second = second;
		this.label = label;
		this.list = list;
		this.count = count;
		this.model = model;
		this.modifier = modifier;
		this.flags = flags;
		this.changed = changed;
	}

	/**
	 * Sets kind 2 for the subtitle panel; extra and list both carry Lists, and label carries a
	 * String.
	 */
	public ArticleDetailComposableLambda(String subject, List extra, List list, int count, String label, Function0 action, Function0 model, Function1 onClick, Function1 second, androidx.compose.ui.Modifier modifier, int flags, int changed) {
		this.kind = 2;
		this.subject = subject;
		this.extra = extra;
		this.list = list;
		this.count = count;
		this.label = label;
		this.action = action;
		this.model = model;
		this.onClick = onClick;
		this.second = second;
		this.modifier = modifier;
		this.flags = flags;
		this.changed = changed;
	}

    @Override
    public final Object invoke(Object arg0, Object arg1) {
		// Because each constructor fixes kind, the casts in every branch match the types stored;
		// building instances any other way would break that pairing.
		switch (this.kind) {
		case 1:
			// Arguments are passed in the order of the kind 1 constructor, not the field
			// declaration order.
			return FebTransferScreenKt.recomposeFebTransferScreen(
                    (FebTransferListIconSet)
                    this.subject,
                    this.action,

                    (Function0)this.extra,

                    this.onClick,

                    this.second,

                    (Function1)this.label,

                    (Function2)this.list,
				this.count,
                    (FebTransferViewModel)
                    this.model,

                    this.modifier,
				this.flags,
				this.changed,
                    (androidx.compose.runtime.Composer) arg0,
					(Integer) arg1);
		case 2:
			// The two Lists are passed extra first, then list, matching the kind 2 constructor
			// parameter order.
			return TransCodeSubtitlePanelKt.invokeSubtitlePanel(
                    (String)this.subject,
                    (List)this.extra,
                    (List)this.list,
				this.count,
                    (String)this.label,
                    this.action,

                    (Function0)this.model,

                    this.onClick,

                    this.second,

                    this.modifier,
				this.flags,
				this.changed,
                    (androidx.compose.runtime.Composer) arg0,
					(Integer) arg1);
		default:
			// count is passed third here, after subject and extra, which differs from the other
			// two branches.
			return ArticleDetailHeaderCardKt.composeArticleDetailHeaderCard(
                    (ChannelArticleItem)
                    this.subject,
                    (ChannelUserItem)
                    this.extra,
				this.count,
                    this.action,

                    this.onClick,

                    (Function2)this.list,

                    this.second,

                    (Function2)this.label,

                    (Function5)
                    this.model,

                    this.modifier,
				this.flags,
				this.changed,
                    (androidx.compose.runtime.Composer) arg0,
					(Integer) arg1);
		}
    }

}
