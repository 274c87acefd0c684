/*
 * Supplies MusicStackNavBindingsHostPortImpl objects to a Dagger graph from seven port providers.
 * create stores the providers, and each get call asks every provider for one value, casts it to
 * its port interface and hands all seven to newInstance, which runs the constructor. newInstance
 * also works on its own with ready-made ports, so a caller can skip the providers. The factory
 * keeps no state except its seven final provider fields. As a result, get builds a new host object
 * every time, and whether the ports are shared depends only on what each provider returns.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicAddAudioFilesPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicChooseAudioListCoverCropPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicChooseAudioListCoverFebBoxSelectPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicChooseAudioListCoverToastPlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTimerEditInputPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicStackNavBindingsHostPortImpl_Factory implements Factory {
  /**
   * Each provider field is read only in get. Because Provider is raw here, the expected port type
   * is enforced by the casts in get, not by the field declaration.
   */
  private final Provider addAudioFilesPortProvider;

  private final Provider chooseCoverFebBoxSelectPortProvider;

  private final Provider chooseCoverCropPortProvider;

  private final Provider chooseCoverToastPortProvider;

  private final Provider playTimerEditInputPortProvider;

  private final Provider playbackConnectionPortProvider;

  private final Provider filePreviewParsePortProvider;

  /**
   * Private, so instances come only from create. The argument order here must match the order
   * create uses.
   */
  private MusicStackNavBindingsHostPortImpl_Factory(
      Provider addAudioFilesPortProvider,
      Provider chooseCoverFebBoxSelectPortProvider,
      Provider chooseCoverCropPortProvider,
      Provider chooseCoverToastPortProvider,
      Provider playTimerEditInputPortProvider,
      Provider playbackConnectionPortProvider,
      Provider filePreviewParsePortProvider) {
    this.addAudioFilesPortProvider = addAudioFilesPortProvider;
    this.chooseCoverFebBoxSelectPortProvider = chooseCoverFebBoxSelectPortProvider;
    this.chooseCoverCropPortProvider = chooseCoverCropPortProvider;
    this.chooseCoverToastPortProvider = chooseCoverToastPortProvider;
    this.playTimerEditInputPortProvider = playTimerEditInputPortProvider;
    this.playbackConnectionPortProvider = playbackConnectionPortProvider;
    this.filePreviewParsePortProvider = filePreviewParsePortProvider;
  }

  @Override
  public MusicStackNavBindingsHostPortImpl get() {
    // The seven provider values are fetched left to right and passed by position, so swapping two
    // arguments of the same shape would compile yet wire the wrong port. A provider that yields an
    // object of another type fails here with ClassCastException before the constructor runs.
    return newInstance((MusicAddAudioFilesPort) addAudioFilesPortProvider.get(), (MusicChooseAudioListCoverFebBoxSelectPort) chooseCoverFebBoxSelectPortProvider.get(), (MusicChooseAudioListCoverCropPort) chooseCoverCropPortProvider.get(), (MusicChooseAudioListCoverToastPlatformPort) chooseCoverToastPortProvider.get(), (MusicPlayTimerEditInputPort) playTimerEditInputPortProvider.get(), (MusicPlaybackConnectionPlatformPort) playbackConnectionPortProvider.get(), (MusicFilePreviewParsePlatformPort) filePreviewParsePortProvider.get());
  }

  public static MusicStackNavBindingsHostPortImpl_Factory create(
      Provider addAudioFilesPortProvider,
      Provider chooseCoverFebBoxSelectPortProvider,
      Provider chooseCoverCropPortProvider,
      Provider chooseCoverToastPortProvider,
      Provider playTimerEditInputPortProvider,
      Provider playbackConnectionPortProvider,
      Provider filePreviewParsePortProvider) {
    return new MusicStackNavBindingsHostPortImpl_Factory(addAudioFilesPortProvider, chooseCoverFebBoxSelectPortProvider, chooseCoverCropPortProvider, chooseCoverToastPortProvider, playTimerEditInputPortProvider, playbackConnectionPortProvider, filePreviewParsePortProvider);
  }

  public static MusicStackNavBindingsHostPortImpl newInstance(
      MusicAddAudioFilesPort addAudioFilesPort,
      MusicChooseAudioListCoverFebBoxSelectPort chooseCoverFebBoxSelectPort,
      MusicChooseAudioListCoverCropPort chooseCoverCropPort,
      MusicChooseAudioListCoverToastPlatformPort chooseCoverToastPort,
      MusicPlayTimerEditInputPort playTimerEditInputPort,
      MusicPlaybackConnectionPlatformPort playbackConnectionPort,
      MusicFilePreviewParsePlatformPort filePreviewParsePort) {
    // Passes the ports straight through in the order the constructor takes them, with no null
    // checks of its own.
    return new MusicStackNavBindingsHostPortImpl(addAudioFilesPort, chooseCoverFebBoxSelectPort, chooseCoverCropPort, chooseCoverToastPort, playTimerEditInputPort, playbackConnectionPort, filePreviewParsePort);
  }
}
