/*
 * Shows a centered dialog for picking a file's share permission (can edit or view only) and then
 * requests a share link for that file. newInstance stores the file model, initView fills in the
 * file name, time and icon, and initData builds the permission list. A row click updates readOnly
 * and selectAccessPos. The send button posts a share-link request with readOnly and hands the
 * returned link to the listener from setListener. The link goes nowhere if no listener was set
 * before the request succeeds.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drake.brv.utils.setup
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.databinding.AdapterSharePermissionItemBinding
import com.soltetec.diskpanda.databinding.DialogChooseSendFilePermissionBinding
import com.soltetec.diskpanda.utils.doRequestResponse
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.coroutine.execute

class ChooseSendFilePermissionDialog : BaseBindingCenterDialogFragment() {

    private lateinit var binding: DialogChooseSendFilePermissionBinding
    private var fileModel by arg<FilePreviewModel>()
    private var listener: DialogAction.EditActionListener? = null
    /**
     * Permission value sent with the request: it starts as the file's own read_only and is
     * replaced by the model value of whichever row is clicked.
     */
    private var readOnly = 0
    /**
     * Starts at 0 so the first row is checked, which matches readOnly's starting value in both
     * list shapes: [0, 1] when read_only is 0, and [1] when read_only is 1.
     */
    private var selectAccessPos = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogChooseSendFilePermissionBinding.inflate(inflater)
        return binding.root
    }

    override fun initData() {
        readOnly = fileModel.read_only
        binding.recyclerView.linear().setup {

            addType<Int>(R.layout.adapter_share_permission_item)
            onBind {
                val binding = getBinding<AdapterSharePermissionItemBinding>()
                val intValue = getModel<Int>()

                // Only the row at selectAccessPos shows the checkmark, so exactly one option
                // appears selected.
                if (selectAccessPos == (absoluteAdapterPosition)) {
                    binding.ivSelect.visible()
                } else {
                    binding.ivSelect.gone()
                }
                // Model values: 0 = can edit, 1 = view only
                when (intValue) {
                    0 -> {
                        binding.tvTitle.text = getString(com.android.resources.R.string.can_edit)
                        binding.tvDesc.text = getString(com.android.resources.R.string.view_comment_and_edit)
                    }

                    else -> {
                        binding.tvTitle.text = getString(com.android.resources.R.string.only_view)
                        binding.tvDesc.text = getString(com.android.resources.R.string.can_view_and_comment_but_not_edit)
                    }
                }

            }
            onClick(R.id.item) {
                // The row's model value, not its position, becomes readOnly. For example, clicking
                // position 1 in [0, 1] sets readOnly to 1.
                readOnly = getModel<Int>()
                selectAccessPos = absoluteAdapterPosition
                // Rebinds every row so the previously checked row hides its checkmark.
                notifyDataSetChanged()
            }
        }.setModels(if (fileModel.read_only == 1) {
            arrayListOf(1)
        } else {
            arrayListOf(0, 1)
        })
    }

    override fun initListener() {
        binding.run {
            tvSend.setOnClickListener {
                execute {
                    // The real file id comes from fid or fid_org, and a null result is sent as an
                    // empty string. readOnly and the fixed 7 go in as the other arguments.
                    val params = Api.shareLink(
                        arrayListOf(
                            CommonUtils.getRealFid(
                                fileModel.fid,
                                fileModel.fid_org
                            ) ?: ""
                        ), readOnly, 7
                    )
                    // The owner uid, resolved from uid and from_uid, is added to the same params
                    // map before the request runs.
                    params["owner_uid"] = CommonUtils.getRealUid(fileModel.uid, fileModel.from_uid)
                    params.doRequestResponse<LinkedHashMap<String, Any>>().data
                }.onStart {
                    showLoadingView()
                }.onSuccess {
                    hideLoadingView()
                    // The response map's "link" entry is passed on as a string, and the dialog
                    // closes only after this success path.
                    listener?.onClick(it["link"].toString())
                    dismissAllowingStateLoss()
                }.onError {
                    hideLoadingView()
                    // On failure the dialog stays open, so the user can retry or pick another
                    // permission.
                    ToastUtils.showShort("Load failed:${it.message}")
                }
            }
            ivClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun initView() {
        binding.run {
            tvFilename.text = fileModel.file_name
            tvTime.text = TimeUtils.formatTime4(fileModel.add_time * 1000)
            GlideUtils.load(context, CommonUtils.getFileIcon(fileModel), ivIcon)
        }
    }

    fun setListener(listener: DialogAction.EditActionListener) {
        this.listener = listener
    }

    companion object {
        fun newInstance(filePreviewModel: FilePreviewModel): ChooseSendFilePermissionDialog {
            val fragment = ChooseSendFilePermissionDialog()
            // fileModel is set here before the dialog is shown, because initView and initData both
            // read it.
            fragment.fileModel = filePreviewModel
            return fragment
        }
    }

}
