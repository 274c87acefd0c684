/*
 * Binds a VideoPlayVideoModel and forwards each invocation argument, cast according to the tag, to
 * one of thirty model handlers. The handlers cover play-URL errors, audio tracks, subtitle check,
 * conversion, upload and retry, transcoding, online quality lists, the playlist and timers.
 * Several tags receive a Disposable, apparently when a stream is subscribed. Others receive a
 * result list, a File, an ApiException or Unit, so one instance is normally used for a single
 * stream stage, and the tag must match that stage's item type.
 */
package com.soltetec.diskpanda.feature.playback.impl;

import com.soltetec.diskpanda.core.model.SubtitleConvertEncodingResponse;
import com.soltetec.diskpanda.core.network.exception.ApiException;

import kotlin.Unit;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class VideoModelCallFunction implements kotlin.jvm.functions.Function1 {
	/**
	 * The model is shared by every case. This object only routes values to it and stores nothing
	 * from the values it receives.
	 */
	public final VideoPlayVideoModel model;
	public final int ping;

	public VideoModelCallFunction(VideoPlayVideoModel videoPlayVideoModel, int i) {
		this.ping = i;
		this.model = videoPlayVideoModel;
	}

	@Override
	public final Object invoke(Object obj) {
		// The tag must match the value's runtime type. For example, tag 3 expects a File, and
		// giving it a Disposable throws ClassCastException.
		switch (this.ping) {
			case 0:
				// Disposable in this class means the rxjava3 type imported above, so subscriptions
				// from another Rx library cannot be passed here.
				return VideoPlayVideoModel$getPlayUrl$2.handleGetPlayUrlError(this.model, (Disposable) obj);
			case 1:
				return VideoPlayVideoModel.onAudioTracksStart(this.model, (Disposable) obj);
			case 2:
				return VideoPlayVideoModel.updateAudioTrackList(this.model, (ArrayList) obj);
			case 3:
				return VideoPlayVideoModel.getCheckSubtitleCodeObservable(this.model, (File) obj);
			case 4:
				return VideoPlayVideoModel.onSubtitleConvertSubscribed(this.model, (Disposable) obj);
			case 5:
				return VideoPlayVideoModel.parseSubtitleConvertResponse(this.model, (SubtitleConvertEncodingResponse) obj);
			case 6:
				return VideoPlayVideoModel.startTranscodeSubtitles(this.model, (ApiException) obj);
			case 7:
				return VideoPlayVideoModel.onUploadSubtitleSubscribed(this.model, (Disposable) obj);
			case 8:
				return VideoPlayVideoModel.onRetrySubtitleSubscribe(this.model, (ApiException) obj);
			case 9:
				return VideoPlayVideoModel.onRetrySubtitleStarted(this.model, (Disposable) obj);
			case 10:
				return VideoPlayVideoModel.onSubtitleListReceived(this.model, (List) obj);
			case 11:
				return VideoPlayVideoModel.onCheckSubtitleCodeSubscribe(this.model, (Disposable) obj);
			case 12:
				return VideoPlayVideoModel.startSubtitleCheckTimer(this.model, (Unit) obj);
			case 13:
				return VideoPlayVideoModel.handleOnlineQualityError(this.model, (ApiException) obj);
			case 14:
				return VideoPlayVideoModel.handleOnlineQualityListLoaded(this.model, (ArrayList) obj);
			case 15:
				// Unlike most cases, this calls an instance method whose result is not returned,
				// so the branch itself returns Unit.
				this.model.onTranscodeSubtitleError((ApiException) obj);
				return Unit.INSTANCE;
			case 16:
				return VideoPlayVideoModel.onTimerUploadSubtitleSubscribe(this.model, (Disposable) obj);
			case 17:
				return VideoPlayVideoModel.onTransCodeSaveFile(this.model, (File) obj);
			case 18:
				return VideoPlayVideoModel.transcodePlayerUrl(this.model, (ApiException) obj);
			case 19:
				return VideoPlayVideoModel.onLoadSubtitleUrlSubscribed(this.model, (Disposable) obj);
			case 20:
				// Like case 15, this returns Unit rather than the handler's result.
				this.model.onTranscodeSubtitlesReady((List) obj);
				return Unit.INSTANCE;
			case 21:
				return VideoPlayVideoModel.transCode2Subtitle(this.model, (File) obj);
			case 22:
				return VideoPlayVideoModel.onTransCodeSubtitleStarted(this.model, (Disposable) obj);
			case 23:
				return VideoPlayVideoModel.onTransCode2Error(this.model, (ApiException) obj);
			case 24:
				return VideoPlayVideoModel.onTransCode2Subscribed(this.model, (Disposable) obj);
			case 25:
				return VideoPlayVideoModel.onTransCode2Finished(this.model, (List) obj);
			case 26:
				return VideoPlayVideoModel.updateAudioTracks(this.model, (List) obj);
			case 27:
				return VideoPlayVideoModel.setVideoPlayList(this.model, (String) obj);
			case 28:
				return VideoPlayVideoModel.storeUploadDisposable(this.model, (Disposable) obj);
			// Tag 29 and any other unmatched tag end up here, expecting a List for the timer
			// recalculation handler.
			default:
				return VideoPlayVideoModel.handleAfterTimerRecalculated(this.model, (List) obj);
		}
	}
}
