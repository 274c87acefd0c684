/*
 * Renders upload queue rows from UploadFile entries, picking the icon, size text, speed text and
 * UploadView state from the numeric status. setEditMode stores the flag and redraws every row.
 * convert reads editMode on each bind to switch between the upload control and a selection
 * indicator. Statuses 1 to 6 have their own branches, and any other value falls through to a reset
 * branch.
 */
package com.soltetec.diskpanda.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.db.entity.UploadFile
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.view.widget.UploadView

class UploadingAdapter(list: MutableList<UploadFile>) : BaseQuickAdapter<UploadFile, BaseViewHolder>(
    R.layout.adapter_uploadding_item, list
) {
    /**
     * convert reads this on every bind; assigning it directly does not redraw rows already on
     * screen, but setEditMode does.
     */
    internal var editMode = false
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: UploadFile) {
        val ivType: ImageView = holder.getView(R.id.ivType)
        val tvFilename: TextView = holder.getView(R.id.tvFilename)
        val tvSize: TextView = holder.getView(R.id.tvSize)
        val uploadView: UploadView = holder.getView(R.id.uploadView)
        val tvSpeed: TextView = holder.getView(R.id.tvSpeed)
        val tvErrorInfo: TextView = holder.getView(R.id.tvErrorInfo)
        // Picture files load from their local uriPath with a type-specific placeholder. Other
        // files load an icon chosen from the name and thumb, and a null name is passed as an empty
        // string.
        if (CommonUtils.isPicFile(item.fileName)) {
            GlideUtils.load(
                context,
                item.uriPath,
                ivType,
                CommonUtils.getFilePlaceHolder(item.fileName)
            )
        } else {
            GlideUtils.load(context, CommonUtils.getFileIcon(item.fileName ?: "", item.thumb), ivType)
        }
        tvFilename.text = item.fileName

        // This is the default speed text; statuses 1, 4, 5 and 6 overwrite it with a fixed label,
        // while 2, 3 and other values keep item.speed.
        tvSpeed.text = item.speed

        when (item.status) {
            1 -> {
                tvSize.visible()
                tvErrorInfo.gone()
                // The size text reads "uploaded/total", with both values formatted by
                // byte2FitMemorySize.
                tvSize.text = String.format(
                    "%s/%s",
                    FileUtils.byte2FitMemorySize(item.uploadSize),
                    FileUtils.byte2FitMemorySize(item.size)
                )
                uploadView.setStartLoading()
                tvSpeed.text = "Waiting for uploading"
            }

            2 -> {
                // Clamps uploadSize to size on the item itself, so the progress never exceeds full
                // and later binds see the clamped value.
                if (item.uploadSize > item.size)
                    item.uploadSize = item.size
                tvSize.visible()
                tvErrorInfo.gone()
                tvSize.text = String.format(
                    "%s/%s",
                    FileUtils.byte2FitMemorySize(item.uploadSize),
                    FileUtils.byte2FitMemorySize(item.size)
                )
                // Both sizes are divided by 1000 before being passed, e.g. 2,500,000 of 5,000,000
                // gives 2500 of 5000.
                uploadView.setProgress(item.size / 1000, item.uploadSize / 1000)
            }

            // Status 3 shows the size text and hides any error info left on the recycled view.
            3 -> {
                tvSize.visible()
                tvErrorInfo.gone()
                tvSize.text = String.format(
                    "%s/%s",
                    FileUtils.byte2FitMemorySize(item.uploadSize),
                    FileUtils.byte2FitMemorySize(item.size)
                )
                uploadView.uploadFinish()
            }

            // Failed state: tvSize visibility is not changed here, only the error text, the paused
            // control and the "Failed" label.
            4 -> {
                tvErrorInfo.visible()
                // A null errorMsg still yields the bare prefix "Failed:".
                tvErrorInfo.text = "Failed:" + (item.errorMsg ?: "")
                uploadView.setPause()
                tvSpeed.text = "Failed"

            }

            5 -> {
                tvSize.visible()
                tvErrorInfo.gone()
                tvSize.text = String.format(
                    "%s/%s",
                    FileUtils.byte2FitMemorySize(item.uploadSize),
                    FileUtils.byte2FitMemorySize(item.size)
                )
                // Suspended uploads keep their size text and show the paused control.
                uploadView.setPause()
                tvSpeed.text = "Suspended"
            }

            6 -> {
                tvSize.visible()
                tvErrorInfo.gone()
                tvSize.text = String.format(
                    "%s/%s",
                    FileUtils.byte2FitMemorySize(item.uploadSize),
                    FileUtils.byte2FitMemorySize(item.size)
                )
                // Status 6 draws partial progress like status 2 but is labelled as waiting; the
                // upload size is not clamped in this branch.
                uploadView.setProgress(item.size / 1000, item.uploadSize / 1000)
                tvSpeed.text = "Waiting for uploading"
            }

            else -> {
                // Unknown statuses hide the error text and reset the control to its loading state,
                // leaving size and speed text untouched.
                tvErrorInfo.gone()
                uploadView.setStartLoading()
            }
        }
        val container = holder.getView<ConstraintLayout>(R.id.container)
        val ivSelected = holder.getView<ImageView>(R.id.ivSelected)
        // The selection flag is applied on every bind, even though the indicator is only visible
        // in edit mode.
        ivSelected.isSelected = item.isSelect
        // Edit mode swaps the upload control for the selection indicator and highlights the row if
        // selected. Otherwise the container is forced unselected so a stale highlight does not
        // persist.
        if (editMode) {
            ivSelected.visible()
            uploadView.gone()
            container.isSelected = item.isSelect
        } else {
            uploadView.visible()
            container.isSelected = false
            ivSelected.gone()
        }
    }
}
