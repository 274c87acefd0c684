/*
 * Makes one MediaListStore per page config. Every store shares the single injected host port and
 * forwards to it.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge

import com.soltetec.diskpanda.feature.media.api.bridge.MediaListHostPort
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListPageConfig
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListStore
import javax.inject.Inject

class MediaListStoreFactoryImpl @Inject constructor(
    private val hostPort: MediaListHostPort,
) : MediaListStore.Factory {
    /**
     * Nothing is cached, so two calls with the same config return separate stores.
     */
    override fun create(config: MediaListPageConfig): MediaListStore = MediaListStoreImpl(config, hostPort)
}
