/*
 * Host contract that supplies the actors for an imdbId as a Paging PagingData flow.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface ActorListHostPort {
    fun getActorsPager(imdbId: String): Flow<PagingData<MediaActorDto>>
}
