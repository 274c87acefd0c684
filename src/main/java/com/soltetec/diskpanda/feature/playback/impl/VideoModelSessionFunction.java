/*
 * Binds a model and a second captured object, then passes both with the invocation argument to one
 * of three model handlers. Those handlers cover subtitle-list errors, retrying the subtitle check
 * and finishing file processing.
 */
package com.soltetec.diskpanda.feature.playback.impl;

import com.soltetec.diskpanda.core.model.PlaybackFileSession;
import com.soltetec.diskpanda.core.network.exception.ApiException;

import kotlin.Unit;

import java.io.File;
import java.util.List;

public final class VideoModelSessionFunction implements kotlin.jvm.functions.Function1 {
	public final Object argument;
	public final VideoPlayVideoModel model;
	public final int ping;

	public VideoModelSessionFunction(VideoPlayVideoModel videoPlayVideoModel,
									 Object obj, int i) {
		this.ping = i;
		this.model = videoPlayVideoModel;
		// The type of the captured argument depends on the tag: PlaybackFileSession for tags 0 and
		// 1, and File for every other tag.
		this.argument = obj;
	}

	@Override
	public final Object invoke(Object obj) {
		// Both the captured argument and the invocation value are cast for each case, so a
		// mismatch on either one throws ClassCastException.
		switch (this.ping) {
			case 0:
				return VideoPlayVideoModel$getPlayUrl$2.onInitSubtitleListError(
						this.model,
						(PlaybackFileSession) this.argument,
						(List) obj);
			case 1:
				return VideoPlayVideoModel.retrySubtitleCheckTask(
						this.model,
						(PlaybackFileSession) this.argument,
						(ApiException) obj);
			default:
				return VideoPlayVideoModel.onFileProcessed(
						this.model,
						(File) this.argument,
						(Unit) obj);
		}
	}
}
