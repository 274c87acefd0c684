/*
 * Binds each FilePreviewModel episode to a row: it loads the poster with a color placeholder, then
 * sets the season/episode label and show name. The duration, quality and watch-progress views are
 * shown or hidden from the model's runtime and video_progress fields. Each branch sets visibility
 * both ways because recycled rows keep whatever state the previous item left.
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
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.format2
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.drake.net.RequestParamHelpers

class TvShowsAdapter(list: ArrayList<FilePreviewModel>) :
    BaseQuickAdapter<FilePreviewModel, BaseViewHolder>(R.layout.adapter_tv_shows_item, list) {
    override fun convert(holder: BaseViewHolder, item: FilePreviewModel) {
        GlideUtils.load(
            context,
            item.thumb,
            holder.getView<ImageView>(R.id.ivPoster),
            context.colorInt(R.color.action_bg_color)
        )
        val viewHolder = holder.getView<View>(R.id.viewHolder)
        val flDurationQuality = holder.getView<FrameLayout>(R.id.flDurationQuality)
        val llProgress = holder.getView<LinearLayout>(R.id.llProgress)
        val ivProgress = holder.getView<ImageView>(R.id.ivProgress)
        val tvProgress = holder.getView<TextView>(R.id.tvProgress)
        val tvDuration = holder.getView<TextView>(R.id.tvDuration)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvVideoQuality = holder.getView<TextView>(R.id.tvVideoQuality)
        holder.setText(
            R.id.tvSeasonEpisode,
            "S${item.season.format2()} E${item.episode.format2()} " + item.episode_title
        )
        holder.setText(R.id.tvTvName, item.videoName)
        // A runtime of 0 hides the whole duration/quality frame, so a quality label never appears
        // without a duration.
        if (item.runtime != 0L) {
            flDurationQuality.visible()
            // Runtime is scaled by 1000 before formatting, e.g. a runtime of 90 is passed as
            // 90000.
            tvDuration.text = TimeUtils.stringForTime(item.runtime * 1000)
            if (item.quality.isNullOrBlank().not()) {
                tvVideoQuality.text = item.quality
                tvVideoQuality.visible()
            } else {
                tvVideoQuality.gone()
            }
        } else {
            flDurationQuality.gone()
        }
        // With no progress record, the progress badge, its overlay and the last-watched time are
        // all hidden.
        if (item.video_progress == null) {
            llProgress.gone()
            viewHolder.gone()
            tvTime.gone()
        } else {
            tvTime.visible()
            // last_time is scaled by 1000 the same way before formatting.
            tvTime.text = TimeUtils.formatTime3(item.video_progress!!.last_time * 1000)
            // A progress runtime of 0 hides the percentage badge but keeps the last-watched time
            // visible.
            if (item.video_progress!!.runtime == 0) {
                llProgress.gone()
                viewHolder.gone()
            } else {
                // watched percentage as text, "0" when nothing has been watched yet
                val progress = RequestParamHelpers.watchedPercent(item, TimeUtils, item.video_progress!!.seconds)
                // Only a value other than "0" shows the badge, e.g. "45" is displayed as "45%"
                // with the pause icon.
                if (progress != "0") {
                    llProgress.visible()
                    viewHolder.visible()
                    tvProgress.text = "$progress%"
                    ivProgress.setImageResource(R.mipmap.ic_status_pause)
                } else {
                    llProgress.gone()
                    viewHolder.gone()
                }
            }
        }
    }
}
