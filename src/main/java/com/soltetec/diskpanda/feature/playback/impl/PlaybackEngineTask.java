package com.soltetec.diskpanda.feature.playback.impl;

import com.soltetec.diskpanda.core.model.PlaybackFileSession;

import kotlin.jvm.functions.Function0;

/**
 * Deferred task holding three untyped slots; the selector decides how each slot is cast.
 */
public final class PlaybackEngineTask implements Function0 {
	public final Object target;
	public final Object owner;
	public final Object argument;
	public final int ping;

	/**
	 * This constructor always sets selector 1, so it always runs initChromeCastHandler.
	 */
	public PlaybackEngineTask(VideoPlaybackEngine videoPlaybackEngine, oe.CastHandler castHandler,
							  oe.CastSelectionListener castSelectionListener) {
		this.ping = 1;
		this.target = videoPlaybackEngine;
		this.owner = castHandler;
		this.argument = castSelectionListener;
	}

	@Override
	public final Object invoke() {
		switch (this.ping) {
			case 0:
				return VideoPlaybackEngine.onCastReady((VideoPlaybackEngine) this.target,
						(oe.CastHandler) this.owner,
						(oe.CastSelectionListener) this.argument);
			case 1:
				return VideoPlaybackEngine.initChromeCastHandler((VideoPlaybackEngine) this.target,
						(oe.CastHandler) this.owner,
						(oe.CastSelectionListener) this.argument);
			default:
				// Here owner is the model and target is the session array, the reverse of the
				// roles in the engine cases.
				return VideoPlayVideoModel.gotoFilePreviewPage((VideoPlayVideoModel) this.owner,
						(PlaybackFileSession[]) this.target,
						(PlaybackFileSession) this.argument);
		}
	}

	/**
	 * Note the parameter order: the first goes to owner and the second to target.
	 */
	public PlaybackEngineTask(Object obj, Object obj2, int i, Object obj3) {
		this.ping = i;
		this.owner = obj;
		this.target = obj2;
		this.argument = obj3;
	}
}
