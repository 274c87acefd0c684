/*
 * Wraps uCrop as an activity-result contract. The source and output URIs, the maximum result size
 * and the aspect ratio are fixed in the constructor. createIntent builds the crop screen's intent
 * from them and ignores its String input, and parseResult reports the outcome.
 */
package com.soltetec.diskpanda

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.contract.ActivityResultContract

import com.yalantis.ucrop.UCrop

/**
 * 图片裁剪
 */
class CropImageContract(
    private val uri: Uri,//要裁剪的图片uri
    private val outUri: Uri,//输出的图片uri
    private val width: Int,//要裁剪的图片宽
    private val height: Int,//要裁剪的图片高
    private val aspectRatioWidth: Float = 1f,//裁剪图片的比例 宽
    private val aspectRatioHeight: Float = 1f//裁剪图片的比例 高
) : ActivityResultContract<String, Boolean>() {
    override fun createIntent(context: Context, input: String): Intent {
        val cropHolder = UCrop.of(uri, outUri)
        cropHolder.withAspectRatio(aspectRatioWidth, aspectRatioHeight)
        cropHolder.withMaxResultSize(width, height)
        return cropHolder.getIntent(context)
    }

    /**
     * The returned intent is not read; success is RESULT_OK alone, and any other code, including a
     * cancel, gives false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }
}
