/*
 * Exposes the cover chooser's state as a nullable StateFlow and its one-off events as a
 * SharedFlow. The init method supplies the fid, fidOrg, thumbs and cacheDir. The remaining methods
 * receive selection, crop, save and teardown actions.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import java.io.File
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlow

interface VideoChooseCoverStore {
    val uiState: StateFlow<VideoChooseCoverUiState?>

    val events: SharedFlow<VideoChooseCoverEvent>

    fun init(fid: String, fidOrg: String, imdbThumb: String, thumb: String, cacheDir: File)

    fun selectScreenshot(index: Int)

    fun selectImdbPoster()

    fun onCropSuccess(croppedFile: File)

    fun onCropCancelled()

    fun onSaveClick()

    fun clearScreenshotsOnDestroy()
}
