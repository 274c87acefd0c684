/*
 * Binds one VideoPlaybackEngine and sends each incoming value to one of twenty-five static engine
 * handlers. The handlers cover subtitle selection, session and engine events, download URLs,
 * overlays, timer ticks, device and label changes, option dialogs, file previews and cast
 * preparation. The tag picks both the handler and the cast applied to the value, so each instance
 * accepts only one value type.
 */
package com.soltetec.diskpanda.feature.playback.impl;

import kotlin.Pair;

import com.bradetro.videoplayer.model.PlayerEngine;
import com.bradetro.videoplayer.model.Subtitle;
import com.soltetec.diskpanda.core.model.DownloadUrlEntry;
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto;
import com.soltetec.diskpanda.core.model.PlaybackFileSession;
import com.soltetec.diskpanda.core.model.TrafficFlow;
import com.soltetec.diskpanda.feature.playback.impl.cast.PlayerCastPrepareResult;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.VideoPlaybackOverlayRequest;

import rx.disposable.Disposable;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

public final class VideoPlaybackEngineFunction implements kotlin.jvm.functions.Function1 {
	/**
	 * In this class ping holds the engine and pong holds the tag, which is the reverse of their
	 * roles in the other classes in this package.
	 */
	public final VideoPlaybackEngine ping;
	public final int pong;

	public VideoPlaybackEngineFunction(VideoPlaybackEngine videoPlaybackEngine,
									   int i) {
		this.pong = i;
		this.ping = videoPlaybackEngine;
	}

	@Override
	public final Object invoke(Object obj) {
		// Several handlers share a value type. For example, tags 6, 14 and 23 all take a Boolean,
		// so a wrong tag of the same type fails silently instead of throwing.
		switch (this.pong) {
			case 0:
				return VideoPlaybackEngine.onSelectedSubtitleChanged(this.ping,
						(Pair) obj);
			case 1:
				return VideoPlaybackEngine.onObserverCallback(this.ping,
						(LinkedHashMap) obj);
			case 2:
				return VideoPlaybackEngine.onSubtitleChangedReceived(this.ping,
						(Subtitle) obj);
			case 3:
				return VideoPlaybackEngine.relaySubtitleChanged(this.ping,
						(Subtitle) obj);
			case 4:
				return VideoPlaybackEngine.onSessionEvent(this.ping,
						(PlayerEngine) obj);
			case 5:
				return VideoPlaybackEngine.onSessionCallback(this.ping,
						(DownloadUrlEntry) obj);
			case 6:
				return VideoPlaybackEngine.onInitializationChecked(this.ping,
						(Boolean) obj);
			case 7:
				return VideoPlaybackEngine.onEngineInitialized(this.ping,
						(Integer) obj);
			case 8:
				return VideoPlaybackEngine.onMarkFileAsPlayList(this.ping,
						(PlaybackFileSession) obj);
			case 9:
				return VideoPlaybackEngine.updateDownloadUrl(this.ping,
						(TrafficFlow) obj);
			case 10:
				return VideoPlaybackEngine.onSubtitleMenuShow(this.ping, (Subtitle) obj);
			case 11:
				return VideoPlaybackEngine.onOverlayRequest(this.ping,
						(VideoPlaybackOverlayRequest) obj);
			case 12:
				// This Disposable is rx.disposable.Disposable, as imported, not the rxjava3 type.
				return VideoPlaybackEngine.onTimerTick(this.ping, (Disposable) obj);
			case 13:
				// Tags 13 and 20 both take a Long but call different handlers, so the tag alone
				// decides how the tick is treated.
				return VideoPlaybackEngine.nextTimerTick(this.ping, (Long) obj);
			case 14:
				return VideoPlaybackEngine.onDeviceSelected(this.ping, (Boolean) obj);
			case 15:
				return VideoPlaybackEngine.onLabelChanged(this.ping, (String) obj);
			case 16:
				return VideoPlaybackEngine.onItemsLoaded(this.ping, (List) obj);
			case 17:
				return VideoPlaybackEngine.onDialogTypeSelect(this.ping, (List) obj);
			case 18:
				return VideoPlaybackEngine.showOptionsDialog(this.ping, (String) obj);
			case 19:
				return VideoPlaybackEngine.onOptionSelected(this.ping, (String) obj);
			case 20:
				return VideoPlaybackEngine.handleDataSecondary(this.ping, (Long) obj);
			case 21:
				return VideoPlaybackEngine.onFilePreviewBridge(this.ping,
						(FilePreviewBridgeDto) obj);
			case 22:
				return VideoPlaybackEngine.relayToVideoEngine(this.ping,
						(File) obj);
			case 23:
				return VideoPlaybackEngine.relayAutoPlayChange(this.ping, (Boolean) obj);
			// Any tag outside 0 to 23 expects a PlayerCastPrepareResult.
			default:
				return VideoPlaybackEngine.updateCastPrepareUiState(this.ping, (PlayerCastPrepareResult) obj);
		}
	}
}
