/*
 * Hosts a native photo view, obtained through a composition-local port, inside Compose, and can
 * cover it with a spinner until an async bind finishes. PhotoViewImage records which ImageView is
 * attached and which one was already passed to onBind. onBind therefore fires once per view and
 * again when the photo changes, and file-switch swipe handling is attached each time.
 * PhotoViewImageLoadingPage passes the bound view to a LaunchedEffect, which waits for one posted
 * frame before running its suspend bind and then hides the spinner.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image

import android.widget.ImageView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalNativePhotoViewPort
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch.LocalFileSwitchDragCallbacks
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch.bindFileSwitchPhotoViewSwipe
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Embedded PhotoView wrapper for the native preview layer.
 */
@Composable
internal fun PhotoViewImage(
    modifier: Modifier = Modifier,
    photo: Any? = null,
    onBind: (ImageView) -> Unit = {},
) {
    val port = LocalNativePhotoViewPort.current
    val onBindState = rememberUpdatedState(onBind)
    val directionalSwipeCallbacksState = rememberUpdatedState(LocalFileSwitchDragCallbacks.current)
    val notifiedImageView = remember { mutableStateOf<ImageView?>(null) }
    val attachedImageView = remember { mutableStateOf<ImageView?>(null) }
    val attachedPhoto = remember { mutableStateOf(photo) }

    DisposableEffect(photo) {
        // On the first run attachedPhoto already equals photo, so nothing is rebound then.
        val isSamePhoto = attachedPhoto.value == photo
        attachedPhoto.value = photo
        if (!isSamePhoto) {
            // Cleared first so that, if no view is attached yet, the next port callback sends the
            // notification.
            notifiedImageView.value = null
            attachedImageView.value?.let { imageView ->
                notifiedImageView.value = imageView
                bindFileSwitchPhotoViewSwipe(
                    view = imageView,
                    callbacks = directionalSwipeCallbacksState.value,
                )
                onBindState.value(imageView)
            }
        }
        onDispose {}
    }

    DisposableEffect(Unit) {
        onDispose {
            // Reset on leaving composition so that a later attach notifies again.
            notifiedImageView.value = null
        }
    }

    port.photoViewImageContent(modifier) { imageView ->
        attachedImageView.value = imageView
        bindFileSwitchPhotoViewSwipe(
            view = imageView,
            callbacks = directionalSwipeCallbacksState.value,
        )
        // The port callback may repeat for the same view; swipe binding is redone each time, but
        // onBind runs once per view and photo.
        if (notifiedImageView.value != imageView) {
            notifiedImageView.value = imageView
            onBindState.value(imageView)
        }
    }
}

@Composable
internal fun PhotoViewImageLoadingPage(
    pageKey: String,
    modifier: Modifier = Modifier,
    onBind: suspend (ImageView) -> Unit,
) {
    val imageView = remember { mutableStateOf<ImageView?>(null) }
    // Keyed by pageKey, so a new page starts with the spinner showing.
    val isPageLoading = remember(pageKey) { mutableStateOf(true) }
    val awaitingBind = remember { mutableIntStateOf(0) }

    DisposableEffect(Unit) {
        // Runs once after the first composition and changes a key of the LaunchedEffect below,
        // which restarts it once.
        awaitingBind.intValue += 1
        onDispose {}
    }

    LaunchedEffect(pageKey, imageView.value, awaitingBind.intValue) {
        // With no bound view yet, the spinner stays visible.
        val resolvedImageView = imageView.value ?: return@LaunchedEffect
        isPageLoading.value = true
        resolvedImageView.awaitLayout()
        // Other failures are swallowed so the spinner still clears; cancellation is rethrown so a
        // restarted effect stops.
        runCatching { onBind(resolvedImageView) }.onFailure { if (it is CancellationException) throw it }
        isPageLoading.value = false
    }

    Box(modifier = modifier) {
        PhotoViewImage(
            modifier = Modifier.fillMaxSize(),
            photo = pageKey,
            onBind = { view -> imageView.value = view },
        )
        if (isPageLoading.value) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

suspend fun ImageView.awaitLayout() {
    // Resumes once the posted runnable runs on the view's message queue; if the coroutine was
    // cancelled first, the isActive check skips the resume.
    suspendCancellableCoroutine<Unit> { continuation ->
        post {
            if (continuation.isActive) {
                continuation.resume(Unit)
            }
        }
    }
}
