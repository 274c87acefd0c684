package com.soltetec.diskpanda.feature.account.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * 团队活动信息。
 */
interface TeamActivityStore {
    /**
     * Element type is star-projected, so collectors must cast each value themselves.
     */
    val teamActivityFlow: Flow<*>
}
