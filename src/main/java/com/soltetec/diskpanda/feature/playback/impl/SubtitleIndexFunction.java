/*
 * Combines one captured value with the invocation argument and passes both to one of three static
 * checks on VideoPlaybackEngine, with the check chosen by the tag.
 */
package com.soltetec.diskpanda.feature.playback.impl;

import com.bradetro.videoplayer.model.Subtitle;

import java.util.List;

public final class SubtitleIndexFunction implements kotlin.jvm.functions.Function1 {
	public final Object value;
	public final int ping;

	public SubtitleIndexFunction(Object obj, int i) {
		this.ping = i;
		this.value = obj;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.ping) {
			case 0:
				return VideoPlaybackEngine.isQualityAvailable((Subtitle) this.value, (Integer) obj);
			case 1:
				return VideoPlaybackEngine.isSourceEligibleForTranscoding((Subtitle) this.value, (Integer) obj);
			// In the default branch the roles are reversed: the captured value must be an Integer
			// and the argument a List.
			default:
				return VideoPlaybackEngine.isEpisodeMatch((Integer) this.value, (List) obj);
		}
	}
}
