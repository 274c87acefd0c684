/*
 * Shows the files inside a torrent as an expandable, selectable tree in a full-screen bottom
 * dialog, and submits the chosen files as an offline download task to a chosen save folder.
 * initData picks the source: a cloud file id is downloaded to the torrent cache and then uploaded
 * for parsing, a local path is uploaded for parsing directly, or a parse result already held in
 * TorrentFilesLiveData is shown. After parsing, children are copied into fileList and depths and
 * leaf counts are filled in; the roots then go into both originFileList and the adapter. Each
 * selection change updates leaf select flags and the ancestors' childSelectCount, then
 * initSelectSize recomputes the selected byte total and the Select All / Deselect All label, which
 * the select button later reads back as its state. The download button gathers the num of every
 * selected leaf and posts them with the torrent file and the save path.
 */
package com.soltetec.diskpanda.view.dialog

import android.view.View
import androidx.fragment.app.Fragment
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.livedata.UserInfoLiveData
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.addTextWithColor
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.widget.CustomClickableSpan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.os.Bundle
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.soltetec.diskpanda.adapter.TorrentFileAdapter
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.FragmentTorrentContentBinding
import com.soltetec.diskpanda.http.Http
import com.soltetec.diskpanda.http.HttpUploadRequest
import com.soltetec.diskpanda.livedata.AddCloudTaskLiveData
import com.soltetec.diskpanda.livedata.TorrentFilesLiveData
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.TorrentFileItem
import com.soltetec.diskpanda.model.TorrentFileResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.argOrElse
import com.soltetec.diskpanda.utils.argOrNull
import com.soltetec.diskpanda.utils.disableRefreshAnimation
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.MoveFileActivity
import com.soltetec.diskpanda.view.activity.file.TransferActivity
import io.reactivex.Observable
import java.io.File
import kotlinx.coroutines.launch

class TorrentContentFragment : BaseBindingBottomDialogFragment() {
    /**
     * Node adapter that shows the tree; the positions passed to getItem, findParentNode and
     * expandOrCollapse are adapter row positions.
     */
    lateinit var adapter: TorrentFileAdapter
    lateinit var binding: FragmentTorrentContentBinding

    /**
     * Local path of the .torrent file, set by the second newInstance or replaced by the cached
     * download path once a cloud file is fetched; createCloudTask uploads this file again.
     */
    private var filePath: String by argOrElse { "" }
    /**
     * Cloud file id; when it is not blank, initData downloads the torrent before parsing it.
     */
    private var fid: String by argOrElse { "" }
    /**
     * Name for the cached download; null or empty falls back to a timestamp name.
     */
    private var filename: String? by argOrNull()
    /**
     * True when TorrentFilesLiveData already holds the parse result, so no upload is needed.
     */
    private var hasParseResult: Boolean by argOrElse { false }
    //上次保存的路径
    private var currSavePath: String by argOrElse { "" }
    /**
     * Byte length of the whole torrent, taken from the parse response.
     */
    private var totalSize: Long = 0

    /**
     * Sum of length over the selected leaf files; initSelectSize resets it and rebuilds it on an
     * IO coroutine.
     */
    private var selectSize: Long = 0

    private var count = 0

