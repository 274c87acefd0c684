/*
 * Wraps two suspending store calls so callers can omit trailing arguments. Each method fills in
 * the defaults marked in mask, then returns the store's result unchanged.
 */
package app.bridge;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStore;

import kotlin.coroutines.Continuation;

// Fills in the default value of every parameter whose bit is set in mask.
abstract public class ChannelStoreDefaults {
	/**
	 * Bit 8 marks the fourth argument, so mask 8 turns any toIndex into 10. The other arguments
	 * are always passed through as given.
	 */
	static public Object fetchArticleReviews(ChannelStore store, String replyToId, String articleId, int instruction, int toIndex, Continuation $completion, int mask, Object marker) {
		if(marker != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchArticleReviews");
		}
		if((mask & 8) != 0) {
			toIndex = 10;
		}
		return store.fetchArticleReviews(replyToId, articleId, instruction, toIndex, $completion);
	}

	/**
	 * Only channelId, the third argument, has a default; with mask 4 it becomes the empty string
	 * before the store call.
	 */
	static public Object sendMessage(ChannelStore store, String replyToId, String content, String channelId, Continuation $completion, int mask, Object marker) {
		if(marker != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendMessage");
		}
		if((mask & 4) != 0) {
			channelId = "";
		}
		return store.sendMessage(replyToId, content, channelId, $completion);
	}
}
