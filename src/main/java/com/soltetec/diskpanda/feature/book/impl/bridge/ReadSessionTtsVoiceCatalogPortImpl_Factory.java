package com.soltetec.diskpanda.feature.book.impl.bridge;

import com.soltetec.diskpanda.core.data.tts.TtsVoiceRepository;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsPresenterFactoryPort;

import hq.e_2;

public final class ReadSessionTtsVoiceCatalogPortImpl_Factory implements e_2 {
  private final e_2 presenterFactoryPortProvider;

  private final e_2 ttsVoiceRepositoryProvider;

  private ReadSessionTtsVoiceCatalogPortImpl_Factory(
      e_2 presenterFactoryPortProvider,
      e_2 ttsVoiceRepositoryProvider) {
    this.presenterFactoryPortProvider = presenterFactoryPortProvider;
    this.ttsVoiceRepositoryProvider = ttsVoiceRepositoryProvider;
  }

  @Override
  public ReadSessionTtsVoiceCatalogPortImpl get() {
    // Presenter factory then repository; both are fetched fresh from their providers on every
    // get().
    return newInstance((ReadSessionTtsPresenterFactoryPort) presenterFactoryPortProvider.get(),
        (TtsVoiceRepository) ttsVoiceRepositoryProvider.get());
  }

  /**
   * Both parameters are e_2, so order is unchecked until get() casts.
   */
  public static ReadSessionTtsVoiceCatalogPortImpl_Factory create(
      e_2 presenterFactoryPortProvider,
      e_2 ttsVoiceRepositoryProvider) {
    return new ReadSessionTtsVoiceCatalogPortImpl_Factory(presenterFactoryPortProvider, ttsVoiceRepositoryProvider);
  }

  public static ReadSessionTtsVoiceCatalogPortImpl newInstance(
      ReadSessionTtsPresenterFactoryPort presenterFactoryPort, TtsVoiceRepository ttsVoiceRepository) {
    return new ReadSessionTtsVoiceCatalogPortImpl(presenterFactoryPort, ttsVoiceRepository);
  }
}
