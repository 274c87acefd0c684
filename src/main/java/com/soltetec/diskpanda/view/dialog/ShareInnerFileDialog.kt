/*
 * Shows a centred dialog explaining why one file cannot be shared or sent as a copy, with the
 * file's name, cover and formatted update time at the top. The description text is built from
 * `info` and `path` when `info` is non-blank. Otherwise a fallback message names the parent folder
 * as an underlined link. Tapping it opens the parent's share dialog when `share` is true, or
 * `CopyLinkActivity` for the parent when it is false. `newInstance` assigns every argument
 * property before the dialog is shown, and `binding` is set only in `onCreateView`, so the init
 * hooks must run after it or the lateinit access throws.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.databinding.DialogShareInnerFileBinding
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.argOrNull
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.view.activity.share.CopyLinkActivity
import com.soltetec.diskpanda.view.dialog.share.ShareDialogFragment
import com.soltetec.diskpanda.view.widget.CustomClickableSpan

class ShareInnerFileDialog : BaseBindingCenterDialogFragment() {
    private lateinit var binding: DialogShareInnerFileBinding
    private var parentFileModel: FilePreviewModel? by argOrNull()
    private var fileModel: FilePreviewModel by arg()
    private var shareFid: String? by argOrNull()
    private var fromUid: String? by argOrNull()
    private var isShare: Int by arg()
    private var share: Boolean by arg()
    private var info: String by arg()
    private var path: String by arg()

    override fun initView() {
        binding.let {
            it.tvFilename.text = fileModel.file_name
            it.coverView.setData(fileModel)
            // The stored `update_time` is multiplied by 1000 before formatting, so a stored value
            // of 5 reaches `formatTime3` as 5000.
            it.tvTime.text = TimeUtils.formatTime3(fileModel.update_time * 1000)
        }
    }

    override fun initData() {

        binding.let { binding ->
            if (info.isNotBlank()) {
                // When sharing, the caller's `info` is shown. When sending a copy, a fixed message
                // replaces it. Both cases keep `path` below in smaller secondary-coloured text.
                if (share) {
                    SpanUtils.with(binding.tvDesc)
                        .addText(context, info, 16, R.color.main_text_color)
                        .append("\n\n")
                        .addText(context, path, 14, R.color.second_main_text_color)
                        .create()
                } else {
                    SpanUtils.with(binding.tvDesc)
                        .addText(
                            context,
                            "This file can't be sent copy,it contains a shared file or directory",
                            16,
                            R.color.main_text_color
                        )
                        .append("\n\n")
                        .addText(context, path, 14, R.color.second_main_text_color)
                        .create()
                }
            } else {
                // The fallback links to the parent folder. If `parentFileModel` is null, the link
                // text is "", so there is nothing visible to tap.
                SpanUtils.with(binding.tvDesc)
                    .addText(context, "CAN’T SHARE", 16, R.color.main_text_color)
                    .setBold()
                    .append("\n")
                    .addText(context, "Already shared in the ", 14, R.color.main_text_color)
                    .addText(
                        context,
                        parentFileModel?.file_name ?: "",
                        14,
                        R.color.mainBlue
                    )
                    .setBold()
                    .setUnderline()
                    .setClickSpan(object :
                        CustomClickableSpan(context.colorInt(R.color.mainBlue), true) {
                        override fun onClick(p0: View) {
                            if (share) {
                                // With no parent model, `shareDialog` stays null and nothing is
                                // shown, but this dialog is still dismissed below.
                                val shareDialog = parentFileModel?.let {
                                    ShareDialogFragment.newInstance(
                                        it,
                                        null,
                                        "0",
                                        "0",
                                        0
                                    )
                                }
                                // If the activity is gone, the share dialog is skipped silently.
                                activity?.supportFragmentManager?.let { fragmentManager ->
                                    shareDialog?.show(
                                        fragmentManager,
                                        "ShareDialogFragment"
                                    )
                                }
                                // Only the share branch dismisses this dialog. After
                                // `CopyLinkActivity` starts, the dialog stays open underneath.
                                dismissAllowingStateLoss()
                            } else {
                                parentFileModel?.let { file ->
                                    context?.let {
                                        // The parent's fid and uid pass through `CommonUtils`
                                        // first. `getRealUid` gets "" as its second argument here.
                                        CopyLinkActivity.start(
                                            it,
                                            file.file_name,
                                            CommonUtils.getRealFid(file.fid, file.fid_org),
                                            CommonUtils.getRealUid(file.uid, "")
                                        )
                                    }
                                }
                            }
                        }
                    })
                    .addText(context, " directory", 14, R.color.main_text_color).apply {
                        // The trailing clause about sending a copy is added only in the copy case,
                        // after the " directory" text.
                        if (!share) {
                            addText(
                                context,
                                ",can't be sent copy.",
                                16,
                                R.color.main_text_color
                            )
                        }
                    }
                    .create()
            }
        }
    }

    override fun initListener() {
        binding.run {
            // The close icon is the dialog's only explicit dismiss control besides the link tap.
            ivClose.setOnClickListener { dismissAllowingStateLoss() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with `attachToRoot` false, and its root is returned as the dialog's
        // content view.
        binding = DialogShareInnerFileBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {

        /**
         * `info` and `path` are nullable here but stored as non-null strings, with null becoming
         * "". `parentFileModel` may be null, which leaves the fallback link empty.
         */
        fun newInstance(
            parentFileModel: FilePreviewModel?,
            fileModel: FilePreviewModel,
            shareFid: String?,
            fromUid: String?,
            isShare: Int,
            share: Boolean,
            info: String? = null,
            path: String? = null
        ): ShareInnerFileDialog {
            return ShareInnerFileDialog().apply {
                this.parentFileModel = parentFileModel
                this.fileModel = fileModel
                this.shareFid = shareFid
                this.fromUid = fromUid
                this.isShare = isShare
                this.share = share
                this.info = info ?: ""
                this.path = path ?: ""
            }
        }
    }
}
