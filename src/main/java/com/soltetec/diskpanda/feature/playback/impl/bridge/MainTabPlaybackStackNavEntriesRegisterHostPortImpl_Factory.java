/*
 * Builds MainTabPlaybackStackNavEntriesRegisterHostPortImpl objects from three ports: session
 * arguments, file selection and the pay-success bridge host. create records one Provider per port.
 * Each get resolves all three and passes them to newInstance, which calls the constructor in the
 * same order.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileSelectPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackPaySuccessBridgeHostPort;
import com.soltetec.diskpanda.feature.playback.api.navigation.VideoPlaybackSessionArgsPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainTabPlaybackStackNavEntriesRegisterHostPortImpl_Factory implements Factory {
  private final Provider sessionArgsPortProvider;

  private final Provider fileSelectPortProvider;

  private final Provider paySuccessBridgeHostPortProvider;

  /**
   * The three providers must arrive in the order session args, file select, pay-success bridge.
   * The parameters are all raw Provider, so a swap compiles and only fails later at the casts in
   * get.
   */
  private MainTabPlaybackStackNavEntriesRegisterHostPortImpl_Factory(
      Provider sessionArgsPortProvider,
      Provider fileSelectPortProvider,
      Provider paySuccessBridgeHostPortProvider) {
    this.sessionArgsPortProvider = sessionArgsPortProvider;
    this.fileSelectPortProvider = fileSelectPortProvider;
    this.paySuccessBridgeHostPortProvider = paySuccessBridgeHostPortProvider;
  }

  @Override
  public MainTabPlaybackStackNavEntriesRegisterHostPortImpl get() {
    // Java evaluates these arguments left to right, so the providers are asked in declared order.
    // If one throws, the later ones are not called and no instance is built. Each cast rejects a
    // provider of the wrong type with ClassCastException.
    return newInstance((VideoPlaybackSessionArgsPort) sessionArgsPortProvider.get(), (PlaybackFileSelectPort) fileSelectPortProvider.get(), (VideoPlaybackPaySuccessBridgeHostPort) paySuccessBridgeHostPortProvider.get());
  }

  public static MainTabPlaybackStackNavEntriesRegisterHostPortImpl_Factory create(
      Provider sessionArgsPortProvider,
      Provider fileSelectPortProvider,
      Provider paySuccessBridgeHostPortProvider) {
    return new MainTabPlaybackStackNavEntriesRegisterHostPortImpl_Factory(sessionArgsPortProvider, fileSelectPortProvider, paySuccessBridgeHostPortProvider);
  }

  /**
   * Can also be called directly with ready ports to bypass providers. The argument order mirrors
   * the constructor's, and no null checks are made here.
   */
  public static MainTabPlaybackStackNavEntriesRegisterHostPortImpl newInstance(
      VideoPlaybackSessionArgsPort sessionArgsPort, PlaybackFileSelectPort fileSelectPort,
      VideoPlaybackPaySuccessBridgeHostPort paySuccessBridgeHostPort) {
    return new MainTabPlaybackStackNavEntriesRegisterHostPortImpl(sessionArgsPort, fileSelectPort, paySuccessBridgeHostPort);
  }
}
