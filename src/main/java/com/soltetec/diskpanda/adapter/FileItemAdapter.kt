/*
 * Binds one FilePreviewModel to a row of the recent-file layout; BaseQuickAdapter calls convert
 * for each shown position. convert works top to bottom: the audio strip and remark, the name and
 * the time/size line, the favourite mark, the thumbnail or type icon, the share badge, the
 * download badge with its quality label, and last the duration and play-progress block. Each part
 * sets visibility both ways, because RecyclerView reuses row views and a view hidden for one item
 * would otherwise stay hidden for the next. The two progress helpers at the end read
 * video_progress with !! and are only called inside the branch where it is non-null.
 */
package com.soltetec.diskpanda.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.widget.AudioListView2
import com.soltetec.diskpanda.view.widget.DownloadStatusView

import java.util.ArrayList

/**
 * 显示文件和普通文件夹信息
 *
 */
class FileItemAdapter(
    list: ArrayList<FilePreviewModel>
) : BaseQuickAdapter<FilePreviewModel, BaseViewHolder>(R.layout.adapter_recent_file, list) {

    /**
     * is_music_list works as a three-way switch: -1 is an ordinary file, a positive value is a
     * count of audios, and any other value (such as 0) is a music list without a count.
     */
    override fun convert(holder: BaseViewHolder, item: FilePreviewModel) {

        val tvFilename = holder.getView<TextView>(R.id.tvFilename)
        val tvTimeSize = holder.getView<TextView>(R.id.tvTimeSize)
        val ivType = holder.getView<ImageView>(R.id.ivType)
        val ivImage = holder.getView<ImageView>(R.id.ivImage)
        val constraintLayout = holder.getView<ConstraintLayout>(R.id.constraintLayout)
        val ivAction = holder.getView<ImageView>(R.id.ivAction)
        val ivStatue = holder.getView<ImageView>(R.id.ivStatue)
        val viewBg = holder.getView<View>(R.id.viewBg)
        val flMark = holder.getView<LinearLayout>(R.id.flMark)
        val audioListView = holder.getView<AudioListView2>(R.id.audioListView)


        // For every value other than -1, thumb goes to the audio strip, and the Glide check
        // further down refuses to treat it as an image.
        if (item.is_music_list != -1) {
            visible(audioListView)
            audioListView.setData(item.thumb)
        } else {
            gone(audioListView)
        }


        if (item.remark.isNullOrBlank()) {
            gone(flMark)

        } else {
            visible(flMark)
            val tvMark = holder.getView<TextView>(R.id.tvMark)
            tvMark.text = item.remark
        }

        // These three lines undo state a recycled row may carry: no background overlay, a visible
        // action button and no selection highlight.
        gone(viewBg)

        visible(ivAction)

        constraintLayout.isSelected = false


        tvFilename.text = item.file_name


        // update_time is multiplied by 1000 before TimeUtils formats it, so a stored 60 is passed
        // as 60000.
        if (item.is_dir == 0) {
            if (item.is_music_list == -1) {
                tvTimeSize.also {
                    String.format(
                        "%s · %s",
                        TimeUtils.formatFileTime(1000 * item.update_time),
                        FileUtils.byte2FitMemorySize(item.file_size)
                    ).also { formatText ->
                        it.text = formatText
                    }
                }
            } else if (item.is_music_list > 0) {
                // The count picks singular or plural: 1 gives "1 audio · <time>" and 3 gives "3
                // audios · <time>".
                tvTimeSize.also {
                    String.format(
                        "${item.is_music_list} ${if (item.is_music_list == 1) "audio" else "audios"} · %s",
                        TimeUtils.formatFileTime(item.update_time * 1000),
                        FileUtils.byte2FitMemorySize(item.file_size)
                    ).also { formatText ->
                        it.text = formatText
                    }
                }
            } else {
                tvTimeSize.also {
                    String.format(
                        "%s",
                        TimeUtils.formatFileTime(item.update_time * 1000),
                        FileUtils.byte2FitMemorySize(item.file_size)
                    ).also { formatText ->
                        it.text = formatText
                    }
                }
            }
        } else {
            // A folder with file_size 0 shows only the time; a non-zero size appends " · " and the
            // byte2FitMemorySize text.
            if (item.file_size == 0L) {
                tvTimeSize.text = TimeUtils.formatFileTime(item.update_time * 1000)
            } else {
                tvTimeSize.also {
                    String.format(
                        "%s · %s",
                        TimeUtils.formatFileTime(item.update_time * 1000),
                        FileUtils.byte2FitMemorySize(item.file_size)
                    ).also { formatText ->
                        it.text = formatText
                    }
                }
            }
        }


        val ivCollect = holder.getView<ImageView>(R.id.ivCollect)
        if (item.is_collect != 0) {
            visible(ivCollect)

        } else {
            gone(ivCollect)
        }

        val thumb = item.thumb
        // Only picture or video names with a non-blank thumb and no music list load into ivImage;
        // every other row gets its CommonUtils icon and placeholder in ivType.
        if ((CommonUtils.isPicFile(item.file_name) || CommonUtils.isVideoFile(item.file_name)) && !thumb.isNullOrBlank() && item.is_music_list == -1) {
            GlideUtils.load(context, CommonUtils.getFileIcon(item), ivImage, CommonUtils.getFilePlaceHolder(item))
            visible(ivImage)
            gone(ivType)
        } else {
            gone(ivImage)
            GlideUtils.load(context, CommonUtils.getFileIcon(item), ivType, CommonUtils.getFilePlaceHolder(item))
            // The icon is still loaded but hidden for music lists, since the audio strip takes its
            // place.
            if (item.is_music_list != -1) {
                gone(ivType)

            } else {
                visible(ivType)
            }
        }

        // A shared item shows the shared badge even if fid_org is also set; otherwise any fid_org
        // other than "0" shows a received badge, read_only 1 choosing the read-only icon.
        if (item.is_shared == 1) {
            visible(ivStatue)
            ivStatue.setImageResource(R.mipmap.ic_shared_status)
        } else if (item.fid_org != "0") {
            visible(ivStatue)
            if (item.read_only == 1) {
                ivStatue.setImageResource(R.mipmap.ic_receive_status)
            } else {
                ivStatue.setImageResource(R.mipmap.ic_receive_edit_status)
            }
        } else {
            gone(ivStatue)
        }
        val ivDownload = holder.getView<DownloadStatusView>(R.id.ivDownload)
        val tvQuality = holder.getView<TextView>(R.id.tvQuality)

        // 0 hides the badge and quality label, 1 marks the download complete, and every other
        // value shows the downloading state.
        when (item.downloadStatus) {
            0 -> {
                gone(ivDownload)
                gone(tvQuality)


            }

            1 -> {
                visible(ivDownload)
                ivDownload.setDownloadComplete()
                // The quality label needs both a video file name and a non-blank quality; the
                // downloading branch repeats this check.
                if (CommonUtils.isVideoFile(item.file_name) && !item.quality.isNullOrBlank()) {
                    bindQuality(
                        tvQuality,
                        item
                    )

                } else {
                    gone(tvQuality)
                }


            }

            else -> {
                if (CommonUtils.isVideoFile(item.file_name) && !item.quality.isNullOrBlank()) {
                    bindQuality(
                        tvQuality,
                        item
                    )
                } else {
                    gone(tvQuality)
                }
                visible(ivDownload)
                ivDownload.setDownloading()
            }

        }
        val llVideoInfo = holder.getView<LinearLayout>(R.id.llVideoInfo)
        // Duration and progress need a video or music name and a non-zero runtime; all other rows
        // hide the whole block.
        if (!(CommonUtils.isVideoFile(item.file_name) || CommonUtils.isMusicFile(item.file_name))) {
            gone(llVideoInfo)
        } else {
            if (item.runtime != 0L) {
                visible(llVideoInfo)
                val llProgress = holder.getView<LinearLayout>(R.id.llProgress)
                val ivProgress = holder.getView<ImageView>(R.id.ivProgress)
                val tvProgress = holder.getView<TextView>(R.id.tvProgress)
                val tvDuration = holder.getView<TextView>(R.id.tvDuration)
                val tvVideoQuality = holder.getView<TextView>(R.id.tvVideoQuality)
                val tvPlayTime = holder.getView<TextView>(R.id.tvPlayTime)


                tvDuration.text = TimeUtils.stringForTime(1000 * item.runtime)
                visible(tvDuration)




                if (item.quality.isNullOrBlank()) {
                    gone(tvVideoQuality)
                } else {
                    tvVideoQuality.text = item.quality
                    visible(tvVideoQuality)
                }

                // Every !! read of video_progress below relies on this null check.
                if (item.video_progress == null) {
                    gone(llProgress)
                } else {

                    visible(llProgress)

                    // Nothing played and not flagged over: the progress row stays visible but its
                    // icon, percentage and play time are all hidden.
                    if (item.video_progress!!.seconds == 0 && item.video_progress!!.over != 1) {
                        ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                        gone(ivProgress)
                        gone(tvPlayTime)
                        gone(tvProgress)

                    } else {
                        // A complete video shows the gray icon and the remaining time but no
                        // percentage.
                        if (CommonUtils.isVideoComplete(
                                item.video_progress!!.seconds,
                                item.video_progress!!.runtime,
                                item.video_progress!!.over
                            )
                        ) {
                            visible(ivProgress)
                            gone(tvProgress)
                            ivProgress.setImageResource(R.mipmap.ic_video_gray_complete)
                            tvPlayTime.text = remainingTime(item, context)
                            visible(tvPlayTime)


                        } else {
                            visible(ivProgress)
                            // A runtime of 0 would make progressPercent divide by zero, so only
                            // the continue icon shows.
                            if (item.video_progress!!.runtime == 0) {

                                ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                                gone(tvPlayTime)
                                gone(tvProgress)

                            } else {
                                val percentage = progressPercent(item)
                                // Integer division gives "0" below one percent: seconds 30 of
                                // runtime 6000 is 3000 / 6000 = 0, which the else branch shows as
                                // 1%, while seconds 1500 gives 25%.
                                if (percentage != "0") {
                                    visible(tvProgress)
                                    tvProgress.text = "${percentage}%"
                                    ivProgress.setImageResource(R.mipmap.ic_status_pause)
                                    tvPlayTime.text = remainingTime(item, context)
                                    visible(tvPlayTime)


                                } else {
                                    visible(tvProgress)
                                    tvProgress.text = "1%"
                                    ivProgress.setImageResource(R.mipmap.ic_status_pause)
                                    tvPlayTime.text = remainingTime(item, context)
                                    visible(tvPlayTime)

                                }
                            }

                        }


                    }

                }
            } else {
                gone(llVideoInfo)
            }

        }



    }
}

// Shows the downloaded video's quality label
private fun bindQuality(tvQuality: TextView, item: FilePreviewModel) {
    visible(tvQuality)
    tvQuality.text = item.quality
}

// Watched share of the video as a whole-number percentage; callers ensure runtime is not 0
private fun progressPercent(item: FilePreviewModel): String {
    val progress = item.video_progress!!
    // Widening to Long keeps seconds * 100 from overflowing Int; the division truncates, so 599 of
    // 6000 gives 59900 / 6000 = 9.
    return (progress.seconds.toLong() * 100 / progress.runtime).toString()
}

// Time left to play in the video
private fun remainingTime(item: FilePreviewModel, context: Context): String {
    val progress = item.video_progress!!
    // The subtraction is done in Int and then widened: runtime 6000 and seconds 1500 give 4500, so
    // 4500000 goes to stringForTime.
    return TimeUtils.stringForTime((progress.runtime - progress.seconds) * 1000L)
}
