package com.soltetec.diskpanda.feature.account.api.bridge

import kotlinx.coroutines.flow.Flow

interface HideFileStore {
    /**
     * The element type is erased to a star projection, so consumers cast items themselves.
     */
    val hideFilesFlow: Flow<*>
    suspend fun setHideTime(fid: String, seconds: Int)
    suspend fun cancelHideFile(fid: String)
}
