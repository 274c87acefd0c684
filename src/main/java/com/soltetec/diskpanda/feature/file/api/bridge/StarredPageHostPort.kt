/*
 * Joins the starred list's data and platform needs for a host: a pager keyed by fid, file opening
 * with a row snapshot, more-actions, and music opening.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import androidx.paging.PagingData
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import kotlinx.coroutines.flow.Flow

interface StarredPageHostPort {
    fun getStarredPager(fid: String): Flow<PagingData<StarredFileItemDto>>
    fun openFile(context: Context, item: StarredFileItemDto, snapshot: List<StarredFileItemDto>)
    /**
     * Takes a FileItemDto, not a StarredFileItemDto, so a caller holding a starred row must supply
     * a FileItemDto.
     */
    fun openMoreAction(navigator: Navigator, file: FileItemDto)
    fun openMusicFile(context: Context, item: StarredFileItemDto, navigator: Navigator)
}
