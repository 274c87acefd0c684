/*
 * Shows a bottom-sheet dialog for one uploaded file, with its icon, name and formatted add time,
 * plus a cancel button. The companion builds the fragment with the file model and an optional
 * parent id packed into its arguments, then shows it. initData reads those arguments back before
 * the views are filled in. The cancel button notifies the optional listener and then closes the
 * dialog.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.mvp.BaseBottomDialogMvpFragment
import com.soltetec.diskpanda.databinding.FragmentDownloadUploadActionBinding
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.TimeUtils

class UploadActionFragment : BaseBottomDialogMvpFragment<UploadActionPresenter, FragmentDownloadUploadActionBinding>(R.layout.fragment_download_upload_action),
    UploadActionContract.View {
    /**
     * Filled only from the "data" argument in initData, so initView reads it only after initData
     * has run, or the lateinit access throws.
     */
    private lateinit var fileModel: FilePreviewModel
    /**
     * Kept in memory only, not in the arguments, so a fragment rebuilt from its arguments starts
     * with no listener.
     */
    private var listener:DialogAction.ActionListener? = null
    private var parentId:String? = ""

    override fun initData() {
        // The non-null assertion throws if the fragment was made without a "data" parcelable,
        // which is why newInstance is the way to create it.
        fileModel = arguments?.getParcelable("data")!!
        parentId = arguments?.getString("parentId")
        binding.tvName.text = fileModel.file_name
        // add_time is multiplied by 1000 before formatting, so a stored value of 5 is passed on as
        // 5000.
        binding.tvInfo.text = String.format("%s", TimeUtils.formatFileTime(fileModel.add_time * 1000))
    }

    override fun initListener() {
        binding.llCancel.setOnClickListener {
            // With no listener set, the click only dismisses.
            listener?.onClick()
            dismiss()
        }
    }

    override fun initView() {
        GlideUtils.load(context, CommonUtils.getFileIcon(fileModel.is_dir, fileModel.file_name, fileModel.thumb), binding.ivPoster)
    }

    override fun bindPresenter() = UploadActionPresenter(this)

    override fun loadData() {
    }

    fun setListener(listener: DialogAction.ActionListener) {
        this.listener = listener
    }

    companion object {
        /**
         * parentId defaults to an empty string, but an explicit null is also stored as is and read
         * back as null.
         */
        fun newInstance(fileModel: FilePreviewModel,parentId:String? = ""): UploadActionFragment {
            val fragment = UploadActionFragment()
            with(Bundle()) {
                putParcelable("data", fileModel)
                putString("parentId",parentId)
                fragment.arguments = this
            }
            return fragment
        }

        fun show(fragmentManager: FragmentManager, fileModel: FilePreviewModel,parentId:String?="") {
            val fragment = newInstance(fileModel,parentId)
            // The simple class name is used as the fragment tag.
            fragment.show(fragmentManager, UploadActionFragment::class.simpleName)
        }
    }
}
