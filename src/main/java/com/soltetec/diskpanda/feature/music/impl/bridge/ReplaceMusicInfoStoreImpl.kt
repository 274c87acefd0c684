/*
 * Acts as the store that callers use for music-info replacement, passing every call unchanged to
 * the runtime port. It keeps no state and adds no caching or checks. Ordering between server and
 * local writes, and how previews are built, are decided in the runtime port.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoStore
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoType

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

internal class ReplaceMusicInfoStoreImpl @Inject constructor(
    private val replaceMusicInfoRuntimePort: ReplaceMusicInfoRuntimePort,
) : ReplaceMusicInfoStore {

    /**
     * Suspends until the runtime port finishes both the server and local steps, and lets its
     * exceptions propagate to the caller.
     */
    override suspend fun applyReplace(
        type: ReplaceMusicInfoType,
        queryText: String,
        replaceText: String,
        replaceList: List<ReplaceMusicFileItem>,
    ) {
        replaceMusicInfoRuntimePort.applyReplace(
            type = type,
            queryText = queryText,
            replaceText = replaceText,
            replaceList = replaceList,
        )
    }

    /**
     * Returns the runtime port's list as is, so the preview items keep the fid and id that
     * applyReplace later needs.
     */
    override suspend fun findReplacePreview(
        type: ReplaceMusicInfoType,
        queryText: String,
        replaceText: String,
    ): List<ReplaceMusicFileItem> = replaceMusicInfoRuntimePort.findReplacePreview(
        type = type,
        queryText = queryText,
        replaceText = replaceText,
    )

    /**
     * Not suspending; the flow is cold and does no work until collected.
     */
    override fun observeMusicFiles(keyword: String): Flow<List<ReplaceMusicInfoFileItem>> =
        replaceMusicInfoRuntimePort.observeMusicFiles(keyword)
}
