/*
 * Wraps a zero-argument call as a Function0, letting one class stand in for thirty distinct
 * callbacks. They come from the channel renew, chat, article choice, publish files, send-file
 * permission, join channel and publish article screens. The constructor stores only kind, and
 * invoke maps it to a static method and returns that method's result unchanged.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew;

import com.soltetec.diskpanda.feature.channel.impl.pages.chat.ChatScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.chat.ComposableSingletons$ChatScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle.ChooseMyArticleScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles.ComposableSingletons$ChoosePublishFilesScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission.ChooseSendFilePermissionScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission.ComposableSingletons$ChooseSendFilePermissionScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.ComposableSingletons$JoinChannelScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.ComposableSingletons$PublishArticleScreenKt;

import kotlin.jvm.functions.Function0;

// Runs one of the channel screens' argument-free callbacks, chosen by kind.
public final class ComposableSingletonsThunk implements Function0 {
	/**
	 * Supplied by the caller. Values 0 to 28 each reach one named target, and any other value,
	 * negative or above 28, runs the sixth publish-article callback.
	 */
	public final int kind;
	public ComposableSingletonsThunk(int kind) { this.kind = kind; }
	@Override
	public final Object invoke() {
		// A screen's targets may sit on its own Kt class or on its ComposableSingletons class.
		// Some screens use both, so a new case must name whichever class declares the method.
		switch (kind) {
			// The only target in this package, so its class needs no import.
			case 0: return ComposableSingletons$ChannelRenewScreenKt.renewCallback();
			case 1: return ChatScreenKt.chatScreenCallback();
			case 2: return ComposableSingletons$ChatScreenKt.firstChatCallback();
			case 3: return ComposableSingletons$ChatScreenKt.secondChatCallback();
			case 4: return ComposableSingletons$ChatScreenKt.thirdChatCallback();
			case 5: return ComposableSingletons$ChatScreenKt.fourthChatCallback();
			case 6: return ComposableSingletons$ChatScreenKt.fifthChatCallback();
			case 7: return ComposableSingletons$ChatScreenKt.sixthChatCallback();
			case 8: return ComposableSingletons$ChatScreenKt.seventhChatCallback();
			case 9: return ChooseMyArticleScreenKt.firstArticleCallback();
			case 10: return ChooseMyArticleScreenKt.secondArticleCallback();
			case 11: return ComposableSingletons$ChoosePublishFilesScreenKt.firstPublishFilesCallback();
			case 12: return ComposableSingletons$ChoosePublishFilesScreenKt.secondPublishFilesCallback();
			case 13: return ChooseSendFilePermissionScreenKt.sendPermissionCallback();
			case 14: return ComposableSingletons$ChooseSendFilePermissionScreenKt.firstSendPermissionCallback();
			case 15: return ComposableSingletons$ChooseSendFilePermissionScreenKt.secondSendPermissionCallback();
			case 16: return ComposableSingletons$JoinChannelScreenKt.firstJoinChannelCallback();
			case 17: return ComposableSingletons$JoinChannelScreenKt.secondJoinChannelCallback();
			case 18: return ComposableSingletons$JoinChannelScreenKt.thirdJoinChannelCallback();
			case 19: return ComposableSingletons$JoinChannelScreenKt.fourthJoinChannelCallback();
			case 20: return ComposableSingletons$JoinChannelScreenKt.fifthJoinChannelCallback();
			// Cases 21 and 22 call the join-channel entry provider rather than the screen,
			// although they sit among the join-channel cases.
			case 21: return JoinChannelEntryProviderKt.firstEntryCallback();
			case 22: return JoinChannelEntryProviderKt.secondEntryCallback();
			case 23: return JoinChannelScreenKt.joinChannelCallback();
			case 24: return ComposableSingletons$PublishArticleScreenKt.firstPublishArticleCallback();
			case 25: return ComposableSingletons$PublishArticleScreenKt.secondPublishArticleCallback();
			case 26: return ComposableSingletons$PublishArticleScreenKt.thirdPublishArticleCallback();
			case 27: return ComposableSingletons$PublishArticleScreenKt.fourthPublishArticleCallback();
			case 28: return ComposableSingletons$PublishArticleScreenKt.fifthPublishArticleCallback();
			// Kind 29 also reaches this default. A new case numbered 29 would therefore take over
			// callers that rely on this fallback.
			default: return ComposableSingletons$PublishArticleScreenKt.sixthPublishArticleCallback();
		}
	}
}
