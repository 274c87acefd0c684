/*
 * Lets the user pick a destination folder, then copies, moves or saves from a share key the file
 * ids passed in the launching intent. An embedded directory-list fragment loads one folder level
 * at a time and reports each folder tap back to the activity. The activity pushes the previous
 * parent id and the list shown so far onto a stack and adds the folder name to the path. Back
 * (button or system) pops that stack and hands the saved list back to the fragment without a
 * request, or closes the screen when the stack is empty. The save button sends the current
 * parentId to the presenter, whose callbacks show a toast and post a refresh event, close the
 * screen, or reload the list after a folder is created.
 */
package com.soltetec.diskpanda.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.base.mvp.BaseMvpActivity
import com.soltetec.diskpanda.databinding.ActivityMoveFileBinding
import com.soltetec.diskpanda.event.RefreshFileListEvent
import com.soltetec.diskpanda.model.FileListResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.dialog.EditInputDialog
import io.reactivex.Observable
import java.util.Stack
import org.greenrobot.eventbus.EventBus

class CopyFileActivity : BaseMvpActivity<CopyFilePresenter>(), CopyFileContract.View {

    private val binding by ActivityDataBindingDelegate(ActivityMoveFileBinding::class.java, this)

    private var fragment: DirectoryListFragment? = null
    private var isCopy = false //true：复制 false：移动
    private var parentId = "0" // 父目录id，用于文件的移动
    private var currParentId: String? = "" // 当前父目录id，用于创建文件夹
    /**
     * Each entry holds the parentId that was current before a folder tap and the list shown at
     * that level; it always has one entry fewer than dirNameList, since taps push to both and back
     * pops from both.
     */
    private val fileStack = Stack<Pair<String, List<FilePreviewModel>>>()
    /**
     * Path segments shown in tvPath; index 0 is the root segment added in initView and is never
     * removed.
     */
    private val dirNameList = arrayListOf<String>()
    /**
     * Shared-folder context from the last folder tap, passed to copyFiles; cleared when back
     * returns to the root.
     */
    private var shareFid: String? = ""
    private var fromUid: String? = ""

    /**
     * Non-blank only when the share-key start overload was used; it switches the screen to saving
     * files from a share.
     */
    private var shareKey = ""


    companion object {
        /**
         * Copy or move mode; copy defaults to false, which means move. With a null context nothing
         * is started.
         */
        fun start(
            context: Context?, fids: ArrayList<String>, copy: Boolean = false,
            shareFid: String? = "", fromUid: String? = ""
        ) {
            val intent = Intent(context, CopyFileActivity::class.java)
            intent.putExtra("fids", fids)
            intent.putExtra("copy", copy)
            intent.putExtra("shareFid", shareFid)
            intent.putExtra("fromUid", fromUid)
            context?.startActivity(intent)
        }

        /**
         * Save-from-share mode; "copy" is not put, so isCopy reads false, but btnSave checks
         * shareKey before isCopy.
         */
        fun start(context: Context?, shareKey: String, pwd: String, fids: ArrayList<String>) {
            val intent = Intent(context, CopyFileActivity::class.java)
            intent.putExtra("fids", fids)
            intent.putExtra("shareKey", shareKey)
            intent.putExtra("pwd", pwd)
            context?.startActivity(intent)
        }
    }

    override fun initView() {
        isCopy = intent.getBooleanExtra("copy", false)
        // The copy or move title is set first, then a non-blank shareKey overrides it with the
        // save title.
        binding.tvCurrDir.text = if (isCopy) "Copy files" else "Move files"
        shareKey = intent.getStringExtra("shareKey") ?: ""
        if (shareKey.isNotBlank()) {
            binding.tvCurrDir.text = "Save files"
        }
        binding.tvPath.text = getString(R.string.app_name) + ":/"
        // This root segment is the base entry that setPath and the back handlers rely on.
        dirNameList.add(getString(R.string.app_name) + ":/")
    }


