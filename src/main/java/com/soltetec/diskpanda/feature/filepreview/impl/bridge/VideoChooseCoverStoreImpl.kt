/*
 * Drives a video cover picker. init resets any earlier session and may download the given thumb;
 * it then fetches frame shots one at a time through the host port and appends each to the UI
 * state's screenshot list. The user picks either the imdb poster or a screenshot. onSaveClick
 * turns that choice into a local file and emits a LaunchCrop event. The crop result returns
 * through onCropSuccess, which uploads and emits CoverSaved, or through onCropCancelled. Every
 * coroutine runs on the main dispatcher under one supervisor job, and resetSession cancels its
 * children.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.net.Uri
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoChooseCoverEvent
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoChooseCoverHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoChooseCoverStore
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoChooseCoverUiState
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class VideoChooseCoverStoreImpl @Inject constructor(
    private val hostPort: VideoChooseCoverHostPort,
) : VideoChooseCoverStore, CoroutineScope {

    /**
     * A SupervisorJob keeps one failing child from cancelling its siblings. cancelChildren in
     * resetSession stops pending work but leaves the scope usable for the next init.
     */
    private val supervisorJob = SupervisorJob()
    override val coroutineContext: CoroutineContext = Dispatchers.Main + supervisorJob

    private val _uiState = MutableStateFlow(VideoChooseCoverUiState())
    override val uiState: StateFlow<VideoChooseCoverUiState> = _uiState.asStateFlow()

    /**
     * One extra buffer slot lets emit return for a single event that no collector has taken yet. A
     * second unconsumed event makes emit suspend.
     */
    private val _events = MutableSharedFlow<VideoChooseCoverEvent>(extraBufferCapacity = 1)
    override val events: SharedFlow<VideoChooseCoverEvent> = _events.asSharedFlow()

    private var fid: String = ""
    private var fidOrg: String = ""
    private var cacheDir: File? = null

    private fun loadThumbFile(thumb: String) {
        launch {
            val file = try {
                hostPort.downloadToCache(thumb)
            } catch (ce: CancellationException) {
                // Rethrowing here lets resetSession's cancellation end the coroutine instead of
                // falling into the generic catch and starting frame shots.
                throw ce
            } catch (_: Exception) {
                // If the thumb cannot be downloaded, only the frame shots are loaded for this
                // session.
                loadVideoFrameShot()
                return@launch
            }
            _uiState.update {
                // The thumb is appended to the list that resetSession emptied, so if it is
                // non-null it is entry 0. If the imdb header shows, selection stays on the poster
                // (index -1).
                it.copy(
                    imdbSelected = it.showImdbHeader,
                    screenshotFiles = it.screenshotFiles + listOfNotNull(file),
                    selectedScreenshotIndex = if (it.showImdbHeader) -1 else 0,
                )
            }
            loadVideoFrameShot()
        }
    }

    private fun loadVideoFrameShot() {
        _uiState.update { it.copy(loadingMore = true) }
        launch {
            try {
                // Shots are fetched in sequence, and null results are skipped, so the list can
                // hold fewer than five. With a count of 5, loadingMore stays true until index 4
                // finishes.
                repeat(VIDEO_FRAME_SHOT_COUNT) { index ->
                    val file = hostPort.fetchVideoFrameShot(fid)
                    _uiState.update {
                        it.copy(
                            screenshotFiles = it.screenshotFiles + listOfNotNull(file),
                            loadingMore = index < VIDEO_FRAME_SHOT_COUNT - 1,
                        )
                    }
                }
            } catch (ce: CancellationException) {
                throw ce
            } catch (_: Exception) {
                // Shots that were added before the failure stay in the list.
                _uiState.update { it.copy(loadingMore = false) }
            }
        }
    }

    private fun resetSession() {
        supervisorJob.cancelChildren()
        // Each file is deleted before the state is replaced, and a failed delete is ignored.
        _uiState.value.screenshotFiles.forEach {
            runCatching { it.delete() }
        }
        fid = ""
        fidOrg = ""
        cacheDir = null
        _uiState.value = VideoChooseCoverUiState()
    }

    override fun clearScreenshotsOnDestroy() {
        resetSession()
    }

    override fun init(
        fid: String,
        fidOrg: String,
        imdbThumb: String,
        thumb: String,
        cacheDir: File,
    ) {
        resetSession()
        this.fid = fid
        this.fidOrg = fidOrg
        this.cacheDir = cacheDir
        // A blank imdb thumb hides the header and leaves the poster unselected.
        val showImdbHeader = imdbThumb.isNotBlank()
        _uiState.update {
            it.copy(
                imdbThumb = imdbThumb,
                showImdbHeader = showImdbHeader,
                imdbSelected = showImdbHeader,
            )
        }
        // The thumb loads only when it is non-blank and getFileExtension returns a different value
        // for it than for imdbThumb. Otherwise only frame shots load.
        if (thumb.isNotBlank() && hostPort.getFileExtension(thumb) != hostPort.getFileExtension(imdbThumb)) {
            loadThumbFile(thumb)
        } else {
            loadVideoFrameShot()
        }
    }

    override fun selectImdbPoster() {
        _uiState.update { it.copy(imdbSelected = true, selectedScreenshotIndex = -1) }
    }

    override fun selectScreenshot(index: Int) {
        _uiState.update { it.copy(imdbSelected = false, selectedScreenshotIndex = index) }
    }

    override fun onSaveClick() {
        val state = _uiState.value
        // && binds tighter than ||. Saving goes ahead if the poster is selected and non-blank, or
        // if any screenshot index is at least 0.
        if (state.imdbSelected && state.imdbThumb.isNotBlank() || state.selectedScreenshotIndex >= 0) {
            _uiState.update { it.copy(loading = true, errorMessage = null) }
            launch {
                try {
                    // getOrNull turns an index beyond the list into the "No screenshot selected"
                    // error.
                    val source = if (!state.imdbSelected || state.imdbThumb.isBlank()) {
                        state.screenshotFiles.getOrNull(state.selectedScreenshotIndex)
                            ?: error("No screenshot selected")
                    } else {
                        hostPort.downloadToCache(state.imdbThumb) ?: error("Load failed")
                    }
                    val destDir = cacheDir ?: error("Cache dir not set")
                    // The current millis timestamp gives each save a new file name in the cache
                    // dir.
                    val cropDest = Uri.fromFile(File(destDir, "${System.currentTimeMillis()}.jpg"))
                    // loading stays true after this emit; it is cleared by onCropCancelled or after
                    // the upload in onCropSuccess.
                    _events.emit(VideoChooseCoverEvent.LaunchCrop(source, cropDest))
                } catch (t: Throwable) {
                    if (t is CancellationException) throw t
                    _uiState.update {
                        it.copy(loading = false, errorMessage = t.message ?: "Load failed")
                    }
                }
            }
        } else {
            _uiState.update {
                it.copy(errorMessage = "Nothing selected")
            }
        }
    }

    override fun onCropSuccess(croppedFile: File) {
        launch {
            _uiState.update { it.copy(loading = true) }
            val result = runCatching {
                hostPort.uploadCoverImage(
                    fid = fid,
                    fidOrg = fidOrg,
                    file = croppedFile,
                )
            }
            // A null upload result becomes an empty string in both the notification and the event.
            // The cropped file is deleted only on success.
            result
                .onSuccess { s ->
                    croppedFile.delete()
                    hostPort.notifyCoverSaved(fid, s.orEmpty())
                    _uiState.update { it.copy(loading = false) }
                    _events.emit(VideoChooseCoverEvent.CoverSaved(fid, s.orEmpty()))
                }
                .onFailure { t ->
                    if (t is CancellationException) throw t
                    _uiState.update {
                        it.copy(loading = false, errorMessage = t.message ?: "Save failed")
                    }
                }
        }
    }

    override fun onCropCancelled() {
        _uiState.update { it.copy(loading = false) }
    }

    private companion object {
        const val VIDEO_FRAME_SHOT_COUNT = 5
    }
}
