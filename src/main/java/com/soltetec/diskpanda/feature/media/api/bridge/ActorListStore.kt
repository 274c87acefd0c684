/*
 * Offers the same paged actor query as ActorListHostPort, keyed by imdbId.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface ActorListStore {
    fun getActorsPager(imdbId: String): Flow<PagingData<MediaActorDto>>
}
