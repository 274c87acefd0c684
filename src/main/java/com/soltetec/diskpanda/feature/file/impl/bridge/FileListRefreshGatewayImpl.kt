/*
 * Exposes the shared FileListRefreshState flows through the FileListRefreshGateway interface, so
 * data-layer code can watch list refreshes without using that object directly.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.common.FileListRefreshState
import com.soltetec.diskpanda.core.data.filelist.source.FileListRefreshGateway
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FileListRefreshGatewayImpl @Inject constructor() : FileListRefreshGateway {
    override val refreshEvents: Flow<Unit> = FileListRefreshState.refreshEvents
    override val refreshSignal: Flow<Unit> = FileListRefreshState.refreshState
}
