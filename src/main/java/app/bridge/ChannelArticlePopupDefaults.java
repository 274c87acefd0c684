/*
 * Forwards an article action-menu request to the given port after filling in defaults for the last
 * three optional arguments. The port's showActionMenu is then called once with the resolved
 * values.
 */
package app.bridge;

import android.app.Activity;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSearchArticleXPopupPort;

import kotlin.jvm.functions.Function0;

// Fills in the default value of every parameter whose bit is set in mask.
abstract public class ChannelArticlePopupDefaults {
	/**
	 * Bit values follow argument position after the port, so 32 is the sixth argument. For
	 * example, mask 96 resets isInstruction and onDismiss but keeps onPoint; lower bits are never
	 * checked because those arguments have no default.
	 */
	static public void showActionMenu(ChannelSearchArticleXPopupPort port, Activity activity, String articleId, Function0 onBookmark, Function0 onShare, Function0 onDetail, boolean isInstruction, Function0 onDismiss, Function0 onPoint, int mask, Object marker) {
		if(marker != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showActionMenu");
		}
		if((mask & 32) != 0) {
			isInstruction = false;
		}
		if((mask & 64) != 0) {
			onDismiss = null;
		}
		if((mask & 128) != 0) {
			onPoint = null;
		}
		port.showActionMenu(activity, articleId, onBookmark, onShare, onDetail, isInstruction, onDismiss, onPoint);
	}
}
