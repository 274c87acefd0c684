/*
 * Holds the paged files for one folder, plus music helpers. Factory.create binds a store to a
 * folder fid, which is why files takes no argument.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import androidx.paging.PagingData

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

import kotlinx.coroutines.flow.Flow

interface HomeFileListStore {
    val files: Flow<PagingData<FileItemDto>>

    fun isMusicFile(fileName: String): Boolean

    suspend fun buildMusicPlayJson(
        fileFid: String,
        file: FileItemDto,
    ): String

    interface Factory {
        fun create(fid: String): HomeFileListStore
    }
}
