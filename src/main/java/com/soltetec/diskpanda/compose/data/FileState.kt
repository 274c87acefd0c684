/*
 * Holds the latest pending file removal and file change, so collectors can filter or rewrite their
 * loaded file lists. Both start as null, which collectors receive first.
 */
package com.soltetec.diskpanda.compose.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

object FileState {
    private val _removeState: MutableStateFlow<FileRemoveState?> = MutableStateFlow(null)
    val removeState: StateFlow<FileRemoveState?> = _removeState.asStateFlow()

    private val _changeState = MutableStateFlow<FileChangedState?>(null)
    /**
     * Still backed by a StateFlow, so an emission equal to the current data class value, such as
     * the same fid and collect again, is dropped.
     */
    val changeState = _changeState.asSharedFlow()

    fun fileChanged(state: FileChangedState) {
        _changeState.tryEmit(state)
    }

    fun removeFile(fid: String) {
        _removeState.tryEmit(DeleteFileState(listOf(fid)))
    }

    fun removeFiles(fids: List<String>) {
        _removeState.tryEmit(DeleteFileState(fids))
    }

}
