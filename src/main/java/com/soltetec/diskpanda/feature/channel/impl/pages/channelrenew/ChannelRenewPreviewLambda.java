/*
 * Stores a flag, a text, two callbacks, a modifier and two integers. On invoke it replays one of
 * two composable calls with them, plus the composer and a second argument that must be a boxed
 * Integer.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFilePreviewScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes one of two composables taking a flag, a text and two callbacks, chosen by kind.
public final class ChannelRenewPreviewLambda implements Function2 {
	/**
	 * Supplied by the caller rather than fixed: 0 selects the renew toggle item, and any other
	 * value selects the share preview item.
	 */
	public final int kind;
	public final boolean flag;
	public final String text;
	public final Function0 firstAction;
	public final Function0 secondAction;
	public final Modifier modifier;
	public final int changed;
	public final int defaults;
	/**
	 * kind is the last parameter here, after defaults, unlike its place in the field order.
	 */
	public ChannelRenewPreviewLambda(boolean flag, String text, Function0 firstAction, Function0 secondAction, Modifier modifier, int changed, int defaults, int kind) { this.kind = kind; this.flag = flag; this.text = text; this.firstAction = firstAction; this.secondAction = secondAction; this.modifier = modifier; this.changed = changed; this.defaults = defaults; }
	@Override
	public final Object invoke(Object composer, Object force) {
		switch (kind) {
			case 0: return ChannelRenewScreenKt.restartRenewToggleItem(flag, text, firstAction, secondAction, modifier, changed, defaults, (Composer) composer, (int) (Integer) force);
			default: return ShareFilePreviewScreenKt.restartSharePreviewItem(flag, text, firstAction, secondAction, modifier, changed, defaults, (Composer) composer, (int) (Integer) force);
		}
	}
}
