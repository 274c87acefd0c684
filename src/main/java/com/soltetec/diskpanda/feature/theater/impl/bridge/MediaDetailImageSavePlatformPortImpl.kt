/*
 * Downloads a remote image through Glide on a background coroutine, writes the decoded bitmap to
 * the album and reports the outcome back on the UI thread.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.soltetec.diskpanda.core.common.ImageUtils
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailImageSavePlatformPort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 将远程图保存至系统相册，结果在主线程回调 onComplete。
 */
class MediaDetailImageSavePlatformPortImpl @Inject constructor() : MediaDetailImageSavePlatformPort {
    /**
     * The activity must be a FragmentActivity because its lifecycleScope hosts the coroutine; the
     * cast throws for any other activity type.
     */
    override fun onImageSaveClick(
        context: Context,
        activity: Activity,
        url: String,
        onComplete: (success: Boolean, message: String?) -> Unit
    ) {
        (activity as FragmentActivity).lifecycleScope.launch(Dispatchers.IO) {
            val target = Glide.with(context).asBitmap().load(url).submit()
            try {
                // get() blocks until Glide finishes loading, which is why the work runs on
                // Dispatchers.IO. A load failure throws here, so saving is skipped.
                val bitmap = target.get()
                ImageUtils.save2Album(context, bitmap, "", Bitmap.CompressFormat.JPEG, 100, false)
                activity.runOnUiThread {
                    onComplete(true, null)
                }
            } catch (e: Exception) {
                // Any exception from loading or saving yields false plus the exception message,
                // which may be null; both outcomes are posted to the UI thread because this
                // coroutine runs on Dispatchers.IO.
                activity.runOnUiThread {
                    onComplete(false, e.message)
                }
            } finally {
                // Clearing in finally releases the Glide request on both paths.
                Glide.with(context).clear(target)
            }
        }
    }
}
