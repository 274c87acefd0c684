/*
 * Builds a UCrop launch intent that crops one fixed URI into another at a set aspect ratio and
 * maximum output size, then turns the activity result into a Boolean success flag.
 */
package com.soltetec.diskpanda.feature.playlist.impl.util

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
        val uCrop = UCrop.of(uri, outUri)
        // Ratio defaults are 1f by 1f, which gives a square crop unless other values are passed.
        uCrop.withAspectRatio(aspectRatioWidth, aspectRatioHeight)
        uCrop.withMaxResultSize(width, height)
        return uCrop.getIntent(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Only RESULT_OK counts as success; any other result code returns false.
        if (resultCode == Activity.RESULT_OK) {
            return true
        }
        if (resultCode == 96) { // crop failed
            // If the extra is missing or is not a Throwable, cropError is null, and the message is
            // still logged with a null cause.
            val cropError = intent?.getSerializableExtra("com.yalantis.ucrop.Error") as? Throwable
            Log.e("CropImageContract", "UCrop failed: ${cropError?.message}", cropError)
        }
        return false
    }
}
