/*
 * Loads and saves single preview images, fetching pictures through Glide and putting them into an
 * ImageView. prepareSingleImage shows a locally cached original or else a thumbnail, and its
 * result tells the caller whether the cached original was shown (false) or not (true).
 * loadSingleImageOrigin asks the repository for a download URL under a timeout, decodes the
 * original and swaps it in while keeping a PhotoView's zoom state. saveSingleImageToGallery
 * fetches the same kind of URL and writes the decoded bitmap to the album. Failures surface as
 * main-thread toasts and a false result, while ordinary coroutine cancellation is rethrown.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.soltetec.diskpanda.core.common.ImageUtils
import com.soltetec.diskpanda.utils.glide.ImgGlideUrl
import com.soltetec.diskpanda.view.widget.photoview.PhotoView
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImageCachePlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeSingleImagePlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.navigation.pickThumbUrl
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.data.FileImagePreviewRepository
import com.soltetec.diskpanda.model.FilePreviewModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * appContext is used only for toasts, so this injected object holds no Activity.
 */
class NativeSingleImagePlatformPortImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val repository: FileImagePreviewRepository,
    private val imageCachePlatformPort: NativeImageCachePlatformPort
) : NativeSingleImagePlatformPort {
    /**
     * Blocks an IO thread on Glide's future until decoding ends; any failure becomes null so
     * callers can fall through to the next image source, but cancellation is rethrown so the
     * calling coroutine still stops.
     */
    private suspend fun loadDrawableOrNull(
        context: Context,
        model: Any
    ): Drawable? {
        return try {
            withContext(Dispatchers.IO) {
                Glide.with(context.applicationContext)
                    .asDrawable()
                    .load(model)
                    .submit()
                    .get()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }
    }

    override suspend fun loadSingleImageOrigin(
        context: Context,
        file: FilePreviewModel,
        imageView: ImageView,
        shareFid: String,
        fromUid: String
    ): Boolean {
        try {
            // Only the URL lookup is bounded by the timeout; the Glide decode below has no limit.
            // A fired timeout reaches the catch below and is reported as a failed load.
            val download = withTimeout(ORIGIN_URL_TIMEOUT_MS) {
                withContext(Dispatchers.IO) {
                    repository.loadOriginDownloadUrl(file, shareFid, fromUid)
                }
            }
            // A null response and a null URL both collapse to an empty string, so either ends in
            // the "Load failed" toast and false.
            val url = download?.download_url.orEmpty()
            if (url.isBlank()) {
                showShortToast("Load failed")
                return false
            }
            // Prefers the file's own oss_fid; a null or blank one, e.g. "", falls back to the
            // value returned with the download.
            val ossFidLocal = file.oss_fid?.takeIf { it.isNotBlank() } ?: download?.oss_fid
            val glideUrl = ImgGlideUrl(url, ossFidLocal, file.hash)
            // Unlike loadDrawableOrNull, a Glide failure here throws and lands in the catch, whose
            // toast carries the error message.
            val drawable = withContext(Dispatchers.IO) {
                Glide.with(context.applicationContext)
                    .asDrawable()
                    .load(glideUrl)
                    .submit()
                    .get()
            }
            // Reads the PhotoView's display and support matrices before the drawable is swapped in
            // and writes them back afterwards; a plain ImageView skips both steps.
            withContext(Dispatchers.Main) {
                // Keep the current zoom/pan of a PhotoView across the image swap
                val mDisplayMatrix = Matrix()
                val mSupportMatrix = Matrix()
                (imageView as? PhotoView)?.getDisplayMatrix(mDisplayMatrix)
                (imageView as? PhotoView)?.getSuppMatrix(mSupportMatrix)
                imageView.setImageDrawable(drawable)
                (imageView as? PhotoView)?.setDisplayMatrix(mDisplayMatrix)
                (imageView as? PhotoView)?.setSuppMatrix(mSupportMatrix)
            }
            return true
        } catch (e: Exception) {
            // TimeoutCancellationException is a subclass of CancellationException, so this check
            // lets timeouts be shown to the user while any other cancellation propagates to the
            // caller.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            showShortToast("Load failed:${e.message}")
            return false
        }
    }

    /**
     * Returns false only when a cached original was found and decoded into the view; a shown
     * thumbnail, a failed thumbnail or no thumbnail all return true.
     */
    override suspend fun prepareSingleImage(
        context: Context,
        file: FilePreviewModel,
        imageView: ImageView
    ): Boolean {
        // The cache lookup is keyed by the file's url, oss_fid and hash together.
        val cached = withContext(Dispatchers.IO) {
            imageCachePlatformPort.getCachedFile(
                context,
                file.url,
                file.oss_fid,
                file.hash
            )
        }
        if (cached != null) {
            // If the cached path cannot be decoded, control falls through to the thumbnail instead
            // of failing.
            val drawable = loadDrawableOrNull(context, cached.path)
            if (drawable != null) {
                withContext(Dispatchers.Main) {
                    imageView.setImageDrawable(drawable)
                }
                return false
            }
        }
        // A blank thumb URL skips loading and leaves the view unchanged.
        val thumb = file.pickThumbUrl()
        if (thumb.isBlank().not()) {
            val thumbDrawable = loadDrawableOrNull(context, thumb)
            if (thumbDrawable != null) {
                withContext(Dispatchers.Main) {
                    imageView.setImageDrawable(thumbDrawable)
                }
                return true
            }
        }
        return true
    }

    override suspend fun saveSingleImageToGallery(
        context: Context,
        file: FilePreviewModel,
        shareFid: String,
        fromUid: String
    ): Boolean {
        try {
            val download = repository.loadOriginDownloadUrl(file, shareFid, fromUid)
            val url = download?.download_url.orEmpty()
            if (url.isBlank()) {
                showShortToast("Load failed")
                return false
            }
            // Turns Glide's callback target into a suspend result; Glide calls the target on the
            // main thread, so the album save and toasts run there.
            return suspendCancellableCoroutine { cont ->
                Glide.with(context)
                    .asBitmap()
                    .load(ImgGlideUrl(url, file.oss_fid, file.hash))
                    .into(object : CustomTarget<Bitmap>() {
                        // The isActive checks make sure the continuation resumes at most once,
                        // since a clear can follow a ready or failed callback and a second resume
                        // would throw.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            if (cont.isActive) cont.resume(false)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            showShortToast("Saved failed")
                            if (cont.isActive) cont.resume(false)
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The "Saved" toast and the true result follow only after this call
                            // returns.
                            ImageUtils.save2Album(
                                context,
                                resource,
                                "",
                                Bitmap.CompressFormat.JPEG,
                                100,
                                true
                            )
                            showShortToast("Saved")
                            if (cont.isActive) cont.resume(true)
                        }
                    })
            }
        } catch (e: Exception) {
            // Here a TimeoutCancellationException from the caller is rethrown too; only other
            // errors produce the toast.
            if (e is CancellationException) throw e
            showShortToast("Saved failed:${e.message}")
            return false
        }
    }

    /**
     * Posting through a main-looper Handler lets this be called from IO threads and Glide
     * callbacks alike; the toast shows on a later main-thread turn.
     */
    private fun showShortToast(message:String){
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
        }
    }

    private companion object {
        /**
         * 30 000 ms, i.e. 30 seconds, applied only to the origin download URL lookup.
         */
        const val ORIGIN_URL_TIMEOUT_MS = 30_000L
    }
}
