/*
 * Dagger factory for TtsControllerEnginePortImpl, which needs a Context, the article TTS settings
 * port, the presenter lifecycle port and the speech callback port. create() keeps four providers.
 * Each get() asks every provider for a value and hands the four values to newInstance, yielding a
 * new engine port per call.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleTtsSettingsPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerPresenterLifecyclePort;
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerSpeechCallbackPort;

public final class TtsControllerEnginePortImpl_Factory implements dagger.internal.Factory {

  private final dagger.internal.Provider<Context> contextProvider;

  private final dagger.internal.Provider<ChannelArticleTtsSettingsPort> articleTtsSettingsPortProvider;

  /**
   * Typed by the TtsControllerPresenterLifecyclePort interface, so whatever implementation is
   * bound for it is what the engine receives.
   */
  private final dagger.internal.Provider<TtsControllerPresenterLifecyclePort> lifecyclePortProvider;

  private final dagger.internal.Provider<TtsControllerSpeechCallbackPort> speechCallbackPortProvider;

  private TtsControllerEnginePortImpl_Factory(dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<ChannelArticleTtsSettingsPort> articleTtsSettingsPortProvider,
      dagger.internal.Provider<TtsControllerPresenterLifecyclePort> lifecyclePortProvider,
      dagger.internal.Provider<TtsControllerSpeechCallbackPort> speechCallbackPortProvider) {
    this.contextProvider = contextProvider;
    this.articleTtsSettingsPortProvider = articleTtsSettingsPortProvider;
    this.lifecyclePortProvider = lifecyclePortProvider;
    this.speechCallbackPortProvider = speechCallbackPortProvider;
  }

  @Override
  public TtsControllerEnginePortImpl get() {
    // Each provider is queried once per call, in constructor order: context, settings, lifecycle,
    // speech callback. A provider returning null passes that null straight into the constructor.
    return newInstance(contextProvider.get(), articleTtsSettingsPortProvider.get(), lifecyclePortProvider.get(), speechCallbackPortProvider.get());
  }

  /**
   * create() stores the providers without checking them. A null provider fails only when get()
   * dereferences it.
   */
  public static TtsControllerEnginePortImpl_Factory create(
      dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<ChannelArticleTtsSettingsPort> articleTtsSettingsPortProvider,
      dagger.internal.Provider<TtsControllerPresenterLifecyclePort> lifecyclePortProvider,
      dagger.internal.Provider<TtsControllerSpeechCallbackPort> speechCallbackPortProvider) {
    return new TtsControllerEnginePortImpl_Factory(contextProvider, articleTtsSettingsPortProvider, lifecyclePortProvider, speechCallbackPortProvider);
  }

  /**
   * Static, so the engine port can be built from concrete values without going through any
   * provider.
   */
  public static TtsControllerEnginePortImpl newInstance(Context context,
      ChannelArticleTtsSettingsPort articleTtsSettingsPort,
      TtsControllerPresenterLifecyclePort lifecyclePort,
      TtsControllerSpeechCallbackPort speechCallbackPort) {
    return new TtsControllerEnginePortImpl(context, articleTtsSettingsPort, lifecyclePort, speechCallbackPort);
  }
}
