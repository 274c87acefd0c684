/*
 * Defers one cast-setup step until invoked. The int tag sends the stored engine, cast context and
 * listener to onCastReady for tag 0, or to initChromeCastHandler for any other tag, and both
 * branches return Unit.
 */
package com.soltetec.diskpanda.feature.playback.impl;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybackEngineTask implements Function0 {
	public final Object target;
	public final Object owner;
	public final Object argument;
	public final int ping;

	public PlaybackEngineTask(VideoPlaybackEngine videoPlaybackEngine, CastContext castHandler,
							  CastStateListener castSelectionListener) {
		// The typed constructor fixes the tag at 1, so these tasks always take the default branch.
		this.ping = 1;
		this.target = videoPlaybackEngine;
		this.owner = castHandler;
		this.argument = castSelectionListener;
	}

	@Override
	public final Object invoke() {
		switch (this.ping) {
			case 0:
				VideoPlaybackEngine.onCastReady((VideoPlaybackEngine) this.target,
						(CastContext) this.owner,
						(CastStateListener) this.argument);
				return Unit.INSTANCE;
			default:
				VideoPlaybackEngine.initChromeCastHandler((VideoPlaybackEngine) this.target,
						(CastContext) this.owner,
						(CastStateListener) this.argument);
				return Unit.INSTANCE;
		}
	}

	public PlaybackEngineTask(Object obj, Object obj2, int i, Object obj3) {
		this.ping = i;
		// The generic constructor stores its first argument as owner and its second as target.
		// Callers must pass the cast context before the engine, or invoke's casts fail.
		this.owner = obj;
		this.target = obj2;
		this.argument = obj3;
	}
}
