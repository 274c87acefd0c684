/*
 * The save call returns Unit and takes a CoroutineScope with onStart, onSuccess and onFail
 * callbacks, so its outcome arrives through them, with onFail given a Throwable.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import kotlinx.coroutines.CoroutineScope

/** File-module port for saving a file note. */
interface CreateMarkStore {
    fun saveFileMark(
        scope: CoroutineScope,
        ownerUid: String,
        fid: String,
        content: String,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onFail: (Throwable) -> Unit,
    )
}
