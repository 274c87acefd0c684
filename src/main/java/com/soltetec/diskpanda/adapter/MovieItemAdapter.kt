/*
 * Binds a RecentMovieItem to a poster tile, taking duration, quality and watch progress from the
 * first entry of its file_list. The poster loads from item.poster, with the action background
 * colour as its placeholder. The progress overlay, made of llProgress and viewHolder, is always
 * shown or hidden as a pair. When file_list is null or empty the whole block is skipped, and the
 * reused tile keeps whatever it showed before.
 */
package com.soltetec.diskpanda.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.RecentMovieItem
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible

import java.util.ArrayList

/**
 * 封面
 */
class MovieItemAdapter(list: ArrayList<RecentMovieItem>) :
    BaseQuickAdapter<RecentMovieItem, BaseViewHolder>(R.layout.adapter_movie_item, list) {

    override fun convert(holder: BaseViewHolder, item: RecentMovieItem) {

        item.file_list?.firstOrNull()?.let {
            GlideUtils.load(

                context,
                item.poster,
                holder.getView<ImageView>(R.id.ivPoster),
                colorInt(context, R.color.action_bg_color)
            )
            val viewHolder = holder.getView<View>(R.id.viewHolder)
            val flDurationQuality = holder.getView<FrameLayout>(R.id.flDurationQuality)
            val llProgress = holder.getView<LinearLayout>(R.id.llProgress)
            val ivProgress = holder.getView<ImageView>(R.id.ivProgress)
            val tvProgress = holder.getView<TextView>(R.id.tvProgress)
            val tvDuration = holder.getView<TextView>(R.id.tvDuration)
            val tvVideoQuality = holder.getView<TextView>(R.id.tvVideoQuality)

            // A runtime of 0 hides the duration and quality frame; otherwise runtime is scaled by
            // 1000 before formatting, so 5400 becomes 5400000.
            if (it.runtime != 0L) {
                visible(flDurationQuality)
                tvDuration.text = TimeUtils.stringForTime(it.runtime * 1000)



                if (it.quality.isNullOrBlank()) {
                    gone(tvVideoQuality)
                } else {
                    tvVideoQuality.text = it.quality
                    visible(tvVideoQuality)
                }
            } else {
                gone(flDurationQuality)
            }
            if (it.video_progress == null) {
                gone(llProgress)
                gone(viewHolder)
            } else {
                // A zero runtime would make progressPercent divide by zero, so the overlay is
                // hidden instead.
                if (it.video_progress!!.runtime == 0) {
                    gone(llProgress)
                    gone(viewHolder)
                } else {
                    val percentage = progressPercent(it)
                    // Unlike the file list, which shows 1%, a result under one percent hides the
                    // overlay here: seconds 30 of runtime 6000 gives "0".
                    if (percentage != "0") {
                        visible(llProgress)
                        visible(viewHolder)
                        tvProgress.text = "${percentage}%"
                        ivProgress.setImageResource(R.mipmap.ic_status_pause)
                    } else {
                        gone(llProgress)
                        gone(viewHolder)
                    }
                }
            }
        }
    }
}

// Watched share of the video as a whole-number percentage; callers ensure runtime is not 0
private fun progressPercent(item: FilePreviewModel): String {
    val progress = item.video_progress!!
    // Being file-private, this does not clash with the copy in FileItemAdapter.kt; the Long
    // product avoids Int overflow and the division truncates, so 4500 of 6000 gives 75.
    return (progress.seconds.toLong() * 100 / progress.runtime).toString()
}
