/*
 * Dagger factory for TtsControllerPresenterLifecyclePortImpl, which needs five dependencies: a
 * Context, the TTS voice repository, the article TTS settings port, the presenter platform port
 * and the local engine platform port. create() stores the five providers. Each get() draws one
 * value from every provider, in that order, and builds a new instance through newInstance, so no
 * instance is shared between calls by this factory.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.tts.TtsVoiceRepository;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleTtsSettingsPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerLocalEnginePlatformPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerPresenterPlatformPort;

public final class TtsControllerPresenterLifecyclePortImpl_Factory implements dagger.internal.Factory {

  private final dagger.internal.Provider<Context> contextProvider;

  private final dagger.internal.Provider<TtsVoiceRepository> ttsVoiceRepositoryProvider;

  private final dagger.internal.Provider<ChannelArticleTtsSettingsPort> articleTtsSettingsPortProvider;

  private final dagger.internal.Provider<TtsControllerPresenterPlatformPort> presenterPlatformPortProvider;

  /**
   * Typed by the TtsControllerLocalEnginePlatformPort interface, so the lifecycle port gets
   * whichever implementation is bound for it.
   */
  private final dagger.internal.Provider<TtsControllerLocalEnginePlatformPort> localEnginePlatformPortProvider;

  private TtsControllerPresenterLifecyclePortImpl_Factory(dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<TtsVoiceRepository> ttsVoiceRepositoryProvider,
      dagger.internal.Provider<ChannelArticleTtsSettingsPort> articleTtsSettingsPortProvider,
      dagger.internal.Provider<TtsControllerPresenterPlatformPort> presenterPlatformPortProvider,
      dagger.internal.Provider<TtsControllerLocalEnginePlatformPort> localEnginePlatformPortProvider) {
    this.contextProvider = contextProvider;
    this.ttsVoiceRepositoryProvider = ttsVoiceRepositoryProvider;
    this.articleTtsSettingsPortProvider = articleTtsSettingsPortProvider;
    this.presenterPlatformPortProvider = presenterPlatformPortProvider;
    this.localEnginePlatformPortProvider = localEnginePlatformPortProvider;
  }

  @Override
  public TtsControllerPresenterLifecyclePortImpl get() {
    // The providers are queried in constructor order, once each per call. A null value from any of
    // them goes into the constructor unchanged, because this factory adds no checks.
    return newInstance(contextProvider.get(), ttsVoiceRepositoryProvider.get(), articleTtsSettingsPortProvider.get(), presenterPlatformPortProvider.get(), localEnginePlatformPortProvider.get());
  }

  /**
   * Only stores the providers. A null provider is not rejected here and surfaces as
   * NullPointerException on the first get().
   */
  public static TtsControllerPresenterLifecyclePortImpl_Factory create(
      dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<TtsVoiceRepository> ttsVoiceRepositoryProvider,
      dagger.internal.Provider<ChannelArticleTtsSettingsPort> articleTtsSettingsPortProvider,
      dagger.internal.Provider<TtsControllerPresenterPlatformPort> presenterPlatformPortProvider,
      dagger.internal.Provider<TtsControllerLocalEnginePlatformPort> localEnginePlatformPortProvider) {
    return new TtsControllerPresenterLifecyclePortImpl_Factory(contextProvider, ttsVoiceRepositoryProvider, articleTtsSettingsPortProvider, presenterPlatformPortProvider, localEnginePlatformPortProvider);
  }

  /**
   * Static, so all five dependencies can be passed directly without wrapping them in providers.
   * The parameter order must match the constructor.
   */
  public static TtsControllerPresenterLifecyclePortImpl newInstance(Context context,
      TtsVoiceRepository ttsVoiceRepository,
      ChannelArticleTtsSettingsPort articleTtsSettingsPort,
      TtsControllerPresenterPlatformPort presenterPlatformPort,
      TtsControllerLocalEnginePlatformPort localEnginePlatformPort) {
    return new TtsControllerPresenterLifecyclePortImpl(context, ttsVoiceRepository, articleTtsSettingsPort, presenterPlatformPort, localEnginePlatformPort);
  }
}
