/*
 * Converts a single input value through one of nine static mapping helpers, chosen only by the int
 * tag, because the mapper holds no other state. The helpers cover local playback sources, quality
 * results, list results, API errors, transcode lists, a failure message and timer ticks.
 */
package com.soltetec.diskpanda.feature.playback.impl;

import com.soltetec.diskpanda.core.data.videoplayback.model.LocalPlaybackSource;
import com.soltetec.diskpanda.core.data.videoplayback.model.VideoPlaybackQualityResult;
import com.soltetec.diskpanda.core.network.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackValueMapper implements kotlin.jvm.functions.Function1 {
	public final int shouldBindSessionHost;

	public PlaybackValueMapper(int i) {
		this.shouldBindSessionHost = i;
	}

	@Override
	public final Object invoke(Object obj) {
		// The input is cast to a type chosen by the tag. If the value does not match that type,
		// ClassCastException is thrown; a null passes the cast and reaches the helper.
		switch (this.shouldBindSessionHost) {
			case 0:
				return VideoPlayVideoModel$getPlayUrl$2.mapLocalPlaybackSource((LocalPlaybackSource) obj);
			case 1:
				return VideoPlayVideoModel$getPlayUrl$2.mapSubtitleConvertUploadResult((VideoPlaybackQualityResult) obj);

			case 2:
				return VideoPlayVideoModel.mapListResult((List) obj);
			case 3:
				return VideoPlayVideoModel.mapApiException((ApiException) obj);
			case 4:
				return VideoPlayVideoModel.parseTranscode((ArrayList) obj);
			case 5:
				return VideoPlayVideoModel.mapArrayListResult((ArrayList) obj);
			case 6:
				return VideoPlayVideoModel.onUploadTranscodeSubtitleError((ApiException) obj);
			case 7:
				return VideoPlayVideoModel.onVideoListFail((String) obj);
			// Every tag outside 0 to 7 expects a Long and maps it as a timer tick.
			default:
				return VideoPlaybackEngine.mapTimerTick((Long) obj);
		}
	}
}
