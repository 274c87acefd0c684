/*
 * Saves the browsed image when a dialog entry is picked. With an image URL, it loads a bitmap
 * through Glide and stores it in the album as a quality-100 JPEG. A loading view shows while this
 * runs, followed by a success or failure toast.
 */
package com.soltetec.diskpanda.view.fragment.detail

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.soltetec.diskpanda.base.BottomSelectListDialog
import com.soltetec.diskpanda.utils.ImageUtils
import com.soltetec.diskpanda.utils.glide.ImgGlideUrl
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transform
import io.reactivex.Observable

class SaveImageClickListener(
    private val fragment: SingleImageBrowserFragment
) : BottomSelectListDialog.ItemClickListener<String> {
    /**
     * Position and item are ignored, so every entry triggers the same save.
     */
    override fun onItemClick(position: Int, item: String) {
        // Without a URL, the fragment's own saveImg does the saving instead.
        if (fragment.imgUrl == null) {
            fragment.saveImg()
            return
        }
        val saveImageObservable = Observable.just("").map {
            // submit().get() blocks until Glide finishes loading, so this map must not run on the
            // main thread.
            val bitmap = Glide.with(fragment.context!!)
                .asBitmap()
                .load(ImgGlideUrl(fragment.imgUrl, fragment.filePreviewModel?.oss_fid,fragment.filePreviewModel?.hash))
                .submit().get()
            val file = ImageUtils.save2Album(
                bitmap, "", Bitmap.CompressFormat.JPEG, 100, true
            )
            // A null result from save2Album throws here, which routes the stream to onError and
            // its failure toast.
            file!!
        }
            .transform(fragment)
            .subscribeTo(
                onNext = {
                    fragment.hideLoadingView()
                    ToastUtils.showShort("Saved")
                },
                onError = {
                    fragment.hideLoadingView()
                    ToastUtils.showShort("Saved failed:${it.message}")
                },
                onSubscribe = {
                    fragment.showLoadingView()
                }
            )
    }
}
