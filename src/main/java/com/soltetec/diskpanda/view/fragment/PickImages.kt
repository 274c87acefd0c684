/*
 * Waits half a second, then opens an image-only gallery picker on the fragment, with results
 * delivered to ImageResultCallback.
 */
package com.soltetec.diskpanda.view.fragment

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.soltetec.diskpanda.core.ui.glide.GlideImageEngine
import kotlinx.coroutines.delay

suspend fun pickImages(fragment: ArticleDetailFragment) {
    delay(500)
    // The pick limit is 4 minus the images already held, so with 3 in the adapter only 1 more can
    // be chosen.
    PictureSelector.create(fragment)
        .openGallery(SelectMimeType.ofImage())
        .setMaxSelectNum(4 - fragment.sendImageAdapter.data.size)     // 设置最多选择图片数
        .setImageEngine(GlideImageEngine.createGlideEngine())     // 设置图片加载引擎
        .forResult(ImageResultCallback(fragment))                             // 设置回调
}
