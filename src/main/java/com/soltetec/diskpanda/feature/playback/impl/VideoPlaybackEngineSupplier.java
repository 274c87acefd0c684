/*
 * Lets code ask VideoPlaybackEngine for state on demand. The tag picks one of fourteen no-argument
 * static calls on the bound engine, such as readiness checks, session-coordinator access, stopping
 * progress, and deciding whether the session should end, and returns their results unchanged.
 */
package com.soltetec.diskpanda.feature.playback.impl;

import kotlin.jvm.functions.Function0;

public final class VideoPlaybackEngineSupplier implements Function0 {
	public final VideoPlaybackEngine ping;
	public final int pong;

	public VideoPlaybackEngineSupplier(VideoPlaybackEngine videoPlaybackEngine,
									   int i) {
		this.pong = i;
		this.ping = videoPlaybackEngine;
	}

	@Override
	public final Object invoke() {
		// Every case passes only the engine, so the instance's behaviour is fully fixed by the
		// tag.
		switch (this.pong) {
			case 0:
				return VideoPlaybackEngine.onInitializationDone(this.ping);
			case 1:
				return VideoPlaybackEngine.triggerDatePicker(this.ping);
			case 2:
				return VideoPlaybackEngine.checkNetworkPreConditions(this.ping);
			case 3:
				// The engine's static method here has the same name as the tag field in some other
				// classes, but it is a separate member.
				return VideoPlaybackEngine.shouldBindSessionHost(this.ping);
			case 4:
				return VideoPlaybackEngine.refreshPlaybackState(this.ping);
			case 5:
				return VideoPlaybackEngine.updateAutoMiniPlayerEligible(this.ping);
			case 6:
				return VideoPlaybackEngine.checkPlaybackReady(this.ping);
			case 7:
				return VideoPlaybackEngine.relayReloadPlaybackSource(this.ping);
			case 8:
				return VideoPlaybackEngine.provideSessionCoordinator(this.ping);
			case 9:
				return VideoPlaybackEngine.ensureSessionCoordinatorReady(this.ping);
			case 10:
				return VideoPlaybackEngine.publishStopProgress(this.ping);
			case 11:
				return VideoPlaybackEngine.isEndSessionReady(this.ping);
			case 12:
				return VideoPlaybackEngine.isSessionEnding(this.ping);
			// Tag 13 and any value outside 0 to 12 call shouldEndSession.
			default:
				return VideoPlaybackEngine.shouldEndSession(this.ping);
		}
	}
}
