/*
 * Shows the list of pending uploads and keeps it in step with a bound upload service. loadData
 * requests the service bind and asks the presenter for the stored tasks. Once connected, the
 * fragment registers a listener whose callbacks are reposted to a main-looper Handler. There each
 * callback finds the row by uriPath plus parentId, changes its status, progress or thumbnail and
 * notifies the adapter. Row taps send pause or start requests through the binder, and edit mode
 * lets the user check rows and cancel them in bulk, while the presenter answers through the View
 * methods.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.livedata.observeInFragment
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.adapter.UploadingAdapter
import com.soltetec.diskpanda.base.mvp.BaseMvpFragment
import com.soltetec.diskpanda.databinding.FragmentUploadingBinding
import com.soltetec.diskpanda.db.entity.UploadFile
import com.soltetec.diskpanda.db.entity.toCoreUploadFile
import com.soltetec.diskpanda.listener.EditModeChangedListener
import com.soltetec.diskpanda.livedata.RefreshUploadingListLiveData
import com.soltetec.diskpanda.service.UploadService
import com.soltetec.diskpanda.utils.ClickUtils
import com.soltetec.diskpanda.utils.disableRefreshAnimation
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.UploadFileHelper
import com.soltetec.diskpanda.utils.tool.NetworkUtils
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.upload.UploadManager
import com.soltetec.diskpanda.utils.visible
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class UploadingFragment : BaseMvpFragment<UploadingPresenter, FragmentUploadingBinding>(R.layout.fragment_uploading),
    UploadingContract.View {

    /**
     * Set to true as soon as the bind is requested in loadData, not only when the connection
     * arrives. onDestroy uses it to decide whether to unregister and unbind.
     */
    private var isBindService = false
    /**
     * Null until onServiceConnected, and null again after onServiceDisconnected. Every call
     * through it is null-safe, so clicks made while it is null send nothing.
     */
    private var uploadBinder: UploadService.UploadBinder? = null
    /**
     * Kept so onDestroy can unregister the same listener that onServiceConnected registered.
     */
    private var uploadService: UploadService? = null
    private var editMode = false
    /**
     * Chooses what the start/pause button does: true sends pauseAll and false sends startAll. Only
     * showPauseAll changes it.
     */
    private var pauseAll = false
    private lateinit var adapter: UploadingAdapter
    /**
     * Number of rows whose isSelect is true, kept by hand through setCheckedCount. Select-all
     * compares it with the row count to decide between checking and clearing.
     */
    private var checkedCount = 0
    private var editListener:EditModeChangedListener? = null
    /**
     * Every service callback posts its list work to this handler, so adapter changes run on the
     * main looper. onDestroy clears its queue.
     */
    private val handle = Handler(Looper.getMainLooper())

    /**
     * Rows are matched by uriPath and parentId together, so the same file uploaded to two folders
     * gives two separate rows.
     */
    private val listener = object : UploadService.UploadListener {

        override fun onCancel(path: String?, parentId: String?) {
            handle.post {
                // indexOfFirst gives -1 when the row is already gone, and then nothing is changed.
                adapter.data.indexOfFirst {
                    it.uriPath == path && parentId == it.parentId
                }.apply {
                    if (this >= 0) {
                        val wasSelected = adapter.data[this].isSelect
                        adapter.removeAt(this)
                        // A cancelled checked item is counted as one fewer checked item, and the delete
                        // and select-all labels are refreshed to match.
                        if (wasSelected) checkedCount--
                        setCheckedCount(checkedCount)

                        if (adapter.data.isNullOrEmpty()) {
                            showEmpty()
                        }
                    }
                }
            }
        }

        override fun onStart(uriPath: String, parentId: String?, customParam: HashMap<String, Any>?) {
            // The item lookup, its field changes and the adapter notification all run on the main
            // looper.
            handle.post {
                // A matching row is set to status 1 and takes the thumb from customParam, which
                // becomes null if the key is absent or not a String. With no matching row, the
                // task is read back through UploadFileHelper, inserted at the top, and the list
                // scrolls to show it.
                findItem(uriPath,parentId)?.apply {
                    second.status = 1
                    second.thumb = customParam?.get("thumb") as? String
                    adapter.notifyItemChanged(first)
                } ?: run {
                    val uploadFile = UploadFileHelper.getInstance().findUploadTask(uriPath ?: "", parentId ?: "")
                    if (uploadFile != null) {
                        uploadFile.thumb = customParam?.get("thumb") as? String
                        adapter.addData(0, uploadFile)
                        binding.recyclerView.scrollToPosition(0)
                    }
                }
            }
            // Queued behind the row update on the same looper, so it runs after that update.
            handle.post { checkDownloads() }
        }

        override fun onProgress(
            uploadSize: Long,
            path: String?,
            parentId: String?,
            speed: String,
        ) {
            // Only rows already in the list are updated; progress for a row that is not listed is
            // dropped rather than added.
            handle.post {
                findItem(path,parentId)?.apply {
                    second.uploadSize = uploadSize
                    second.status = 2
                    second.speed = speed
                    adapter.notifyItemChanged(first)
                }
            }
        }

        // Sets the status back to 1 along with the new thumb, even if progress had already set it
        // to 2.
        override fun onThumbShow(path: String?, parentId: String?, thumb: String?) {
            handle.post {
                findItem(path,parentId)?.apply {
                    second.status = 1
                    second.thumb = thumb
                    adapter.notifyItemChanged(first)
                }
            }
        }

        // A finished row is removed rather than kept with status 3; when the last row goes, the
        // empty view is shown.
        override fun onUploadSuccess(path: String, parentId: String) {
            handle.post {
                findItem(path,parentId)?.apply {
                    second.status = 3
                    adapter.removeAt(first)
                    if (adapter.data.size<=0){
                        showEmpty()
                    }
                }
            }
        }

        override fun onFailed(path: String?, parentId: String?, msg: String) {
            // The stored status is written as 4 right away on the calling thread, before the
            // posted UI update, and only when both keys are non-null.
            if (path != null && parentId != null){
                UploadFileHelper.getInstance().updateStatus(path, parentId, 4)
            }
            handle.post {
                findItem(path,parentId)?.apply {
                    second.status = 4
                    // The row keeps the failure message in errorMsg for the adapter to display.
                    second.errorMsg = msg
                    adapter.notifyItemChanged(first)
                }
            }
        }

        override fun onPause(path: String?, parentId: String?) {
            handle.post{
                adapter.data.indexOfFirst {
                    it.uriPath == path && parentId == it.parentId
                }.apply {
                    if (this >= 0) {
                        // Pause looks the item up inside the posted block, like the other
                        // callbacks.
                        val downloadFile = adapter.data[this]
                        // Status 5 is the value the row click treats as paused and restartable.
                        downloadFile.status = 5
                        adapter.notifyItemChanged(this)
                    }
                }
                // Runs inside the same post, after the row change.
                checkDownloads()
            }
        }

        override fun onWaiting(path: String?, parentId: String?) {
            handle.post {
                findItem(path,parentId)?.apply {
                    // Status 6 can be paused from the row click like a running upload.
                    second.status = 6
                    adapter.notifyItemChanged(first)
                }
            }
            handle.post { checkDownloads() }
        }

    }


    /**
     * Scans the rows and returns the position and item of the first one matching both keys, or
     * null. A null path or parentId matches only rows whose field is also null.
     */
    private fun findItem(
        path: String?,
        parentId: String?
    ): Pair<Int, UploadFile>? {
        adapter.data.forEachIndexed { index, it ->
            if (it.uriPath == path && parentId == it.parentId) {
                return Pair(index, it)
            }
        }
        return null
    }

    /**
     * 全选或取消全选
     */
    private fun onSelectAllClick(view: View) {
        // Select-all works as a toggle. With 3 rows and checkedCount 3, all rows are cleared and
        // the count becomes 0. With 2 of 3 checked, all three are checked and the count becomes 3.
        if (checkedCount == adapter.data.size) {
            //如果个数相同，则取消所有
            adapter.data.forEach {
                it.isSelect = false
            }
            setCheckedCount(0)
        } else {
            //选择所有
            adapter.data.forEach {
                it.isSelect = true
            }
            setCheckedCount(adapter.data.size)
        }
        // A full refresh is used because every row's check state may have changed.
        adapter.notifyDataSetChanged()
    }

    private fun onPauseClick(view: View) {
        if (pauseAll){
            //点击，进行全部暂停操作
            uploadBinder?.pauseAll()
        }else{
            //点击，进行全部开始操作
            uploadBinder?.startAll()
        }
    }

    /**
     * 选择上传最大任务数
     */
    private fun selectMaxCount(view: View) {
        // Offers 1 to 3 in a list attached to the max label. The chosen count comes from the
        // position, not the text.
        XPopup.Builder(context).atView(binding.tvMax)
            .asAttachList(arrayOf("    1    ", "    2    ", "    3    "), null, {
                    position: Int, text: String ->
                onMaxCountSelected(position, text)
            }).show()
    }

    private fun onMaxCountSelected(position: Int, text: String) {
        // The position is zero-based, so the second entry gives 2. The value is saved under
        // max_upload_count, applied to UploadManager at once and shown in the label; initView
        // reads the same key with default 1.
        val count = position + 1
        SPStaticUtils.put("max_upload_count",count)
        UploadManager.maxUploadCount = count
        binding.tvMax.setText(getString(com.android.resources.R.string.max_concurrent)+" "+count)
    }


    override fun initData() {
        // Starts empty; rows arrive through showUploadingFile when the presenter loads them.
        adapter = UploadingAdapter(ArrayList())
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.disableRefreshAnimation()
        binding.recyclerView.adapter = adapter
        // Taps on the upload view go to the child click listener below.
        adapter.addChildClickViewIds(R.id.uploadView)
        // Any event on RefreshUploadingListLiveData reloads the whole list from the presenter.
        RefreshUploadingListLiveData.get().observeInFragment(this) {
            mPresenter.loadAllUploadingFile()
        }
    }

    override fun initListener() {
        // Status 1, 2 or 6 sends a pause and marks the row 5 at once, without waiting for the
        // onPause callback. Status 4 or 5 restarts the upload when online and leaves the row for
        // the service callbacks to update. Other statuses do nothing.
        adapter.setOnItemChildClickListener(object : ClickUtils.OnDebouncedItemChildClickListener() {
            override fun onDebouncedItemChildClickListener(view: View, position: Int) {
                val uploadFile = adapter.getItem(position)
                when (uploadFile.status) {
                    1 -> {
                        uploadBinder?.onPause(uploadFile.uriPath,uploadFile.parentId)
                        uploadFile.status = 5
                        adapter.notifyItemChanged(position)
                    }
                    2 -> {
                        uploadBinder?.onPause(uploadFile.uriPath ?: "",uploadFile.parentId)
                        uploadFile.status = 5
                        adapter.notifyItemChanged(position)
                    }
                    5 -> {
                        if (!NetworkUtils.isConnected()) {
                            ToastUtils.showShort("No internet")
                            // return leaves only the click method, so no request is sent while
                            // offline.
                            return
                        }
                        uploadBinder?.startUpload(uploadFile.uriPath,uploadFile.parentId,uploadFile.shareFileId,uploadFile.fromUid,uploadFile.parentPath,uploadFile.parentLocalPath)
                    }
                    4 -> {
                        if (!NetworkUtils.isConnected()) {
                            ToastUtils.showShort("No internet")
                            return
                        }
                        uploadBinder?.startUpload(uploadFile.uriPath,uploadFile.parentId,uploadFile.shareFileId,uploadFile.fromUid,uploadFile.parentPath,uploadFile.parentLocalPath)
                    }
                    6 -> {
                        uploadBinder?.onPause(uploadFile.uriPath ?: "",uploadFile.parentId)
                        uploadFile.status = 5
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        })
        // In edit mode a tap flips the row's check and moves the count by one; outside edit mode
        // the row is only redrawn.
        adapter.setOnItemClickListener { _, _, position ->
            if (editMode){
                val downloadFile = adapter.getItem(position)
                downloadFile.isSelect = !downloadFile.isSelect
                if (downloadFile.isSelect){
                    setCheckedCount(checkedCount + 1)
                }else{
                    setCheckedCount(checkedCount - 1)
                }
            }
            adapter.notifyItemChanged(position)
        }
        binding.tvStartPause.setOnClickListener { onPauseClick(it) }
        binding.tvAll.setOnClickListener { onSelectAllClick(it) }
        binding.tvDelete.setOnClickListener { onDeleteItemsClick(it) }
        binding.swipeRefreshLayout.setOnRefreshListener { onRefreshListener() }
        binding.tvMax.setOnClickListener { selectMaxCount(it) }
    }

    /**
     * 刷新列表
     */
    private fun onRefreshListener() {
        mPresenter.loadAllUploadingFile()
    }

    /**
     * 删除所有选择的任务
     */
    private fun onDeleteItemsClick(view: View) {
        // Collects the checked rows in list order.
        val deleteTasks = ArrayList<UploadFile>()
        adapter.data.forEach {
            if (it.isSelect) {
                deleteTasks.add(it)
            }
        }
        if (deleteTasks.size == 1) {
            //单个任务
            val uploadFile = deleteTasks.first()
            // A task with a blank uriPath is removed from storage and the list reloaded. Any other
            // task is cancelled through the binder, and its row is removed when onCancel arrives.
            if (uploadFile.uriPath.isNullOrBlank()){
                UploadFileHelper.getInstance().remove(uploadFile)
                mPresenter.loadAllUploadingFile()
            } else {
                lifecycleScope.launch {
                    try {
                        // Any exception from the cancel is caught and ignored here.
                        uploadBinder?.cancelUpload(uploadFile.uriPath,uploadFile.parentId)
                    }catch (e:Exception){
                    }
                }
            }
        } else {
            // For several tasks, those with a blank uriPath are removed from storage directly, and
            // all checked tasks, including those, go to the batch cancel.
            val localDeleteFiles = ArrayList<UploadFile>()
            deleteTasks.forEach {
                if (it.uriPath.isNullOrBlank()){
                    localDeleteFiles.add(it)
                }
            }
            UploadFileHelper.getInstance().remove(localDeleteFiles)
            lifecycleScope.launch {
                try {
                    uploadBinder?.cancelUpload(deleteTasks.map { it.toCoreUploadFile() })
                }catch (e:Exception){
                }
            }
        }
        // Edit mode is left right after the requests are sent, before the cancels complete.
        switchEditMode()
    }

    /**
     * Stores the count and sets the button labels. A count of 0 disables delete and shows select
     * all. A count equal to the row count shows deselect all, and anything between shows select
     * all. For 2 checked rows, delete reads the delete string followed by " (2)".
     */
    private fun setCheckedCount(count: Int) {
        this.checkedCount = count
        binding.apply {
            if (count ==0){
                tvDelete.text = getString(com.android.resources.R.string.delete)
                tvDelete.isEnabled = false
                tvAll.text = getString(com.android.resources.R.string.select_all)
            }else if (count == adapter.data.size){
                tvAll.text = getString(com.android.resources.R.string.deselect_all)
                tvDelete.text = String.format(getString(com.android.resources.R.string.delete)+" (%s)",checkedCount)
                tvDelete.isEnabled = true
            }else{
                tvDelete.text = String.format(getString(com.android.resources.R.string.delete)+" (%s)",checkedCount)
                tvDelete.isEnabled = true
                tvAll.text = getString(com.android.resources.R.string.select_all)
            }
        }
    }

    fun isEditMode(): Boolean = editMode

    /**
     * Each change of edit state is reported to editListener, if one has been set.
     */
    private fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        editListener?.onEdit(editMode)
    }

    override fun initView() {
        binding.tvMax.text = getString(com.android.resources.R.string.max_concurrent)+" "+SPStaticUtils.getInt("max_upload_count",1)
    }

    override fun loadData() {
        // The bind completes later, so the list is requested right away. The listener only starts
        // receiving events once onServiceConnected registers it.
        UploadService.bind(context, serviceConnection)
        isBindService = true
        mPresenter.loadAllUploadingFile()
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            isBindService = true
            // The safe cast gives null for a binder of another type, and then no listener is
            // registered.
            uploadBinder = service as? UploadService.UploadBinder
            uploadService = uploadBinder?.service
            uploadService?.registerUploadListener(listener)
            // Asks the presenter to recheck the task count once the service is ready.
            mPresenter.checkDownloadCount()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Only the binder is dropped; uploadService and the registered listener are left as
            // they are.
            uploadBinder = null
        }
    }

    override fun onDestroy() {
        // Only a requested bind is undone. Pending posts are dropped before unbinding so no
        // queued adapter update runs after the fragment is destroyed.
        if (isBindService){
            uploadService?.unRegisterUploadListener(listener)
            handle.removeCallbacksAndMessages(null)
            UploadService.unBind(context,serviceConnection)
        }
        super.onDestroy()
    }

    fun setEditListener(editListener: EditModeChangedListener){
        this.editListener = editListener
    }

    /**
     * Also called after a delete. It flips the flag, tells the adapter and slides the controller
     * bar.
     */
    fun switchEditMode(){
        setEditMode(!editMode)
        adapter.editMode = editMode
        startAnimator()
    }

    private fun startAnimator(){
        // Entering edit mode shows the bar first and slides it up from one bar height below.
        // Leaving slides it down by its own height and hides it only when the 200 ms animation
        // ends.
        val animation = if (isEditMode()) {
            binding.llController.visible()
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f
            )
        } else {
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f
                ).apply {
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            binding.llController.gone()
                        }

                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                }
        }
        animation.duration = 200
        binding.llController.startAnimation(animation)
    }

    override fun bindPresenter(): UploadingPresenter {
        return UploadingPresenter(this)
    }

    override fun showUploadingFile(list: List<UploadFile>) {
        // Replaces all rows. An empty list installs the empty view; otherwise the empty view is
        // removed.
        adapter.setList(list)
        if (list.isNullOrEmpty()){
            showEmpty()
        }else{
            adapter.removeEmptyView()
        }
    }

    override fun showSwipe() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideSwipe() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showPauseAll(pauseAll: Boolean) {
        // The flag set here is what onPauseClick reads, so "Suspend All" pauses and "Start All"
        // starts.
        if (pauseAll){
            this.pauseAll = true
            binding.tvStartPause.text = "Suspend All"
        }else{
            binding.tvStartPause.text = "Start All"
            this.pauseAll = false
        }
    }

    private fun showEmpty(){
        // Inflated against the list's parent without attaching it; the adapter shows it when it
        // has no rows.
        val emptyView = LayoutInflater.from(context).inflate(
            R.layout.empty_view_layout,
            binding.recyclerView.parent as ViewGroup, false
        )
        emptyView.findViewById<TextView>(R.id.empty_text).text =
            "No Uploading Files"
        adapter.setEmptyView(emptyView)
    }

    companion object {
        /**
         * The arguments bundle is always empty.
         */
        fun newInstance(): UploadingFragment {
            val fragment = UploadingFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 检查任务数量
     */
    private fun checkDownloads(){
        // Called after start, pause and waiting events, and the same request is made on service
        // connection.
        mPresenter.checkDownloadCount()
    }

}
