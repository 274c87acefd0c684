/*
 * Delivers a chosen image file as a one-shot event to whoever collects selectedFiles.
 */
package com.soltetec.diskpanda.core.common

import java.io.File
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object ChooseImageFileState {

    private val _selectedFiles = MutableSharedFlow<File>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val selectedFiles: Flow<File> = _selectedFiles.asSharedFlow()

    fun postSelected(file: File) {
        // Never suspends. A lagging collector sees only the newest file, and nothing is replayed
        // to collectors that start later.
        _selectedFiles.tryEmit(file)
    }
}
