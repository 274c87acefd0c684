/*
 * Captures a model and a string key, then passes a loaded list to one of three handlers together
 * with that key. Tag 0 handles play URLs as an ArrayList, tag 1 handles a loaded file list, and
 * any other tag handles an updated file list.
 */
package com.soltetec.diskpanda.feature.playback.impl;

import java.util.ArrayList;
import java.util.List;

public final class VideoModelUrlFunction implements kotlin.jvm.functions.Function1 {
	public final String input;
	public final VideoPlayVideoModel model;
	public final int ping;

	public VideoModelUrlFunction(VideoPlayVideoModel videoPlayVideoModel,
								 String str, int i) {
		this.ping = i;
		this.model = videoPlayVideoModel;
		this.input = str;
	}

	@Override
	public final Object invoke(Object obj) {
		// Tag 0 casts to ArrayList, so a List of another class works only for tags 1 and up.
		switch (this.ping) {
			case 0:
				return VideoPlayVideoModel$getPlayUrl$2.onPlayUrlsLoaded(this.model, this.input,
						(ArrayList) obj);
			case 1:
				return VideoPlayVideoModel.onFileListLoaded(this.model,
						this.input, (List) obj);
			default:
				return VideoPlayVideoModel.onFileListUpdated(this.model, this.input,
						(List) obj);
		}
	}
}
