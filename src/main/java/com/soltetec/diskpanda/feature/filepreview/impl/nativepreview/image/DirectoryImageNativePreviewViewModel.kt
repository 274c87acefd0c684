/*
 * Backs a pager of images from one directory, opened at a given file. The three assisted ids are
 * passed unchanged to NativeImagePreviewPort.loadDirectoryImages, and load() publishes the result
 * as Compose state: images, then initialIndex, then loading. The bind methods hand each page's
 * ImageView to the same port for drawing. Callers should call load() before reading images or
 * initialIndex, which stay empty and 0 until it completes.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import android.content.Context
import android.widget.ImageView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImagePreviewPort
import com.soltetec.diskpanda.model.ImgBrowser
import kotlinx.coroutines.launch
import javax.inject.Inject

class DirectoryImageNativePreviewViewModel @AssistedInject constructor(
    @Assisted("fid") private val fid: String,
    @Assisted("shareFid") private val shareFid: String,
    @Assisted("fromUid") private val fromUid: String,
    private val imagePreviewPort: NativeImagePreviewPort,
) : ViewModel() {
    var images by mutableStateOf(emptyList<com.soltetec.diskpanda.model.ImgBrowser>())
        private set

    var initialIndex by mutableIntStateOf(0)
        private set

    /**
     * Starts true so the UI shows progress before load() has ever run.
     */
    var loading by mutableStateOf(true)
        private set

    /**
     * Runs in viewModelScope, so the bind is cancelled when the ViewModel is cleared.
     */
    fun bindImage(context: Context, item: com.soltetec.diskpanda.model.ImgBrowser, photoView: ImageView) {
        viewModelScope.launch {
            imagePreviewPort.bindImage(context, item, photoView)
        }
    }

    /**
     * Suspending variant that runs in the caller's coroutine instead of viewModelScope.
     */
    suspend fun bindImageSuspend(context: Context, item: com.soltetec.diskpanda.model.ImgBrowser, photoView: ImageView) {
        imagePreviewPort.bindImage(context, item, photoView)
    }

    fun load(context: Context) {
        viewModelScope.launch {
            loading = true
            images = imagePreviewPort.loadDirectoryImages(
                fid = fid,
                shareFid = shareFid,
                fromUid = fromUid,
            )
            // For images with fids [a, b, c] and fid b, this gives 1; if no image matches,
            // indexOfFirst returns -1, takeIf turns it into null, and the index falls back to 0.
            initialIndex = images.indexOfFirst { it.fid == fid }.takeIf { it >= 0 } ?: 0
            loading = false
        }
    }

    /**
     * The "fid", "shareFid" and "fromUid" qualifiers are needed because all three assisted
     * parameters are String, and Dagger tells same-typed assisted parameters apart by these
     * identifiers.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("fid") fid: String,
            @Assisted("shareFid") shareFid: String,
            @Assisted("fromUid") fromUid: String,
        ): DirectoryImageNativePreviewViewModel
    }
}
