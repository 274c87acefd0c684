/*
 * Forwards actor-list paging requests to the injected ActorListHostPort unchanged and returns the
 * flow that the host port builds.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge

import com.soltetec.diskpanda.feature.media.api.bridge.ActorListHostPort
import com.soltetec.diskpanda.feature.media.api.bridge.ActorListStore
import javax.inject.Inject

class ActorListStoreImpl @Inject constructor(private val hostPort: ActorListHostPort) : ActorListStore {
    override fun getActorsPager(imdbId: String) = hostPort.getActorsPager(imdbId)
}
