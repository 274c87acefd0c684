/*
 * Holds the arguments for one of three composable calls and replays that call when invoked with a
 * composer and an integer. Each constructor sets a fixed kind and stores its arguments in shared
 * untyped slots. invoke reads kind to pick the target, then casts each slot back to the type that
 * constructor took. The slots have no meaning of their own, since their type depends on which
 * constructor filled them.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;

import com.soltetec.diskpanda.model.Coin;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferNavKey;
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.TransferRootEntryScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.BoundTvPlayerSurfaceKt;
import com.soltetec.diskpanda.model.FilePreviewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposes one of three composables; each constructor fills the shared slots for its kind.
public final class ChannelRenewContentLambda implements Function2 {
	/**
	 * Set only by the constructors: 0 for the Coin-based call, 1 for the TransferNavKey call and 2
	 * for the FilePreviewModel call. invoke sends any value other than 0 or 1 to the third target.
	 */
	public final int kind;
	/**
	 * Slots first through eighth hold values of different types for each kind. For example, eighth
	 * is a Function0 for kind 0, a Function2 for kind 1 and a Float for kind 2. A slot must be
	 * read back only with the cast its kind's constructor implies, or invoke throws
	 * ClassCastException.
	 */
	public final Object first;
	public final Object second;
	public final boolean flag;
	public final boolean otherFlag;
	public final Object third;
	public final Object fourth;
	public final Object fifth;
	public final Object sixth;
	public final Object seventh;
	public final Object eighth;
	public final Function callback;
	public final Modifier modifier;
	/**
	 * changed, changed1 and defaults are passed through unchanged to the target call and are never
	 * read here.
	 */
	public final int changed;
	public final int changed1;
	public final int defaults;
	public ChannelRenewContentLambda(Coin first, String second, boolean flag, boolean otherFlag, List third, List fourth, Function1 fifth, Function0 sixth, Function0 seventh, Function0 eighth, Function0 callback, Modifier modifier, int changed, int changed1, int defaults) { this.kind = 0; this.first = first; this.second = second; this.flag = flag; this.otherFlag = otherFlag; this.third = third; this.fourth = fourth; this.fifth = fifth; this.sixth = sixth; this.seventh = seventh; this.eighth = eighth; this.callback = callback; this.modifier = modifier; this.changed = changed; this.changed1 = changed1; this.defaults = defaults; }
	/**
	 * The parameter order differs from the field order, with eighth taken before fifth. invoke for
	 * kind 1 passes eighth in that same fifth position, so the two must change together.
	 */
	public ChannelRenewContentLambda(TransferNavKey first, Navigator second, Function2 third, Function2 fourth, Function2 eighth, Function1 fifth, Function0 sixth, boolean flag, boolean otherFlag, Function1 callback, Function0 seventh, Modifier modifier, int changed, int changed1, int defaults) { this.kind = 1; this.first = first; this.second = second; this.third = third; this.fourth = fourth; this.eighth = eighth; this.fifth = fifth; this.sixth = sixth; this.flag = flag; this.otherFlag = otherFlag; this.callback = callback; this.seventh = seventh; this.modifier = modifier; this.changed = changed; this.changed1 = changed1; this.defaults = defaults; }
	public ChannelRenewContentLambda(FilePreviewModel first, String second, String third, boolean flag, String fourth, String fifth, String sixth, String seventh, Float eighth, boolean otherFlag, Modifier modifier, Function2 callback, int changed, int changed1, int defaults) { this.kind = 2; this.first = first; this.second = second; this.third = third; this.flag = flag; this.fourth = fourth; this.fifth = fifth; this.sixth = sixth; this.seventh = seventh; this.eighth = eighth; this.otherFlag = otherFlag; this.modifier = modifier; this.callback = callback; this.changed = changed; this.changed1 = changed1; this.defaults = defaults; }
	@Override
	public final Object invoke(Object composer, Object force) {
		// composer is cast to Composer and force is unboxed from Integer inside whichever case
		// runs, so a null or non-Integer force throws before the target is called. The target's
		// return value is returned as is.
		switch (kind) {
			case 0: return ChannelRenewScreenKt.restartRenewContent((Coin) first, (String) second, flag, otherFlag, (List) third, (List) fourth, (Function1) fifth, (Function0) sixth, (Function0) seventh, (Function0) eighth, (Function0) callback, modifier, changed, changed1, defaults, (Composer) composer, (int) (Integer) force);
			case 1: return TransferRootEntryScreenKt.restartTransferRootEntry((TransferNavKey) first, (Navigator) second, (Function2) third, (Function2) fourth, (Function2) eighth, (Function1) fifth, (Function0) sixth, flag, otherFlag, (Function1) callback, (Function0) seventh, modifier, changed, changed1, defaults, (Composer) composer, (int) (Integer) force);
			default: return BoundTvPlayerSurfaceKt.restartBoundTvPlayerSurface((FilePreviewModel) first, (String) second, (String) third, flag, (String) fourth, (String) fifth, (String) sixth, (String) seventh, (Float) eighth, otherFlag, modifier, (Function2) callback, changed, changed1, defaults, (Composer) composer, (int) (Integer) force);
		}
	}
}
