/*
 * Carries picker results back to the create-music-list screen. A chosen cover and a chosen file
 * list each wait in a volatile slot until read once. File lists are also emitted on a shared flow
 * for collectors that are already listening.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverResult
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListPickerResultStore
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject

class CreateMusicListPickerResultStoreImpl @Inject constructor() : CreateMusicListPickerResultStore {

    @Volatile
    private var pendingCover: ChooseMusicListCoverResult? = null

    @Volatile
    private var pendingFiles: List<CreateMusicListFileItem>? = null

    /**
     * Uses no replay and one extra slot that drops the oldest value, so tryEmit never suspends or
     * fails. A slow collector sees only the newest list, and an emission with no collector is
     * lost; pendingFiles still holds it.
     */
    private val filesUpdates = MutableSharedFlow<List<CreateMusicListFileItem>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val filesResult: Flow<List<CreateMusicListFileItem>> = filesUpdates.asSharedFlow()

    override fun publishCover(result: ChooseMusicListCoverResult) {
        pendingCover = result
    }

    /**
     * Reads then clears the slot, so a second call returns null until publishCover runs again;
     * consumeFiles follows the same rule.
     */
    override fun consumeCover(): ChooseMusicListCoverResult? {
        val current = pendingCover
        pendingCover = null
        return current
    }

    override fun publishFiles(files: List<CreateMusicListFileItem>) {
        pendingFiles = files
        filesUpdates.tryEmit(files)
    }

    override fun consumeFiles(): List<CreateMusicListFileItem>? {
        val current = pendingFiles
        pendingFiles = null
        return current
    }
}