    override fun initData() {
        // Reuse a fragment already attached under this tag. The listener is set either way; only
        // a newly created fragment is added.
        fragment = supportFragmentManager.findFragmentByTag(
            DirectoryListFragment::class.java
                .name
        ) as? DirectoryListFragment
        val isNew = fragment == null
        if (isNew) {
            fragment = DirectoryListFragment()
        }
        fragment?.let {
            it.setListener(object : OnDirClickListener {
                override fun onDirClick(
                    parentId: String, currDir: String, fileList: List<FilePreviewModel>,
                    shareFid: String?, fromUid: String?
                ) {
                    // ArrayList makes a separate list from the adapter data passed in, and the
                    // parentId saved here is the one from before this tap.
                    fileStack.push(Pair(this@CopyFileActivity.parentId, ArrayList(fileList)))
                    // Both ids take the tapped folder's fid; they differ only at the root, where
                    // parentId is "0" and currParentId is empty.
                    this@CopyFileActivity.parentId = parentId
                    currParentId = parentId
                    dirNameList.add(currDir)
                    setPath()
                    // Overwritten on every tap with the tapped item's fid_org and from_uid, even
                    // inside a shared folder.
                    this@CopyFileActivity.fromUid = fromUid
                    this@CopyFileActivity.shareFid = shareFid


                }
            })
        }
        if (isNew) {
            FragmentUtils.add(supportFragmentManager, fragment!!, R.id.frameLayout)
        }
        // A missing extra gives an empty list, so the label reads Save(0); three fids in copy mode
        // give Copy(3).
        val fids = intent.getStringArrayListExtra("fids") ?: arrayListOf()
        isCopy = intent.getBooleanExtra("copy", false)
        if (isCopy) {
            binding.btnSave.text = "Copy(%s)".format(fids.size)
        } else {
            binding.btnSave.text = "Save(%s)".format(fids.size)
        }
    }


    override fun initListener() {
        binding.ivBack.setOnClickListener {
            // Example: root, then A, then B leaves the stack as [("0", root list), (A, A list)];
            // one back pops (A, A list), sets parentId to A and drops B from the path.
            if (fileStack.isNotEmpty()) {
                val stackFile = fileStack.pop()
                parentId = stackFile.first
                // The root is "0" in parentId but empty in currParentId, which setNewData and
                // createFolder receive.
                currParentId = if (parentId == "0") "" else parentId
                dirNameList.removeAt(dirNameList.size - 1)
                setPath()
                fragment?.setNewData(currParentId ?: "", stackFile.second)
                // Shared context is cleared only on reaching the root; setNewData clears the
                // fragment's copy the same way.
                if ((currParentId ?: "").isBlank()) {
                    this.shareFid = ""
                    this.fromUid = ""
                }
            } else {
                finish()
            }
        }
        binding.btnSave.setOnClickListener {
            // Mode order is share-key save, then copy, then move; each re-reads fids from the
            // intent, and the destination is parentId, which is "0" at the root.
            if (shareKey.isNotBlank()) {
                mPresenter.saveFiles(
                    intent.getStringArrayListExtra("fids") ?: arrayListOf(),
                    shareKey, intent.getStringExtra("pwd") ?: "", parentId
                )
            } else if (isCopy) {
                mPresenter.copyFiles(
                    intent.getStringArrayListExtra("fids") ?: arrayListOf(),
                    parentId, shareFid, fromUid
                )
            } else {
                mPresenter.moveFiles(intent.getStringArrayListExtra("fids") ?: arrayListOf(), parentId)
            }
        }
        binding.llNewFolder.setOnClickListener {
            EditInputDialog.Builder(this)
                .setTitle("Create a Folder")
                .setListener { text ->
                    mPresenter.createFolder(text, currParentId ?: "")
                }
                .create()
                .show()
        }
    }

    override fun requestData() {

    }

    /**
     * Called for both copy and move; it posts RefreshFileListEvent to EventBus subscribers and
     * then closes the screen.
     */
    override fun moveComplete() {
        if (isCopy) {
            ToastUtils.showShort("Copy successfully")
        } else {
            ToastUtils.showShort("Move successfully")
        }
        EventBus.getDefault().post(RefreshFileListEvent())
        finish()
    }

    override fun saveSuccess() {
        finish()
    }

    override fun createDirSuccess() {
        fragment?.refreshFile()
    }

    override fun bindPresenter(): CopyFilePresenter {
        return CopyFilePresenter(this)
    }


