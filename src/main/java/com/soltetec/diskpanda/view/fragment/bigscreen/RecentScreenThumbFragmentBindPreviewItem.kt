/*
 * Fills one inflated preview tile from its FilePreviewModel and appends it to the shared list that
 * layoutPreviewRow later arranges. The itemViewType branch loads the icon, thumbnail or poster
 * through GlideUtils. For videos and audio it also shows or hides the badges that the model's
 * fields call for. Every tile, including types outside 1 to 4, then gets a share badge, a computed
 * size and a click handler that forwards to onClickItem.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.format2
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.textShadow
import com.soltetec.diskpanda.utils.visible

//bind preview data
fun RecentScreenThumbFragment.bindPreviewItem(
    item: FilePreviewModel,
    view: View,
    views: ArrayList<View>,
) {
    when (item.itemViewType) {
        // file
        1 -> {
            GlideUtils.load(
                context,
                CommonUtils.getFileBigIcon(item),
                view.findViewById(R.id.ivIcon)
            )
            view.findViewById<TextView>(R.id.tvFileName).textShadow(item.file_name ?: "", 11)
        }
        // image
        2 -> {
            GlideUtils.load(
                context,
                item.thumb,
                view.findViewById(R.id.ivIcon),
                R.mipmap.ic_file_type_pic_big
            )
        }
        // video
        3 -> {
            GlideUtils.load(
                context,
                item.thumb,
                view.findViewById(R.id.ivPoster),
                R.mipmap.ic_file_type_pic_big
            )
            val flDurationQuality: FrameLayout = view.findViewById(R.id.flDurationQuality)
            val llProgress: LinearLayout = view.findViewById(R.id.llProgress)
            val ivProgress: ImageView = view.findViewById(R.id.ivProgress)
            val tvProgress: TextView = view.findViewById(R.id.tvProgress)
            val tvDuration: TextView = view.findViewById(R.id.tvDuration)
            val tvVideoQuality: TextView = view.findViewById(R.id.tvVideoQuality)
            val tvSeasonEpisode: TextView = view.findViewById(R.id.tvSeasonEpisode)
            // The season/episode label appears only when IMDb info exists and its type is not 1,
            // rendered as S<season> E<episode> with each number passed through format2.
            if (item.bind_imdb_info != null) {
                if (item.bind_imdb_info?.type == 1) {
                    gone(tvSeasonEpisode)
                } else {
                    visible(tvSeasonEpisode)
                    tvSeasonEpisode.text =
                        "S${item.bind_imdb_info?.let { it.season.format2() }} E${item.bind_imdb_info?.let { it.episode.format2() }}"
                }
            } else {
                gone(tvSeasonEpisode)
            }
            val tvImdbStar: TextView = view.findViewById(R.id.tvImdbStar)
            val llImdb: LinearLayout = view.findViewById(R.id.llImdb)
            if (item.bind_imdb_info == null) {
                gone(llImdb)
            } else {
                visible(llImdb)
                // A null or zero rating shows the placeholder -.- instead of a number.
                if ((item.bind_imdb_info?.rating ?: 0f) == 0f) {
                    tvImdbStar.text = "-.-"
                } else {
                    tvImdbStar.text = item.bind_imdb_info?.rating.toString()
                }
            }
            // A zero runtime hides the whole duration/quality block. Otherwise runtime is
            // multiplied by 1000 before TimeUtils formats it, and the quality tag appears only
            // when it is non-blank.
            if (item.runtime != 0L) {
                visible(flDurationQuality)
                tvDuration.text = TimeUtils.stringForTime(item.runtime * 1000)
                if (!item.quality.isNullOrBlank()) {
                    tvVideoQuality.text = item.quality
                    visible(tvVideoQuality)
                } else {
                    gone(tvVideoQuality)
                }
            } else {
                gone(flDurationQuality)
            }
            // The progress row stays hidden when there is no progress record, when its runtime is
            // 0, or when the computed percentage string is exactly "0".
            if (item.video_progress == null) {
                gone(llProgress)
            } else {
                if (item.video_progress?.runtime == 0) {
                    gone(llProgress)
                } else {
                    // watched percentage of the video
                    val progressStr = com.drake.net.RequestParamHelpers.watchedPercent(
                        item,
                        TimeUtils,
                        item.video_progress!!.seconds
                    )
                    if (progressStr != "0") {
                        visible(llProgress)
                        tvProgress.text = "$progressStr%"
                        ivProgress.setImageResource(R.mipmap.ic_status_pause)
                    } else {
                        gone(llProgress)
                    }
                }
            }
        }
        // audio
        4 -> {
            val ivPoster: ImageView = view.findViewById(R.id.ivPoster)
            val ivMusic: ImageView = view.findViewById(R.id.ivMusic)
            val tvNum: TextView = view.findViewById(R.id.tvNum)
            // Without a thumbnail, the default audio icon fills the poster and the music badge is
            // hidden. With one, the thumbnail loads with corner value 8 and that icon as fallback.
            if (item.thumb.isNullOrBlank()) {
                gone(ivMusic)
                GlideUtils.load(
                    context,
                    R.mipmap.ic_audio,
                    ivPoster
                )
            } else {
                GlideUtils.loadWithCorner(context, item.thumb, ivPoster, 8, R.mipmap.ic_audio)
                visible(ivMusic)
            }
            visible(tvNum)
            tvNum.text = item.is_music_list.toString()
        }
    }

    val ivShare: ImageView = view.findViewById(R.id.ivShare)
    // Shared status wins. Otherwise any fid_org other than "0" marks a received item, whose icon
    // depends on whether read_only is 1.
    if (item.is_shared == 1) {//share
        visible(ivShare)
        ivShare.setImageResource(R.mipmap.ic_shared_status)
    } else if (item.fid_org != "0") {//accept
        visible(ivShare)
        if (item.read_only == 1) {
            ivShare.setImageResource(R.mipmap.ic_receive_status)
        } else {
            ivShare.setImageResource(R.mipmap.ic_receive_edit_status)
        }
    } else {
        gone(ivShare)
    }
    // Columns are the list width divided by 150dp, at least 3. The width left after a 36dp inset
    // and 10dp gaps is split evenly. Example at 2 px per dp and width 1200: 1200/300 gives 4
    // columns, so (1200 - 72 - 3*20)/4 = 267 px.
    val itemWidth = 150
    var num = binding.recyclerView.width / dp2Px(itemWidth)
    if (num < 3) {
        num = 3
    }
    val realWidth =
        (binding.recyclerView.width - dp2Px(36) - (num - 1) * dp2Px(10)) / num
    // Landscape tiles are fixed squares of realWidth. Otherwise width is 0 with weight 1, so tiles
    // share the row equally and only the height uses realWidth.
    if (CommonUtils.isScreenLandscape(context)) {
        val layoutParams = LinearLayout.LayoutParams(
            realWidth,
            realWidth
        )
        view.layoutParams = layoutParams
    } else {
        val layoutParams = LinearLayout.LayoutParams(
            0,
            realWidth,
            1f
        )
        view.layoutParams = layoutParams
    }
    view.setOnClickListener { onClickItem(item) }
    // Views are appended in input order, which becomes their left-to-right order in the row.
    views.add(view)
}
