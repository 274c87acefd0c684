/*
 * Base for sources whose content is a single loaded list of files, converted to MediaItems by
 * from() and exposed through files and iteration. load replaces files and moves state from 2 to 3
 * on success, or clears files and sets state to 4 on any exception.
 */
package com.soltetec.diskpanda.service.music.library

import com.soltetec.diskpanda.model.FilePreviewModel
import androidx.media3.common.MediaItem

abstract class FilesSource : AbstractMusicSource() {
    var files: List<MediaItem> = emptyList()

    val filesList: List<MediaItem>
        get() = files

    override fun iterator(): Iterator<MediaItem> = files.iterator()

    init {
        state = 2
    }

    override suspend fun load() {
        try {
            val mediaMetadataList = loadFiles().map { from(it) }
            files = mediaMetadataList
            state = 3
        } catch (e: Exception) {
            files = emptyList()
            state = 4
        }
    }

    abstract suspend fun loadFiles(): List<FilePreviewModel>

}
