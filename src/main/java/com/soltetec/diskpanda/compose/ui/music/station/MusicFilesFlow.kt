/*
 * Wraps an upstream flow so that every collection routes its emissions through a new
 * MusicFilesCollector, which means an empty emission causes a server fetch and a save on each
 * collection.
 */
package com.soltetec.diskpanda.compose.ui.music.station

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.soltetec.diskpanda.model.FilePreviewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MusicFilesFlow(
    private val upstream: Flow<List<FilePreviewModel>>,
    private val dataStore: DataStore<Preferences>,
) : Flow<List<FilePreviewModel>> {
    override suspend fun collect(collector: FlowCollector<List<FilePreviewModel>>) {
        upstream.collect(MusicFilesCollector(collector, dataStore))
    }
}
