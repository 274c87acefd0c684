/*
 * Builds a new search source for each call, reading the view model's searchKeyword at that moment,
 * so a changed keyword applies only to sources created afterwards.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.paging.PagingSource

import com.soltetec.diskpanda.db.entity.MusicFileEntity

class SearchPagingSourceFactory(private val vm: AllMusicViewModel) :
    (() -> PagingSource<Int, MusicFileEntity>) {
    override operator fun invoke(): PagingSource<Int, MusicFileEntity> =
        vm.musicFileDao.searchMusicByKeywordPagingSource(vm.searchKeyword)
}
