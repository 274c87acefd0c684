/*
 * Captures a model, a string and a list so that server progress updates, or their failures, can be
 * passed to the matching handler together with that context. Tag 0 handles a progress value, and
 * any other tag handles a Throwable.
 */
package com.soltetec.diskpanda.feature.playback.impl;

import com.soltetec.diskpanda.core.model.VideoServerProgress;

import java.util.ArrayList;

public final class VideoModelProgressFunction implements kotlin.jvm.functions.Function1 {
	public final ArrayList items;
	public final String input;
	public final VideoPlayVideoModel model;
	public final int ping;

	public VideoModelProgressFunction(VideoPlayVideoModel videoPlayVideoModel,
									  String str, ArrayList arrayList, int i) {
		this.ping = i;
		this.model = videoPlayVideoModel;
		this.input = str;
		// The list is stored as a reference, not copied, so the handler sees any later changes the
		// caller makes to it.
		this.items = arrayList;
	}

	@Override
	public final Object invoke(Object obj) {
		// A pair built with tags 0 and 1 over the same arguments can act as the success and error
		// callbacks for one progress stream.
		switch (this.ping) {
			case 0:
				return VideoPlayVideoModel$getPlayUrl$2.onServerProgress(this.model, this.input,
						this.items, (VideoServerProgress) obj);
			default:
				return VideoPlayVideoModel$getPlayUrl$2.onServerProgressError(this.model, this.input,
						this.items, (Throwable) obj);
		}
	}
}