    /**
     * Keeps its own parentId, shareFid and fromUid apart from the activity's fields; item taps
     * advance them, and setNewData sets them back.
     */
    class DirectoryListFragment : BaseListFragment<FilePreviewModel,
            FileListResponse>() {
        private var parentId = "0"
        private var listener: OnDirClickListener? = null
        private val pathBuilder = StringBuilder()
        private var shareFid: String? = ""
        private var order = "update_desc"
        private var fromUid: String? = ""
        override fun getBundle(arguments: Bundle?) {
            mClass = FilePreviewModel::class.java
            mPageClass = FileListResponse::class.java
            fromUid = arguments?.getString("from_uid")   // 共享文件
        }

        override fun initItemLayout(): Int {
            return R.layout.adapter_directory_item
        }

        override fun getServiceData(): Observable<String> {
            // The shared listing is used when shareFid is set and not "0"; otherwise the user's
            // own listing of parentId is used.
            return if (!shareFid.isNullOrBlank() && shareFid != "0") {
                Api.sharedFileList(shareFid, order, parentId, mCurrentPage, mPageSize, 1, fromUid).request()
            } else {
                Api.fileList("", order, parentId, mCurrentPage, mPageSize, 1).request()
            }
        }

        override fun onLoadComplete() {

        }

        override fun getData(model: FileListResponse): List<FilePreviewModel> {
            return model.file_list
        }


        override fun initHolder(helper: BaseViewHolder, item: FilePreviewModel) {
            helper.setText(R.id.tvName, item.file_name)
            // add_time is multiplied by 1000, so it is taken as seconds and formatted as
            // milliseconds.
            helper.setText(R.id.tvDesc, TimeUtils.formatFileTime(item.add_time * 1000))
            val imgCover = helper.getView<ImageView>(R.id.ivPoster)
            val ivStatue = helper.getView<ImageView>(R.id.ivStatue)
            GlideUtils.load(
                context,
                CommonUtils.getFileIcon(item),
                imgCover,
                CommonUtils.getFilePlaceHolder(item)
            )

            // Shared items get the shared badge; otherwise a fid_org other than "0" marks a
            // received item, with read_only 1 picking the read-only badge; any other item hides
            // the badge, which also resets recycled rows.
            if(item.is_shared==1){
                ivStatue.visible()
                ivStatue.setImageResource(R.mipmap.ic_shared_status)
            }else{
                if (item.fid_org != "0") {
                    ivStatue.visible()
                    if (item.read_only==1) {
                        ivStatue.setImageResource(R.mipmap.ic_receive_status)
                    }else{
                        ivStatue.setImageResource(R.mipmap.ic_receive_edit_status)
                    }
                } else {
                    ivStatue.gone()
                }
            }

        }

        override fun showEmptyView(): Boolean {
            return false
        }

        override fun onItemClick(): OnItemClickListener? {
            return OnItemClickListener { _, _, position ->
                val currDir = mAdapter.getItem(position)
                // Shared context is taken only when tapping from the root, so folders nested in a
                // share keep that share's fid_org and from_uid.
                if (parentId.isBlank() || parentId == "0") {
                    shareFid = currDir.fid_org
                    fromUid = currDir.from_uid
                }
                // A null fid becomes an empty parentId.
                parentId = currDir.fid ?: ""
                listener?.onDirClick(parentId, currDir.file_name ?: "", mAdapter.data,currDir.fid_org,currDir.from_uid)

                // The reload goes through getServiceData with the new parentId and shareFid.
                startRefresh()
            }
        }

        /**
         * Restores a list popped from the activity's stack without a request; a blank parentId
         * (the root) also drops the shared context, so later loads use the user's own listing.
         */
        fun setNewData(parentId: String, list: List<FilePreviewModel>) {
            this.parentId = parentId
            if (parentId.isBlank()) {
                shareFid = ""
                fromUid = ""
            }
            if (list.isNotEmpty()) {
                hideEmptyView()
                hideErrorView()
            } else {
                setEmptyView()
            }
            mAdapter.setList(list)
        }

        fun refreshFile() {
            startRefresh()
        }

        fun setListener(listener: OnDirClickListener) {
            this.listener = listener
        }
    }

    interface OnDirClickListener {
        fun onDirClick(
            parentId: String, currDir: String, fileList: List<FilePreviewModel>,
            shareFid: String?, fromUid: String?
        )
    }

    /**
     * Same steps as the ivBack handler; with an empty stack the default back behaviour runs.
     */
    override fun onBackPressed() {
        if (fileStack.isNotEmpty()) {
            val stackFile = fileStack.pop()
            parentId = stackFile.first
            currParentId = if (parentId == "0") "" else parentId
            dirNameList.removeAt(dirNameList.size - 1)
            setPath()
            fragment?.setNewData(currParentId ?: "", stackFile.second)
            if ((currParentId ?: "").isBlank()) {
                this.shareFid = ""
                this.fromUid = ""
            }
            return
        }
        super.onBackPressed()
    }

    /**
     * Index 0 and the last segment are appended bare, and middle segments get a trailing slash:
     * ["Root:/", "A", "B"] gives "Root:/A/B", and ["Root:/"] gives "Root:/".
     */
    fun setPath() {
        val builder = StringBuilder()
        dirNameList.forEachIndexed { index, name ->
            if (index == dirNameList.size - 1) {
                builder.append(name)
            } else if (index != 0) {
                builder.append(name).append("/")
            } else {
                builder.append(name)
            }
        }

        binding.tvPath.text = builder.toString()
    }
}
