/*
 * Shows the download list for files handled by a bound DownloadService, mixing DownloadFile rows
 * with String title rows in one BRV BindingAdapter. loadData binds the service; onServiceConnected
 * registers the DownloadListener and asks the presenter to load files and check counts, and the
 * presenter answers through showDownloadingFile and showPauseAll. Service callbacks either patch
 * the matching DownloadFile's status in place and refresh that one row on the main thread, or ask
 * the presenter to reload everything. Edit mode swaps each row's download control for a selection
 * mark, and checkedCount drives the Select All and Delete labels. onDestroy unregisters the
 * listener and unbinds.
 */
package com.soltetec.diskpanda.view.fragment.main

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher
import com.lxj.xpopup.XPopup
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.mvp.BaseMvpFragment
import com.soltetec.diskpanda.databinding.AdapterDownloadTitleBinding
import com.soltetec.diskpanda.databinding.AdapterDownloadedItemBinding
import com.soltetec.diskpanda.databinding.AdapterDownloadingItemBinding
import com.soltetec.diskpanda.databinding.FragmentDownloadingBinding
import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.db.entity.toCoreDownloadFile
import com.soltetec.diskpanda.listener.EditModeChangedListener
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.LogUtils
import com.soltetec.diskpanda.utils.click
import com.soltetec.diskpanda.utils.disableRefreshAnimation
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.initColor
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.file.FileDetailActivity
import com.soltetec.diskpanda.view.dialog.MusicPlayComposeDialogFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class DownloadingFragment : BaseMvpFragment<DownloadingPresenter, FragmentDownloadingBinding>(
    R.layout.fragment_downloading
),
    DownloadingContract.View {
    /**
     * Assigned inside the setup block in initAdapter; any use before initData has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: BindingAdapter
    /**
     * Both row binders read this flag, so changing it needs a full rebind, which switchEditMode
     * does with notifyDataSetChanged.
     */
    private var editMode = false
    /**
     * Set only by showPauseAll. It decides whether a tap on tvStartPause pauses every unfinished
     * file or starts them all.
     */
    private var pauseAll = false //是否处于暂停全部的状态

    //服务是否绑定成功
    private var isBindService = false
    /**
     * Changed only through setCheckedCount, which keeps the button labels in step. It is a running
     * counter, not recounted from the models, and showDownloadingFile resets it to 0 on every
     * load.
     */
    private var checkedCount = 0
    /**
     * Both service references stay null until onServiceConnected, so every binder call below uses
     * ?. and does nothing before the connection.
     */
    private var downloadService: DownloadService? = null
    private var downloadBinder: DownloadService.DownloadBinder? = null
    /**
     * Told about every edit mode change through setEditMode.
     */
    private var editListener: EditModeChangedListener? = null

    /**
     * Each status callback changes the DownloadFile fields on the thread that called it, and only
     * posts notifyItemChanged to the main dispatcher. An fid that is not in the list is ignored by
     * the in-place handlers.
     */
    private val listener = object : DownloadService.DownloadListener {
        // Setting status 6 routes the row to the progress branch of initDownloadingItem, which
        // then shows downloadSize/size and the speed text.
        override fun onProgress(fid: String, downloadSize: Long, totalSize: Long, speed: String) {
            findItemByFid(fid)?.apply {
                LogUtils.logD("DownloadingFragment", "onProgress")
                second.status = 6
                second.downloadSize = downloadSize
                second.size = totalSize
                second.speed = speed
                lifecycleScope.launch(Dispatchers.Main) {
                    adapter.notifyItemChanged(first)
                }

            }
        }

        // checkDownloadCount sits outside apply, so it runs even when the fid is not in the list.
        override fun onStart(fid: String, path: String) {
            findItemByFid(fid)?.apply {
                LogUtils.logD("DownloadingFragment", "onStart")
                second.status = 4
                lifecycleScope.launch(Dispatchers.Main) {
                    adapter.notifyItemChanged(first)
                }
            }
            mPresenter.checkDownloadCount()
        }

        override fun onPause(fid: String) {
            findItemByFid(fid)?.apply {
                LogUtils.logD("DownloadingFragment", "onPause")
                second.status = 2
                lifecycleScope.launch(Dispatchers.Main) {
                    adapter.notifyItemChanged(first)
                }
            }
            mPresenter.checkDownloadCount()
        }

        // The row is not patched here; the whole list is reloaded from the presenter, so the row
        // is rebuilt from its stored state.
        override fun onComplete(fid: String) {
            mPresenter.loadAllDownloadFile()
            mPresenter.checkDownloadCount()
        }

        // Status 7 makes initDownloadingItem show "Failed:" followed by msg, or nothing after the
        // colon when msg is null.
        override fun onFailed(fid: String, msg: String?) {
            findItemByFid(fid)?.apply {
                second.status = 7
                second.errorMsg = msg
                lifecycleScope.launch(Dispatchers.Main) {
                    adapter.notifyItemChanged(first)
                }
            }
        }

        override fun onDelete(fid: String) {
            mPresenter.loadAllDownloadFile()
        }

        // Status 5 draws the loading animation with the "Waiting for downloading" text.
        override fun onStartLoading(fid: String) {
            findItemByFid(fid)?.apply {
                second.status = 5
                lifecycleScope.launch(Dispatchers.Main) {
                    adapter.notifyItemChanged(first)
                }
            }
        }

        override fun onWaiting(fid: String) {
            mPresenter.loadAllDownloadFile()
        }

    }

    companion object {
        /**
         * Arguments are an empty Bundle; the fragment reads no arguments.
         */
        fun newInstance(): DownloadingFragment {
            val fragment = DownloadingFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 通过fid找到downloadingfile和下标index
     * */
    private fun findItemByFid(fid: String): Pair<Int, DownloadFile>? {
        // The index is the position in the whole list, title Strings included, so it can be
        // passed to notifyItemChanged. Returns null when no entry has this fid.
        adapter.models!!.forEachIndexed { index, item ->
            if (item is DownloadFile && item.fid == fid) {
                return index to item
            }
        }
        return null
    }

    /**
     * The adapter field is set inside setup so that the listener and click handlers can reach it.
     * models starts as an empty ArrayList, so models!! holds before the first load.
     */
    @OptIn(UnstableApi::class)
    private fun initAdapter() {
        binding.recyclerView.linear().setup {
            this@DownloadingFragment.adapter = this
            // 状态为1(已下载)时使用已下载布局
            addType<DownloadFile> {
                if (status == 1) R.layout.adapter_downloaded_item else R.layout.adapter_downloading_item
            }
            addType<String>(R.layout.adapter_download_title)
            // onBind uses the same status == 1 test as the layout chooser above. If the two tests
            // disagreed, getBinding would be asked for a binding class that does not match the
            // inflated layout.
            onBind {
                val data = getModel<Any>()
                when (data) {
                    is DownloadFile -> {
                        if (data.status == 1) {
                            initDownloadedItem(getBinding<AdapterDownloadedItemBinding>(), data)
                        } else {
                            initDownloadingItem(getBinding<AdapterDownloadingItemBinding>(), data)
                        }
                    }
                    is String -> {
                        // Title rows show the String model unchanged.
                        getBinding<AdapterDownloadTitleBinding>().tvNum.text = data
                    }
                    else -> {}
                }
            }
            // The row's current status picks the action. Statuses 4, 5, 6 and 8 pause the
            // download; 2, 7 and any other value resume it. For example, tapping a failed row
            // (status 7) calls resumeDownload.
            onClick(R.id.downloadView) {
                val item = adapter.getModel<DownloadFile>(modelPosition)
                when (item.status) {
                    2 -> {
                        downloadBinder?.resumeDownload(item.toCoreDownloadFile())
                    }
                    4 -> {
                        downloadBinder?.pauseDownload(item.toCoreDownloadFile())
                    }
                    5 -> {
                        downloadBinder?.pauseDownload(item.toCoreDownloadFile())
                    }
                    6 -> {
                        downloadBinder?.pauseDownload(item.toCoreDownloadFile())
                    }
                    8 -> {
                        downloadBinder?.pauseDownload(item.toCoreDownloadFile())
                    }
                    7 -> {
                        downloadBinder?.resumeDownload(item.toCoreDownloadFile())
                    }
                    else -> {
                        downloadBinder?.resumeDownload(item.toCoreDownloadFile())
                    }
                }
            }
            // In edit mode a tap flips the row's isSelect and moves the counter by one. Outside
            // edit mode only downloaded files (status 1) react.
            onClick(R.id.container) {
                if (editMode) {
                    val item = adapter.getModel<DownloadFile>(modelPosition)
                    item.isSelect = !item.isSelect
                    if (item.isSelect) {
                        setCheckedCount(checkedCount + 1)
                    } else {
                        setCheckedCount(checkedCount - 1)
                    }
                    adapter.notifyItemChanged(modelPosition)
                } else {
                    if (getModel<Any>() is DownloadFile && (getModel<DownloadFile>()).status == 1) {
                        with(getModel<DownloadFile>()) {
                            // Music files open the player dialog on the local path. Other files
                            // open FileDetailActivity with File(localPath, fileName), which treats
                            // localPath as the folder: "/a/b" and "c.pdf" give "/a/b/c.pdf".
                            if (CommonUtils.isMusicFile(fileName)) {
                                MusicPlayComposeDialogFragment.newInstance(
                                    MusicFiles.Local(
                                        FilePreviewModel().apply {
                                            this.fromLocal = true
                                            this.download_url = localPath
                                            this.fid = this@with.fid
                                        }
                                    )
                                ).show(childFragmentManager, "MusicPlayDialogFragment2")
                            } else {
                                val filePreviewModel = FilePreviewModel().apply {
                                    fid = this@with.fid
                                    path = localPath
                                    file_name = fileName
                                    oss_fid = this@with.oss_fid
                                    thumb = this@with.thumb
                                }
                                FileDetailActivity.startOfflineFile(
                                    context,
                                    File(localPath, fileName),
                                    filePreviewModel
                                )
                            }
                        }
                    }
                }
            }
        }.models = ArrayList()
    }

    /**
     * 已下载
     * */
    @SuppressLint("NotifyDataSetChanged")
    private fun initDownloadedItem(
        viewBinding: AdapterDownloadedItemBinding,
        item: DownloadFile
    ) {
        viewBinding.apply {
            tvFilename.text = item.fileName
            tvSize.text = FileUtils.byte2FitMemorySize(item.size)
            if (editMode) {
                ivSelected.visible()
            } else {
                ivSelected.gone()
            }
            ivSelected.isSelected = item.isSelect
            GlideUtils.load(
                context,
                CommonUtils.getFileIcon(item.fileName, item.thumb),
                ivType
            )
        }
    }

    /**
     * Each status sets the size text, the speed line and the state of downloadView. A total size
     * of 0 hides the size text in the branches that check it.
     */
    private fun initDownloadingItem(
        viewBinding: AdapterDownloadingItemBinding,
        table: DownloadFile
    ) {
        viewBinding.apply {
            val size = table.size
            val downloadSize = table.downloadSize
            GlideUtils.load(
                context,
                CommonUtils.getFileIcon(table.fileName, table.thumb),
                ivType
            )
            tvFilename.text = table.fileName
            when (table.status) {
                //暂停下载
                2 -> {
                    if (table.size == 0L) {
                        tvSize.gone()
                    } else {
                        tvSize.visible()
                        tvSize.text = String.format(
                            "%s/%s",
                            FileUtils.byte2FitMemorySize(downloadSize),
                            FileUtils.byte2FitMemorySize(size)
                        )
                    }
                    tvSize.text = String.format(
                        "%s/%s",
                        FileUtils.byte2FitMemorySize(downloadSize),
                        FileUtils.byte2FitMemorySize(size)
                    )
                    tvSpeed.text = "Suspended"
                    downloadView.setPause()
                }
                3 -> {
                    if (table.size == 0L) {
                        tvSize.gone()
                    } else {
                        tvSize.visible()
                        tvSize.text = String.format(
                            "%s/%s",
                            FileUtils.byte2FitMemorySize(downloadSize),
                            FileUtils.byte2FitMemorySize(size)
                        )
                    }
                    tvSpeed.text = "Suspended"
                    downloadView.setPause()
                }
                //失败
                7 -> {
                    tvSize.gone()
                    tvSpeed.text = "Failed:${table.errorMsg ?: ""}"
                    downloadView.setPause()
                }
                //正在下载
                6 -> {
                    tvSize.visible()
                    tvSize.text = String.format(
                        "%s/%s",
                        FileUtils.byte2FitMemorySize(downloadSize),
                        FileUtils.byte2FitMemorySize(size)
                    )
                    tvSpeed.text = table.speed
                    // Both values are divided by 1000 before the Int cast so that large files fit.
                    // A 5,000,000,000-byte total is above Int's 2,147,483,647 limit, but becomes
                    // 5,000,000 after the division.
                    downloadView.setProgress(
                        (size / 1000).toInt(),
                        (downloadSize / 1000).toInt()
                    )
                }
                //正在开始下载
                4 -> {
                    tvSize.gone()
                    tvSpeed.text = "Start downloading"
                    downloadView.setStartLoading()
                }
                8 -> {
                    tvSize.gone()
                    // The arguments follow the same total-then-done order as the progress branch,
                    // so this shows no progress against a total of 1.
                    downloadView.setProgress(1, 0)
                    tvSpeed.text = "Waiting for downloading"
                }
                //加载下载地址中
                5 -> {
                    tvSize.gone()
                    tvSpeed.text = "Waiting for downloading"
                    downloadView.setStartLoading()
                }
                else -> {
                    // Unlisted statuses show the size text, or hide it when the total is 0.
                    if (table.size != 0L) {
                        tvSize.visible()
                        tvSize.text = String.format(
                            "%s/%s",
                            FileUtils.byte2FitMemorySize(downloadSize),
                            FileUtils.byte2FitMemorySize(size)
                        )
                    } else {
                        tvSize.gone()
                    }
                    tvSpeed.setText("Suspended")
                    downloadView.setPause()
                }
            }
            // container.isSelected follows isSelect only in edit mode and is forced to false
            // otherwise. This stops a leftover selection from showing once edit mode ends. In edit
            // mode downloadView is hidden.
            container.apply {
                ivSelected.isSelected = table.isSelect
                if (editMode) {
                    ivSelected.visible()
                    downloadView.gone()
                    isSelected = table.isSelect
                } else {
                    isSelected = false
                    downloadView.visible()
                    ivSelected.gone()
                }
            }
        }
    }

    override fun initData() {
        // initAdapter must run first, because it assigns the adapter field that is read a few
        // lines below.
        initAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.disableRefreshAnimation()
        binding.recyclerView.adapter = adapter
    }

    override fun initListener() {
        binding.apply {
            tvAll.setOnClickListener {
                // The counts include only DownloadFile models, not title strings. With 3 files and
                // 2 checked, the tap selects all 3. With 3 of 3 checked, it clears every mark and
                // sets the count to 0.
                if (checkedCount == adapter.models!!.count { it is DownloadFile }) {
                    adapter.models!!.filterIsInstance<DownloadFile>()
                        .forEach { item -> item.isSelect = false }
                    setCheckedCount(0)
                } else {
                    adapter.models!!.filterIsInstance<DownloadFile>()
                        .forEach { item -> item.isSelect = true }
                    setCheckedCount(
                        adapter.models!!.count { it is DownloadFile }
                    )
                }

                // A full rebind redraws every checkmark, since every file's flag may have changed.
                adapter.notifyDataSetChanged()
            }
            // The selected files go to the service along with show and hide loading callbacks.
            // Edit mode is left straight away, and the list is not edited here; removed rows
            // disappear when a later reload runs, such as the one the listener's onDelete
            // triggers.
            tvDelete.click {
                downloadBinder?.deleteDownload(
                    adapter.models!!
                        .filterIsInstance<DownloadFile>()
                        .filter { it.isSelect }.map { it.toCoreDownloadFile() },
                    { showLoadingView() },
                    { hideLoadingView() })
                switchEditMode()
            }
            swipeRefreshLayout.setOnRefreshListener {
                mPresenter.loadAllDownloadFile()
                mPresenter.checkDownloadCount()
            }
            tvStartPause.click {
                // In the pause-all state, every file whose status is not 1 is passed to
                // pauseDownload. The callback that reloads hops to the UI thread with
                // runOnUiThread, because notifyItemChanged and other view work must not run
                // elsewhere.
                if (pauseAll) {
                    downloadBinder?.pauseDownload(
                        adapter.models!!.filterIsInstance<DownloadFile>()
                            .filter { it.status != 1 }.map { it.toCoreDownloadFile() },
                        {
                            activity?.runOnUiThread {
                                hideLoadingView()
                                mPresenter.loadAllDownloadFile()
                                mPresenter.checkDownloadCount()
                            }
                        },
                        {
                            showLoadingView()
                        })
                } else {
                    // startAll takes four callbacks. The first three only toggle the loading view.
                    // The last one reloads the list and counts on the UI thread.
                    downloadBinder?.startAll(
                        {
                            hideLoadingView()
                        },
                        {
                            showLoadingView()
                        },
                        {
                            hideLoadingView()
                        },
                        {
                            activity?.runOnUiThread {
                                mPresenter.loadAllDownloadFile()
                                mPresenter.checkDownloadCount()
                            }
                        }
                    )
                }
            }
            // The three choices map index 0..2 to a limit of 1..3. Picking the third entry gives
            // index 2, so 3 is saved under "max_download_count", applied to OkDownload's
            // DownloadDispatcher immediately, and shown on tvMax.
            tvMax.setOnClickListener {
                XPopup
                    .Builder(context)
                    .atView(binding.tvMax)
                    .asAttachList(arrayOf("    1    ", "    2    ", "    3    "), null) { index, text ->
                        SPStaticUtils.put(
                            "max_download_count",
                            index + 1
                        )
                        DownloadDispatcher.setMaxParallelRunningCount(index + 1)
                        binding.tvMax.text =
                            getString(com.android.resources.R.string.max_concurrent) + " ${index + 1}"
                    }
                    .show()
            }
        }
    }

    /**
     * Public so that outside code can toggle edit mode. The delete handler also calls it. It flips
     * the flag, rebinds all rows and slides the controller bar.
     */
    fun switchEditMode() {
        setEditMode(!editMode)
        adapter.notifyDataSetChanged()
        startAnimator()
    }

    /**
     * On entering edit mode the bar is made visible first, then slides up from one own-height
     * below. On leaving, it slides down and is hidden only in onAnimationEnd; hiding it earlier
     * would cut off the slide.
     */
    private fun startAnimator() {
        val animation: Animation
        if (editMode) {
            binding.llController.visible()
            animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f
            )
        } else {
            animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                1.0f
            )
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    binding.llController.gone()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        }
        animation.duration = 200
        binding.llController.startAnimation(animation)

    }

    override fun initView() {
        binding.swipeRefreshLayout.initColor()
        // Reads the same key the tvMax picker writes, with a default of 1 when nothing is saved.
        binding.tvMax.text =
            getString(com.android.resources.R.string.max_concurrent) + " ${SPStaticUtils.getInt("max_download_count", 1)}"
    }

    override fun loadData() {
        // All list loading waits for the service connection; the first presenter call happens in
        // onServiceConnected.
        DownloadService.bind(context, serviceConnection)
    }

    override fun bindPresenter(): DownloadingPresenter = DownloadingPresenter(this)

    /**
     * 服务连接成功的回调
     */
    private val serviceConnection = object : ServiceConnection {
        // The listener is registered, then the presenter loads the list and the counts, so service
        // events from then on update the shown rows.
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            isBindService = true
            // The safe cast leaves the binder and service null if the IBinder is of another type.
            // In that case no listener is registered, but the presenter still loads.
            downloadBinder = service as? DownloadService.DownloadBinder
            downloadService = downloadBinder?.service
            downloadService?.registerDownloadListener(listener)
            mPresenter.loadAllDownloadFile()
            mPresenter.checkDownloadCount()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            downloadBinder = null
        }
    }

    /**
     * 某个文件是否在下载
     * */
    override fun isDownloading(fid: String): Boolean {
        // Returns false until the service is connected.
        return downloadService?.isDownloading(fid) ?: false
    }

    /**
     * 显示正在下载的文件
     * */
    override fun showDownloadingFile(list: MutableList<Any>) {
        // Every load clears the selection count and resets the Delete and Select All labels. The
        // new models do not carry over the counter.
        setCheckedCount(0)
        if (list.isEmpty()) {
            binding.llEmpty.visible()
            return
        } else {
            binding.llEmpty.gone()
        }
        adapter.models = list
        // clAction, the start/pause controls, is shown only when at least one file is not in
        // status 1. Title strings are skipped by filterIsInstance.
        if (list.filterIsInstance<DownloadFile>()
                .filter { it.status != 1 }.count() > 0
        ) {
            binding.clAction.visible()
        } else {
            binding.clAction.gone()
        }
    }


    /**
     * 操作全部按钮初始化状态
     * */
    override fun showPauseAll(pauseAll: Boolean) {
        // The label and the flag are set together, so a tap on tvStartPause does what its text
        // says.
        if (pauseAll) {
            this.pauseAll = true
            binding.tvStartPause.text = "Suspend All"
        } else {
            binding.tvStartPause.text = "Start All"
            this.pauseAll = false
        }
    }

    private fun getCheckedCount(): Int {
        return checkedCount
    }

    /**
     * The zero case is tested first, so an empty list always disables Delete. With 5 files, a
     * count of 2 shows "Delete (2)" and the select-all label. A count of 5 switches tvAll to the
     * deselect text.
     */
    private fun setCheckedCount(count: Int) {
        checkedCount = count
        if (count == 0) {
            binding.apply {
                tvDelete.text = getString(com.android.resources.R.string.delete)
                tvDelete.isEnabled = false
                tvAll.text = getString(com.android.resources.R.string.select_all)
            }
        } else if (count == adapter.models!!.count { it is DownloadFile }) {
            binding.apply {
                tvAll.text = getString(com.android.resources.R.string.deselect_all)
                tvDelete.text = String.format(
                    getString(com.android.resources.R.string.delete) + " (%s)",
                    getCheckedCount()
                )
                tvDelete.isEnabled = true
            }
        } else {
            binding.apply {
                tvDelete.text = String.format(
                    getString(com.android.resources.R.string.delete) + " (%s)",
                    getCheckedCount()
                )
                tvDelete.isEnabled = true
                tvAll.text = getString(com.android.resources.R.string.select_all)
            }
        }
    }


    override fun hideSwipe() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showSwipe() {
        binding.swipeRefreshLayout.isRefreshing = true
    }


    fun isEditMode(): Boolean {
        return editMode
    }

    /**
     * Every edit mode change goes through here so the listener is told. The rebind and the
     * animation are left to switchEditMode.
     */
    private fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        editListener?.onEdit(editMode)
    }


    override fun onDestroy() {
        // Unregister and unbind happen only after a successful connection, and before
        // super.onDestroy.
        if (isBindService) {
            downloadService?.unRegisterDownloadListener(listener)
            DownloadService.unBind(context, serviceConnection)
        }
        super.onDestroy()
    }

    private fun showEmpty() {
        val emptyView = LayoutInflater.from(context)
            .inflate(R.layout.empty_view_layout, binding.recyclerView.parent as ViewGroup, false)
        emptyView.findViewById<TextView>(R.id.empty_text).text = "No Downloading Files"
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setEditListener(editListener: EditModeChangedListener) {
        this.editListener = editListener
    }
}
