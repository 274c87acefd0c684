/*
 * Holds the sibling preview models as one shared state that is observed through siblingFiles or
 * read once through currentSiblingFiles.
 */
package com.soltetec.diskpanda.core.common

import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object FilePreviewContextState {

    private val _siblingFiles = MutableStateFlow<List<FilePreviewModel>>(emptyList())

    val siblingFiles: StateFlow<List<FilePreviewModel>> = _siblingFiles.asStateFlow()

    fun currentSiblingFiles(): List<FilePreviewModel> {
        return _siblingFiles.value
    }

    /**
     * Replaces the whole list, and StateFlow skips a list equal to the current one, so collectors
     * see no emission then.
     */
    fun setSiblingFiles(files: List<FilePreviewModel>) {
        _siblingFiles.value = files
    }
}
