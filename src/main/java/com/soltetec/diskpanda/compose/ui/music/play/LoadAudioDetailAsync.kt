/*
 * Starts fetchAudioDetail as an async child of the receiver scope, so the detail loads alongside
 * other work and is awaited later.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.soltetec.diskpanda.model.AudioDetail
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

private fun CoroutineScope.loadAudioDetailAsync(filePreviewModel: FilePreviewModel): Deferred<AudioDetail> {
    return async {
        fetchAudioDetail(filePreviewModel)
    }
}
