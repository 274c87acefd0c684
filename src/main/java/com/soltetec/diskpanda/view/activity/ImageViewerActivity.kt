/*
 * Shows a full-screen, vertically scrolling comic reader whose pages come from
 * ImageViewerViewModel. initData picks the sort order, sets up the adapter and sends one first
 * request: a fixed FilePreviewModel list, or paged content keyed by fid. It then collects two
 * flows: one switches the state layout between loading, error and content, and the other turns
 * view-model states into adapter changes while renumbering each page's 1-based currIndex and
 * picSize. initListener wires tap zones, drag-to-close, the page and brightness seek bars and the
 * paging callbacks. The top bar, bottom bar and brightness panel are shown or hidden only through
 * translationY, where 0 means on screen.
 */
package com.soltetec.diskpanda.view.activity

import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.soltetec.diskpanda.adapter.ComicPreviewAdapter
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.base.LoadUiIntent
import com.soltetec.diskpanda.databinding.ActivityImageViewerBinding
import com.soltetec.diskpanda.model.ComicPreview
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.BrightnessUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.ViewMeasureUtils
import com.soltetec.diskpanda.utils.checkIndexLegal
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.helper.FileSortHelper
import com.soltetec.diskpanda.utils.kt.buildStartIntentActivity
import com.soltetec.diskpanda.utils.kt.intentExtra
import com.soltetec.diskpanda.utils.kt.set
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.view.widget.OverDragContainer
import com.soltetec.diskpanda.core.ui.widget.imageviewer.PreCacheLayoutManager
import com.soltetec.diskpanda.view.widget.imageviewer.ZoomRecyclerView
import com.soltetec.diskpanda.viewmodel.ImageViewerViewModel
import kotlinx.coroutines.launch

/**
 * Needs initData to run before initListener, because adapter is lateinit and only assigned in
 * initData, and initListener reads its paging flags to decide which listeners to register.
 */
class ImageViewerActivity : BaseBindingActivity() {
    private val binding by ActivityDataBindingDelegate(ActivityImageViewerBinding::class.java, this)

    private val viewModel by viewModels<ImageViewerViewModel>()
    /**
     * Position in the adapter list of the item whose fid matches the launch fid. Next-chapter
     * requests send it and then increment it; a failed or empty load decrements it again.
     */
    var chapter: Int = -1

    private var comicName: String? = ""


    //默认排序
    private var order: String = "update_desc"
    /**
     * Used for the per-folder sort lookup, for the first content request and for finding the
     * starting item in the first loaded list.
     */
    private val fid by intentExtra<String>("fid")
    private val shareFid by intentExtra<String>("shareFid")
    private val fromUid by intentExtra<String>("fromUid")
    /**
     * Passed unchanged as the limit argument of every content request.
     */
    private var limit = 10

    /**
     * When nothing is laid out, the layout manager reports RecyclerView.NO_POSITION, and that
     * value goes straight to getItemOrNull.
     */
    private fun getFirstItem(): ComicPreview? {
        val layoutManager: LinearLayoutManager =
            binding.recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        return adapter.getItemOrNull(firstVisibleItemPosition)
    }

    /**
     * Runs on the main thread so it can touch views directly. Returning true consumes
     * MSG_HIDE_CHAPTER_HINT; any other message returns false and is left unhandled here.
     */
    private val handle = Handler(Looper.getMainLooper()) {
        return@Handler when (it.what) {
            MSG_HIDE_CHAPTER_HINT -> {
                binding.tvChapterHint.gone()
                true
            }
            else -> {
                false
            }
        }
    }


