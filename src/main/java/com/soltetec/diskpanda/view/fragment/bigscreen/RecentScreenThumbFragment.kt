/*
 * Shows recent files as a pull-to-refresh list under sticky date headers, where each entry renders
 * either as a folder title row or as a row of thumbnails built from its sub_files. initData sets
 * up the sticky decoration, the BRV adapter with its layouts and click handlers, and the refresh
 * loader, then subscribes to refresh signals. onClickItem routes a tapped file to FileOpenUtils,
 * FileSwitchActivity or FileDetailActivity by its directory, music-list and share fields,
 * sometimes first asking the server through checkFileSub whether the source folder is shared.
 * Every Rx chain here shows the loading view on subscribe and hides it on success or error.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.soltetec.diskpanda.livedata.observeInFragment
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.fastjson.JSON
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.gavin.com.library.StickyDecoration
import com.gavin.com.library.listener.GroupListener
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingFragment
import com.soltetec.diskpanda.databinding.AdapterRecentFileTitle2Binding
import com.soltetec.diskpanda.databinding.FragmentRecentScreenListBinding
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.livedata.FileListLiveData
import com.soltetec.diskpanda.livedata.JumpFolderLiveData
import com.soltetec.diskpanda.livedata.RefreshCollectLiveData
import com.soltetec.diskpanda.livedata.RefreshRecentLiveData
import com.soltetec.diskpanda.model.FileInfoResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.FileSwitchActivity
import com.soltetec.diskpanda.view.activity.file.FileDetailActivity
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.soltetec.diskpanda.view.fragment.bigscreen.addViewItem as addViewItemAsync

/**
 * The layout passed to BaseBindingFragment must contain the recyclerView and pageRefresh views
 * that binding reads.
 */
class RecentScreenThumbFragment : BaseBindingFragment(R.layout.fragment_recent_screen_list) {

    internal val binding: FragmentRecentScreenListBinding by viewBinding()
    /**
     * Built once in initData; its headers are computed from the adapter's current models each time
     * a position is queried, so refreshed data regroups without rebuilding it.
     */
    private var stickyDecoration: StickyDecoration? = null

