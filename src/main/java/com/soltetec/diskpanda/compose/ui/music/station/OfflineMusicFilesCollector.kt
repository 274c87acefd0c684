/*
 * Converts each emitted list of FilePreviewModel into OfflineMusicFile entries and emits the
 * result downstream, keeping order and size, so an empty list is emitted as an empty list.
 */
package com.soltetec.diskpanda.compose.ui.music.station

import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.toOfflineMusicFile
import com.soltetec.diskpanda.model.FilePreviewModel

import kotlinx.coroutines.flow.FlowCollector

class OfflineMusicFilesCollector(
    private val collector: FlowCollector<List<OfflineMusicFile>>,
) : FlowCollector<List<FilePreviewModel>> {
    override suspend fun emit(value: List<FilePreviewModel>) {
        collector.emit(value.map {
            it.toOfflineMusicFile()
        })
    }
}
