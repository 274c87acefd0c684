/*
 * Resolves the optional arguments of a message-hint open request from a bit mask, then hands every
 * value to the router port's open in one call.
 */
package app.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort;

import kotlin.jvm.functions.Function0;

// Fills in the default value of every parameter whose bit is set in mask.
abstract public class ChannelMsgHintDefaults {
	/**
	 * Context and title have no default, so bits 1 and 2 are ignored; bit 4 is the third argument.
	 * For example, mask 68 sets channelId to "" and overlayTrans to true and keeps everything
	 * else.
	 */
	static public void open(ChannelMsgHintRouterPort port, Context context, String title, String channelId, String localId, String imgUrl, boolean fitTop, boolean overlayTrans, Function0 onPoint, Function0 onDismiss, Navigator navController, int mask, Object marker) {
		if(marker != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: open");
		}
		if((mask & 4) != 0) {
			channelId = "";
		}
		if((mask & 8) != 0) {
			localId = null;
		}
		if((mask & 16) != 0) {
			imgUrl = null;
		}
		if((mask & 32) != 0) {
			fitTop = false;
		}
		if((mask & 64) != 0) {
			// This is the only default that is true; fitTop and every callback and navigator
			// default to false or null.
			overlayTrans = true;
		}
		if((mask & 128) != 0) {
			onPoint = null;
		}
		if((mask & 256) != 0) {
			onDismiss = null;
		}
		if((mask & 512) != 0) {
			navController = null;
		}
		port.open(context, title, channelId, localId, imgUrl, fitTop, overlayTrans, onPoint, onDismiss, navController);
	}
}
