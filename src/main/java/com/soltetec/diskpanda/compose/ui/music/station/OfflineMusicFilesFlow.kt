/*
 * Adapts an upstream flow of FilePreviewModel lists to OfflineMusicFile lists by collecting it
 * through a new OfflineMusicFilesCollector on each collection.
 */
package com.soltetec.diskpanda.compose.ui.music.station

import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.model.FilePreviewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OfflineMusicFilesFlow(
    private val upstream: Flow<List<FilePreviewModel>>,
) : Flow<List<OfflineMusicFile>> {
    override suspend fun collect(collector: FlowCollector<List<OfflineMusicFile>>) {
        upstream.collect(OfflineMusicFilesCollector(collector))
    }
}
