/*
 * Exposes the image list and loading flag for an offline image preview as Compose state, filled
 * when load asks the port for images under the given path; bindImage and bindImageSuspend pass one
 * image and its view to the port for display.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import android.content.Context
import android.widget.ImageView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImagePreviewPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeOfflineImage
import kotlinx.coroutines.launch
import javax.inject.Inject

class OfflineImageNativePreviewViewModel @AssistedInject constructor(
    @Assisted private val localPath: String,
    @Assisted private val isLocal: Boolean,
    private val imagePreviewPort: NativeImagePreviewPort,
) : ViewModel() {
    var images by mutableStateOf<List<NativeOfflineImage>>(emptyList())
        private set

    /**
     * Starts true, so the screen shows loading before load is first called.
     */
    var loading by mutableStateOf(true)
        private set

    @AssistedFactory
    interface Factory {
        fun create(localPath: String, isLocal: Boolean): OfflineImageNativePreviewViewModel
    }

    /**
     * Fire-and-forget; the work is cancelled when this ViewModel is cleared.
     */
    fun bindImage(context: Context, item: NativeOfflineImage, photoView: ImageView) {
        viewModelScope.launch {
            imagePreviewPort.bindOfflineImage(
                context = context,
                item = item,
                imageView = photoView,
            )
        }
    }

    /**
     * Runs in the caller's coroutine, so the caller can wait for binding to finish or cancel it.
     */
    suspend fun bindImageSuspend(context: Context, item: NativeOfflineImage, photoView: ImageView) {
        imagePreviewPort.bindOfflineImage(
            context = context,
            item = item,
            imageView = photoView,
        )
    }

    fun load() {
        viewModelScope.launch {
            loading = true
            images = imagePreviewPort.loadOfflineImages(
                localPath = localPath,
                isLocal = isLocal,
            )
            // If loadOfflineImages throws, this line is skipped and loading stays true.
            loading = false
        }
    }
}
