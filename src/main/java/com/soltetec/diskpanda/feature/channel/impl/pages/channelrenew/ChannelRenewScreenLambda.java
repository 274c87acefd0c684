/*
 * Captures three strings, a modifier and two integers. On invoke it replays one of seven
 * composable calls that share exactly this parameter shape, passing the composer and unboxing the
 * second argument from Integer.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.DirectoryImageNativePreviewKt;
import com.soltetec.diskpanda.feature.media.impl.components.MediaActorKt;
import com.soltetec.diskpanda.feature.media.impl.pages.imageviewer.ImageViewerScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musichome.MusicHomeScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogScreenKt;

import kotlin.jvm.functions.Function2;

// Recomposes one of several composables taking three strings and a modifier, chosen by kind.
public final class ChannelRenewScreenLambda implements Function2 {
	/**
	 * Supplied by the caller: 0 to 5 each map to a distinct target, and every other value,
	 * including negatives, falls to the theater MediaActor call.
	 */
	public final int kind;
	public final String first;
	public final String second;
	public final String third;
	public final Modifier modifier;
	public final int changed;
	public final int defaults;
	public ChannelRenewScreenLambda(String first, String second, String third, Modifier modifier, int changed, int defaults, int kind) { this.kind = kind; this.first = first; this.second = second; this.third = third; this.modifier = modifier; this.changed = changed; this.defaults = defaults; }
	@Override
	public final Object invoke(Object composer, Object force) {
		// A null or non-Integer second argument throws when unboxed, whichever case runs.
		switch (kind) {
			case 0: return ChannelRenewScreenKt.restartRenewTextItem(first, second, third, modifier, changed, defaults, (Composer) composer, (int) (Integer) force);
			case 1: return DirectoryImageNativePreviewKt.restartImagePreviewItem(first, second, third, modifier, changed, defaults, (Composer) composer, (int) (Integer) force);
			case 2: return ImageViewerScreenKt.restartImageViewerItem(first, second, third, modifier, changed, defaults, (Composer) composer, (int) (Integer) force);
			case 3: return MusicHomeScreenKt.restartMusicHomeItem(first, second, third, modifier, changed, defaults, (Composer) composer, (int) (Integer) force);
			case 4: return PayDialogScreenKt.restartPayDialogItem(first, second, third, modifier, changed, defaults, (Composer) composer, (int) (Integer) force);
			// Two different classes named MediaActorKt are targeted. Case 5 uses the imported
			// media one, while the default names the theater one by its full package because the
			// import already claims the simple name.
			case 5: return MediaActorKt.restartMediaActor(first, second, third, modifier, changed, defaults, (Composer) composer, (int) (Integer) force);
			default: return com.soltetec.diskpanda.feature.theater.impl.components.MediaActorKt.restartMediaActor(first, second, third, modifier, changed, defaults, (Composer) composer, (int) (Integer) force);
		}
	}
}
