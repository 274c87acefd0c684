/*
 * Builds a MoveFileStore for one move dialog. It pairs the dialog's nav key and coroutine scope
 * with the single injected host port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileStore
import com.soltetec.diskpanda.feature.file.api.navigation.MoveFileNavKey
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

class MoveFileStoreFactoryImpl @Inject constructor(
    private val hostPort: MoveFileHostPort,
) : MoveFileStore.Factory {

    /**
     * A new store is built on every call, and its work runs in the scope the caller owns.
     */
    override fun create(navKey: MoveFileNavKey, scope: CoroutineScope): MoveFileStore =
        MoveFileStoreImpl(navKey, scope, hostPort)
}
