/*
 * Serves as both an Rx source and an Rx mapping step. The object stored in pong is interpreted
 * according to the int tag, and both are fixed when the mapper is built. Subscribing hands pong,
 * as a Kotlin Function1, together with the emitter to VideoPlayVideoModel.init. Applying routes
 * each upstream item to one of seventeen static helpers, which fetch play URLs, handle subtitle
 * checks and transcoding, and read download URLs, and returns whatever that helper returns.
 */
package com.soltetec.diskpanda.feature.playback.impl;

import androidx.compose.foundation.gestures.b3;
import androidx.compose.foundation.lazy.grid.b0_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class PlaybackResultMapper implements ObservableOnSubscribe, io.reactivex.rxjava3.functions.Function {
	public final int ping;
	public final Object pong;

	public PlaybackResultMapper(Object obj, int i) {
		this.ping = i;
		this.pong = obj;
	}

	@Override // ObservableOnSubscribe
	public void subscribe(ObservableEmitter emitter) {
		// Subscribe ignores the tag, so it works only when pong is a Function1, whatever tag was
		// given.
		VideoPlayVideoModel.init((kotlin.jvm.functions.Function1) this.pong, emitter);
	}

	@Override // io.reactivex.rxjava3.functions.Function
	public Object apply(Object obj) {
		// Each case casts pong to a different type, so the tag and pong must be paired correctly.
		// For example, tag 6 with a VideoModelUrlFunction throws ClassCastException on the first
		// item.
		switch (this.ping) {
			case 0:
				return VideoPlayVideoModel$getPlayUrl$2.getPlayUrl((VideoPlayVideoModel) this.pong, obj);
			case 1:
				return VideoPlayVideoModel$getPlayUrl$2.getPlayUrl((VideoModelUrlFunction) this.pong, obj);
			case 2:
				return VideoPlayVideoModel$getPlayUrl$2.getPlayUrl((VideoModelProgressFunction) this.pong, obj);
			case 3:
				return VideoPlayVideoModel$getPlayUrl$2.mapPlayUrlResult((VideoModelProgressFunction) this.pong, obj);
			case 4:
				return VideoPlayVideoModel$getPlayUrl$2.getPlayUrl((PlaybackValueMapper) this.pong, obj);
			case 5:
				// Cases 5 and 13 both take a PlaybackValueMapper but call helpers of the same name
				// on two different classes, so swapping these tags changes behaviour.
				return VideoPlayVideoModel$getPlayUrl$2.getDownloadUrlFromLocalCache((PlaybackValueMapper) this.pong, obj);
			case 6:
				return VideoPlayVideoModel.invokeRetrySubtitleCheckTask((VideoModelCallFunction) this.pong, obj);
			case 7:
				return VideoPlayVideoModel.invokeCheckSubtitleCodeTask((VideoModelCallFunction) this.pong, obj);
			case 8:
				return VideoPlayVideoModel.invokeResolveSubtitleIfNeeded((VideoModelUrlFunction) this.pong, obj);
			case 9:
				return VideoPlayVideoModel.invokeOnReAttemptSubtitle((b3) this.pong, obj);
			case 10:
				return VideoPlayVideoModel.invokeUpdateSubtitleListOrDownload((VideoPlayCallback) this.pong, obj);
			case 11:
				return VideoPlayVideoModel.invokeExtractDownloadUrlIfExists((b0_2) this.pong, obj);
			case 12:
				return VideoPlayVideoModel.invokeGetSubtitleListTask((com.soltetec.diskpanda.core.ui.DelegatingUploadFunction1) this.pong, obj);
			case 13:
				return VideoPlayVideoModel.getDownloadUrlFromLocalCache((PlaybackValueMapper) this.pong, obj);
			case 14:
				return VideoPlayVideoModel.invokeStartTranscodeTask((VideoModelCallFunction) this.pong, obj);
			case 15:
				return VideoPlayVideoModel.invokeHandleStartTranscodeError((VideoModelCallFunction) this.pong, obj);
			// Any tag outside 0 to 15, including negative values, lands here and needs a
			// PlaybackValueMapper.
			default:
				return VideoPlaybackEngine.getPlayUrl((PlaybackValueMapper) this.pong, obj);
		}
	}
}
