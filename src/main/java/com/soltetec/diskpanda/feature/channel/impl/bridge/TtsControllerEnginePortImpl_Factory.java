package com.soltetec.diskpanda.feature.channel.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleTtsSettingsPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerPresenterLifecyclePort;
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerSpeechCallbackPort;

/**
 * Factory for TtsControllerEnginePortImpl, which needs a Context, article TTS settings, a
 * presenter lifecycle port and a speech callback port.
 */
public final class TtsControllerEnginePortImpl_Factory implements hq.e_2 {

  private final hq.e_2<Context> contextProvider;

  private final hq.e_2<ChannelArticleTtsSettingsPort> articleTtsSettingsPortProvider;

  private final hq.e_2<TtsControllerPresenterLifecyclePort> lifecyclePortProvider;

  private final hq.e_2<TtsControllerSpeechCallbackPort> speechCallbackPortProvider;

  private TtsControllerEnginePortImpl_Factory(hq.e_2<Context> contextProvider,
      hq.e_2<ChannelArticleTtsSettingsPort> articleTtsSettingsPortProvider,
      hq.e_2<TtsControllerPresenterLifecyclePort> lifecyclePortProvider,
      hq.e_2<TtsControllerSpeechCallbackPort> speechCallbackPortProvider) {
    this.contextProvider = contextProvider;
    this.articleTtsSettingsPortProvider = articleTtsSettingsPortProvider;
    this.lifecyclePortProvider = lifecyclePortProvider;
    this.speechCallbackPortProvider = speechCallbackPortProvider;
  }

  @Override
  public TtsControllerEnginePortImpl get() {
    // All four providers are resolved in this fixed order on every call, and each call yields a
    // new engine port, so nothing is cached here.
    return newInstance(contextProvider.get(), articleTtsSettingsPortProvider.get(), lifecyclePortProvider.get(), speechCallbackPortProvider.get());
  }

  public static TtsControllerEnginePortImpl_Factory create(
      hq.e_2<Context> contextProvider,
      hq.e_2<ChannelArticleTtsSettingsPort> articleTtsSettingsPortProvider,
      hq.e_2<TtsControllerPresenterLifecyclePort> lifecyclePortProvider,
      hq.e_2<TtsControllerSpeechCallbackPort> speechCallbackPortProvider) {
    return new TtsControllerEnginePortImpl_Factory(contextProvider, articleTtsSettingsPortProvider, lifecyclePortProvider, speechCallbackPortProvider);
  }

  /**
   * Static construction path; the four arguments are passed straight through in the same order the
   * TtsControllerEnginePortImpl constructor declares them, so reordering either side breaks the
   * wiring.
   */
  public static TtsControllerEnginePortImpl newInstance(Context context,
      ChannelArticleTtsSettingsPort articleTtsSettingsPort,
      TtsControllerPresenterLifecyclePort lifecyclePort,
      TtsControllerSpeechCallbackPort speechCallbackPort) {
    return new TtsControllerEnginePortImpl(context, articleTtsSettingsPort, lifecyclePort, speechCallbackPort);
  }
}
