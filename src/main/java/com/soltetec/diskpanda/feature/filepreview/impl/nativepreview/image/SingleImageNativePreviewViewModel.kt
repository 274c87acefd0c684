/*
 * Drives a single-image preview screen by holding Compose state for the loading, origin-label,
 * origin-loading and saving flags, while all image work goes to the injected
 * NativeImagePreviewPort. The screen calls onPhotoViewReady when an ImageView exists; the image is
 * prepared once per view, and a view bound during a running prepare is handled after it. The
 * prepare result decides whether the origin button shows, and loadOrigin hides it on success.
 * onReturnedToPreview re-prepares a view whose drawable was cleared, and saveImage wraps the
 * gallery save in the saving flag.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import android.content.Context
import android.widget.ImageView
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImagePreviewPort
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

class SingleImageNativePreviewViewModel @AssistedInject constructor(
        @Assisted("file") private val file: FilePreviewModel,
        @Assisted("shareFid") private val shareFid: String,
        @Assisted("fromUid") private val fromUid: String,
        private val imagePreviewPort: NativeImagePreviewPort,
) : ViewModel() {
    /**
     * The assisted names must match the constructor's, since shareFid and fromUid are both Strings
     * and only the names tell them apart.
     */
    @AssistedFactory
    interface Factory {
        fun create(
                @Assisted("file") file: FilePreviewModel,
                @Assisted("shareFid") shareFid: String,
                @Assisted("fromUid") fromUid: String,
        ): SingleImageNativePreviewViewModel
    }

    private val showOriginButtonState = mutableStateOf(false)
    private val originLabelState = mutableStateOf("")
    private val loadingOriginState = mutableStateOf(false)
    private val loadingState = mutableStateOf(true)
    private val savingState = mutableStateOf(false)
    /**
     * The view whose last prepare finished; paired with a non-null drawable, it lets repeat calls
     * for that view return early.
     */
    private var prepareCompletedForView: ImageView? = null
    /**
     * The newest view passed in, read again when a prepare finishes so a view bound meanwhile
     * still gets prepared.
     */
    private var boundPhotoView: ImageView? = null
    /**
     * True from the start to the end of a prepare, so only one prepare runs at a time.
     */
    private var prepareInFlight = false

    var loading: Boolean
        get() = loadingState.value
        private set(value) {
            loadingState.value = value
        }

    var loadingOrigin: Boolean
        get() = loadingOriginState.value
        private set(value) {
            loadingOriginState.value = value
        }

    var originLabel: String
        get() = originLabelState.value
        private set(value) {
            originLabelState.value = value
        }

    var saving: Boolean
        get() = savingState.value
        private set(value) {
            savingState.value = value
        }

    var showOriginButton: Boolean
        get() = showOriginButtonState.value
        private set(value) {
            showOriginButtonState.value = value
        }

    init {
        // The label starts as the port's text for the file size and is replaced during and after
        // an origin load.
        originLabel = imagePreviewPort.singleImageOriginLabel(file.file_size)
    }

    fun loadOrigin(context: Context, photoView: ImageView) {
        // Repeat calls while an origin load is running are ignored.
        if (loadingOrigin) return
        viewModelScope.launch {
            loadingOrigin = true
            originLabel = "Loading..."
            try {
                // On true the origin button is hidden; on false it stays and the label reports the
                // failure.
                if (imagePreviewPort.loadSingleImageOrigin(context, file, photoView, shareFid, fromUid)) {
                    showOriginButton = false
                } else {
                    originLabel = "Load failed"
                }
            } finally {
                // In finally, so the flag clears even if the port call throws or the coroutine is
                // cancelled.
                loadingOrigin = false
            }
        }
    }

    fun onPhotoViewReady(context: Context, photoView: ImageView) {
        // Skip if this view already shows the prepared image or is being prepared right now
        val alreadyPrepared = prepareCompletedForView === photoView && photoView.drawable != null
        val preparingThisView = prepareInFlight && boundPhotoView === photoView
        if (alreadyPrepared || preparingThisView) return
        // Recorded before the launch, so a call that bails out inside it is still picked up by the
        // running prepare's finally block.
        boundPhotoView = photoView
        viewModelScope.launch {
            // The early check runs before launch, but this recheck runs on the main dispatcher
            // after it, so a second view bound while a prepare is running starts no parallel
            // prepare; it is prepared once the running prepare finishes.
            if (prepareInFlight) return@launch
            prepareInFlight = true
            loading = true
            try {
                showOriginButton = imagePreviewPort.prepareSingleImage(context, file, photoView)
                // Set only when the prepare returns normally, so a thrown prepare leaves the view
                // eligible again.
                prepareCompletedForView = photoView
            } finally {
                loading = false
                prepareInFlight = false
                val latest = boundPhotoView
                // If view B was bound while view A was preparing, B is prepared now; if the latest
                // view is A itself, nothing reruns.
                if (latest != null && latest !== photoView) onPhotoViewReady(latest.context, latest)
            }
        }
    }

    fun onReturnedToPreview(context: Context, photoView: ImageView) {
        // A view that still has a drawable lost nothing and is left as is.
        if (photoView.drawable != null) return
        // Clearing this makes the alreadyPrepared check fail, forcing a fresh prepare.
        prepareCompletedForView = null
        onPhotoViewReady(context, photoView)
    }

    fun saveImage(context: Context) {
        viewModelScope.launch {
            saving = true
            // The saving flag stays true for as long as the port call runs.
            imagePreviewPort.saveSingleImageToGallery(context, file, shareFid, fromUid)
            saving = false
        }
    }
}
