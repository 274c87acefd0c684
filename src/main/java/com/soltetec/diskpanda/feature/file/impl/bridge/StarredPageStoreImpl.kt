/*
 * Implements the starred-page store by handing the pager request for a folder id straight to the
 * host port, with no caching or mapping in between.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.feature.file.api.bridge.StarredPageHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.StarredPageStore
import javax.inject.Inject

class StarredPageStoreImpl @Inject constructor(
    private val starredPageHostPort: StarredPageHostPort,
) : StarredPageStore {

    override fun getStarredPager(fid: String) =
        starredPageHostPort.getStarredPager(fid)
}