    override fun initData() {
        // In "Independent" mode each folder keeps its own sort, read from FileSortHelper by fid.
        // Otherwise the global "file_order" preference is used, falling back to "update_desc".
        if (SettingManager.getSortMode() == "Independent") {
            this.order = FileSortHelper.getInstance().getFileSort(fid)
        } else {
            this.order = SPStaticUtils.getString("file_order", "update_desc")
        }
        // Drag-to-close stays off until the scroll listener sees the list resting at one of its
        // ends.
        binding.dragContainer.setDragEnable(false)
        adapter = ComicPreviewAdapter()
        // Load-more starts when the list is within 3 items of its end, and up-fetch starts when it
        // is within 3 items of its start.
        adapter.loadMoreModule.preLoadNumber = 3
        adapter.upFetchModule.startUpFetchPosition = 3
        // Every later cast to LinearLayoutManager depends on this manager being one; any other
        // type would make those casts throw.
        binding.recyclerView.layoutManager = PreCacheLayoutManager(this)
        binding.recyclerView.adapter = adapter
        chapter = intent.getIntExtra("chapter", -1)
        // Sets the bars to their off-screen offsets before any content arrives.
        hideLayout()

        //判断来自何处
        val filePreviewModel: FilePreviewModel? = intent.getParcelableExtra("filePreviewModel")
        // A passed FilePreviewModel is a complete list, so both paging directions are switched
        // off. Without it, content is paged by fid in both directions.
        if (filePreviewModel != null) {
            viewModel.sendUiIntent(ImageViewerViewModel.ImageViewerIntent.LoadComicFiles(filePreviewModel))
            adapter.loadMoreModule.isEnableLoadMore = false
            adapter.upFetchModule.isUpFetchEnable = false
        } else {
            adapter.loadMoreModule.isEnableLoadMore = true
            adapter.upFetchModule.isUpFetchEnable = true
            viewModel.sendUiIntent(
                ImageViewerViewModel.ImageViewerIntent.FirstGetComicContent(
                    order, fid ?: "", limit,
                    shareFid,
                    fromUid
                )
            )
            // The retry action on the state layout resends the same first request with the current
            // order.
            binding.stateLayout.onRefresh {
                viewModel.sendUiIntent(
                    ImageViewerViewModel.ImageViewerIntent.FirstGetComicContent(
                        order,
                        fid ?: "",
                        limit,
                        shareFid,
                        fromUid
                    )
                )
            }
        }


        // repeatOnLifecycle cancels this collection below STARTED and restarts it on return, so
        // loading and error views only update while the screen is visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadUiIntentFlow.collect {
                    when (it) {
                        is LoadUiIntent.Loading -> {
                            binding.stateLayout.showLoading()
                        }
                        is LoadUiIntent.Error -> {
                            binding.stateLayout.showError(it.msg)
                        }
                        is LoadUiIntent.ShowMainView -> {
                            binding.stateLayout.showContent()
                        }
                    }
                }
            }
        }
        // This collection is not tied to STARTED. Adapter updates keep arriving for as long as
        // lifecycleScope is active.
        lifecycleScope.launch {
            viewModel.uiStateFlow.collect {
                when (it) {
                    is ImageViewerViewModel.ImageViewerState.INIT -> {
                    }
                    is ImageViewerViewModel.ImageViewerState.LoadingMore -> {
                    }
                    is ImageViewerViewModel.ImageViewerState.LoadMoreComplete -> {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                    is ImageViewerViewModel.ImageViewerState.LoadMoreFailed -> {
                        // Undoes the chapter++ made when the failed next-chapter request was sent.
                        chapter--
                        adapter.loadMoreModule.loadMoreFail()
                    }
                    is ImageViewerViewModel.ImageViewerState.LoadingPreMore -> {
                        adapter.upFetchModule.isUpFetching = true
                    }
                    is ImageViewerViewModel.ImageViewerState.LoadPreComplete -> {
                        adapter.upFetchModule.isUpFetching = false
                    }
                    is ImageViewerViewModel.ImageViewerState.LoadPreEnd -> {
                        adapter.upFetchModule.isUpFetching = false
                    }
                    is ImageViewerViewModel.ImageViewerState.LoadMoreEnd -> {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                    is ImageViewerViewModel.ImageViewerState.ShowMainContent -> {
                        // Numbering is 1-based: a list of 3 gets currIndex 1, 2 and 3, each with
                        // picSize 3. The first item is flagged as already hinted, so the chapter
                        // hint does not pop up for the opening page.
                        var count = 0
                        it.list.forEach { comicPreview ->
                            if (count++ == 0) {
                                comicPreview.isShowChapterHint = true
                            }
                            comicPreview.currIndex = count
                            comicPreview.picSize = it.list.size
                        }
                        //////////////更新书籍点击下标
                        chapter = it.list.indexOfFirst { comicPreview -> comicPreview.fid == fid }
                        // Replaces the whole list and then scrolls to the item matching fid, with
                        // its top at offset 0.
                        adapter.setList(it.list)
                        if (it.list.isNotEmpty()) {
                            initReadRecord(chapter, 0)
                        }
                        switchChapterButton(chapter)
                    }
                    is ImageViewerViewModel.ImageViewerState.ShowMoreImage -> {
                        //更新Index和最大值
                        val baseIndex = adapter.data.size
                        // New pages continue the existing numbering. With 10 items loaded and 5
                        // arriving, the new ones get currIndex 11 to 15 and picSize 15.
                        var i = 0
                        val maxIndex = baseIndex + it.list.size
                        it.list.forEach { comicPreview ->
                            i++
                            comicPreview.currIndex = i + baseIndex
                            comicPreview.picSize = maxIndex
                        }
                        //更新选项
                        chapter = chapter
                        // An empty page reverts the increment made when the request was sent.
                        if (it.list.isEmpty()) {
                            chapter--
                        }
                        //更新底部

                        adapter.addData(it.list)
                        switchChapterButton(chapter)
                    }
                    is ImageViewerViewModel.ImageViewerState.ShowPreImage -> {
                        // An empty result only clears the up-fetching flag so another up-fetch can
                        // start.
                        if (it.list.size == 0) {
                            adapter.upFetchModule.isUpFetching = false
                        } else {
                            // Every item is renumbered before the insert. With 4 new items in
                            // front of 10 existing ones, the new items get 1 to 4, the old ones 5
                            // to 14, and all of them get picSize 14.
                            val offSet = it.list.size
                            val maxIndex = offSet + adapter.data.size
                            it.list.forEachIndexed { index, comicPreview ->
                                comicPreview.currIndex = index + 1
                                comicPreview.picSize = maxIndex
                            }
                            adapter.data.forEachIndexed { index, comicPreview ->
                                comicPreview.currIndex = index + 1 + offSet
                                comicPreview.picSize = maxIndex
                            }
                            adapter.addData(0, it.list)
                        }
                    }
                }
            }
        }

    }


    override fun needFullscreen(): Boolean {
        return true
    }

    /**
     * ImmersionBar.setTitleBar offsets llTop for the status bar. tvPosition stays empty until
     * updatePosition fills it.
     */
    override fun initView() {
        ImmersionBar.setTitleBar(this, binding.llTop)
        comicName = intent.getStringExtra("comicName")
        binding.tvName.text = (comicName)
        binding.tvPosition.text = ""

    }

    /**
     * Assigned in initData; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ComicPreviewAdapter
    override fun initListener() {
        // Releasing an over-drag at either end closes the reader. Whether dragging is allowed at
        // all is switched by the scroll listener below.
        binding.dragContainer.setOnDragChangeListener(object : OverDragContainer.OnDragChangeListener {
            override fun onDragChange(dy: Int, scale: Float, fraction: Float) {

            }

            override fun onReleaseTop(releasedChild: View) {
                finish()
            }

            override fun onReleaseBottom(releasedChild: View) {

                finish()
            }
        })
        // Each top or bottom tap scrolls two-thirds of the physical screen height; on a 2400 px
        // screen that is 1600 px.
        val scrollHeight = Resources.getSystem().displayMetrics.heightPixels * 2 / 3
        //设置RecyclerView的监听
        binding.recyclerView.setITouchCallBack(object : ZoomRecyclerView.ITouchCallBack {
            // Posted, so it runs after pending layout. Any open panel is hidden first, and then
            // the list scrolls up by scrollHeight.
            override fun topClick() {
                binding.recyclerView.post {
                    if (binding.llBottom.translationY == 0f || binding.llBrightness.translationY == 0f) {
                        hideLayout()
                    }
                    binding.recyclerView.smoothScrollBy(0, -scrollHeight, AccelerateDecelerateInterpolator())
                }
            }

            // A tap in the middle closes the brightness panel if it is open; otherwise it toggles
            // the top and bottom bars.
            override fun middleClick() {
                if (binding.llBrightness.translationY == 0f) {
                    switchBrightness()
                } else {
                    switchBAndTMenu()
                }

            }

            override fun bottomClick() {
                binding.recyclerView.post {
                    if (binding.llBottom.translationY == 0f || binding.llBrightness.translationY == 0f) {
                        hideLayout()
                    }
                    binding.recyclerView.smoothScrollBy(0, scrollHeight, AccelerateDecelerateInterpolator())
                }
            }
        })


        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivMenu.setOnClickListener {
            switchBAndTMenu()
        }
        binding.tvLastChapter.setOnClickListener {
            hideLayout()

        }
        binding.tvNextChapter.setOnClickListener {
            hideLayout()
        }
        // hideLayout only moves the brightness panel if it was on screen, so after it the panel is
        // always off-screen. switchBrightness then opens it, which means this button always ends
        // with the panel shown.
        binding.ivBrightness.setOnClickListener {
            hideLayout()
            //设置亮度模式
            switchBrightness()
        }
        binding.ivMore.setOnClickListener {
        }


        // At rest, drag-to-close is allowed at the bottom unless an up-fetch is running, and at
        // the top. Anywhere in between it is off, so mid-list drags scroll the pages.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                //是否能够滑动，禁止下拉操作
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //如果不能滑动
                    if (!recyclerView.canScrollVertically(1)) {
                        if (adapter.upFetchModule.isUpFetching) {
                            //加载前面的数据，不允许下滑
                            binding.dragContainer.setDragEnable(false)
                        } else {
                            binding.dragContainer.setDragEnable(true)
                        }
                    } else if (!recyclerView.canScrollVertically(-1)) {
                        binding.dragContainer.setDragEnable(true)
                    } else {
                        binding.dragContainer.setDragEnable(false)
                    }
                }
                //是否隐藏底部
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Starting a drag while a panel is open hides the panels. If the first visible
                    // item is at currIndex 1, the head of the whole list, its file_name appears as
                    // a hint for 2 s. isShowChapterHint makes the hint appear only once per item.
                    if (binding.llBottom.translationY == 0f || binding.llBrightness.translationY == 0f) {
                        hideLayout()
                        val firstItem = getFirstItem()
                        if (firstItem != null && !firstItem.isShowChapterHint && firstItem.currIndex == 1) {
                            binding.tvChapterHint.visible()
                            binding.tvChapterHint.text = firstItem.file_name
                            // Dropping pending messages restarts the 2 s timer, so a newly shown
                            // hint is not cut short by an older hide message.
                            handle.removeMessages(MSG_HIDE_CHAPTER_HINT)
                            handle.sendMessageDelayed(
                                handle.obtainMessage(MSG_HIDE_CHAPTER_HINT),
                                2000
                            )
                            firstItem.isShowChapterHint = true
                        }
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // Same hint rule while a fling settles, but without first checking whether a
                    // panel is open.
                    val firstItem = getFirstItem()
                    if (firstItem != null && !firstItem.isShowChapterHint && firstItem.currIndex == 1) {

                        binding.tvChapterHint.visible()
                        binding.tvChapterHint.text = firstItem.file_name
                        handle.removeMessages(MSG_HIDE_CHAPTER_HINT)
                        handle.sendMessageDelayed(
                            handle.obtainMessage(MSG_HIDE_CHAPTER_HINT),
                            2000
                        )
                        firstItem.isShowChapterHint = true
                    }
                }
            }
        })
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress 0 is pushed to 1 because page numbers start at 1.
                if (seekBar != null && seekBar.progress == 0) {
                    seekBar.progress = 1
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // The target position is the first visible position plus the page difference. If
            // position 7 shows currIndex 8 and the bar stops at 20, the distance is 12 and the
            // target is 19.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    val firstItemPosition =
                        (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (firstItemPosition.checkIndexLegal(adapter.data)) {
                        val currPreModel = adapter.data[firstItemPosition]
                        val distance = it.progress - currPreModel.currIndex
                        val targetPos = distance + firstItemPosition
                        scrollToPosition(targetPos)
                        //移动后则需要调取下阅读进度page
                        if (targetPos.checkIndexLegal(adapter.data)) {
                            val comicPreview = adapter.data[targetPos]
                            binding.tvPosition.text = "%s/%s".format(
                                comicPreview.currIndex,
                                comicPreview.picSize
                            )
                        }
                    }
                }
            }

        })
        binding.sbBrightness.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The window brightness is applied only when the thumb is released, not on every
                // progress step.
                BrightnessUtils.setWindowBrightness(window, seekBar.progress)
            }
        })
        // Registered only in fid mode, because initData enables load-more only there. The request
        // carries the last item's fid. The post-increment sends the current chapter and then
        // advances it.
        if (adapter.loadMoreModule.isEnableLoadMore) {
            adapter.loadMoreModule.setOnLoadMoreListener {
                if (adapter.data.isNotEmpty()) {
                    viewModel.sendUiIntent(
                        ImageViewerViewModel.ImageViewerIntent.LoadNextChapterComicContent(
                            order,
                            adapter.data.last().fid ?: "",
                            limit,
                            shareFid,
                            fromUid,
                            chapter++
                        )
                    )
                }
            }
        }
        // Up-fetch is keyed by the first item's fid and carries no chapter. It is likewise
        // registered only in fid mode.
        if (adapter.upFetchModule.isUpFetchEnable) {
            adapter.upFetchModule.setOnUpFetchListener {
                if (adapter.data.isNotEmpty()) {
                    viewModel.sendUiIntent(
                        ImageViewerViewModel.ImageViewerIntent.LoadPreChapterComicContent(
                            order,
                            adapter.data.first().fid ?: "",
                            limit,
                            shareFid,
                            fromUid
                        )
                    )
                }
            }
        }
    }

    fun hideLayout() {
        // The bars jump off-screen at once, with no animation, using their measured heights. The
        // top bar also moves up by the status bar height.
        binding.llBottom.translationY = ViewMeasureUtils.getViewMeasuredHeight(binding.llBottom).toFloat()
        binding.llTop.translationY =
            -ViewMeasureUtils.getViewMeasuredHeight(binding.llTop).toFloat() - ImmersionBar.getStatusBarHeight(this)
        // The bars are made visible here so the later translationY animations can slide them in.
        binding.llBottom.visibility = View.VISIBLE
        binding.llTop.visibility = View.VISIBLE
        // The brightness panel is moved only if it is on screen, and it is offset by the bottom
        // bar's measured height.
        if (binding.llBrightness.translationY == 0f) {
            binding.llBrightness.translationY = ViewMeasureUtils.getViewMeasuredHeight(binding.llBottom).toFloat()
            binding.llBrightness.visibility = View.VISIBLE
        }
        ImmersionBar.hideStatusBar(window)
    }

    /**
     * chapterNum is an adapter position. scrollToPositionWithOffset places that item's top
     * positionNum pixels below the list's top edge.
     */
    fun initReadRecord(chapterNum: Int, positionNum: Int) {
        binding.recyclerView.scrollToPosition(chapterNum)
        (binding.recyclerView.layoutManager as LinearLayoutManager?)!!.scrollToPositionWithOffset(
            chapterNum, positionNum
        )
    }

    /**
     * Puts the item at adapter position chapterNum flush with the top of the list.
     */
    fun scrollToPosition(chapterNum: Int) {
        binding.recyclerView.scrollToPosition(chapterNum)
        (binding.recyclerView.layoutManager as LinearLayoutManager?)!!.scrollToPositionWithOffset(
            chapterNum, 0
        )
    }


    fun switchChapterButton(chapter: Int) {
    }

    private fun setBrightnessSeekBar() {
        // max is set before progress, so a stored brightness above the default max is not clamped
        // by the seek bar before the range becomes 0..255.
        binding.sbBrightness.max = 255
        // Reads the current window brightness into the bar each time the panel opens, so the bar
        // matches the screen.
        binding.sbBrightness.progress = BrightnessUtils.getWindowBrightness(window)
    }

    fun switchBAndTMenu() {
        // A bottom bar at translationY 0 means the bars are shown. Hiding adds FLAG_FULLSCREEN and
        // slides each bar out by its current height over 300 ms.
        if (binding.llBottom.translationY == 0f) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            ViewCompat.animate(binding.llBottom).translationY(binding.llBottom.height.toFloat())
                .setDuration(300)
            ViewCompat.animate(binding.llTop).translationY(-binding.llTop.height.toFloat())
                .setDuration(300)
        } else {
            // Showing clears FLAG_FULLSCREEN, slides both bars back to 0 and refreshes the page
            // label and seek bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            ViewCompat.animate(binding.llBottom).translationY(0f).setDuration(300)
            ViewCompat.animate(binding.llTop).translationY(0f).setDuration(300)
            updatePosition()
        }

    }

    /**
     * 更新position和seek的内容
     */
    private fun updatePosition() {
        // Reads the first visible item: page 5 of 14 gives the label "5/14", seek bar max 14 and
        // progress 5. The title switches to that item's file_name.
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val item = adapter.getItemOrNull(firstVisibleItemPosition)
        if (item != null) {
            binding.tvPosition.text = "%s/%s".format(
                item.currIndex,
                item.picSize
            )
            binding.seekBar.max = item.picSize
            binding.seekBar.progress = item.currIndex
            binding.tvName.text = item.file_name
        }
    }

    fun switchBrightness() {
        // An open panel slides down by its own height. A closed one first gets its seek bar
        // refreshed and then slides to 0 over 300 ms.
        if (binding.llBrightness.translationY == 0f) {
            val height: Int =
                binding.llBrightness.height
            ViewCompat.animate(binding.llBrightness).translationY(height.toFloat())
                .setDuration(300)
        } else {
            setBrightnessSeekBar()
            ViewCompat.animate(binding.llBrightness).translationY(0f).setDuration(300)
        }
    }

    companion object {
        /**
         * The only message what that the main-thread handler consumes; it hides the chapter hint.
         */
        const val MSG_HIDE_CHAPTER_HINT: Int = 1

        //管他什么关系，通通不管，全部传进来
        fun start(context: Context?, fid: String?, shareFid: String?, fromUid: String?) {
            // A null context starts nothing. fid, shareFid and fromUid may each be null.
            context?.buildStartIntentActivity(ImageViewerActivity::class.java) {
                this["fid"] = fid
                this["shareFid"] = shareFid
                this["fromUid"] = fromUid
            }
        }

        fun start(
            context: Context,
            filePreviewModel: FilePreviewModel
        ) {
            context.buildStartIntentActivity(ImageViewerActivity::class.java) {
                // initData reads this model with getParcelableExtra, and its presence is what
                // switches the reader into fixed-list mode.
                this["filePreviewModel"] = filePreviewModel
            }
        }
    }
}
