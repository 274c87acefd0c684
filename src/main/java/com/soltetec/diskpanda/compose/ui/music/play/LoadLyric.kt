/*
 * Asks the view model for a track's lyric file and turns any Exception from getLyric into null, so
 * callers get null instead of an error.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.soltetec.diskpanda.model.AudioDetail
import com.soltetec.diskpanda.model.FilePreviewModel
import java.io.File

private suspend fun loadLyric(viewModel: MusicPlayViewModel, filePreviewModel: FilePreviewModel, detail:AudioDetail): File? {
    val lyricFile = try {
        viewModel.getLyric(filePreviewModel,detail)
    } catch (e: Exception) {
        null
    }
    return lyricFile
}
