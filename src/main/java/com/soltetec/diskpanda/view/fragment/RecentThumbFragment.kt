/*
 * Shows the groups returned by recentFiles2 as a list in which each group becomes a title row
 * followed by rows of square thumbnail cells, and routes taps on cells and titles to the matching
 * viewer, folder screen or action sheet. The base list fragment pages data through getServiceData
 * and getData, then doSomethingWithData rewrites each page: every RecentItem becomes a viewType 1
 * title plus viewType 2 rows, and each row's sub_files carry an itemViewType. initHolder binds
 * titles directly and hands each row to addViewItem, which builds one cell per file inside the
 * row's LinearLayout. A StickyDecoration keyed on addTimeFormat draws the time headers, and
 * refreshes come from RefreshRecentLiveData and two EventBus events. The nested RecentThumbAdapter
 * binds the same four cell kinds in a multi-type adapter keyed on viewType.
 */
package com.soltetec.diskpanda.view.fragment

import com.soltetec.diskpanda.livedata.observeInFragment
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gavin.com.library.StickyDecoration
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.base.BaseLoadmoreDelegateMultiAdapter
import com.soltetec.diskpanda.compose.ui.main.file.FilesActivity
import com.soltetec.diskpanda.event.RefreshFileListEvent
import com.soltetec.diskpanda.event.RefreshOfflineFileEvent
import com.soltetec.diskpanda.event.ThemeModeEvent
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.livedata.FileListLiveData
import com.soltetec.diskpanda.livedata.RefreshRecentLiveData
import com.soltetec.diskpanda.model.FileInfoResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.RecentFileResponse
import com.soltetec.diskpanda.model.RecentItem
import com.soltetec.diskpanda.utils.*
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.FileSwitchActivity
import com.soltetec.diskpanda.view.activity.file.FileDetailActivity
import com.soltetec.diskpanda.view.dialog.FileMoreActionFragment
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Uses the base fragment's mRecyclerView, mAdapter, mCurrentPage and mPageSize. Column counts and
 * cell widths are always derived from mRecyclerView.width at the moment they are computed.
 */
class RecentThumbFragment : BaseListFragment<RecentItem, RecentFileResponse>() {

    /**
     * Kept so onThemeModeChanged can remove the decoration it replaces. It stays null until
     * initRecyclerView runs, and the theme handler does nothing while it is null.
     */
    private var stickyDecoration: StickyDecoration? = null

    override fun enableEventBus(): Boolean {
        return true
    }

