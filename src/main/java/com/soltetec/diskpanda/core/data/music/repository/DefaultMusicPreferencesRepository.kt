/*
 * Stores per-user music playback preferences by forwarding each read and write to
 * MusicPreferencesDataSource, keyed by the uid from CurrentUserUidProvider.originalUid(). No state
 * is held here, so every value lives in the data source under the account that was current when
 * the call was made.
 */
package com.soltetec.diskpanda.core.data.music.repository

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.datastore.preferences.music.MusicPreferencesDataSource
import javax.inject.Inject

class DefaultMusicPreferencesRepository @Inject constructor(
    private val musicPreferencesDataSource: MusicPreferencesDataSource,
    private val currentUserUidProvider: CurrentUserUidProvider,
) : MusicPreferencesRepository {

    /**
     * The uid is looked up on every call rather than cached, so an account switch applies from the
     * next read or write onward.
     */
    private fun uid(): String = currentUserUidProvider.originalUid()

    override fun getLastMusicItemJson(): String? = musicPreferencesDataSource.getLastMusicItemJson(uid())

    override fun setLastMusicItemJson(json: String) {
        musicPreferencesDataSource.setLastMusicItemJson(uid(), json)
    }

    override fun clearLastMusicItem() {
        musicPreferencesDataSource.clearLastMusicItem(uid())
    }

    override fun getLastPlayMusic(default: String): String =
        musicPreferencesDataSource.getLastPlayMusic(uid(), default)

    override fun setLastPlayMusic(value: String) {
        musicPreferencesDataSource.setLastPlayMusic(uid(), value)
    }

    override fun getMusicPlayMode(default: String): String =
        musicPreferencesDataSource.getMusicPlayMode(uid(), default)

    override fun setMusicPlayMode(mode: String) {
        musicPreferencesDataSource.setMusicPlayMode(uid(), mode)
    }
}
