/*
 * Binds a single VideoPlayVideoModel so that a later value can be passed to one of five static
 * handlers, chosen by the tag. Those handlers cover starting subtitle calls, loaded audio, audio
 * errors, subtitle URL errors and storing a subscription handle.
 */
package com.soltetec.diskpanda.feature.playback.impl;

import com.bradetro.videoplayer.model.Subtitle;
import com.soltetec.diskpanda.core.network.exception.ApiException;

import java.util.List;

public final class VideoModelArgFunction implements kotlin.jvm.functions.Function1 {
	public final VideoPlayVideoModel model;
	public final int ping;

	public VideoModelArgFunction(VideoPlayVideoModel videoPlayVideoModel, int i) {
		this.ping = i;
		this.model = videoPlayVideoModel;
	}

	@Override
	public final Object invoke(Object obj) {
		// The model is always the first argument. Only the cast applied to the invocation argument
		// changes between cases.
		switch (this.ping) {
			case 0:
				return VideoPlayVideoModel.initSubtitleCalls(this.model, (Subtitle) obj);
			case 1:
				return VideoPlayVideoModel.updateLastAudiosLoaded(this.model, (List) obj);
			case 2:
				return VideoPlayVideoModel.onLastAudioError(this.model, (String) obj);
			case 3:
				return VideoPlayVideoModel.onSubtitleUrlLoad(this.model, (ApiException) obj);
			// Any tag outside 0 to 3 expects an rx.disposable.Disposable, not the rxjava3 type
			// used elsewhere in this package.
			default:
				return VideoPlayVideoModel.handleSubtitleListSubscription(this.model, (rx.disposable.Disposable) obj);
		}
	}
}
