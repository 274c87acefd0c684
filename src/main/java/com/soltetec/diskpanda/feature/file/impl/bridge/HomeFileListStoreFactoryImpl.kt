/*
 * Creates a new HomeFileListStoreImpl for each fid it is asked for. Every store it makes shares
 * the one injected host port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.feature.file.api.bridge.HomeFileListHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.HomeFileListStore
import javax.inject.Inject

class HomeFileListStoreFactoryImpl @Inject constructor(
    private val homeFileListHostPort: HomeFileListHostPort,
) : HomeFileListStore.Factory {
    override fun create(fid: String): HomeFileListStore {
        return HomeFileListStoreImpl(
            fid = fid,
            homeFileListHostPort = homeFileListHostPort,
        )
    }
}
