/*
 * Dagger factory that builds a TtsVoiceCachePortImpl from a TtsVoiceRepository. create() stores
 * the repository provider. Each get() reads it once and constructs a new cache port through
 * newInstance.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.tts.TtsVoiceRepository;

public final class TtsVoiceCachePortImpl_Factory implements dagger.internal.Factory {

  private final dagger.internal.Provider<TtsVoiceRepository> ttsVoiceRepositoryProvider;

  private TtsVoiceCachePortImpl_Factory(
      dagger.internal.Provider<TtsVoiceRepository> ttsVoiceRepositoryProvider) {
    // A null provider is kept as is and fails only when get() calls it.
    this.ttsVoiceRepositoryProvider = ttsVoiceRepositoryProvider;
  }

  @Override
  public TtsVoiceCachePortImpl get() {
    return newInstance(ttsVoiceRepositoryProvider.get());
  }

  public static TtsVoiceCachePortImpl_Factory create(
      dagger.internal.Provider<TtsVoiceRepository> ttsVoiceRepositoryProvider) {
    return new TtsVoiceCachePortImpl_Factory(ttsVoiceRepositoryProvider);
  }

  public static TtsVoiceCachePortImpl newInstance(TtsVoiceRepository ttsVoiceRepository) {
    return new TtsVoiceCachePortImpl(ttsVoiceRepository);
  }
}
