/*
 * Turns the gallery picker's chosen media into ReviewImage entries and appends them to the
 * fragment's send-image adapter. It then shows the image list and enables the send button;
 * cancelling the picker changes nothing.
 */
package com.soltetec.diskpanda.view.fragment

import android.net.Uri
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.soltetec.diskpanda.model.ReviewImage
import com.soltetec.diskpanda.utils.visible

// 处理相册选择结果
class ImageResultCallback(val fragment: ArticleDetailFragment) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        val data: MutableList<ReviewImage> = ArrayList()
        for (media in result) {
            val reviewImage = ReviewImage().apply {
                uri = Uri.parse(media.path)
                path = media.realPath
            }
            data.add(reviewImage)
        }

        fragment.binding.rvImage.visible()
        fragment.sendImageAdapter.addData(data)
        // This checks the adapter's whole list, not just this result, and it only ever enables the
        // button, never disables it.
        if (fragment.sendImageAdapter.data.isNotEmpty()) {
            fragment.binding.ivSend.isEnabled = true
        }
    }

    override fun onCancel() {
    }

}
