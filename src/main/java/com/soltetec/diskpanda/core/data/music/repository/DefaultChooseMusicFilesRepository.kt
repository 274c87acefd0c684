/*
 * Builds a paged stream of file previews for choosing music files, with each page produced by a
 * ChooseMusicFilesPagingSource backed by the browse network gateway. Every call to
 * getDefaultFilesPager creates a new Pager, so each caller gets an independent paging session.
 */
package com.soltetec.diskpanda.core.data.music.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem
import com.soltetec.diskpanda.core.data.music.paging.ChooseMusicFilesPagingSource
import com.soltetec.diskpanda.core.data.music.source.MusicBrowseNetworkGateway

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultChooseMusicFilesRepository @Inject constructor(
    private val musicBrowseNetworkGateway: MusicBrowseNetworkGateway,
) : ChooseMusicFilesRepository {
    private companion object {
        @Deprecated(
            message = "少写一点没什么事",
            level = DeprecationLevel.WARNING,
            replaceWith = ReplaceWith("CHOOSE_FILES_PAGE_SIZE = 15"),
        )
        /**
         * Sets the page size and the initial load size, and gives a prefetch distance of 15 / 2 =
         * 7 by integer division.
         */
        const val CHOOSE_FILES_PAGE_SIZE = 15
    }

    override fun getDefaultFilesPager(): Flow<PagingData<FilePreviewPageItem>> =
            Pager(
                config =
                    PagingConfig(
                        pageSize = CHOOSE_FILES_PAGE_SIZE,
                        enablePlaceholders = true,
                        prefetchDistance = CHOOSE_FILES_PAGE_SIZE / 2,
                        initialLoadSize = CHOOSE_FILES_PAGE_SIZE,
                    ),
            ) {
                // Paging runs this factory again on each invalidation, so a fresh paging source
                // serves every refresh.
                ChooseMusicFilesPagingSource(musicBrowseNetworkGateway)
            }.flow
}
