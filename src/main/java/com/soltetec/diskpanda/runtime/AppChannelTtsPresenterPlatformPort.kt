/*
 * Builds TTS presenters for the channel feature and supplies two fixed integer type codes.
 * createPresenter passes the application context, the five injected dependencies and the requested
 * type to AbsTTSPresenter.getTTSPresenter. It then wraps the result in
 * TtsControllerPresenterHandleAdapter, so callers only see the TtsControllerPresenterHandle
 * interface. No mutable state is kept here, and each call creates a new adapter.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context

import com.soltetec.diskpanda.core.data.read.repository.ReadPreferencesRepository
import com.soltetec.diskpanda.core.data.settings.repository.OnlineConfigStore
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.feature.book.api.bridge.BookOnlineTtsNetworkPort
import com.soltetec.diskpanda.feature.book.api.bridge.BookTtsToastPlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerPresenterHandle
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerPresenterPlatformPort
import com.soltetec.diskpanda.platform.tts.AbsTTSPresenter
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * 创建 [AbsTTSPresenter] 并提供本地 / 线上 TTS 类型值。
 */
class AppChannelTtsPresenterPlatformPort @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val readPreferencesRepository: ReadPreferencesRepository,
    private val appStoragePaths: AppStoragePaths,
    private val onlineConfigStore: OnlineConfigStore,
    private val bookTtsToastPlatformPort: BookTtsToastPlatformPort,
    private val bookOnlineTtsNetworkPort: BookOnlineTtsNetworkPort
) : TtsControllerPresenterPlatformPort {
    /**
     * Returns the constant 5 on every call, one of the int codes that createPresenter forwards as
     * ttsType.
     */
    override fun ttsTypeOnlineXunfei(): Int = 5

    /**
     * Returns the constant 6 on every call, with no lookup or configuration involved.
     */
    override fun ttsTypeLocal(): Int = 6

    override fun createPresenter(ttsType: Int): TtsControllerPresenterHandle {
        // The injected application context is passed in rather than any caller context, so the
        // presenter is never handed an Activity from here.
        val presenter = AbsTTSPresenter.getTTSPresenter(
            appContext,
            readPreferencesRepository,
            appStoragePaths,
            onlineConfigStore,
            bookTtsToastPlatformPort,
            bookOnlineTtsNetworkPort,
            ttsType
        )
        // Callers get only the feature-side handle type, never the platform presenter class.
        return TtsControllerPresenterHandleAdapter(presenter)
    }
}
