package com.soltetec.diskpanda.feature.channel.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.tts.TtsVoiceRepository;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleTtsSettingsPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerLocalEnginePlatformPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerPresenterPlatformPort;

/**
 * Factory for TtsControllerPresenterLifecyclePortImpl, which depends on a Context, the TTS voice
 * repository, article TTS settings, a presenter platform port and a local engine platform port.
 */
public final class TtsControllerPresenterLifecyclePortImpl_Factory implements hq.e_2 {

  private final hq.e_2<Context> contextProvider;

  private final hq.e_2<TtsVoiceRepository> ttsVoiceRepositoryProvider;

  private final hq.e_2<ChannelArticleTtsSettingsPort> articleTtsSettingsPortProvider;

  private final hq.e_2<TtsControllerPresenterPlatformPort> presenterPlatformPortProvider;

  private final hq.e_2<TtsControllerLocalEnginePlatformPort> localEnginePlatformPortProvider;

  private TtsControllerPresenterLifecyclePortImpl_Factory(hq.e_2<Context> contextProvider,
      hq.e_2<TtsVoiceRepository> ttsVoiceRepositoryProvider,
      hq.e_2<ChannelArticleTtsSettingsPort> articleTtsSettingsPortProvider,
      hq.e_2<TtsControllerPresenterPlatformPort> presenterPlatformPortProvider,
      hq.e_2<TtsControllerLocalEnginePlatformPort> localEnginePlatformPortProvider) {
    this.contextProvider = contextProvider;
    this.ttsVoiceRepositoryProvider = ttsVoiceRepositoryProvider;
    this.articleTtsSettingsPortProvider = articleTtsSettingsPortProvider;
    this.presenterPlatformPortProvider = presenterPlatformPortProvider;
    this.localEnginePlatformPortProvider = localEnginePlatformPortProvider;
  }

  @Override
  public TtsControllerPresenterLifecyclePortImpl get() {
    // Every get() resolves all five providers in declaration order and constructs a new lifecycle
    // port; whether any dependency is shared between instances is left entirely to the providers
    // supplied to create().
    return newInstance(contextProvider.get(), ttsVoiceRepositoryProvider.get(), articleTtsSettingsPortProvider.get(), presenterPlatformPortProvider.get(), localEnginePlatformPortProvider.get());
  }

  /**
   * Wraps the five providers without resolving them, so no dependency is built until get() is
   * called.
   */
  public static TtsControllerPresenterLifecyclePortImpl_Factory create(
      hq.e_2<Context> contextProvider,
      hq.e_2<TtsVoiceRepository> ttsVoiceRepositoryProvider,
      hq.e_2<ChannelArticleTtsSettingsPort> articleTtsSettingsPortProvider,
      hq.e_2<TtsControllerPresenterPlatformPort> presenterPlatformPortProvider,
      hq.e_2<TtsControllerLocalEnginePlatformPort> localEnginePlatformPortProvider) {
    return new TtsControllerPresenterLifecyclePortImpl_Factory(contextProvider, ttsVoiceRepositoryProvider, articleTtsSettingsPortProvider, presenterPlatformPortProvider, localEnginePlatformPortProvider);
  }

  /**
   * Static construction path that skips the providers; the five arguments must stay in the same
   * order as the TtsControllerPresenterLifecyclePortImpl constructor, since several share no type
   * check beyond their interface.
   */
  public static TtsControllerPresenterLifecyclePortImpl newInstance(Context context,
      TtsVoiceRepository ttsVoiceRepository,
      ChannelArticleTtsSettingsPort articleTtsSettingsPort,
      TtsControllerPresenterPlatformPort presenterPlatformPort,
      TtsControllerLocalEnginePlatformPort localEnginePlatformPort) {
    return new TtsControllerPresenterLifecyclePortImpl(context, ttsVoiceRepository, articleTtsSettingsPort, presenterPlatformPort, localEnginePlatformPort);
  }
}
