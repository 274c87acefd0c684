/*
 * Holds the state for the recent-image gallery and hands the work to the injected preview port.
 * The factory supplies the file list and index, and Hilt injects the port. load asks the port for
 * images and switches loading around the call, and both values are Compose state, so the screen
 * recomposes when they change. Image binding is also sent to the port, either launched in
 * viewModelScope or run by the caller's coroutine.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image

import android.content.Context
import android.widget.ImageView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImagePreviewPort
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ImgBrowser
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = RecentImageNativePreviewViewModel.Factory::class)
class RecentImageNativePreviewViewModel
    @AssistedInject
    constructor(
        @Assisted private val files: List<FilePreviewModel>,
        @Assisted private val initialIndex: Int,
        private val imagePreviewPort: NativeImagePreviewPort,
    ) : ViewModel() {
        // The composable calls create from hiltViewModel's creation callback.
        @AssistedFactory
        interface Factory {
            fun create(
                files: List<FilePreviewModel>,
                initialIndex: Int,
            ): RecentImageNativePreviewViewModel
        }

        // Replaced as a whole list, never changed in place, so Compose sees each change and the
        // pager gets the new size.
        var images by mutableStateOf<List<ImgBrowser>>(emptyList())
            private set
        // Starts true, so the first frame shows the spinner before load has run.
        var loading by mutableStateOf(true)
            private set

        fun bindImage(
            context: Context,
            item: ImgBrowser,
            photoView: ImageView,
        ) {
            // Runs in viewModelScope, so the binding lasts as long as the view model and not just
            // the page's composition.
            viewModelScope.launch {
                imagePreviewPort.bindImage(context, item, photoView)
            }
        }

        // Lets a caller run the binding in its own coroutine and wait for it to finish.
        suspend fun bindImageSuspend(
            context: Context,
            item: ImgBrowser,
            photoView: ImageView,
        ) {
            imagePreviewPort.bindImage(context, item, photoView)
        }

        fun load(context: Context) {
            // Each call starts a separate coroutine, so when calls overlap, the one that finishes
            // last sets images.
            viewModelScope.launch {
                loading = true
                images = imagePreviewPort.loadRecentImages(context, files)
                loading = false
            }
        }
    }
