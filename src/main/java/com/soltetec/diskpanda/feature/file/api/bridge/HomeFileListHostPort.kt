/*
 * Bundles what the home file list needs from its host: a paged file flow for one folder fid,
 * building a music play JSON string, and opening music, more-action or file views.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

import kotlinx.coroutines.flow.Flow

interface HomeFileListHostPort {
    fun files(fid: String): Flow<androidx.paging.PagingData<FileItemDto>>

    /**
     * The String returned here is the musicPlayJson that openMusicPlay takes, so it is built
     * before openMusicPlay is called.
     */
    suspend fun buildMusicPlayJson(
        fileFid: String,
        file: FileItemDto,
    ): String

    fun openMusicPlay(
        navigator: com.soltetec.diskpanda.core.navigation.Navigator,
        musicPlayJson: String,
    )

    fun openMoreAction(
        navigator: com.soltetec.diskpanda.core.navigation.Navigator,
        file: FileItemDto,
    )

    /**
     * snapshot passes a list of items along with the chosen file.
     */
    fun openFile(
        context: Context,
        file: FileItemDto,
        snapshot: List<FileItemDto>,
    )
}
