package com.soltetec.diskpanda.view.dialog.share

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.android.resources.R
import com.soltetec.diskpanda.base.mvp.BaseBottomDialogMvpFragment
import com.soltetec.diskpanda.databinding.FragmentShareFileBinding
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils

/**
 * Shares the file of the "data" argument with friends by link: the sheet shows the file's name and
 * icon, Share creates the link through [ShareFilePresenter], and the created link is shown and
 * copied on tap.
 */
class ShareFileDialogFragment :
    BaseBottomDialogMvpFragment<ShareFilePresenter, FragmentShareFileBinding>(
        com.soltetec.diskpanda.R.layout.fragment_share_file
    ),
    ShareFileContract.View {

    private var data: FilePreviewModel? = null

    companion object {
        /**
         * Shows the sheet with the caller's arguments; they must hold the file under "data".
         */
        fun show(fragmentManager: FragmentManager, bundle: Bundle): ShareFileDialogFragment {
            val dialog = ShareFileDialogFragment()
            dialog.arguments = bundle
            dialog.show(fragmentManager, "ShareFileDialogFragment")
            return dialog
        }
    }

    override fun bindPresenter(): ShareFilePresenter {
        return ShareFilePresenter(this)
    }

    override fun initView() {
    }

    override fun initData() {
        data = arguments?.getParcelable("data")
        data?.let {
            binding.tvName.text = it.file_name
            GlideUtils.load(context, CommonUtils.getFileIcon(it), binding.ivPoster)
        }
    }

    override fun initListener() {
        binding.tvShare.setOnClickListener {
            val model = data ?: return@setOnClickListener
            // A shared (read-only) file is shared by its own id, an owned one by its real id.
            val fid = if (model.read_only == 1) model.fid else CommonUtils.getRealFid(model.fid, model.fid_org)
            // 0: the link does not expire, as the file's other share-link request sends.
            mPresenter.share(arrayListOf(fid.orEmpty()), 0)
        }
        binding.tvLink.setOnClickListener {
            ClipboardUtils.copyText(binding.tvLink.text.toString())
            ToastUtils.showShort(getString(R.string.link_copied))
        }
    }

    override fun shareComplete(url: String?) {
        binding.llCreateLinkSuccess.visible()
        binding.tvLink.text = url
    }
}
