/*
 * Keeps the latest delete request and the latest file change as state flows that start at null.
 * Each call replaces the previous value, so a slow collector sees only the newest.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

object FileState {

    private val _removeState: MutableStateFlow<DeleteFileState?> = MutableStateFlow(null)

    val removeState = _removeState.asStateFlow()

    private val _changeState: MutableStateFlow<FileChangedState?> = MutableStateFlow(null)

    val changeState = _changeState.asSharedFlow()


    /**
     * A value equal to the current one emits nothing to collectors.
     */
    fun fileChanged(state: FileChangedState) {
        _changeState.value = state
    }

    fun removeFile(fid: String) {
        _removeState.value = DeleteFileState(listOf(fid))
    }

    fun removeFiles(fids: List<String>) {
        _removeState.value = DeleteFileState(fids)
    }


}
