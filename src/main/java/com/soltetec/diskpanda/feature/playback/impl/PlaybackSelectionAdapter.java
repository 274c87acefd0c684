/*
 * Forwards cast-state, file-selection and quality-selection callbacks to static relay methods on
 * VideoPlaybackEngine, so a single object can be registered for all three listener interfaces.
 * Each callback passes the shared engine first, then its own arguments in the order they arrived.
 */
package com.soltetec.diskpanda.feature.playback.impl;

import com.google.android.gms.cast.framework.CastStateListener;
import com.soltetec.diskpanda.core.model.DownloadUrlEntry;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileSelectHandler;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackQualitySelectListener;

import java.util.List;

public final class PlaybackSelectionAdapter implements CastStateListener, PlaybackQualitySelectListener, PlaybackFileSelectHandler {
	/**
	 * This is the only state; every callback targets this one engine instance.
	 */
	public final VideoPlaybackEngine handleDataUpdate;

	public PlaybackSelectionAdapter(VideoPlaybackEngine videoPlaybackEngine) {
		this.handleDataUpdate = videoPlaybackEngine;
	}

	@Override // CastStateListener
	public void onCastStateChanged(int state) {
		VideoPlaybackEngine.onCastStateChanged(this.handleDataUpdate, state);
	}

	@Override
	public void onFilesSelected(List list, String str, String str2, String str3, boolean z) {
		// The three strings and the flag go through unchanged and in the same order. The relay
		// must accept the same argument order as the listener.
		VideoPlaybackEngine.relayFilesSelected(this.handleDataUpdate, list, str, str2, str3, z);
	}

	@Override // PlaybackQualitySelectListener
	public void onSelect(DownloadUrlEntry downloadUrlEntry, boolean z) {
		VideoPlaybackEngine.relaySelectedQualityDownloadUrl(this.handleDataUpdate, downloadUrlEntry, z);
	}
}
