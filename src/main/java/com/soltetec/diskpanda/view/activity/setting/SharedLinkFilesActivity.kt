/*
 * Lists the files that have share links, using a paged list fragment and a toolbar button that
 * switches between edit and done. The activity owns the toggle state and pushes it to the
 * fragment, which redraws every row so that each row's delete button appears or disappears. The
 * fragment loads pages of the shared-link file list from the server. Each row shows the file's
 * name, link count, icon and a share status badge. Tapping a row opens ManageLinksActivity, and
 * the delete button asks the API to remove all links of that file, then drops the row on success.
 * initData must create the fragment before any edit click, because setEdit reads the lateinit
 * field.
 */
package com.soltetec.diskpanda.view.activity.setting

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.base.BaseSimpleActivity
import com.soltetec.diskpanda.databinding.ActivitySharedLinkFilesBinding
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.model.FileListResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.tool.ToastUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class SharedLinkFilesActivity : BaseSimpleActivity() {
    private val binding: ActivitySharedLinkFilesBinding by ActivityDataBindingDelegate(ActivitySharedLinkFilesBinding::class.java, this)
    /**
     * Starts as false, which matches the "edit" label that initView gives the right toolbar
     * button.
     */
    private var edit = false
    /**
     * Assigned in initData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var fragment: SharedLinkFilesListFragment

    override fun initView() {
        binding.toolBar.tvTitle.text = "Link Management"
        binding.toolBar.tvRight.text = getString(com.android.resources.R.string.edit)
        binding.toolBar.tvRight.visible()
    }

    override fun initListener() {
        binding.toolBar.llBack.setOnClickListener { onBackClick(it) }
        binding.toolBar.tvRight.setOnClickListener { onEditClick(it) }
    }

    override fun initData() {
        fragment = SharedLinkFilesListFragment()
        FragmentUtils.add(supportFragmentManager, fragment, R.id.flContainer)
    }

    private fun onEditClick(view: View) {
        // Flips the mode on each tap: false becomes true, which shows "done" and the delete
        // buttons, and the next tap reverses it.
        edit = !edit
        setEdit(edit)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun setEdit(flag: Boolean) {
        // Passes the field rather than flag; the only caller hands in that same field, so both
        // values agree.
        fragment.setEdit(edit)
        if (flag){
            binding.toolBar.tvRight.text = getString(com.android.resources.R.string.done)
        }else{
            binding.toolBar.tvRight.text = getString(com.android.resources.R.string.edit)
        }
    }

    class SharedLinkFilesListFragment :
        BaseListFragment<FilePreviewModel, FileListResponse>() {
        /**
         * The fragment's own copy of the mode, changed only through setEdit and read by initHolder
         * for each row.
         */
        private var edit: Boolean = false
        override fun getBundle(arguments: Bundle?) {
            // Sets the item and page types the base list works with; the arguments bundle is not
            // read.
            mClass = FilePreviewModel::class.java
            mPageClass = FileListResponse::class.java
        }

        override fun initHolder(
            helper: BaseViewHolder,
            item: FilePreviewModel
        ) {
            helper.setText(R.id.tvName, item.file_name)
            // Picks the singular only for exactly one link: 1 gives "1 link", while 0 or 3 give "0
            // links" or "3 links".
            if (item.link_total == 1) helper.setText(R.id.tvDesc, item.link_total.toString() + " link")
            else helper.setText(R.id.tvDesc, item.link_total.toString() + " links")
            var ivPoster = helper.getView<ImageView>(R.id.ivPoster)
            var ivStatue = helper.getView<ImageView>(R.id.ivStatue)
            GlideUtils.load(context, CommonUtils.getFileIcon(item), ivPoster, CommonUtils.getFilePlaceHolder(item))
            // Rows are recycled, so each branch sets the badge's visibility explicitly. is_shared
            // == 1 wins first. Otherwise a fid_org other than "0" shows a receive badge: the plain
            // one when read_only == 1, the edit one for any other value. Every other row hides the
            // badge.
            if (item.is_shared == 1){
                ivStatue.visible()
                ivStatue.setImageResource(R.mipmap.ic_shared_status)
            }else if (item.fid_org != "0"){
                ivStatue.visible()
                if(item.read_only == 1){
                    ivStatue.setImageResource(R.mipmap.ic_receive_status)
                }else{
                    ivStatue.setImageResource(R.mipmap.ic_receive_edit_status)
                }
            }else{
                ivStatue.gone()
            }
            var ivDelete = helper.getView<ImageView>(R.id.ivDelete)
            // Checked on every bind, so the notifyDataSetChanged in setEdit updates all visible
            // rows to the new mode.
            if (edit) ivDelete.visible()
            else ivDelete.gone()
        }

        override fun initItemLayout(): Int {
            return R.layout.adapter_shared_link_files
        }

        override fun getData(model: FileListResponse): MutableList<FilePreviewModel> {
            return model.file_list
        }

        override fun getServiceData(): Observable<String> {
            // mCurrentPage and mPageSize come from BaseListFragment, which advances them as pages
            // load.
            return Api.getSharedLinkFiles(mCurrentPage, mPageSize).request()
        }

        override fun addOnItemClickViews(adapter: BaseQuickAdapter<FilePreviewModel, BaseViewHolder>) {
            // Registers ivDelete so that taps on it reach onItemChildClick instead of onItemClick.
            adapter.addChildClickViewIds(R.id.ivDelete)
        }

        override fun onItemClick(): OnItemClickListener {
            return OnItemClickListener { _, _, position ->
                var item = mAdapter.getItem(position)
                // context is null when the fragment is detached, and the tap is then ignored.
                context?.let {
                    if (CommonUtils.isSharedFile(item.fid_org)){
                        // Opens link management with the fid and uid that CommonUtils resolves
                        // from fid/fid_org and uid/from_uid, plus the name and read_only.
                        ManageLinksActivity.start(
                            it,
                            CommonUtils.getRealFid(item.fid, item.fid_org),
                            item.file_name,
                            CommonUtils.getRealUid(item.uid, item.from_uid),
                            item.read_only
                        )
                    }else{
                        ManageLinksActivity.start(
                            it,
                            CommonUtils.getRealFid(item.fid, item.fid_org),
                            item.file_name,
                            CommonUtils.getRealUid(item.uid, item.from_uid),
                            item.read_only
                        )
                    }
                }
            }
        }

        override fun onItemChildClick(): OnItemChildClickListener {
            return OnItemChildClickListener { _, view, position ->
                var item = mAdapter.getItem(position)
                // ivDelete is the only child view registered, and so the only one handled.
                when(view.id){
                    R.id.ivDelete->{
                        deleteFilesLink(item, position)
                    }
                    else->{}
                }
            }
        }

        fun setEdit(edit: Boolean) {
            this.edit = edit
            // Rebinds every row so that initHolder shows or hides each delete button.
            mAdapter.notifyDataSetChanged()
        }

        private fun deleteFilesLink(item: FilePreviewModel, position: Int) {
            // Sends the raw fid, with from_uid as the owner when it is neither "0" nor null or
            // blank, and uid otherwise. For example, a from_uid of "0" sends uid.
            Api.deleteAllShareLink(
                item.fid,
                if (item.from_uid != "0" && !item.from_uid.isNullOrBlank()) item.from_uid else item.uid
            ).request().transformMsg(this)
                .subscribeTo(
                    onNext = {
                        onDeleteLinkSuccess(position, it)
                    },
                    onSubscribe = {
                        onDeleteLinkStart(it)
                    },
                    onError = {
                        onDeleteLinkError(it)
                    }
                )
        }
        private fun onDeleteLinkSuccess(position: Int, result: String) {
            hideLoadingView()
            // Removes the row in place rather than reloading the page, using the position captured
            // when the button was tapped.
            mAdapter.removeAt(position)
        }

        private fun onDeleteLinkStart(result: Disposable) {
            // Shown on subscription; both the success and error callbacks hide it.
            showLoadingView()
        }

        private fun onDeleteLinkError(it: ApiException) {
            hideLoadingView()
            ToastUtils.showShort("Delete failed:" + it.message)
        }
    }

}
