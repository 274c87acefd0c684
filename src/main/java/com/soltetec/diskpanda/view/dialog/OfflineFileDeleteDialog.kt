/*
 * Asks the user to confirm deleting a list of offline files. The title is singular or plural
 * depending on the count, and the file names are shown in a RecyclerView. The positive button
 * calls listener.onClick and then dismisses, while the negative button only dismisses. The dialog
 * deletes nothing itself and passes no files to the listener. A layout listener caps the container
 * height at 70% of the screen height so a long list does not overflow.
 */
package com.soltetec.diskpanda.view.dialog

import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.CommBaseAdapter
import com.soltetec.diskpanda.databinding.DialogOfflineFileDeleteBinding
import com.soltetec.diskpanda.db.entity.OfflineFile
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.utils.CommonUtils
import com.bradetro.videoplayer.view.LinearItemDecoration

class OfflineFileDeleteDialog(
    context: Context,
    private val deleteFiles: List<OfflineFile>,
    private val listener: DialogAction.ActionListener
) : BaseCenterDialog<DialogOfflineFileDeleteBinding>(context, R.layout.dialog_offline_file_delete) {
    /**
     * This is assigned in initData, so it must not be read before initData runs.
     */
    private lateinit var adapter: CommBaseAdapter<OfflineFile>

    /**
     * The screen height is read once, when the dialog is constructed.
     */
    private val screenHeight = CommonUtils.getScreenHeight()

    override fun initView() {

    }

    override fun initData() {
        // Only a list of exactly one file gets the singular title. An empty list falls through to
        // the plural text.
        if (deleteFiles.size == 1) {
            binding.tvTitle.text = "This file will be deleted"
        } else {
            binding.tvTitle.text = "These files will be deleted"
        }
        adapter = CommBaseAdapter(R.layout.adapter_offline_file_delete, { helper, item ->
            helper.setText(R.id.tvFileName, item.fileName)
        }, deleteFiles)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(LinearItemDecoration(5, false))
        binding.recyclerView.adapter = adapter
    }

    override fun initListener() {
        binding.tvNegative.setOnClickListener {
            dismiss()
        }
        binding.tvPositive.setOnClickListener {
            // The listener runs before dismiss, so the caller acts while the dialog is still
            // showing.
            listener.onClick()
            dismiss()
        }
        // This runs after every layout pass. For example, with a 2000px screen the cap is 1400. A
        // 1600px container is fixed to 1400 with full width, and later passes see 1400, which is
        // not greater than the cap, so they leave it alone.
        binding.linearLayout.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val layoutHeight = view.height
            val layoutWidth = view.width
            val maxHeight = (screenHeight * 0.7).toInt()

            if (layoutHeight > maxHeight) {
                // 宽度不变，高度根据条件设置
                val newHeight = if (layoutHeight > maxHeight) maxHeight else FrameLayout.LayoutParams.WRAP_CONTENT

                // 创建新的 LayoutParams，并设置新的高度
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    newHeight
                )
                // 应用新的 LayoutParams 到根布局
                binding.linearLayout.layoutParams = layoutParams
            }
        }
    }

}
