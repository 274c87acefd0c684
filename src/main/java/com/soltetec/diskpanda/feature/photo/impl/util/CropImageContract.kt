/*
 * Wraps UCrop as an activity-result contract. Launching it builds a crop intent for the fixed
 * source and output URIs, and the result reports only whether the crop succeeded.
 */
package com.soltetec.diskpanda.feature.photo.impl.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.activity.result.contract.ActivityResultContract
import com.yalantis.ucrop.UCrop

class CropImageContract(
    private val uri: Uri,
    private val outUri: Uri,
    private val width: Int,
    private val height: Int,
    private val aspectRatioWidth: Float = 1f,
    private val aspectRatioHeight: Float = 1f
) : ActivityResultContract<String, Boolean>() {
    override fun createIntent(context: Context, input: String): Intent {
        val holder = UCrop.of(uri, outUri)
        // The ratio defaults to 1:1, a square. The max result size caps the output at width by
        // height pixels.
        holder.withAspectRatio(aspectRatioWidth, aspectRatioHeight)
        holder.withMaxResultSize(width, height)
        val intent = holder.getIntent(context)

        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // On success the cropped image is written to outUri, so the caller must read it from
        // there; the Boolean carries no location.
        if (resultCode == Activity.RESULT_OK) {
            return true
        }
        // 96 is the crop library's error result code
        if (resultCode == 96) {
            // The error is only logged, and the method returns false, the same as for a
            // cancellation.
            val mCropError = intent?.getSerializableExtra("com.yalantis.ucrop.Error") as Throwable?
            Log.e("CropImageContract", "UCrop failed: ${mCropError?.message}", mCropError)

        }
        return false
    }
}
