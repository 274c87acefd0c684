/*
 * A bottom dialog shows the version history of one file. It hosts a paged list fragment in its
 * container and passes it the same five values it was created with. The fragment loads pages of
 * versions from Api.fileHistoryList. When it loads the first page, it reports the response's file
 * header back through a listener, and the dialog fills its name, size, icon and last-version block
 * from it. Tapping a version's more button opens an action dialog with the same share values. A
 * RefreshHistoryFileLiveData event makes the list reload from the start.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.livedata.observeInFragment
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingBottomHeightDialogFragment
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.databinding.DialogFileHistoryBinding
import com.soltetec.diskpanda.livedata.RefreshHistoryFileLiveData
import com.soltetec.diskpanda.model.FileHistory
import com.soltetec.diskpanda.model.FileHistoryResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.FileVersion
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.argOrDefault
import com.soltetec.diskpanda.utils.argOrNull
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity
import com.soltetec.diskpanda.view.widget.UserAvatarView
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FileHistoryDialog : BaseBindingBottomHeightDialogFragment<DialogFileHistoryBinding>(R.layout.dialog_file_history) {

    /**
     * These delegated properties are private and are assigned only in newInstance, so a dialog
     * made any other way has no values for them.
     */
    private var fid: String? by argOrNull()
    private var filePreviewModel by arg<FilePreviewModel>()
    private var shareFid: String? by argOrNull()
    private var fromUid: String? by argOrNull() // 文件分享拥有者uid
    /**
     * Falls back to 0 when newInstance did not set it; it is passed on unchanged to the list
     * fragment.
     */
    private var isShare: Int by argOrDefault(0)

    override fun initData() {
        // 列表fragment
        val list = FileHistoryListFragment.newInstance(filePreviewModel, fid, isShare, shareFid, fromUid)
        // The listener is set before the fragment is added; getData calls listener?, so a
        // first-page header that arrived with no listener would be dropped silently.
        list.setListener(object : FileHistoryListFragment.FileHistoryListener {
            override fun onFileHistory(fileInfo: FileHistory) {
                // The update runs in the dialog's lifecycleScope on the Main dispatcher, so the
                // view changes happen on the main thread and are cancelled once that lifecycle is
                // destroyed.
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.run {
                        tvFileName.text = fileInfo.file_name
                        tvSize.text = FileUtils.byte2FitMemorySize(fileInfo.file_size)
                        GlideUtils.load(context, CommonUtils.getFileIcon(fileInfo.file_name, fileInfo.thumb), ivHolder)

                        // With no last_version, the user row and the current-version tag are
                        // hidden; otherwise they are shown, filled from last_version and styled as
                        // an action tag.
                        if (fileInfo.last_version == null) {
                            llUserInfo.gone()
                            tvCurrVersion.gone()
                        } else {
                            llUserInfo.visible()
                            tvCurrVersion.visible()
                            ivAvatar.setAvatar(fileInfo.last_version.avatar, fileInfo.last_version.username)
                            tvEditInfo.text = fileInfo.last_version.desc
                            tvCurrVersion.textColor(context, R.color.action_text_color)
                            tvCurrVersion.setBackgroundResource(R.drawable.file_action_bg)
                        }
                    }
                }
            }
        })
        // The child fragment manager ties the list's lifetime to this dialog.
        FragmentUtils.add(childFragmentManager, list, R.id.flContainer)
    }

    companion object {
        fun newInstance(filePreviewModel: FilePreviewModel, fid: String?, isShare: Int, shareFid: String?, fromUid: String?): FileHistoryDialog {
            return FileHistoryDialog().apply {
                this.fid = fid
                this.filePreviewModel = filePreviewModel
                this.shareFid = shareFid
                this.fromUid = fromUid
                this.isShare = isShare
            }
        }
    }

    override fun initListener() {
        binding.run {
            ivBack.setOnClickListener {
                // Dismissing this way avoids the exception a normal dismiss throws when the state
                // has already been saved.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun initView() {
    }

    /**
     * A paged list in which every row is a FileVersion, parsed from FileHistoryResponse pages.
     */
    class FileHistoryListFragment : BaseListFragment<FileVersion, FileHistoryResponse>() {

        /**
         * May be null; the header from the first page is then ignored.
         */
        private var listener: FileHistoryListener? = null
        private var fid: String? by argOrNull()
        private var filePreviewModel by arg<FilePreviewModel>()
        private var shareFid: String? by argOrNull()
        private var fromUid: String? by argOrNull()
        private var isShare: Int by argOrDefault(0)

        override fun addOnItemClickViews(adapter: BaseQuickAdapter<FileVersion, BaseViewHolder>) {
            // Only these two child views send taps to onItemChildClick.
            adapter.addChildClickViewIds(R.id.ivMore, R.id.userAvatar)
        }

        override fun getBundle(arguments: Bundle?) {
            // Tells the base list which item type and page type to use when handling responses.
            mClass = FileVersion::class.java
            mPageClass = FileHistoryResponse::class.java
            // reload the list whenever the history is marked as changed
            RefreshHistoryFileLiveData.get().observeInFragment(this) {
                startRefresh()
            }
        }

        /**
         * Paging uses the base class's mCurrentPage and mPageSize. fid is sent as it is, even when
         * null; for example, shareFid "0" is sent as null, while "abc" is sent unchanged.
         */
        override fun getServiceData(): Observable<String> {
            // "0" stands for no value and is not sent
            return Api.fileHistoryList(
                fid,
                if (shareFid == "0") null else shareFid,
                if (fromUid == "0") null else fromUid,
                mCurrentPage,
                mPageSize
            ).request()
        }

        override fun initItemLayout(): Int {
            return R.layout.adapter_file_history
        }

        override fun onItemChildClick(): OnItemChildClickListener? {
            return OnItemChildClickListener { _, view, position ->
                val item = mAdapter.getItem(position)
                when (view.id) {
                    R.id.userAvatar -> {
                        // A version with no uid opens the channel with an empty string.
                        ChannelActivity.start(context, item.uid ?: "")
                    }
                    R.id.ivMore -> {
                        // The tapped version goes to the action dialog together with the same
                        // preview and share values this list was given.
                        FileHistoryActionDialog.newInstance(filePreviewModel, item!!, isShare, shareFid, fromUid)
                            .show(childFragmentManager, "FileHistoryActionDialog")
                    }
                }
            }
        }

        fun setListener(listener: FileHistoryListener) {
            this.listener = listener
        }

        /**
         * The header is reported only for page 1, so loading more pages never refills the dialog's
         * top section. A page with no list yields an empty list instead of null.
         */
        override fun getData(model: FileHistoryResponse): List<FileVersion> {
            // the first page also carries the file header info
            if (mCurrentPage == 1) {
                model.file?.let {
                    listener?.onFileHistory(it)
                }
            }
            return model.list ?: ArrayList()
        }

        override fun initHolder(helper: BaseViewHolder, item: FileVersion) {
            helper.getView<UserAvatarView>(R.id.userAvatar).setAvatar(item.avatar, item.username)
            // dateline is multiplied by 1000 before formatting; for example, 1700000000 becomes
            // 1700000000000.
            helper.setText(R.id.tvTime, TimeUtils.formatTime4(item.dateline * 1000))
            helper.setText(R.id.tvDesc, item.desc)
        }

        companion object {
            fun newInstance(filePreviewModel: FilePreviewModel, fid: String?, isShare: Int, shareFid: String?, fromUid: String?): FileHistoryListFragment {
                return FileHistoryListFragment().apply {
                    this.fid = fid
                    this.filePreviewModel = filePreviewModel
                    this.shareFid = shareFid
                    this.fromUid = fromUid
                    this.isShare = isShare
                }
            }
        }

        /**
         * Implemented by the host dialog to receive the file header from the first page.
         */
        interface FileHistoryListener {
            fun onFileHistory(fileInfo: FileHistory)
        }
    }
}
