/*
 * Shows comic page previews with Glide at the full display width, keeping each image's aspect
 * ratio. A page without a download_url gets an empty status row and no load. When the item has no
 * stored thumbnail size, the bitmap loads at original size, the view is resized from the result
 * and the size is written back to the item. Later binds of that item then take the second path,
 * which sizes the view before loading. Failed loads hide the page number and show an error icon
 * and text.
 */
package com.soltetec.diskpanda.adapter

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.model.ComicPreview
import com.soltetec.diskpanda.utils.ArithHelper
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible
import kotlin.math.roundToInt

class ComicPreviewAdapter : BaseQuickAdapter<ComicPreview,BaseViewHolder>(R.layout.adapter_comic_preview_item),
    LoadMoreModule,
    UpFetchModule {
    /**
     * Taken from the system display metrics, so this is the whole display's width in pixels, not
     * the RecyclerView's width.
     */
    val screenWidth = Resources.getSystem().displayMetrics.widthPixels

    override fun convert(helper: BaseViewHolder, item: ComicPreview) {
        val imageView: ImageView = helper.getView(R.id.imageView)
        val position: TextView = helper.getView(R.id.tvPosition)
        val linearLayout: LinearLayout = helper.getView(R.id.linearLayout)
        val ivStatus: ImageView = helper.getView(R.id.ivStatus)
        val tvStatus: TextView = helper.getView(R.id.tvStatus)
        val frameLayout: FrameLayout = helper.getView(R.id.frameLayout)
        // The page number shows while the image loads and is hidden once it is ready or has
        // failed.
        position.text = "${item.currIndex}"
        visible(position)
        val width = item.thumb_width
        val height = item.thumb_height
        if (!item.download_url.isNullOrBlank()) {
            // The size is treated as unknown only when both dimensions are 0; a single 0 falls
            // through to the sized path.
            if (width==0&&height==0){
                Glide.with(context)
                    .asBitmap()
                    .override(Target.SIZE_ORIGINAL)
                    .load(item.thumb_big)
                    .placeholder(R.color.comic_placeholder_color)
                    .into(object : CustomViewTarget<ImageView,Bitmap>(imageView){
                        // No error drawable is set on the request, so a failure is shown through
                        // the status row and the error icon instead.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            visible(linearLayout)
                            gone(position)
                            ivStatus.setImageResource(R.mipmap.ic_comic_preview_error)
                            tvStatus.text =context.getString(com.android.resources.R.string.load_error)
                        }
                        // Putting the placeholder back on clear or reload stops a recycled view
                        // from keeping the previous page's bitmap.
                        override fun onResourceCleared(placeholder: Drawable?) {
                            imageView.setImageDrawable(placeholder)
                        }

                        override fun onResourceLoading(placeholder: Drawable?) {
                            imageView.setImageDrawable(placeholder)
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            if (imageView!=null){
                                gone(linearLayout)
                                // div is the ratio of screen width to bitmap width. For example, a
                                // 540x800 bitmap on a 1080-pixel display gives 2.0, so the view
                                // becomes 1080 by 1600.
                                val div = ArithHelper.div(screenWidth, resource.width)
                                val imgHeight = (resource.height*div).roundToInt()
                                val params = imageView.layoutParams
                                params.height = imgHeight
                                params.width = screenWidth
                                // Storing the decoded size on the item means a later rebind of the
                                // same item skips the original-size load and sizes the view first.
                                item.thumb_width = resource.width
                                item.thumb_height = resource.height
                                imageView.layoutParams = params
                                gone(position)
                                imageView.setImageBitmap(resource)
                            }
                        }
                    })
                // Returning here keeps the sized path below from starting a second load into the
                // same view.
                return
            }
            // The same ratio is computed from the stored size, so the row has its final height
            // while the placeholder is still showing.
            val div = ArithHelper.div(screenWidth, width)
            val imgHeight = (height*div).roundToInt()
            val params = imageView.layoutParams
            params.height = imgHeight
            params.width = screenWidth
            imageView.layoutParams = params
            Glide.with(context)
                .asBitmap()
                .override(if (screenWidth!=0)screenWidth else width,if (imgHeight!=0) imgHeight else height)
                .load(item.thumb_big)
                .placeholder(R.color.comic_placeholder_color)
                .into(object : CustomViewTarget<ImageView,Bitmap>(imageView){
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        visible(linearLayout)
                        gone(position)
                        ivStatus.setImageResource(R.mipmap.ic_comic_preview_error)
                        tvStatus.text =context.getString(com.android.resources.R.string.load_error)
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {
                        imageView.setImageDrawable(placeholder)
                    }

                    override fun onResourceLoading(placeholder: Drawable?) {
                        imageView.setImageDrawable(placeholder)
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        if (imageView!=null){
                            // On this path the view already has its layout size, so only
                            // visibility and the bitmap change.
                            gone(position)
                            gone(linearLayout)
                            imageView.setImageBitmap(resource)
                        }
                    }

                })
        }else{
            // Cancels any load still aimed at this recycled view, so a late result cannot
            // overwrite the empty state.
            Glide.with(context).clear(imageView)
            visible(linearLayout)
            gone(position)
            ivStatus.setImageResource(R.mipmap.ic_comic_preview_empty)
            tvStatus.text ="empty"
        }


    }
}
