/*
 * Contract for the recent-files screen: it pages recent items and emits refresh signals. It also
 * turns a clicked file into a RecentFileOpenContext, which openFile then needs.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context

import androidx.paging.PagingData

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

import kotlinx.coroutines.flow.Flow

interface RecentHostPort {

    fun recentFiles(): Flow<PagingData<RecentListItemDto>>

    val refreshSignals: Flow<Unit>

    /**
     * Failure comes back inside Result instead of being thrown; pass a successful context to
     * openFile.
     */
    suspend fun resolveFileOpen(clicked: FileItemDto, timeFormat: String, groupItems: List<RecentListItemDto>): Result<RecentFileOpenContext>

    fun openFile(context: Context, file: FileItemDto, openContext: RecentFileOpenContext)

    /**
     * Takes a non-null string, while RecentFileOpenContext.musicPlayJson is nullable.
     */
    fun openMusicPlay(navigator: Navigator, musicPlayJson: String)

    fun openMoreAction(navigator: Navigator, file: FileItemDto)
}
