/*
 * Glide target for the single-image fragment's bitmap: either outcome hides the progress bar, and
 * failure shows a toast; success loads the bitmap into the fragment's image view, as it is in
 * landscape, or in portrait at screen width with a smaller height for tall images.
 */
package com.soltetec.diskpanda.view.fragment.detail

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.tool.ToastUtils

class SingleImageTarget(private val fragment: SingleImageBrowserFragment) : SimpleTarget<Bitmap>() {


    override fun onLoadFailed(errorDrawable: Drawable?) {
        fragment.binding.progressBar?.gone()
        ToastUtils.showShort("Load failed")
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        fragment.binding.progressBar.gone()
        if (CommonUtils.isScreenLandscape(fragment.context)) {
            // With no context on the fragment, nothing is loaded.
            fragment.context?.let {
                //加载原始图片
                Glide.with(it).load(resource).into(fragment.binding.imageView)
            }
        } else {
            var h = resource.height;
            //如果原图高度大于屏幕高度，则重新设置一个高度，使得图片默认只加载上半部分
            if (resource.height > CommonUtils.getScreenHeight()) {
                // Integer math runs left to right: a 1000x4000 bitmap on a 1080-wide screen gives
                // 4000*1080/2/1000 = 2160.
                h = resource.height * CommonUtils.getScreenWidth() / 2 / resource.width
            }
            fragment.context?.let {
                //加载原图
                Glide.with(it).load(resource)
                    .override(CommonUtils.getScreenWidth(), h).into(fragment.binding.imageView)
            }
        }
    }
}
