package com.soltetec.diskpanda.feature.media.impl.bridge

import com.soltetec.diskpanda.feature.media.api.bridge.ActorListHostPort
import com.soltetec.diskpanda.feature.media.api.bridge.ActorListStore

/**
 * Pure pass-through to the host port; no caching, so each call yields a new pager flow.
 */
class ActorListStoreImpl(private val hostPort: ActorListHostPort) : ActorListStore {
    override fun getActorsPager(imdbId: String) = hostPort.getActorsPager(imdbId)
}