    override fun initData() {
        val backgroundTextColor: Int = ContextCompat.getColor(
            requireContext(),
            R.color.main_text_color
        ) //segment字的颜色
        val fileNameSize: Int = dp2Px(16)
        // Zero puts header text flush against the item edge.
        val verticalMinDis: Int = 0
        val groupHeight: Int = dp2Px(48)
        val backgroundColor: Int = ContextCompat.getColor(requireContext(), R.color.mainColor) //segment背景颜色
        // The group name is the model's addTimeFormat, so neighbouring items with equal formatted
        // times share one sticky header; an out-of-range position or a non-FilePreviewModel yields
        // an empty name instead of throwing.
        stickyDecoration = StickyDecoration.Builder
            .init(object : GroupListener {
                override fun getGroupName(position: Int): String {
                    //用于获取tag
                    return (binding.recyclerView.models?.getOrNull(position) as? FilePreviewModel)
                        ?.addTimeFormat ?: ""
                }
            })
            .setGroupBackground(backgroundColor) //组间背景色
            .setGroupTextColor(backgroundTextColor) //组内文字颜色
            .setGroupTextSize(fileNameSize) //组内文字大小
            .setDivideHeight(0) //设置 item偏移距离
            .setGroupHeight(groupHeight) //设置segment高度
            .setTextSideMargin(verticalMinDis) //文字距离item边距
            .setGroupTextBold() //设置组内文字为粗体
            .build()
        binding.recyclerView.addItemDecoration(stickyDecoration!!)
        binding.recyclerView.linear().setup {
            addType<FilePreviewModel> {
                // A viewType of 1 gives the folder title row; 2 and any other value give the
                // thumbnail row, so an unknown type still renders as thumbnails.
                when (viewType) {
                    1 -> R.layout.adapter_recent_file_title2
                    2 -> R.layout.adapter_recent_thumb_linearlayout
                    else -> R.layout.adapter_recent_thumb_linearlayout
                }
            }
            onBind {
                // Branches on the layout id returned by addType, not on the model's raw viewType.
                when (itemViewType) {
                    R.layout.adapter_recent_file_title2 -> {
                        val itemBinding = getBinding<AdapterRecentFileTitle2Binding>()
                        val model = getModel<FilePreviewModel>()
                        // Share icon when the entry is itself shared or carries a non-blank
                        // fid_org other than "0"; for example is_shared 0 with fid_org "0" falls
                        // through to the plain folder icon.
                        if (model.is_shared == 1) {
                            itemBinding.ivType.setImageResource(R.mipmap.ic_share_file)
                        } else if (model.fid_org != "0" && !model.fid_org.isNullOrBlank()) {
                            itemBinding.ivType.setImageResource(R.mipmap.ic_share_file)
                        } else {
                            itemBinding.ivType.setImageResource(R.mipmap.ic_file_directory)
                        }
                        // fid "0" marks the root, shown under the app name with no action button
                        // or path; the else branch calls visible() because a recycled view may
                        // have been hidden by an earlier root row.
                        if (model.fid == "0") {
                            itemBinding.ivAction.gone()
                            itemBinding.tvPath.gone()
                            itemBinding.tvFileName.text = getString(R.string.app_name)
                        } else {
                            itemBinding.ivAction.visible()
                            itemBinding.tvPath.visible()
                            itemBinding.tvFileName.text = model.file_name
                            itemBinding.tvPath.text = CommonUtils.getFilePathFormat(model.path)
                        }
                    }
                    R.layout.adapter_recent_thumb_linearlayout -> {
                        val model = getModel<FilePreviewModel>()
                        val linearLayout = findView<LinearLayout>(R.id.linearLayout)
                        CommonUtils.setMargin(linearLayout, 36, 12, 0, 0)
                        // The thumbnails are rebuilt from sub_files on every bind through
                        // addViewItem.
                        addViewItem(model.sub_files!!, linearLayout)
                    }
                }
            }
            onClick(R.id.ivAction) {
                val model = getModel<FilePreviewModel>()
                // Filled in by the inner map only when the server names a source folder, and read
                // in the success callback after the chain has finished.
                var parentFileModel: FilePreviewModel? = null
                Api.checkFileSub(model.fid, "0").request()
                    .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                    .flatMap {
                        // A value other than "0" is used as a folder id for a second getFileInfo
                        // request; "0" skips it and emits the model unchanged, leaving
                        // parentFileModel null.
                        val from_dir_is_sub = it["from_dir_is_sub"].toString()
                        if (from_dir_is_sub != "0") {
                            Api.getFileInfo(from_dir_is_sub).request()
                                .compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
                                .map { response ->
                                    parentFileModel = response.file!!
                                    model
                                }
                        } else {
                            Observable.just(model)
                        }
                    }
                    .compose(RxUtils.rxSchedulerHelper())
                    .`as`(RxUtils.bindLifecycleOwner(this@RecentScreenThumbFragment))
                    .subscribeTo(onError = {
                        hideLoadingView()
                        ToastUtils.showShort("Load failed:${it.message}")
                    }, onSubscribe = {
                        showLoadingView()
                    }) {
                        hideLoadingView()
                        showMoreDialog(findView(R.id.ivAction), model, parentFileModel)
                    }
            }
            // Tapping the folder area posts the fid chosen by CommonUtils.getRealFid from fid and
            // fid_org to JumpFolderLiveData, leaving the navigation to its observers.
            onClick(R.id.clFolder) {
                val model = getModel<FilePreviewModel>()
                JumpFolderLiveData.get().postValue(CommonUtils.getRealFid(model.fid, model.fid_org))
            }
        }
        // Each refresh runs loadRecentFiles in a coroutine scope with the refresh layout and this
        // fragment; the chained autoRefresh starts the first load as soon as the list is set up.
        binding.pageRefresh.onRefresh {
            scope {
                loadRecentFiles(binding.pageRefresh, this@RecentScreenThumbFragment)
            }
        }
            .autoRefresh()
        // Observers are registered after the first autoRefresh has been requested.
        observerData()
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    private fun observerData() {
        // Both signals carry no data that is used; either one just re-runs a full refresh.
        RefreshCollectLiveData.get().observeInFragment(this) {
            binding.pageRefresh.autoRefresh()
        }
        RefreshRecentLiveData.get().observeInFragment(this) {
            binding.pageRefresh.autoRefresh()
        }
    }

    /**
     * Routes a tap by is_dir first, then by is_music_list and share fields; for example a
     * non-music file with is_dir 0, is_music_list -1 and share_fid "0" ends in getFileList.
     */
    fun onClickItem(item: FilePreviewModel) {
        if (item.is_dir == 0) {
            if (item.is_music_list == -1) {
                if (CommonUtils.isMusicFile(item.file_name)) {
                    // A music file reached through a share (share_fid non-blank and not "0") opens
                    // directly with share_fid and from_uid; any other music file goes through
                    // checkFile to learn its share status.
                    if (item.share_fid != "0" && !item.share_fid.isNullOrBlank()) {
                        // Serializing and parsing with fastjson produces a new FilePreviewModel
                        // instance, which is what openFile receives instead of item.
                        val fileInfo = JSON.parseObject(
                            JSON.toJSONString(
                                item
                            ),
                            FilePreviewModel::class.java
                        )
                        FileOpenUtils.openFile(
                            context,
                            fileInfo,
                            item.share_fid,
                            fromUid = item.from_uid,
                            fragmentManager = childFragmentManager
                        )
                        return
                    }
                    checkFile(item.fid ?: "", item)
                    return
                }
                // For a shared non-music file, FileListLiveData is seeded with just this item
                // before FileSwitchActivity starts.
                if (item.share_fid != "0" && !item.share_fid.isNullOrBlank()) {
                    FileListLiveData.get().value = arrayListOf(item)

                    FileSwitchActivity.start(
                        context,
                        item,
                        item.share_fid,
                        item.from_uid,
                        0
                    )
                    return
                }
                getFileList(item.fid ?: "", item)
            } else {
                // Any is_music_list other than -1 opens directly, using fid_org as the share id.
                val fileInfo =
                    JSON.parseObject(
                        JSON.toJSONString(
                            item
                        ),
                        FilePreviewModel::class.java
                    )
                FileOpenUtils.openFile(
                    context,
                    fileInfo,
                    item.fid_org,
                    fromUid = item.from_uid,
                    fragmentManager = childFragmentManager
                )
            }
        } else {
            // Own entries (not shared, fid_org blank or "0") below the root go through checkFile;
            // for example is_dir 1, is_shared 0, fid_org "0", parent_id "12" takes this branch.
            if (item.is_shared != 1 && ((item.fid_org == "0" || item.fid_org.isNullOrBlank()) && item.parent_id != "0")) {
                checkFile(item.fid ?: "", item)
            } else if (item.is_dir == 1) {
                val fileInfo =
                    JSON.parseObject(
                        JSON.toJSONString(
                            item
                        ),
                        FilePreviewModel::class.java
                    )
                FileOpenUtils.openFile(
                    context,
                    fileInfo,
                    item.fid_org,
                    fromUid = item.from_uid,
                    fragmentManager = childFragmentManager
                )
            } else {
                // Pictures open in the single-image viewer with fid_org and from_uid; everything
                // else goes to FileOpenUtils.
                if (CommonUtils.isPicFile(item.file_name)) {
                    FileDetailActivity.startSingleImg(
                        context,
                        JSON.parseObject(
                            JSON.toJSONString(
                                item
                            ),
                            FilePreviewModel::class.java
                        ),
                        item.fid_org,
                        item.from_uid
                    )
                } else {
                    val fileInfo =
                        JSON.parseObject(
                            JSON.toJSONString(
                                item
                            ),
                            FilePreviewModel::class.java
                        )
                    FileOpenUtils.openFile(
                        context,
                        fileInfo,
                        item.fid_org,
                        fromUid = item.from_uid,
                        fragmentManager = childFragmentManager
                    )
                }
            }
        }
    }

    /**
     * Asks checkFileSub for fid and opens item with empty share id and uid, passing isShare = 1
     * only when from_dir_is_sub is neither "0" nor blank.
     */
    private fun checkFile(fid: String, item: FilePreviewModel) {
        Api.checkFileSub(fid, "0").request()
            .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
            .transform(this)
            .subscribeTo(onError = {
                hideLoadingView()
                ToastUtils.showShort("Load failed:${it.message}")
            }, onSubscribe = {
                showLoadingView()
            }) {
                hideLoadingView()
                // The parsed response is a raw HashMap, so the flag is read by key and compared as
                // a string.
                val dataMap = it as HashMap<*, *>
                val from_dir_is_sub = dataMap["from_dir_is_sub"].toString()
                if (from_dir_is_sub == "0" || from_dir_is_sub.isBlank()) {
                    FileOpenUtils.openFile(
                        context,
                        item,
                        "",
                        "",
                        fragmentManager = childFragmentManager
                    )
                } else {
                    FileOpenUtils.openFile(
                        context,
                        item,
                        "",
                        "",
                        isShare = 1,
                        fragmentManager = childFragmentManager
                    )
                }
            }
    }

    private fun showMoreDialog(
        view: View,
        item: FilePreviewModel,
        parentFileModel: FilePreviewModel? = null

    ) {

    }

    /**
     * Looks up the share flag and the file list in one chain, stores the list in FileListLiveData,
     * then opens recentFileModel.
     */
    private fun getFileList(fid: String, recentFileModel: FilePreviewModel) {
        // Written inside flatMap and read in the success callback, which runs only after the
        // flatMap has emitted.
        var ref = "0"
        Api.checkFileSub(fid, "0").request()
            .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
            .flatMap {
                ref = it["from_dir_is_sub"].toString()
                // Requests file_slide_list for fid with the order saved under "file_order"
                // (default "update_desc"), slide_type "both", pagelimit 2 and null share fields.
                HttpRequest.post("file_slide_list")
                    .param("order", SPStaticUtils.getString("file_order", "update_desc"))
                    .param("slide_type", "both")
                    .param("fid", fid)
                    .param("pagelimit", 2)
                    .param("share_fid", null)
                    .param("from_uid", null)
                    .asRequest()
                    .compose(RxUtils.rxTranslate2List(FilePreviewModel::class.java))
            }
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this))
            .subscribeTo(onError = {
                hideLoadingView()
                ToastUtils.showShort("Load failed:${it.message}")
            }, onSubscribe = {
                showLoadingView()
            }) {
                hideLoadingView()
                // The list is published before openFile runs, so the opened screen can read it
                // from FileListLiveData.
                FileListLiveData.get().value = it as ArrayList<FilePreviewModel>
                // A blank or "0" flag opens as not shared (isShare 0); any other value opens with
                // isShare 1.
                if (ref == "0" || ref.isBlank()) {
                    FileOpenUtils.openFile(
                        context,
                        recentFileModel,
                        "",
                        "",
                        isShare = 0,
                        fragmentManager = childFragmentManager
                    )
                } else {
                    FileOpenUtils.openFile(
                        context,
                        recentFileModel,
                        "",
                        "",
                        isShare = 1,
                        fragmentManager = childFragmentManager
                    )
                }
            }
    }

    private fun addViewItem(
        list: ArrayList<FilePreviewModel>,
        linearLayout: LinearLayout
    ) {
        // The work runs in lifecycleScope on Dispatchers.IO, so it is cancelled when the
        // fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            addViewItemAsync(list, linearLayout)
        }
    }

}
