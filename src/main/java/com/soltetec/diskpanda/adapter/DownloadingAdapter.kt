/*
 * Binds download tasks to rows: the file icon and name, a size line, a speed or status line, and a
 * DownloadView. The numeric status picks which texts are shown and which DownloadView state is
 * set. In edit mode, every row swaps its DownloadView for a selection marker, and container
 * highlighting follows the item's isSelect flag.
 */
package com.soltetec.diskpanda.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.widget.DownloadView

class DownloadingAdapter : BaseQuickAdapter<DownloadFile,BaseViewHolder>(
    R.layout.adapter_downloading_item) {
    private var editMode:Boolean = false
    /**
     * Redraws every row because editMode is read in convert for each row rather than being stored
     * per item.
     */
    fun setEditMode(edit:Boolean){
        editMode = edit
        notifyDataSetChanged()
    }
    override fun convert(
        holder: BaseViewHolder,
        item: DownloadFile
    ) {
        val ivType: ImageView = holder.getView(R.id.ivType)
        val tvFilename: TextView = holder.getView(R.id.tvFilename)
        val tvSize: TextView = holder.getView(R.id.tvSize)
        val downloadView: DownloadView = holder.getView(R.id.downloadView)
        val tvSpeed: TextView = holder.getView(R.id.tvSpeed)
        GlideUtils.load(context, CommonUtils.getFileIcon(item.fileName,item.thumb), ivType)
        tvFilename.text = item.fileName
        // Status 6 is the only branch that draws progress from the item's byte counts and shows
        // its speed; 8 sets fixed progress values, and the others set fixed labels.
        when (item.status) {
            6 -> {
                visible(tvSize)
                tvSize.text = "${FileUtils.byte2FitMemorySize(item.downloadSize)}/${
                    FileUtils.byte2FitMemorySize(
                        item.size
                    )}"
                tvSpeed.text = item.speed
                // The byte counts are divided by 1000 before the Int conversion, which keeps large
                // files in range. For example, 3,000,000,000 bytes becomes 3,000,000, while the
                // undivided value would exceed Int.MAX_VALUE.
                downloadView.setProgress((item.size/1000).toInt(),(item.downloadSize/1000).toInt())
            }
            5 -> {
                gone(tvSize)
                tvSpeed.text = "Waiting for downloading"
                downloadView.setStartLoading()
            }
            3 -> {
                // A total size of 0 hides the size line rather than showing a zero total.
                if (item.size==0L){
                    gone(tvSize)
                }else{
                    visible(tvSize)
                    tvSize.text ="${FileUtils.byte2FitMemorySize(item.downloadSize)}/${FileUtils.byte2FitMemorySize(item.size)}"
                }
                tvSpeed.text ="Suspended"
                downloadView.setPause()
            }
            2 -> {
                if (item.size==0L){
                    gone(tvSize)
                }else{
                    visible(tvSize)
                    tvSize.text ="${FileUtils.byte2FitMemorySize(item.downloadSize)}/${FileUtils.byte2FitMemorySize(item.size)}"
                }
                tvSize.text ="${FileUtils.byte2FitMemorySize(item.downloadSize)}/${FileUtils.byte2FitMemorySize(item.size)}"
                tvSpeed.text ="Suspended"
                downloadView.setPause()
            }
            4 -> {
                gone(tvSize)
                tvSpeed.text = "Start downloading"
                downloadView.setStartLoading()
            }
            8 -> {
                gone(tvSize)
                // With the argument order used above (total first, done second), this draws an
                // empty bar with a total of 1.
                downloadView.setProgress(1,0)
                tvSpeed.text = "Waiting for downloading"
            }
            7 -> {
                gone(tvSize)
                // A null errorMsg leaves only the prefix text.
                tvSpeed.text ="Failed:${item.errorMsg ?: ""}"
                downloadView.setPause()
            }
            else -> {
                // Visibility is set here as well, so the size view does not keep the state the
                // recycled holder had.
                if (item.size!=0L){
                    visible(tvSize)
                    tvSize.text ="${FileUtils.byte2FitMemorySize(item.downloadSize)}/${FileUtils.byte2FitMemorySize(item.size)}"
                }else{
                    gone(tvSize)
                }
                tvSpeed.text ="Suspended"
                downloadView.setPause()
            }
        }
        val container: ConstraintLayout = holder.getView(R.id.container)
        val ivSelected: ImageView = holder.getView(R.id.ivSelected)
        // isSelect is read from the item on each bind, so changing a selection needs the item
        // updated and its row redrawn.
        ivSelected.isSelected = item.isSelect
        if (editMode){
            visible(ivSelected)
            gone(downloadView)
            container.isSelected = item.isSelect
        }else{
            // This is cleared outside edit mode, so a recycled container does not stay highlighted
            // from an earlier edit session.
            container.isSelected = false
            visible(downloadView)
            gone(ivSelected)
        }
    }
}