    /**
     * Fills one grid row. Cells are inflated on the IO dispatcher, then bound and sized on the
     * main thread. The row is padded with empty Space cells up to its column count, given margins,
     * and swapped into linearLayout in one step. The running Job is stored as a tag under
     * R.id.linearLayout, so binding the same recycled row again cancels the earlier job before it
     * can add stale cells.
     */
    private fun addViewItem(
        list: ArrayList<FilePreviewModel>,
        linearLayout: LinearLayout
    ) {
        (linearLayout.getTag(R.id.linearLayout) as? Job)?.cancel()
        val job = lifecycleScope.launch(Dispatchers.IO) {
            // Holds the cells in file order. linearLayout is only touched once every cell is
            // ready.
            val views = ArrayList<View>()
            list.forEach {
                // The layout follows the itemViewType set in doSomethingWithData: 1 for other
                // files, 2 for images, 3 for videos and 4 for music entries. Any other value falls
                // back to the file layout.
                val itemView: View = when (it.itemViewType) {
                    1 -> {
                        // Inflating with a null parent drops the root's XML layout params. Fresh
                        // LinearLayout params are assigned further down before the cell is added.
                        LayoutInflater.from(context)
                            .inflate(R.layout.adapter_recent_preview_file, null)
                    }
                    2 -> {
                        LayoutInflater.from(context)
                            .inflate(R.layout.adapter_recent_preview_image, null)
                    }
                    3 -> {
                        LayoutInflater.from(context)
                            .inflate(R.layout.adapter_recent_preview_video, null)
                    }
                    4 -> {
                        LayoutInflater.from(context)
                            .inflate(R.layout.adapter_recent_preview_music, null)
                    }
                    else -> {
                        LayoutInflater.from(context)
                            .inflate(R.layout.adapter_recent_preview_file, null)
                    }
                }

                // Binding happens on the main thread, with one switch per file, because view
                // setters and GlideUtils loads run there.
                withContext(Dispatchers.Main) {
                    when (it.itemViewType) {
                        1 -> {
                            // Other files show a large icon chosen by CommonUtils.getFileBigIcon
                            // from the whole model, with the file name drawn below it.
                            GlideUtils.load(
                                context,
                                CommonUtils.getFileBigIcon(it),
                                itemView.findViewById<ImageView>(R.id.ivIcon)
                            )
                            itemView.findViewById<TextView>(R.id.tvFileName).textShadow(
                                it.file_name,
                                11
                            )
                        }
                        2 -> {
                            // Images load their thumb, with the large picture icon passed as the
                            // fallback resource.
                            GlideUtils.load(
                                context,
                                it.thumb,
                                itemView.findViewById<ImageView>(R.id.ivIcon),
                                R.mipmap.ic_file_type_pic_big
                            )
                        }
                        // Videos load thumb into ivPoster and then set the season, rating,
                        // duration, quality and progress overlays independently of each other.
                        3 -> {
                            GlideUtils.load(
                                context,
                                it.thumb,
                                itemView.findViewById<ImageView>(R.id.ivPoster),
                                R.mipmap.ic_file_type_pic_big
                            )
                            val flDurationQuality =
                                itemView.findViewById<FrameLayout>(R.id.flDurationQuality)
                            val llProgress =
                                itemView.findViewById<LinearLayout>(R.id.llProgress)
                            val ivProgress =
                                itemView.findViewById<ImageView>(R.id.ivProgress)
                            val tvProgress =
                                itemView.findViewById<TextView>(R.id.tvProgress)
                            val tvDuration =
                                itemView.findViewById<TextView>(R.id.tvDuration)
                            val tvVideoQuality =
                                itemView.findViewById<TextView>(R.id.tvVideoQuality)
                            val tvSeasonEpisode =
                                itemView.findViewById<TextView>(R.id.tvSeasonEpisode)
                            // The season and episode label shows only when bind_imdb_info exists
                            // and its type is not 1. It reads "S" plus the season and " E" plus
                            // the episode, each passed through format2.
                            if (it.bind_imdb_info != null) {
                                if (it.bind_imdb_info!!.type == 1) {
                                    tvSeasonEpisode.gone()
                                } else {
                                    tvSeasonEpisode.visible()
                                    tvSeasonEpisode.text = "S${it.bind_imdb_info?.season?.format2()} E${
                                        it.bind_imdb_info?.episode?.format2()
                                    }"
                                }
                            } else {
                                tvSeasonEpisode.gone()
                            }

                            val tvImdbStar = itemView.findViewById<TextView>(R.id.tvImdbStar)
                            val llImdb = itemView.findViewById<LinearLayout>(R.id.llImdb)
                            // The rating block shows whenever bind_imdb_info exists, even when its
                            // type hides the season label.
                            if (it.bind_imdb_info == null) {
                                llImdb.gone()
                            } else {
                                llImdb.visible()
                                // The elvis operator binds tighter than ==, so this reads (rating
                                // ?: 0f) == 0f. Both a null rating and a 0 rating show the "-.-"
                                // placeholder.
                                if (it.bind_imdb_info?.rating ?: 0f == 0f) {
                                    tvImdbStar.text = "-.-"
                                } else {
                                    tvImdbStar.text = "${it.bind_imdb_info?.rating}"

                                }
                            }

                            // A zero runtime hides the duration and quality overlay together.
                            // Otherwise runtime is multiplied by 1000 for stringForTime (for
                            // example 90 becomes 90000), and quality shows only when it is
                            // non-blank.
                            if (it.runtime != 0L) {
                                flDurationQuality.visible()
                                tvDuration.text =
                                    TimeUtils.stringForTime(it.runtime * 1000)
                                if (!it.quality.isNullOrBlank()) {
                                    tvVideoQuality.text = it.quality
                                    tvVideoQuality.visible()
                                } else {
                                    tvVideoQuality.gone()
                                }
                            } else {
                                flDurationQuality.gone()
                            }

                            // Progress shows only when video_progress exists, its runtime is
                            // non-zero and formatProgress returns something other than "0". Every
                            // other path hides llProgress.
                            if (it.video_progress == null) {
                                llProgress.gone()
                            } else {
                                if (it.video_progress!!.runtime == 0) {
                                    llProgress.gone()
                                } else {
                                    val progressValue =
                                        TimeUtils.formatProgress(
                                            it,
                                            it.video_progress!!.seconds
                                        )
                                    // formatProgress returns a string. Only the exact text "0"
                                    // counts as no progress, and any shown value gets a percent
                                    // sign appended.
                                    if (progressValue != "0") {
                                        llProgress.visible()
                                        tvProgress.text =
                                            "${progressValue}%"
                                        ivProgress.setImageResource(R.mipmap.ic_status_pause)
                                    } else {
                                        llProgress.gone()
                                    }
                                }
                            }
                        }
                        // A non-blank thumb is loaded with corner value 8 and the ivMusic overlay
                        // shown. Otherwise ivMusic is hidden and the audio icon itself becomes the
                        // poster. tvNum always shows the raw is_music_list number.
                        4 -> {
                            val ivPoster = itemView.findViewById<ImageView>(R.id.ivPoster)
                            val ivMusic = itemView.findViewById<ImageView>(R.id.ivMusic)
                            val tvNum = itemView.findViewById<TextView>(R.id.tvNum)
                            if (!it.thumb.isNullOrBlank()) {
                                GlideUtils.loadWithCorner(
                                    context,
                                    it.thumb,
                                    ivPoster,
                                    8,
                                    R.mipmap.ic_audio
                                )
                                ivMusic.visible()
                            } else {
                                ivMusic.gone()
                                GlideUtils.load(context, R.mipmap.ic_audio, ivPoster)
                            }
                            tvNum.visible()
                            tvNum.text = "${it.is_music_list}"
                        }
                    }

                    val ivShare =
                        itemView.findViewById<ImageView>(R.id.ivShare)
                    // The share badge is checked in order. is_shared == 1 gives the shared icon.
                    // Otherwise any fid_org other than "0", including null, gives a receive icon
                    // chosen by read_only. In the remaining case the badge is hidden.
                    if (it.is_shared == 1) {
                        ivShare.visible()
                        ivShare.setImageResource(R.mipmap.ic_shared_status)
                    } else {
                        if (it.fid_org != "0") {
                            ivShare.visible()
                            if (it.read_only == 1) {
                                ivShare.setImageResource(R.mipmap.ic_receive_status)
                            } else {
                                ivShare.setImageResource(R.mipmap.ic_receive_edit_status)
                            }

                        } else {
                            ivShare.gone()
                        }
                    }

                    // At least three square cells per row, separated by 3dp gaps
                    var defLen = (mRecyclerView.width - dp2Px(32)) / dp2Px(120)
                    if (defLen < 3) {
                        defLen = 3
                    }
                    // Worked example: with a width of 1080, and dp2Px(32), dp2Px(120) and dp2Px(3)
                    // returning 96, 360 and 9, defLen is 984 / 360 = 2, raised to 3. itemWidth is
                    // then (984 - 18) / 3 = 322.
                    val itemWidth =
                        (mRecyclerView.width - dp2Px(32) - dp2Px(3) * (defLen - 1)) / defLen
                    // In landscape every cell is a fixed itemWidth square. In portrait the width
                    // is 0 with weight 1, so the row's cells split the width evenly and itemWidth
                    // only fixes the height.
                    if (CommonUtils.isScreenLandscape(context)) {
                        itemView.layoutParams = LinearLayout.LayoutParams(
                            itemWidth,
                            itemWidth
                        )
                    } else {
                        itemView.layoutParams = LinearLayout.LayoutParams(
                            0,
                            itemWidth,
                            1f
                        )
                    }
                    // The listener captures this file, so a tap reaches onClickItem with the exact
                    // model the cell was built from.
                    itemView.setOnClickListener { _ -> onClickItem(it) }
                    views.add(itemView)
                }
            }

            // Runs after all cells exist. The column count and width are recomputed from the
            // current RecyclerView width with the same formula used per cell.
            withContext(Dispatchers.Main) {
                var defLen = (mRecyclerView.width - dp2Px(32)) / dp2Px(120)
                if (defLen < 3) {
                    defLen = 3
                }
                val itemWidth =
                    (mRecyclerView.width - dp2Px(32) - dp2Px(3) * (defLen - 1)) / defLen
                // Fill the rest of the row with empty cells
                for (i in 0 until defLen - views.size) {
                    // With 3 columns and 1 file, two Space cells are added. When the row already
                    // holds defLen or more cells the range is empty and nothing is added. Spaces
                    // always take weight 1, so they share the row width with real cells.
                    val space = Space(context)
                    val linearParams =
                        LinearLayout.LayoutParams(
                            0,
                            itemWidth,
                            1f
                        )
                    space.layoutParams = linearParams
                    views.add(space)
                }

                // Every cell gets a bottom margin. Every cell except the last also gets a right
                // margin, and the last has its left margin set to 0, so gaps fall only between
                // cells. The casts hold because every view here carries LinearLayout.LayoutParams,
                // which extend MarginLayoutParams.
                val margin = dp2Px(3)
                views.forEachIndexed { index, view ->
                    if (index == views.size - 1) {
                        val params =
                            view.layoutParams as ViewGroup.MarginLayoutParams
                        params.bottomMargin = margin
                        params.leftMargin = 0
                        view.layoutParams = params
                    } else {
                        if (index == 0) {
                            val params: ViewGroup.MarginLayoutParams =
                                view.layoutParams as ViewGroup.MarginLayoutParams
                            params.bottomMargin = margin
                            params.rightMargin = margin
                            view.layoutParams = params
                        } else {
                            val params: ViewGroup.MarginLayoutParams =
                                view.layoutParams as ViewGroup.MarginLayoutParams
                            params.bottomMargin = margin
                            params.rightMargin = margin
                            view.layoutParams = params
                        }
                    }
                }
                // Old children are removed in the same main-thread block that adds the new ones,
                // so the row switches to the new cells in a single pass.
                linearLayout.removeAllViews()
                views.forEach {
                    linearLayout.addView(it)
                }
            }
        }
        // Set right after launch returns. The next addViewItem call for this LinearLayout reads
        // this tag and cancels the job.
        linearLayout.setTag(R.id.linearLayout, job)

    }

    /**
     * Sends fid to checkFileSub and parses the reply into a HashMap, showing the loading view on
     * subscribe. Success goes to onCheckFileLoaded with the original item; an ApiException goes to
     * onCheckFileError.
     */
    private fun checkFile(fid: String, item: FilePreviewModel) {
        Api.checkFileSub(fid, "0").request()
            .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
            .transform(this)
            .subscribeTo(::onCheckFileError, onSubscribe = ::showLoadingOnCheck) {
                onCheckFileLoaded(it, item)
            }
    }

    /**
     * Routes a tap on a grid cell. Files with is_dir == 0 split on is_music_list: -1 takes the
     * music-name and share checks below, and any other value opens through FileOpenUtils with
     * fid_org. Remaining items go through the same chain that handleItemChildClick applies to
     * clFolder.
     */
    fun onClickItem(item: FilePreviewModel) {
        if (item.is_dir == 0) {
            if (item.is_music_list == -1) {
                // Music files skip the file-list request. Shared ones open directly with
                // share_fid; unshared ones go through checkFile, so the server's from_dir_is_sub
                // picks the open mode.
                if (CommonUtils.isMusicFile(item.file_name)) {
                    if (item.share_fid != "0" && !item.share_fid.isNullOrBlank()) {
                        // The JSON round trip gives FileOpenUtils a separate FilePreviewModel
                        // rebuilt from the serialized fields, not the instance the grid holds.
                        FileOpenUtils.openFile(
                            context, JSON.parseObject(
                                JSON.toJSONString(item),
                                FilePreviewModel::class.java
                            ),
                            item.share_fid, item.from_uid, 0, 0, childFragmentManager
                        )
                    } else {
                        checkFile(item.fid, item)
                    }
                    return
                }

                // A shared non-music file puts only itself into FileListLiveData before starting
                // FileSwitchActivity with share_fid and from_uid. An unshared one fetches a list
                // through getFileList first.
                if (item.share_fid != "0" && !item.share_fid.isNullOrBlank()) {
                    FileListLiveData.get().value = arrayListOf(
                        item
                    )
                    FileSwitchActivity.start(
                        context,
                        item,
                        item.share_fid,
                        item.from_uid,
                        0
                    )
                } else {
                    getFileList(item.fid, item)
                }
                return
            }

            // Reached only for is_dir == 0 with an is_music_list other than -1.
            FileOpenUtils.openFile(
                context, JSON.parseObject(
                    JSON.toJSONString(item),
                    FilePreviewModel::class.java
                ),
                item.fid_org, item.from_uid, 0, 0, childFragmentManager
            )
            return
        }
        // The fid_org and share_fid checks treat null, blank and "0" alike, while parent_id must
        // differ from "0". Items that are unshared, have neither id and have a parent get
        // checkFile.
        if (item.is_shared != 1 && (item.fid_org == "0" || item.fid_org.isNullOrBlank()) && item.parent_id != "0"
            && (item.share_fid == "0" || item.share_fid.isNullOrBlank())
        ) {
            checkFile(item.fid, item)
            return
        }

        // Folders open through FileOpenUtils with fid_org and from_uid. Items whose is_dir is
        // neither 0 nor 1 fall through to the name checks below.
        if (item.is_dir == 1) {
            FileOpenUtils.openFile(
                context, JSON.parseObject(
                    JSON.toJSONString(item),
                    FilePreviewModel::class.java
                ),
                item.fid_org, item.from_uid, 0, 0, childFragmentManager
            )
            return
        }

        // Pictures open as a single image in FileDetailActivity. Anything else left goes to
        // FileOpenUtils.
        if (CommonUtils.isPicFile(item.file_name)) {
            FileDetailActivity.startSingleImg(
                context, JSON.parseObject(
                    JSON.toJSONString(item),
                    FilePreviewModel::class.java
                ), item.fid_org, item.from_uid
            )
            return
        }
        FileOpenUtils.openFile(
            context, JSON.parseObject(
                JSON.toJSONString(item),
                FilePreviewModel::class.java
            ),
            item.fid_org, item.from_uid, 0, 0, childFragmentManager
        )
    }

    /**
     * Registers ivAction and clFolder for child clicks. Both are handled in handleItemChildClick
     * through the listener from onItemChildClick.
     */
    override fun addOnItemClickViews(adapter: BaseQuickAdapter<RecentItem, BaseViewHolder>) {
        adapter.addChildClickViewIds(R.id.ivAction, R.id.clFolder)
    }

    /**
     * Runs on each loaded page before display. It first formats every group's time, then regroups
     * the page into title and row items inside a posted block.
     */
    override fun doSomethingWithData(list: MutableList<RecentItem>) {
        list.forEach {
            it.addTimeFormat = TimeUtils.formatRecentFileTime(
                context,
                it.update_time * 1000
            )
            // When a group's share_fid is not "0", all of its sub_files receive the group's
            // share_fid and from_uid, so cells can later open shared content on their own.
            if (it.share_fid != "0") {
                it.sub_files?.forEach { file ->
                    file.share_fid = it.share_fid
                    file.from_uid = it.from_uid
                }
            }
        }

        // Collects the flattened title and row items that later replace the contents of list.
        val grid = ArrayList<RecentItem>()

        // Posting defers the regrouping to the RecyclerView's message queue. The block reads
        // mRecyclerView.width for the column count, then clears list and refills it from grid in
        // place.
        mRecyclerView.post {
            var defLen = (mRecyclerView.width - dp2Px(32)) / dp2Px(120)
            if (defLen < 3) {
                defLen = 3
            }

            // Each group becomes a title row followed by rows of at most defLen files
            list.forEach {
                it.viewType = 1
                grid.add(it)
                if (it.sub_files != null && it.sub_files.size != 0) {
                    // Worked example: 7 files with defLen 3 give i = 0, 3, 6. This produces rows
                    // [0,3), [3,6) and [6,7), the last holding one file.
                    for (i in 0..it.sub_files.size step defLen) {
                        // Skips a start index that lands exactly on the size. For example, 6 files
                        // with 3 columns give i = 0, 3, 6, and only 0 and 3 make rows, so no row
                        // is ever empty.
                        if (i != it.sub_files.size) {
                            val recentItem =
                                RecentItem().apply {
                                    viewType = 2
                                    if ((i + defLen) < it.sub_files.size) {
                                        sub_files =
                                            ArrayList(
                                                it.sub_files.subList(
                                                    i,
                                                    i + defLen
                                                )
                                            )
                                    } else {
                                        sub_files =
                                            ArrayList(
                                                it.sub_files.subList(
                                                    i,
                                                    it.sub_files.size
                                                )
                                            )
                                    }
                                    // Order matters. A video name wins over the picture check, and
                                    // is_music_list > -1 applies only to files that are neither;
                                    // everything else gets type 1.
                                    sub_files?.forEach {
                                        when {
                                            CommonUtils.isVideoFile(it.file_name) -> {
                                                it.itemViewType = 3
                                            }
                                            CommonUtils.isPicFile(it.file_name) -> {
                                                it.itemViewType = 2
                                            }
                                            it.is_music_list > -1 -> {
                                                it.itemViewType = 4
                                            }
                                            else -> {
                                                it.itemViewType = 1
                                            }
                                        }
                                    }
                                    // Here it refers to the group, not a file, so every row copies
                                    // its group's formatted time. The sticky header keyed on
                                    // addTimeFormat then puts rows under the same header as their
                                    // title.
                                    addTimeFormat = TimeUtils.formatRecentFileTime(
                                        context,
                                        it.update_time * 1000
                                    )
                                }

                            grid.add(recentItem)
                        }
                    }
                }
                // The group keeps only its title role once its files have moved into the row
                // items.
                it.sub_files = null
            }
            list.clear()
            list.addAll(grid)
        }
    }

    override fun enableMultiAdapter(): Boolean {
        return true;
    }

    /**
     * Sets the classes used for items and pages. It then observes RefreshRecentLiveData, where
     * every emission calls startRefresh through onRefreshSignal.
     */
    override fun getBundle(arguments: Bundle?) {
        mClass = RecentItem::class.java
        mPageClass = RecentFileResponse::class.java
        val mMeViewModel = RefreshRecentLiveData.get()
        mMeViewModel.observeInFragment(this, Observer(this::onRefreshSignal))
    }

    /**
     * Requests page mCurrentPage holding up to mPageSize entries, returned as a raw string.
     */
    override fun getServiceData(): Observable<String> {
        return Api.recentFiles2(mCurrentPage, mPageSize).request()
    }

    override fun initItemLayout(): Int {
        return R.layout.adapter_recent_thumb_item;
    }

    /**
     * Adds bottom padding, builds the sticky header decoration in day or night colors, and wires
     * long presses on clFolder to onItemLongClick.
     */
    override fun initRecyclerView(recyclerView: RecyclerView) {
        recyclerView.setPadding(0, 0, 0, dp2Px(10))
        val nightMode = SettingManager.isNightMode(context)
        var bg =
            if (nightMode) Color.parseColor("#1C1E24") else Color.parseColor(
                "#FFF3F4F4"
            )
        var fontColor =
            if (nightMode) Color.parseColor("#4C505C") else Color.parseColor(
                "#999999"
            )
        // Header text comes from each adapter item's addTimeFormat, so a title and its rows, which
        // share that string, fall under one header. A position with no item yields null.
        this.stickyDecoration = StickyDecoration.Builder
            .init { position -> mAdapter.getItemOrNull(position)?.addTimeFormat }
            .setGroupBackground(bg)
            .setGroupTextColor(fontColor)
            .setGroupTextSize(dp2Px(13))
            .setDivideHeight(0)
            .setGroupHeight(dp2Px(28))
            .setTextSideMargin(dp2Px(10))
            .build()
        recyclerView.addItemDecoration(this.stickyDecoration!!)
        mAdapter.addChildLongClickViewIds(R.id.clFolder)
        mAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            onItemLongClick(adapter, view, position)
        }
    }

    /**
     * Wraps handleItemChildClick as the listener the base fragment installs for child clicks.
     */
    override fun onItemChildClick(): OnItemChildClickListener {
        return OnItemChildClickListener { adapter, view, position ->
            handleItemChildClick(adapter, view, position)
        }
    }

    /**
     * RefreshFileListEvent and RefreshOfflineFileEvent both simply call startRefresh on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: RefreshFileListEvent) {
        startRefresh()
    }

    /**
     * Runs only after initRecyclerView has built a decoration. It removes the current one and
     * rebuilds it with the colors matching SettingManager's current night mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onThemeModeChanged(event: ThemeModeEvent) {
        stickyDecoration?.let {
            mRecyclerView.removeItemDecoration(it)
            val nightMode = SettingManager.isNightMode(context)
            var bg =
                if (nightMode) Color.parseColor("#1C1E24") else Color.parseColor(
                    "#FFF3F4F4"
                )
            var fontColor =
                if (nightMode) Color.parseColor("#4C505C") else Color.parseColor(
                    "#999999"
                )
            // This rebuilt decoration keys its headers on addTimeFormat, as initRecyclerView
            // does, so headers after a theme change stay the same.
            this.stickyDecoration =
                StickyDecoration.Builder
                    .init { position -> mAdapter.getItemOrNull(position)?.addTimeFormat }
                    .setGroupBackground(bg)
                    .setGroupTextColor(fontColor)
                    .setGroupTextSize(dp2Px(13))
                    .setDivideHeight(0)
                    .setGroupHeight(dp2Px(28))
                    .setTextSideMargin(dp2Px(10))
                    .build()
            mRecyclerView.addItemDecoration(stickyDecoration!!)

            // Rebinds every item so the new decoration and theme are drawn across all rows.
            mAdapter.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: RefreshOfflineFileEvent) {
        startRefresh()
    }

    /**
     * Type 1 uses the group title layout and type 2 the row layout containing linearLayout. These
     * numbers must match the viewType values set in doSomethingWithData and returned by
     * initItemType.
     */
    override fun registerItemType(multiTypeDelegate: BaseMultiTypeDelegate<RecentItem>) {
        multiTypeDelegate.addItemType(
            1,
            R.layout.adapter_recent_file_title
        )
        multiTypeDelegate.addItemType(
            2,
            R.layout.adapter_recent_thumb_linearlayout
        )
    }

    /**
     * Opens FilesActivity at the pressed item's fid and returns true, so the long press is
     * consumed.
     */
    private fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        mAdapter.getItem(position).apply {
            FilesActivity.start(context, fid)
        }
        return true
    }

    /**
     * Returns file_list as the page's items, which doSomethingWithData then regroups.
     */
    override fun getData(model: RecentFileResponse): MutableList<RecentItem> {
        return model.file_list
    }

    /**
     * Binds by viewType. Titles get an icon, size, name and path; rows pass their sub_files to
     * addViewItem.
     */
    override fun initHolder(
        helper: BaseViewHolder,
        item: RecentItem
    ) {
        when (item.viewType) {
            1 -> {
                var ivType = helper.getView<ImageView>(R.id.ivType)
                var ivAction = helper.getView<ImageView>(R.id.ivAction)
                var tvFileName = helper.getView<TextView>(R.id.tvFileName)
                val tvPath = helper.getView<TextView>(R.id.tvPath)
                val tvSize = helper.getView<TextView>(R.id.tvSize)
                // The share icon is used for shared groups and for any group with a non-blank
                // fid_org other than "0". The directory icon is used otherwise.
                if (item.is_shared == 1) {
                    ivType.setImageResource(R.mipmap.ic_share_file)
                } else {
                    if (item.fid_org == "0" || item.fid_org.isNullOrBlank()) {
                        ivType.setImageResource(R.mipmap.ic_file_directory)
                    } else {
                        ivType.setImageResource(R.mipmap.ic_share_file)
                    }
                }

                // A zero size hides the label. Otherwise byte2FitMemorySize formats the byte
                // count.
                if (item.file_size != 0L) {
                    tvSize.text =
                        FileUtils.byte2FitMemorySize(item.file_size)
                    tvSize.visible()
                } else {
                    tvSize.gone()
                }
                // A group whose fid is "0" shows the app name with no path or action button.
                // handleItemChildClick matches this by opening FilesActivity at "0" for such a
                // group.
                if (item.fid == "0") {
                    ivAction.gone()
                    tvPath.gone()
                    tvFileName.text = getString(R.string.app_name)
                } else {
                    ivAction.visible()
                    tvPath.visible()
                    tvFileName.text = item.file_name
                    tvPath.text = CommonUtils.getFilePathFormat(
                        item.path
                    )
                }
            }

            2 -> {
                val linearLayout = helper.getView<LinearLayout>(R.id.linearLayout)
                // Rows built in doSomethingWithData always carry between 1 and defLen files.
                addViewItem(item.sub_files, linearLayout)
            }
        }
    }

    override fun initItemType(model: RecentItem): Int {
        return model.viewType
    }

    /**
     * The LiveData value is ignored, so any emission, including null, triggers a refresh.
     */
    private fun onRefreshSignal(refresh: Boolean?) {
        startRefresh()
    }

    /**
     * Chains two requests. checkFileSub's from_dir_is_sub is saved into parentId, then
     * file_slide_list is posted for fid with the stored file_order (default update_desc),
     * slide_type both, pagelimit 2 and null share fields. The success callback reads parentId
     * after flatMap has assigned it, and the chain is bound to this fragment's lifecycle.
     */
    private fun getFileList(fid: String, recentFileModel: FilePreviewModel) {
        var parentId = "0"
        Api.checkFileSub(fid, "0").request()
            .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
            .flatMap {
                // toString on a missing key gives the text "null", which onFileListLoaded treats
                // as a value other than "0".
                parentId = it["from_dir_is_sub"].toString()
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
            .subscribeTo(::onFileListError, onSubscribe = ::showLoadingOnFileList) {
                onFileListLoaded(it, parentId, recentFileModel)
            }
    }

    /**
     * Hides the loading view and publishes the list to FileListLiveData before starting
     * FileSwitchActivity with empty share ids.
     */
    private fun onFileListLoaded(
        list: ArrayList<FilePreviewModel>,
        parentId: String,
        recentFileModel: FilePreviewModel
    ) {
        hideLoadingView()
        FileListLiveData.get().value = list
        // A parentId that is neither "0" nor blank passes 1 as the last argument; otherwise 0 is
        // passed.
        if (parentId != "0" && !parentId.isBlank()) {
            FileSwitchActivity.start(
                context,
                recentFileModel,
                "", "",
                1
            )
        } else {
            FileSwitchActivity.start(
                context,
                recentFileModel,
                "", "",
                0
            )
        }
    }

    /**
     * Clears the loading view shown on subscribe and toasts the API error message.
     */
    private fun onFileListError(error: ApiException) {
        hideLoadingView()
        ToastUtils.showShort("Load failed:${error.message}")
    }

    /**
     * Shows the loading view when the file-list request starts. The Disposable is not kept.
     */
    private fun showLoadingOnFileList(d: Disposable) {
        showLoadingView()
    }

    /**
     * Error path of the ivAction chain; it clears the loading view and toasts the message.
     */
    private fun onItemChildClickError(error: ApiException) {
        hideLoadingView()
        ToastUtils.showShort("Load failed:${error.message}")
    }


    /**
     * Handles taps on a title row. ivAction loads any extra file info and opens
     * FileMoreActionFragment, while clFolder opens or navigates to the group itself.
     */
    private fun handleItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {

            R.id.ivAction -> {
                this.mAdapter.getItem(position)?.apply {
                    if (view.id == R.id.ivAction) {
                        var recentFileModel: FilePreviewModel? = null

                        // The item is always emitted, so the sheet opens for it whether or not
                        // extra info was fetched.
                        Api.checkFileSub(this.fid, "0").request()
                            .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                            .flatMap {
                                val fromDirIsSub = it["from_dir_is_sub"].toString()
                                if (fromDirIsSub != "0") {
                                    // When from_dir_is_sub names another file, that file's info is
                                    // fetched and kept as recentFileModel for the sheet.
                                    return@flatMap Api.getFileInfo(fromDirIsSub).request()
                                        .compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
                                        .map { info ->
                                            recentFileModel = info.file!!
                                            return@map this
                                        }
                                }
                                // With "0", the item passes through unchanged and recentFileModel
                                // stays null.
                                return@flatMap Observable.just(this)
                            }
                            .compose(RxUtils.rxSchedulerHelper())
                            .`as`(RxUtils.bindLifecycleOwner(this@RecentThumbFragment))
                            .subscribeTo(
                                ::onItemChildClickError,
                                onSubscribe = { showLoadingView() }
                            ) {
                                hideLoadingView()
                                val fileMoreActionFragment: DialogFragment
                                // When share_fid is not "0" and equals fid_org, the sheet receives
                                // "0" for both share_fid and from_uid. Otherwise it receives the
                                // item's own values.
                                if (this.share_fid != "0" && this.share_fid == this.fid_org) {
                                    fileMoreActionFragment =
                                        FileMoreActionFragment.newInstance(
                                            JSON.parseObject(
                                                JSON.toJSONString(
                                                    this
                                                ), FilePreviewModel::class.java
                                            )
                                            , null, false, "0", "0",
                                            0, true, 0, recentFileModel,
                                            0, true
                                        )
                                } else {
                                    fileMoreActionFragment =
                                        FileMoreActionFragment.newInstance(
                                            JSON.parseObject(
                                                JSON.toJSONString(
                                                    this
                                                ), FilePreviewModel::class.java
                                            )
                                            , null, false, this.share_fid,
                                            this.from_uid, 0, true, 0, recentFileModel,
                                            0, true
                                        )
                                }
                                // Shown through childFragmentManager, so the dialog belongs to
                                // this fragment.
                                fileMoreActionFragment.show(
                                    childFragmentManager,
                                    "FileMoreActionFragment"
                                )
                            }
                    }
                }
            }
            // getItem(position) here is the title item, since only title layouts use clFolder.
            R.id.clFolder -> {
                mAdapter.getItem(position).apply {
                    // Files open directly, using share_fid when fid_org is "0" and fid_org
                    // otherwise.
                    if (is_dir == 0) {
                        FileOpenUtils.openFile(
                            context, JSON.parseObject(
                                JSON.toJSONString(this),
                                FilePreviewModel::class.java
                            ),
                            if (fid_org == "0") share_fid else fid_org,
                            from_uid, 0, 0, childFragmentManager
                        )
                        return
                    }
                    // Apart from that id choice, a real group goes through the same checkFile,
                    // folder, picture and fallback chain as onClickItem. fid "0" opens
                    // FilesActivity at "0".
                    if (this.fid != "0") {
                        if (is_shared != 1 && (fid_org == "0" || fid_org.isNullOrBlank())
                            && parent_id != "0" && (share_fid == "0" || share_fid.isNullOrBlank())
                        ) {
                            checkFile(fid, JSON.parseObject(
                                JSON.toJSONString(this),
                                FilePreviewModel::class.java
                            ))
                            return
                        }

                        if (is_dir == 1) {
                            FileOpenUtils.openFile(
                                context, JSON.parseObject(
                                    JSON.toJSONString(this),
                                    FilePreviewModel::class.java
                                ),
                                if (fid_org == "0") share_fid else fid_org, from_uid, 0,
                                0, childFragmentManager
                            )
                            return
                        }

                        if (CommonUtils.isPicFile(
                                file_name
                            )
                        ) {
                            FileDetailActivity.startSingleImg(
                                context,
                                JSON.parseObject(
                                    JSON.toJSONString(this),
                                    FilePreviewModel::class.java
                                ),
                                this.fid_org, this.from_uid
                            )
                            return
                        }

                        FileOpenUtils.openFile(
                            context, JSON.parseObject(
                                JSON.toJSONString(this),
                                FilePreviewModel::class.java
                            ),
                            if (fid_org == "0") share_fid else fid_org, from_uid, 0,
                            0, childFragmentManager
                        )
                    } else {
                        FilesActivity.start(context, "0")
                    }
                }
            }

        }
    }

    /**
     * A from_dir_is_sub of "0" or blank opens the file with 0 as the fifth FileOpenUtils argument;
     * any other value uses 1. Empty share ids are passed in both cases.
     */
    private fun onCheckFileLoaded(d: HashMap<*, *>, item: FilePreviewModel) {
        hideLoadingView()
        val fromDirIsSub = d["from_dir_is_sub"].toString()
        if (fromDirIsSub == "0" || fromDirIsSub.isBlank()) {
            FileOpenUtils.openFile(
                context, item,
                "", "",
                0, 0, childFragmentManager
            )
        } else {
            FileOpenUtils.openFile(
                context, item,
                "", "",
                1, 0, childFragmentManager
            )
        }
    }

    /**
     * Error path for checkFile; it clears the loading view and toasts the message.
     */
    private fun onCheckFileError(error: ApiException) {
        hideLoadingView()
        ToastUtils.showShort("Load failed:${error.message}")
    }

    /**
     * Shows the loading view as soon as checkFile subscribes.
     */
    private fun showLoadingOnCheck(d: Disposable) {
        showLoadingView()
    }

    /**
     * A multi-type adapter for FilePreviewModel lists. viewType values 1 to 4 pick the file,
     * image, video and music preview layouts, the same layouts addViewItem inflates by
     * itemViewType.
     */
    class RecentThumbAdapter(list: ArrayList<FilePreviewModel>) :
        BaseLoadmoreDelegateMultiAdapter<FilePreviewModel, BaseViewHolder>(list) {

        init {
            setMultiTypeDelegate(object : BaseMultiTypeDelegate<FilePreviewModel>() {
                // The type comes from viewType on each model, not itemViewType, so callers set
                // viewType on every model they pass in.
                override fun getItemType(data: List<FilePreviewModel>, position: Int): Int {
                    return data[position].viewType
                }
            })
            getMultiTypeDelegate()!!.addItemType(1, R.layout.adapter_recent_preview_file)
            getMultiTypeDelegate()!!.addItemType(2, R.layout.adapter_recent_preview_image)
            getMultiTypeDelegate()!!.addItemType(3, R.layout.adapter_recent_preview_video)
            getMultiTypeDelegate()!!.addItemType(4, R.layout.adapter_recent_preview_music)
        }

        /**
         * Binds the share badge first, then the layout-specific views, following the same rules as
         * addViewItem.
         */
        override fun convert(holder: BaseViewHolder, item: FilePreviewModel) {
            val ivShare = holder.getView<ImageView>(R.id.ivShare)
            if (item.is_shared == 1) {
                ivShare.visible()
                ivShare.setImageResource(R.mipmap.ic_shared_status)
            } else if (item.fid_org != "0") {
                ivShare.visible()
                if (item.read_only == 1) {
                    ivShare.setImageResource(R.mipmap.ic_receive_status)
                } else {
                    ivShare.setImageResource(R.mipmap.ic_receive_edit_status)
                }
            } else {
                ivShare.gone()
            }
            // In the video branch the early returns only end binding after the progress badge has
            // been set. No views of other branches are skipped by them.
            when (item.viewType) {
                1 -> {
                    GlideUtils.load(
                        context,
                        CommonUtils.getFileBigIcon(item),
                        holder.getView<ImageView>(R.id.ivIcon)
                    )
                    holder.getView<TextView>(R.id.tvFileName).textShadow(item.file_name, 11)
                }
                2 -> {
                    GlideUtils.load(
                        context,
                        item.thumb,
                        holder.getView<ImageView>(R.id.ivIcon),
                        R.mipmap.ic_file_type_pic_big
                    )
                }
                3 -> {
                    GlideUtils.load(
                        context,
                        item.thumb,
                        holder.getView<ImageView>(R.id.ivPoster),
                        R.mipmap.ic_file_type_pic_big
                    )
                    val flDurationQuality = holder.getView<FrameLayout>(R.id.flDurationQuality)
                    val llProgress = holder.getView<LinearLayout>(R.id.llProgress)
                    val ivProgress = holder.getView<ImageView>(R.id.ivProgress)
                    val tvProgress = holder.getView<TextView>(R.id.tvProgress)
                    val tvDuration = holder.getView<TextView>(R.id.tvDuration)
                    val tvVideoQuality = holder.getView<TextView>(R.id.tvVideoQuality)
                    val tvSeasonEpisode = holder.getView<TextView>(R.id.tvSeasonEpisode)
                    if (item.bind_imdb_info != null) {
                        if (item.bind_imdb_info!!.type == 1) {
                            tvSeasonEpisode.gone()
                        } else {
                            tvSeasonEpisode.visible()
                            tvSeasonEpisode.text = "S${item.bind_imdb_info?.season?.format2()} E${
                                item.bind_imdb_info?.episode?.format2()
                            }"
                        }
                    } else {
                        tvSeasonEpisode.gone()
                    }

                    val tvImdbStar = holder.getView<TextView>(R.id.tvImdbStar)
                    val llImdb = holder.getView<LinearLayout>(R.id.llImdb)
                    if (item.bind_imdb_info == null) {
                        llImdb.gone()
                    } else {
                        llImdb.visible()
                        if (item.bind_imdb_info?.rating ?: 0f == 0f) {
                            tvImdbStar.text = "-.-"
                        } else {
                            tvImdbStar.text = "${item.bind_imdb_info?.rating}"
                        }
                    }

                    if (item.runtime != 0L) {
                        flDurationQuality.visible()
                        tvDuration.text = TimeUtils.stringForTime(item.runtime * 1000)
                        if (!item.quality.isNullOrBlank()) {
                            tvVideoQuality.text = item.quality
                            tvVideoQuality.visible()
                        } else {
                            tvVideoQuality.gone()
                        }
                    } else {
                        flDurationQuality.gone()
                    }

                    // Because holders are reused, every path sets llProgress explicitly, hiding it
                    // for missing progress, zero runtime or a "0" result.
                    if (item.video_progress == null) {
                        llProgress.gone()
                        return
                    }
                    if (item.video_progress!!.runtime == 0) {
                        llProgress.gone()
                        return
                    }
                    val progressValue =
                        TimeUtils.formatProgress(item, item.video_progress!!.seconds)
                    // A non-"0" value shows the percent text with the pause icon.
                    if (progressValue != "0") {
                        llProgress.visible()
                        tvProgress.text = "${progressValue}%"
                        ivProgress.setImageResource(R.mipmap.ic_status_pause)
                        return
                    }
                    llProgress.gone()
                }
                // Music cells follow the same rules as in addViewItem: an optional rounded poster
                // with the ivMusic overlay, and is_music_list shown in tvNum.
                4 -> {
                    val ivPoster = holder.getView<ImageView>(R.id.ivPoster)
                    val ivMusic = holder.getView<ImageView>(R.id.ivMusic)
                    val tvNum = holder.getView<TextView>(R.id.tvNum)
                    if (!item.thumb.isNullOrBlank()) {
                        GlideUtils.loadWithCorner(
                            context,
                            item.thumb,
                            ivPoster,
                            8,
                            R.mipmap.ic_audio
                        )
                        ivMusic.visible()
                    } else {
                        ivMusic.gone()
                        GlideUtils.load(context, R.mipmap.ic_audio, ivPoster)
                    }
                    tvNum.visible()
                    tvNum.text = "${item.is_music_list}"
                }
            }
        }
    }
}
