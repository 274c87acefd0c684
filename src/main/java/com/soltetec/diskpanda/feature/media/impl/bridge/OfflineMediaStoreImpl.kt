/*
 * Default offline media store that hands both deletion and the media list flow straight to the
 * injected host port, without adding logic.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge

import com.soltetec.diskpanda.feature.media.api.bridge.OfflineMediaHostPort
import com.soltetec.diskpanda.feature.media.api.bridge.OfflineMediaItemDto
import com.soltetec.diskpanda.feature.media.api.bridge.OfflineMediaStore
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** 默认 [OfflineMediaStore] 实现，委托给 [OfflineMediaHostPort]。 */
class OfflineMediaStoreImpl @Inject constructor(
    private val hostPort: OfflineMediaHostPort,
) : OfflineMediaStore {
    override suspend fun deleteByImdbIdList(imdbIdList: List<String>, onDeleteFile: (String?) -> Unit) {
        hostPort.deleteByImdbIdList(imdbIdList, onDeleteFile)
    }

    /**
     * This getter reads the host port property on every access and does no caching of its own.
     */
    override val offlineMediaList: Flow<List<OfflineMediaItemDto>> get() = hostPort.offlineMediaList
}
