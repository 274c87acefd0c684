package com.soltetec.diskpanda.core.data.music.repository

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow

interface ChooseMusicFilesRepository {
    /**
     * Items are typed as Any, so collectors must cast each one themselves.
     */
    val defaultFilesPager: Flow<PagingData<Any>>
}
