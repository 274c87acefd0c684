/*
 * Asks the user whether an upload should replace a file of the same name that already exists, or
 * skip it. The dialog shows a preview of the file, a replace or skip choice, and an "apply to all"
 * toggle. Both button taps go to a FileUploadActionListener, along with the toggle state. The
 * dialog does not dismiss itself, and updateFileInfo lets one dialog be reused for each
 * conflicting file in turn.
 */
package com.soltetec.diskpanda.view.dialog

import android.content.Context
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.databinding.DialogChooseUploadFileBinding
import com.soltetec.diskpanda.model.UploadWaitingFile
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.UriUtils

class ChooseUploadFileDialog(
    context: Context,
    private var waitUploadFile: UploadWaitingFile,
    private val listener: FileUploadActionListener
) :
    BaseCenterDialog<DialogChooseUploadFileBinding>(context, R.layout.dialog_choose_upload_file) {

    /**
     * Picture files get a thumbnail of the file itself; any other file gets the icon CommonUtils
     * picks from its name.
     */
    private fun showInfo(waitUploadFile: UploadWaitingFile) {
        val normalFile = UriUtils.uri2FileNormal(waitUploadFile.uri)
        if (CommonUtils.isPicFile(normalFile.name)) {
            GlideUtils.load(context, normalFile, binding.imageView)
        } else {
            GlideUtils.load(context, CommonUtils.getFileIcon(normalFile.name, ""), binding.imageView)
        }
        binding.tvFileName.text = "A file named “${normalFile.name}” already exists. Are you sure to replace it?"
    }

    fun updateFileInfo(waitUploadFile: UploadWaitingFile) {
        // Replacing the stored file matters because the button handlers read waitUploadFile each
        // time they fire, so later taps report the new file.
        this.waitUploadFile = waitUploadFile
        showInfo(waitUploadFile)
    }

    override fun initData() {
        // Back and outside taps are blocked, so the user has to choose either skip or replace.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        showInfo(waitUploadFile)
    }

    override fun initListener() {
        binding.tvSkip.setOnClickListener {
            // ivCheck's selected flag is the "apply to all" choice; it is read at tap time, so the
            // latest toggle state is sent.
            listener.skipFile(binding.ivCheck.isSelected, waitUploadFile)
        }
        binding.tvCover.setOnClickListener {
            listener.replaceFile(binding.ivCheck.isSelected, waitUploadFile)
        }
        binding.llApply.setOnClickListener {
            // The checkbox is just a toggled selected state, flipped when the whole llApply row is
            // tapped.
            binding.ivCheck.isSelected = !binding.ivCheck.isSelected
        }

    }

    override fun initView() {

    }

    interface FileUploadActionListener {
        fun skipFile(applyAll: Boolean, item: UploadWaitingFile)
        fun replaceFile(applyAll: Boolean, item: UploadWaitingFile)
    }
}
