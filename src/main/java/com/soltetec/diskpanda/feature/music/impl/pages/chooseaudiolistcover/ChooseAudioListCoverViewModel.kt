/*
 * Lets the user pick a cover image for an audio list from a local file, a FebBox file or one of
 * the existing track cover URLs, then crop it and hand the result back. Each source produces a
 * LaunchCrop event carrying the source image and a fresh output file in the cache directory. The
 * screen collects events, runs the picker or cropper, and reports back through the matching
 * on-methods. The crop result is then passed to onCropSuccess, which posts the file to the store
 * and dismisses. UI state holds the track cover URLs and a loading flag.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseAudioListCoverStore
import com.soltetec.diskpanda.feature.music.api.bridge.FebBoxImageDownloadParams
import com.soltetec.diskpanda.feature.music.api.navigation.ChooseAudioListCoverNavKey
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The nav key comes per screen through the assisted Factory; the store is injected.
 */
class ChooseAudioListCoverViewModel @AssistedInject constructor(
    @Assisted private val navKey: ChooseAudioListCoverNavKey,
    private val store: ChooseAudioListCoverStore,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(navKey: ChooseAudioListCoverNavKey): ChooseAudioListCoverViewModel
    }

    /**
     * Track cover URLs are read from the store once, at construction, so later store changes do
     * not reach this state.
     */
    private val _uiState = MutableStateFlow(
        ChooseAudioListCoverUiState(
            trackCoverUrls = store.getTrackCoverUrls(),
        ),
    )
    val uiState = _uiState.asStateFlow()

    /**
     * The buffered channel holds events sent while nothing collects, and receiveAsFlow delivers
     * each event to only one collector.
     */
    private val eventChannel = Channel<ChooseAudioListCoverEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * Overwritten with the output URI of each crop request, just before the LaunchCrop event is
     * sent.
     */
    var cropOutputUri: Uri? = null

    fun onLocalImageClick() {
        viewModelScope.launch {
            eventChannel.send(ChooseAudioListCoverEvent.PickLocalImage)
        }
    }

    fun onLocalImageSelected(path: String, cacheDir: File) {
        // The output file is named after the current time in milliseconds, inside the given cache
        // directory.
        val outputUri = Uri.fromFile(File(cacheDir, "${System.currentTimeMillis()}.jpg"))
        viewModelScope.launch {
            cropOutputUri = outputUri
            // Absolute file paths become file URIs; anything else is parsed as a URI string
            val inputUri = if (path.startsWith("/")) {
                Uri.fromFile(File(path))
            } else {
                Uri.parse(path)
            }
            eventChannel.send(ChooseAudioListCoverEvent.LaunchCrop(inputUri, outputUri))
        }
    }

    fun onFebBoxImageClick() {
        viewModelScope.launch {
            eventChannel.send(ChooseAudioListCoverEvent.PickFebBoxImage)
        }
    }

    fun onFebBoxFileSelected(
        fid: String,
        fidOrg: String?,
        fromUid: String?,
        parentFidOrg: String?,
        parentFromUid: String?,
        cacheDir: File,
    ) {
        // The loading flag wraps the download and is cleared on both success and failure, because
        // it is reset after the try/catch.
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }
            try {
                // Combines the selected file's identifiers with shareFid and fromUid taken from
                // the nav key.
                val imageFile = store.downloadFebBoxImage(
                    FebBoxImageDownloadParams(
                        fid = fid,
                        fidOrg = fidOrg,
                        fromUid = fromUid,
                        parentFidOrg = parentFidOrg,
                        parentFromUid = parentFromUid,
                        shareFid = navKey.shareFid,
                        navFromUid = navKey.fromUid,
                    ),
                )
                val outputUri = Uri.fromFile(File(cacheDir, "${System.currentTimeMillis()}.jpg"))
                cropOutputUri = outputUri
                eventChannel.send(
                    ChooseAudioListCoverEvent.LaunchCrop(
                        sourceUri = Uri.fromFile(imageFile),
                        outputUri = outputUri,
                    )
                )
            } catch (e: Throwable) {
                // Any failure becomes a toast, falling back to "Load failed" when the exception
                // has no message.
                eventChannel.send(ChooseAudioListCoverEvent.Toast(e.message ?: "Load failed"))
            }
            _uiState.update { it.copy(loading = false) }
        }
    }

    /**
     * Same flow as the FebBox path, except the image is downloaded from the given URL.
     */
    fun onTrackCoverClick(url: String, cacheDir: File) {
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }
            try {
                val imageFile = store.downloadImageFromUrl(url)
                val outputUri = Uri.fromFile(File(cacheDir, "${System.currentTimeMillis()}.jpg"))
                cropOutputUri = outputUri
                eventChannel.send(
                    ChooseAudioListCoverEvent.LaunchCrop(
                        sourceUri = Uri.fromFile(imageFile),
                        outputUri = outputUri,
                    )
                )
            } catch (e: Throwable) {
                eventChannel.send(ChooseAudioListCoverEvent.Toast(e.message ?: "Load failed"))
            }
            _uiState.update { it.copy(loading = false) }
        }
    }

    fun onCropSuccess(outputUri: Uri) {
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }
            try {
                // A null file from the store makes requireNotNull throw, so the catch below shows
                // a toast and nothing is posted.
                val imageFile = requireNotNull(store.fileFromUri(outputUri))
                store.postSelectedCoverFile(imageFile)
                // Dismiss is sent only after the cover file has been posted without error.
                eventChannel.send(ChooseAudioListCoverEvent.Dismiss)
            } catch (e: Throwable) {
                eventChannel.send(ChooseAudioListCoverEvent.Toast(e.message ?: "Load failed"))
            }
            _uiState.update { it.copy(loading = false) }
        }
    }

    /**
     * Closes the screen without posting a cover.
     */
    fun onCancelClick() {
        viewModelScope.launch {
            eventChannel.send(ChooseAudioListCoverEvent.Dismiss)
        }
    }

}
