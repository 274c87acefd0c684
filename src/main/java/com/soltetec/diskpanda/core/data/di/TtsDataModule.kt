/*
 * Exposes TtsVoiceRepository to the application graph through its default implementation, cached
 * as one shared instance.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.tts.DefaultTtsVoiceRepository
import com.soltetec.diskpanda.core.data.tts.TtsVoiceRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class TtsDataModule {
    /**
     * TTS 语音仓库绑定到默认实现。
     */
    @Binds
    @Singleton
    abstract fun bindTtsVoiceRepository(
        repository: DefaultTtsVoiceRepository,
    ): TtsVoiceRepository
}
