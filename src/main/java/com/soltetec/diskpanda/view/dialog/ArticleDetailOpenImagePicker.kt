/*
 * Opens an image-only gallery and appends the picked images to the dialog's send list. Each picked
 * item becomes a ReviewImage holding both its parsed URI and its real path. The send button is
 * enabled once that list has any entry.
 */
package com.soltetec.diskpanda.view.dialog

import android.net.Uri
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.soltetec.diskpanda.model.ReviewImage
import com.soltetec.diskpanda.core.ui.glide.GlideImageEngine
import com.soltetec.diskpanda.utils.visible
import kotlinx.coroutines.delay

suspend fun ArticleDetailDialog.openImagePicker() {
    // Suspends for 500 ms before the gallery opens, so cancelling the caller during this pause
    // keeps the picker from opening.
    delay(500)
    PictureSelector.create(this@openImagePicker)
        .openGallery(SelectMimeType.ofImage())
        // only the slots left out of 4 images can be picked
        .setMaxSelectNum(4 - sendImageAdapter.data.size)
        .setImageEngine(GlideImageEngine.createGlideEngine())
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                val reviewImages = result.map { media ->
                    ReviewImage().apply {
                        uri = Uri.parse(media.path)
                        path = media.realPath
                    }
                }
                binding.rvImage.visible()
                sendImageAdapter.addData(reviewImages)
                // This check runs after addData, so earlier images keep the button enabled even
                // when nothing new was picked; it is never disabled here.
                if (sendImageAdapter.data.isNotEmpty()) {
                    binding.ivSend.isEnabled = true
                }
            }

            // Cancelling leaves the list and the button unchanged.
            override fun onCancel() {
            }
        })
}
