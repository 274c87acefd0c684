/*
 * Joins share-list platform actions and share-list data in one host contract: refresh signals,
 * opening a file with a snapshot list, more-actions, paging, and more-action preparation.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import kotlinx.coroutines.flow.Flow

interface ShareFileListHostPort {
    val refreshSignals: Flow<Unit>
    fun openFile(context: Context, file: FileItemDto, snapshot: List<FileItemDto>)
    fun openMoreAction(navigator: Navigator, file: FileItemDto)
    /**
     * Takes the list type directly, like ShareFileListStore.Factory.create(type), whereas a
     * store's pageSource takes none.
     */
    suspend fun pageSource(type: Int): ShareFileListStore.PageSource
    suspend fun prepareMoreAction(fileFid: String)
}