    companion object {
        /**
         * Opens the dialog for a torrent stored in the cloud; null arguments become blank strings.
         */
        fun newInstance(fid: String?, filename: String?, savePath: String?) =
            TorrentContentFragment().apply {
                this.fid = fid ?: ""
                this.currSavePath = savePath ?: ""
                this.filename = filename ?: ""
            }

        /**
         * Opens the dialog for a local torrent file and can tell it that the parse result is
         * already in TorrentFilesLiveData.
         */
        fun newInstance(filePath: String?, savePath: String?, hasParseResult: Boolean = false) =
            TorrentContentFragment().apply {
                this.filePath = filePath ?: ""
                this.currSavePath = savePath ?: ""
                this.hasParseResult = hasParseResult
            }
    }
    /**
     * Root nodes of the torrent tree; the size totals and the select-all button walk the tree from
     * here.
     */
    val originFileList = ArrayList<TorrentFileItem>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_torrent_content,
            container,
            false
        )
        return binding.root
    }

    override fun needFullscreen(): Boolean = true

    /**
     * Builds the adapter and its click handling, then loads the tree from one source, checked in
     * the order fid, cached parse result, local path.
     */
    override fun initData() {
        binding.apply {
            adapter = TorrentFileAdapter(ArrayList())
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.disableRefreshAnimation()
            // Taps on the checkbox icon go to the child-click listener below; taps elsewhere on
            // the row go to the item-click listener.
            adapter.addChildClickViewIds(R.id.ivSelect)
            adapter.setOnItemClickListener { _, _, pos ->
                val item = adapter.getItem(pos) as TorrentFileItem
                // A row tap only expands or collapses a folder; a folder's selection changes
                // through its checkbox.
                if (item.fileList?.isNotEmpty() == true) {
                    adapter.expandOrCollapse(pos, true, true, 110)
                } else {
                    // Toggles a leaf and keeps the change as a delta of +1 or -1 for the ancestor
                    // counters.
                    val select = if (item.select == 1) {
                        item.select = 0
                        -1
                    } else {
                        item.select = 1
                        1
                    }
                    // The direct parent is adjusted here on the main thread, and
                    // setParentSelectCount then carries the same delta to the grandparent and
                    // above; selecting a file two folders deep adds 1 to its folder here and 1 to
                    // the outer folder inside the coroutine.
                    val parentPos = adapter.findParentNode(pos)
                    if (parentPos != -1) {
                        val parentItem = (adapter.getItem(parentPos)) as TorrentFileItem
                        parentItem.childSelectCount = parentItem.childSelectCount + select
                        lifecycleScope.launch(Dispatchers.IO) {
                            //子级选中 所有parent数量+-1 对应child的子数量也+-1
                            setParentSelectCount(parentPos, select.toLong())
                            withContext(Dispatchers.Main) {
                                // Recounts and redraws the whole list because ancestor rows at
                                // other positions changed their counts.
                                initSelectSize(originFileList)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    } else {
                        // A root-level leaf has no ancestors, so only its own row needs redrawing.
                        initSelectSize(originFileList)
                        adapter.notifyItemChanged(pos)
                    }
                }
            }
            adapter.setOnItemChildClickListener { _, _, pos ->
                val item = adapter.getItem(pos) as TorrentFileItem
                if (item.fileList?.isNotEmpty() == true) {
                    // Any folder that is partly or fully selected is cleared by its checkbox, so a
                    // folder with 3 of 5 files selected is cleared, not completed; only a folder
                    // with no selected leaf gets fully selected.
                    if (item.childSelectCount == item.childCount
                        || item.childSelectCount > 0
                    ) {
                        //取消所有子节点已选择的
                        lifecycleScope.launch(Dispatchers.IO) {
                            // The old count is kept before it is zeroed so each ancestor subtracts
                            // exactly the leaves this folder had selected; with 2 of 5 selected,
                            // each enclosing folder loses 2.
                            val selectedCount = item.childSelectCount
                            setSelect(item.fileList!!, 0)
                            item.childSelectCount = 0
                            setParentSelectCount(pos, -selectedCount)
                            withContext(Dispatchers.Main) {
                                initSelectSize(originFileList)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    } else {
                        //全选
                        lifecycleScope.launch(Dispatchers.IO) {
                            // Only the leaves not yet selected are added to the ancestors; with 0
                            // of 5 selected, each enclosing folder gains 5.
                            val addedCount = item.childCount - item.childSelectCount
                            setSelect(item.fileList!!, 1)
                            item.childSelectCount = item.childCount
                            setParentSelectCount(pos, addedCount)
                            withContext(Dispatchers.Main) {
                                initSelectSize(originFileList)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                } else {
                    // Same leaf toggle as the row tap, so tapping a file's checkbox or its row
                    // gives the same result.
                    val select = if (item.select == 1) {
                        item.select = 0
                        -1
                    } else {
                        item.select = 1
                        1
                    }
                    val parentPos = adapter.findParentNode(pos)
                    if (parentPos != -1) {
                        val parentItem = (adapter.getItem(parentPos)) as TorrentFileItem
                        parentItem.childSelectCount = parentItem.childSelectCount + select
                        lifecycleScope.launch(Dispatchers.IO) {
                            //子级选中 所有parent数量+-1 对应child的子数量也+-1
                            setParentSelectCount(parentPos, select.toLong())
                            withContext(Dispatchers.Main) {
                                initSelectSize(originFileList)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    } else {
                        initSelectSize(originFileList)
                        adapter.notifyItemChanged(pos)
                    }
                }
            }
            recyclerView.adapter = adapter
            // The checks run in this order, so a cloud fid wins over a cached parse result, which
            // wins over a local path.
            if (fid.isNotBlank()) {
                addFileTorrentFile()
            } else if (hasParseResult){
                progressBar.gone()
                llList.visible()
                // Uses the parse result that is already stored and skips any upload; a null value
                // leaves the list empty.
                val data = TorrentFilesLiveData.get().getValue()
                if (data != null) {
                    tvTorrentName.setText(data.name)
                    val byteSize = FileUtils.byte2FitMemorySize(data.length)
                    tvTotalSize.setText(byteSize)
                    originFileList.addAll(data.son?: arrayListOf())
                    initSelectSize(originFileList)
                    adapter.setList(data.son)
                }
            } else if (filePath.isNotBlank()) {
                getTorrentFiles(filePath)
            }
        }
    }

    /**
     * Gets the download URL for fid, saves the downloaded bytes into the torrent cache folder and
     * passes the saved path on to getTorrentFiles. Only the first URL returned is used; an empty
     * result makes first() throw, which reaches onError and shows a toast.
     */
    private fun addFileTorrentFile() {
        Api.fileDownloadUrl(arrayListOf(fid), "", "", "")
            .request()
            .compose(RxUtils.rxTranslate2List(DownloadUrl::class.java))
            .flatMap {
                Http.getService().download2(it.first().download_url.orEmpty())
                    .map { byteBody ->
                        val torrentFile = File(
                            Constant.DIR_TORRENT_CACHE,
                            filename.takeUnless { it.isNullOrEmpty() } ?: "${System.currentTimeMillis()}.torrent"
                        )
                        FileUtils.writeFileFromBytesByStream(torrentFile, byteBody.bytes())
                        // The emitted path replaces filePath so that createCloudTask later uploads
                        // the same cached file.
                        torrentFile.path
                    }
            }
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this))
            .subscribeTo(onNext = {
                this.filePath = it
                getTorrentFiles(filePath)
            }, onSubscribe = {
                binding.progressBar.visible()
            }, onError = { error ->
                binding.progressBar.gone()
                ToastUtils.showShort("Get file download url failed:${error.message}")
            })
    }

    /**
     * Uploads the torrent to the parse endpoint and turns the returned tree into adapter nodes.
     * The steps must run in this order: initFileList fills fileList, which initFileSelect then
     * walks to count leaves, so the folder counts depend on fileList being filled first.
     */
    private fun getTorrentFiles(filePath: String) {
        HttpUploadRequest()
            .addBaseParams("offline_download/parse_torrent", file = File(filePath), formName = "torrent")
            .addParam("oss_fid", 0)
            .executeUploadObservable()
            .compose(RxUtils.rxTranslate2Bean(TorrentFileResponse::class.java))
            .map {
                // The label update is posted to the main dispatcher so the view is touched on the
                // main thread, whichever thread runs this map.
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.tvTotalSize.setText(FileUtils.byte2FitMemorySize(it.info.length))
                }
                //解析种子的大小
                totalSize = it.info.length
                val son = it.info?.son ?: arrayListOf()
                // Stamps each node with its depth, starting at 0 for roots.
                calcListCount(son, 0)
                initFileList(it.info?.son ?: arrayListOf())
                it.info?.son ?: arrayListOf()
            }
            .map {
                // Fills childCount and childSelectCount from the select flags in the parse result.
                initFileSelect(it)
                it
            }.compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this)).subscribeTo(onNext = {
                originFileList.addAll(it)
                initSelectSize(originFileList)
                binding.apply {
                    progressBar.gone()
                    llList.visible()
                    adapter.setList(it)
                }
            }, onSubscribe = {
                binding.progressBar.visible()
            }, onError = {
                binding.progressBar.gone()
                ToastUtils.showShort("Load failed:${it.message}")
            })

    }

    /**
     * The saved preference replaces any savePath passed to newInstance; a blank value shows the
     * Select Directory prompt instead.
     */
    override fun initView() {
        currSavePath = SPStaticUtils.getString("last_save_path", "")
        binding.apply {
            //选择的目录
            SpanUtils.with(tvSelectDir)
                .addTextWithColor(
                    "Save to:",
                    12,
                    colorInt(context, R.color.main_text_light_color)
                )
                .addText(
                    context,
                    if (currSavePath.isBlank()) "Select Directory" else currSavePath,
                    12,
                    R.color.mainBlue
                ).setClickSpan(object :
                    CustomClickableSpan(colorInt(context, R.color.mainBlue), true) {
                    // Tapping the path reopens the folder picker.
                    override fun onClick(widget: View) {
                        startMoveActivity()
                    }

                }
                ).create()
        }
    }


    /**
     * Sends the selected file numbers, the torrent file and the save path as a new offline
     * download task. It returns at once when the adapter has no data; when no leaf is selected,
     * the value "empty" skips the request and only asks the user to pick files.
     */
    private fun createCloudTask() {
        if (adapter.data.isNullOrEmpty()) return
        Observable.just(adapter.data)
            .map {
                // Used as an ordered set: the keys are the selected nums and the value is always
                // 0, so duplicates collapse and the keys come out in ascending order.
                val fidList = SparseIntArray()
                getSelectNum(it, fidList)
                val fileIdStr = StringBuilder()
                // Joins the keys with a trailing comma; nums 7 and 3 become "3,7,".
                for (i in 0 until fidList.size()) {
                    val key = fidList.keyAt(i);
                    val value = fidList.valueAt(i);
                    fileIdStr.append(key).append(",")
                }
                fileIdStr.toString()
            }
            .flatMap {
                if (it.isBlank()) {
                    Observable.just("empty")
                } else {
                    HttpUploadRequest()
                        .addBaseParams("offline_download/add_task", file = File(filePath), formName = "torrent")
                        .addParam("url", arrayListOf<String>())
                        .addParam("select_file", it)
                        .addParam("path", currSavePath)
                        .executeUploadObservable()
                        .compose(RxUtils.rxTranslateMsg())
                }
            }
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this))
            .subscribeTo(onNext = {
                if (it == "empty") {
                    ToastUtils.showShort("Please select file")
                } else {
                    ToastUtils.showShort("Download Successfully")
                    // Tells observers that a cloud task was added, then opens the transfer screen
                    // and closes this dialog.
                    AddCloudTaskLiveData.get().setValue(true)
                    TransferActivity.start(context, "cloud_task_action")
                    dismissAllowingStateLoss()
                }
                hideLoadingView()
            }, onSubscribe = {
                showLoadingView()
            }, onError = {
                hideLoadingView()
                ToastUtils.showShort("Download failed:${it.message}")
            }
            )
    }

    /**
     * Walks every folder at every depth and gives each one its own leaf totals, so an outer folder
     * also counts the files of all its subfolders.
     */
    private fun initFileSelect(list: List<BaseNode>) {
        list.forEach {
            it as TorrentFileItem
            if (it.fileList?.isNotEmpty() == true) {
                getChildSelectNum(it, it.fileList!!)
                initFileSelect(it.fileList!!)
            }
        }
    }

    //获取文件 全部child的数量
    private fun getChildSelectNum(item: TorrentFileItem, list: List<BaseNode>) {
        // Descends through subfolders but counts only leaves against item. It adds to the existing
        // counters, so they must start at zero, and running it twice on the same tree would double
        // them.
        list.forEach {
            it as TorrentFileItem
            if (it.fileList?.isNotEmpty() == true) {
                getChildSelectNum(item, it.fileList!!)
            } else {
                item.childCount++
                if (it.select == 1) {
                    item.childSelectCount++
                }
            }
        }
    }

    /**
     * Recomputes the selected total off the main thread and updates the select button label, which
     * initListener reads back to decide whether the next tap selects or clears everything. The
     * size comes from the given list, while the all-selected check reads adapter.data.
     */
    internal fun initSelectSize(list: List<BaseNode>) {
        lifecycleScope.launch(Dispatchers.IO) {
            selectSize = 0
            calcSelectSize(list)
            // This is true only when every leaf is selected; an empty list also counts as fully
            // selected.
            val selectAll = checkSelectAll(this@TorrentContentFragment.adapter.data)
            withContext(Dispatchers.Main) {
                binding.tvSelect.setText(if (selectAll) "Deselect All" else "Select All")
            }
        }

    }

    private fun calcSelectSize(list: List<BaseNode>) {
        list.forEach {
            it as TorrentFileItem
            // A node with a null or empty fileList counts as a file; folder lengths are never
            // added, so each byte is counted once.
            if (it.fileList == null || it.fileList?.isEmpty() == true) {
                if (it.select == 1) {
                    selectSize += it.length
                }
            } else {
                calcSelectSize(it.fileList ?: ArrayList())
            }
        }
    }

    //更新parents 选中数量
    @Synchronized
    internal fun setParentSelectCount(position: Int, num: Long) {
        // Climbs one level per call until findParentNode returns -1 at a root, adding num to each
        // ancestor on the way; the starting row itself is not changed. @Synchronized makes
        // concurrent IO coroutines run these walks one at a time.
        val parentPos = adapter.findParentNode(position)
        if (parentPos != -1) {
            val parentItem = (adapter.getItem(parentPos)) as TorrentFileItem
            parentItem.childSelectCount = parentItem.childSelectCount + num
            setParentSelectCount(parentPos, num)
        }
    }

    //更新选择状态
    internal fun setSelect(list: List<BaseNode>, select: Int) {
        // Sets the flag on every descendant, folders included, and sets each folder's counter to 0
        // or to its full childCount so it matches the new state.
        list.forEach {
            it as TorrentFileItem
            it.select = select
            if (select == 0) {
                it.childSelectCount = 0
            } else {
                it.childSelectCount = it.childCount
            }
            if (it.fileList?.isNotEmpty() == true) {
                setSelect(it.fileList!!, select)
            }
        }
    }

    /**
     * Records the nesting depth in count: children get number + 1, and each node's own value is
     * written after its subtree.
     */
    private fun calcListCount(list: List<TorrentFileItem>, number: Int) {
        list.forEach {
            if (it.son?.isNotEmpty() == true) {
                calcListCount(it.son!!, number + 1)
            }
            it.count = number
        }
    }

    private fun initFileList(list: List<TorrentFileItem>) {
        list.forEach {
            if (it.son?.isNotEmpty() == true) {
                // Each non-empty son list is copied into fileList, the list that the tree code in
                // this class walks, and its last entry is flagged isLastItem.
                it.fileList = ArrayList(it.son ?: ArrayList())
                it.fileList?.lastOrNull()?.let {
                    (it as? TorrentFileItem)?.isLastItem = true
                }
                initFileList(it.son!!)
            }
        }
    }

    /**
     * Collects the num of each selected leaf as a key in fidList; folders only pass the walk on to
     * their children.
     */
    private fun getSelectNum(list: List<BaseNode>, fidList: SparseIntArray) {
        list.forEach {
            it as TorrentFileItem
            if (it.fileList == null || it.fileList?.isEmpty() == true) {
                if (it.select == 1) {
                    fidList.put(it.num, 0)
                }
            } else {
                getSelectNum(it.fileList ?: ArrayList(), fidList)
            }
        }
    }

    /**
     * Checks leaves depth first and returns false at the first unselected one; folders go to
     * checkChildSelectAll, which calls back here, so the two recurse together to any depth.
     */
    private fun checkSelectAll(list: List<BaseNode>): Boolean {
        var checkFlag: Boolean
        list.forEach {
            it as TorrentFileItem
            if (it.fileList == null || it.fileList?.isEmpty() == true) {
                if (it.select == 0) {
                    return false
                }
            } else {
                checkFlag = checkChildSelectAll(it.fileList ?: ArrayList())
                if (!checkFlag) return false
            }
        }
        return true
    }

    //检测二级目录是否子级全部都选中
    private fun checkChildSelectAll(list: List<BaseNode>): Boolean {
        list.forEach {
            it as TorrentFileItem
            if (it.fileList == null || it.fileList?.isEmpty() == true) {
                if (it.select == 0) {
                    return false
                }
            } else {
                //子层级是否全选
                if (!checkSelectAll(it.fileList ?: ArrayList())) return false
            }
        }
        return true
    }

    override fun initListener() {
        binding.apply {
            ivBack.setOnClickListener {
                dismissAllowingStateLoss()
            }
            tvDownload.setOnClickListener {
                createCloudTask()
            }
            // The button's own text decides the action, so it relies on initSelectSize having set
            // the text to match the current tree.
            tvSelect.setOnClickListener {
                if (binding.tvSelect.text.toString() == "Select All") {
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Marks the whole tree on IO, then recounts and redraws on the main
                        // thread.
                        setSelect(originFileList, 1)
                        withContext(Dispatchers.Main) {
                            initSelectSize(originFileList)
                            adapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    lifecycleScope.launch(Dispatchers.IO) {
                        setSelect(originFileList, 0)
                        withContext(Dispatchers.Main) {
                            initSelectSize(originFileList)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the folder picker; on success the chosen path is stored as last_save_path and the
     * label is redrawn, showing the app name when the path is blank.
     */
    private fun startMoveActivity() {
        MoveFileActivity.show(childFragmentManager, true,true)
            .setSaveListener(object : MoveFileActivity.OnMoveFileListener {
                override fun onMoveFileSuccess(bundle: Bundle?) {
                    currSavePath = bundle?.getString("path") ?: ""
                    SPStaticUtils.put("last_save_path", currSavePath)
                    binding.apply {
                        SpanUtils.with(tvSelectDir)
                            .addText(
                                context,
                                "Save to:",
                                12,
                                R.color.main_text_light_color
                            )
                            .addText(
                                context,
                                if (currSavePath.isNullOrBlank()) getString(R.string.app_name) else "$currSavePath",
                                12,
                                R.color.mainBlue
                            ).setClickSpan(object :
                                CustomClickableSpan(
                                    colorInt(context, R.color.mainBlue),
                                    true
                                ) {
                                override fun onClick(widget: View) {
                                    startMoveActivity()
                                }

                            }
                            ).create()
                    }
                }
            })
    }

    /**
     * Clickable span that reopens the folder picker, the same action as the inline spans above.
     */
    inner class MoveFileSuccessSpan(color: Int) : CustomClickableSpan(color, true) {
        override fun onClick(widget: View) {
            startMoveActivity()
        }
    }

    /**
     * Marks every node as selected, then on the main thread reloads the list and sets the button
     * to Deselect All before recounting.
     */
    private suspend fun selectAllFiles() {
        setSelect(originFileList, 1)
        withContext(Dispatchers.Main) {
            adapter.setList(originFileList)
            binding.tvSelect.text = "Deselect All"
            initSelectSize(originFileList)
        }
    }

    /**
     * Clears every node, then on the main thread reloads the list and sets the button to Select
     * All before recounting.
     */
    private suspend fun deselectAllFiles() {
        setSelect(originFileList, 0)
        withContext(Dispatchers.Main) {
            adapter.setList(originFileList)
            binding.tvSelect.text = "Select All"
            initSelectSize(originFileList)
        }
    }

    /**
     * Shows the selected size next to the remaining quota and sets the select label from
     * selectAll. It needs UserInfoLiveData to hold a value, because the !! throws otherwise; 10 GB
     * used of an 8 GB total clamps to 0 and shows No space.
     */
    private fun updateSelectSize(selectAll: Boolean) {
        binding.apply {
            val userInfoModel = UserInfoLiveData.get().value!!
            // Remaining quota, clamped at zero when usage exceeds the total
            val space = if (userInfoModel.quota_used > userInfoModel.quota_total) {
                0L
            } else {
                userInfoModel.quota_total - userInfoModel.quota_used
            }
            SpanUtils.with(binding.tvSpace).addText(
                context,
                FileUtils.byte2FitMemorySize(selectSize),
                11,
                R.color.mainBlue
            ).addTextWithColor(
                " selected, ",
                11,
                context.colorInt(R.color.second_main_text_color)
            ).addText(
                context,
                if (space > 0) {
                    FileUtils.byte2FitMemorySize(space)
                } else {
                    "No space"
                },
                11,
                R.color.mainBlue
            ).addTextWithColor(
                " ${getString(R.string.app_name)} left",
                11,
                context.colorInt(R.color.second_main_text_color)
            ).create()

            tvSelect.visible()
            if (selectAll) {
                tvSelect.text = "Deselect All"
            } else {
                tvSelect.text = "Select All"
            }
        }
    }

}
