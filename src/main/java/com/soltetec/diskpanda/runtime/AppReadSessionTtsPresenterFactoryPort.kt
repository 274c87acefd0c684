/*
 * Builds text-to-speech presenters for the reading session by passing application-scoped
 * dependencies and an integer type code to AbsTTSPresenter.getTTSPresenter. It then wraps the
 * result in TtsPresenterHandleAdapter, so callers only see a ReadSessionTtsPresenterHandle. The
 * factory keeps no state of its own between calls.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context
import com.soltetec.diskpanda.core.data.read.repository.ReadPreferencesRepository
import com.soltetec.diskpanda.core.data.settings.repository.OnlineConfigStore
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.feature.book.api.bridge.BookOnlineTtsNetworkPort
import com.soltetec.diskpanda.feature.book.api.bridge.BookTtsToastPlatformPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsPresenterFactoryPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsPresenterHandle
import com.soltetec.diskpanda.platform.tts.AbsTTSPresenter
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class AppReadSessionTtsPresenterFactoryPort @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val readPreferencesRepository: ReadPreferencesRepository,
    private val appStoragePaths: AppStoragePaths,
    private val onlineConfigStore: OnlineConfigStore,
    private val bookTtsToastPlatformPort: BookTtsToastPlatformPort,
    private val bookOnlineTtsNetworkPort: BookOnlineTtsNetworkPort,
) : ReadSessionTtsPresenterFactoryPort {
    /**
     * This is a fixed type code, and so is the one from ttsTypeOnlineXunfei. Both are plain
     * integers of the kind that createPresenter forwards unchanged as ttsType.
     */
    override fun ttsTypeLocal(): Int = 6

    override fun ttsTypeOnlineXunfei(): Int = 5

    override fun createPresenter(ttsType: Int): ReadSessionTtsPresenterHandle {
        // The presenter receives the application context, not a screen-level context, along with
        // the injected repositories and ports.
        val presenter = AbsTTSPresenter.getTTSPresenter(
            appContext,
            readPreferencesRepository,
            appStoragePaths,
            onlineConfigStore,
            bookTtsToastPlatformPort,
            bookOnlineTtsNetworkPort,
            ttsType,
        )
        // The adapter keeps the concrete AbsTTSPresenter type out of the feature-facing handle
        // interface.
        return TtsPresenterHandleAdapter(presenter)
    }
}
