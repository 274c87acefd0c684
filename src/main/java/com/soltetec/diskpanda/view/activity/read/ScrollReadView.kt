/*
 * Shows a book chapter as one vertical scrolling list of title, paragraph, image and ad rows,
 * framed by a header with the chapter name and a footer with progress percent, clock and battery.
 * The constructor runs view setup, then data setup (settings, multi-type adapter,
 * ScrollPageRenderer), then listener setup, and startRead must be called afterwards to open the
 * saved chapter. Later chapters are appended through the adapter's load-more callback, and earlier
 * ones are prepended when the first visible row comes within 20 rows of the top. Past a size
 * threshold the list is trimmed and the change applied through DiffUtil. Reading position comes
 * from the pos of the first or last visible row and is saved through SettingManager.
 */
package com.soltetec.diskpanda.view.activity.read

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.read.reader.ScrollPageRenderer
import com.android.read.reader.ReaderListener
import com.android.read.reader.ReaderStatus
import com.android.read.reader.ThemeManager
import com.android.read.reader.model.NovelChapter
import com.android.read.reader.model.ScrollReadModel
import com.soltetec.diskpanda.utils.Constant
import com.android.read.utils.NovelManager
import com.android.read.utils.ReaderUtils
import com.android.read.utils.SettingManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.NotchUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.adapter.CommMultiBaseAdapter
import com.soltetec.diskpanda.feature.book.impl.pages.read.BaseQuickDiffCallback
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.RxUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.checkIndexLegal
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visible
import io.reactivex.Observable
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.regex.Pattern
import taobe.tec.jcc.JChineseConvertor

class ScrollReadView : FrameLayout {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so inflating here
     * comes before the findViewById initializers below and they find the inflated children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.scroll_read_layout, this)
        isClickable = true
    }

    /**
     * toggleController is called for taps on non-image rows, and hideController when the user
     * starts dragging the list.
     */
    interface ScrollReadListener {
        fun toggleController()
        fun hideController()
    }

    /**
     * Set only by changeSource; while true, detaching from the window does not save the reading
     * record.
     */
    private var isChangeSource = false
    private var textColor = Color.WHITE
    private var scrollReadListener: ScrollReadListener
    private var bookId: String
    private var isShowLoadAd = false
    private var titleColor = Color.WHITE
    private var textSize = 15
    private var chaptersList: List<NovelChapter>
    private lateinit var pageRenderer: ScrollPageRenderer
    /**
     * Taken from the renderer when a chapter is opened, and from the first visible row's
     * chapterNum while scrolling; it drives the percent label and the trimming cut points.
     */
    private var currentChapter = 1
    private var listener: ReaderListener
    private var lineSpace = 1f
    private var paraSpace = 15
    private var verticalMargin = 15.dp2Px()
    private var horMargin = 15.dp2Px()
    private lateinit var adapter: CommMultiBaseAdapter<ScrollReadModel>

    /**
     * Guards loadPrePos so only one previous-chapter load runs at a time; cleared in both the
     * success and error callbacks.
     */
    private var isLoadingPre = false

    private var typeFace: Typeface = Typeface.DEFAULT

    private val activity: Activity
    private var touchCallback: TouchRecyclerview.ITouchCallBack? = null
    private var isTw = SettingManager.getInstance().isTraditionText()

    /**
     * These lookups depend on the init block above having already inflated the layout.
     */
    private val recyclerview: TouchRecyclerview = findViewById(R.id.recyclerView)
    private val container: LinearLayout = findViewById(R.id.container)
    private val llTop: LinearLayout = findViewById(R.id.llTop)
    private val tvCurrChapter: TextView = findViewById(R.id.tvCurrChapter)
    private val tvPercent: TextView = findViewById(R.id.tvPercent)
    private val tvTime: TextView = findViewById(R.id.tvTime)
    private val swipeRefreshLayout: SwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
    private val flBottom: FrameLayout = findViewById(R.id.flBottom)
    private val pbBattery: ProgressBar = findViewById(R.id.pbBattery)

    /**
     * Matches an img tag and captures its src attribute value in group 1.
     */
    private val imgPattern = Pattern.compile("<img[^>]*src=\"([^\"]*(?:\"[^>]+\\})?)\"[^>]*>")

    constructor(context: Context, bookId: String, sourceId: String, chaptersList: List<NovelChapter>, listener: ReaderListener,
                scrollReadListener: ScrollReadListener) : super(context) {
        // The context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        activity = context as Activity
        this.bookId = bookId
        this.sourceId = sourceId
        this.chaptersList = chaptersList
        this.listener = listener
        this.scrollReadListener = scrollReadListener
        // The order matters: initData creates the lateinit adapter and pageRenderer that
        // initListener uses, and touching either before assignment throws.
        initView()
        initData()
        initListener()
    }

    /**
     * Class-body initializers run before the secondary constructor body, so this empty default is
     * overwritten by the constructor argument.
     */
    private var sourceId: String = ""

    /**
     * Picks the conversion direction from the stored s2TSetting value: "text_s2t" runs s2t,
     * "text_t2s" runs t2s, and any other value returns the text unchanged; an IOException shows a
     * toast and also returns the input unchanged.
     */
    private fun changeToTw(changeText: String): String {
        when (SettingManager.getInstance().s2TSetting) {
            "text_s2t" -> {
                return try {
                    JChineseConvertor.getInstance().s2t(changeText)
                } catch (e: IOException) {
                    ToastUtils.showShort("转换繁体失败")
                    e.printStackTrace()
                    changeText
                }
            }
            "text_t2s" -> {
                return try {
                    JChineseConvertor.getInstance().t2s(changeText)
                } catch (e: IOException) {
                    ToastUtils.showShort("转换繁体失败")
                    e.printStackTrace()
                    changeText
                }
            }
        }
        return changeText
    }

    /**
     * Always two decimals with at least one integer digit, e.g. 12.5 becomes "12.50" and 0.333
     * becomes "0.33".
     */
    private val decimalFormat = DecimalFormat("#0.00")

    fun changeBgColor(color: Int) {
        container.setBackgroundColor(color)
    }

    /**
     * Text size is applied only when a row is bound, so every row is rebound to pick it up.
     */
    fun changeContentSize(size: Int) {
        textSize = size
        adapter.notifyDataSetChanged()
    }

    fun changeFont() {
        initFont()
        adapter.notifyDataSetChanged()
    }

    /**
     * Only sets the flag; it does not reload anything.
     */
    fun changeSource() {
        isChangeSource = true
    }

    fun changeTextColor(textColor: Int) {
        this.textColor = textColor
        adapter.notifyDataSetChanged()
    }

    fun changeTitleColor(titleColor: Int) {
        this.titleColor = titleColor
        setReadInfoColor()
    }

    /**
     * Last visible row's pos over the renderer's fileSize, e.g. 1500 / 6000 = 0.25; because the
     * division is in Double, a fileSize of 0 gives Infinity or NaN rather than an exception.
     */
    fun getChapterProgress(): Double {
        return getEndPos() * 1.0 / getFileSize()
    }

    fun getChapterTitle(): String? {
        return pageRenderer.chaperTitle
    }

    /**
     * With no visible row the layout manager returns NO_POSITION, getItemOrNull returns null and
     * the result falls back to 0.
     */
    fun getEndPos(): Int {
        val layoutManager = recyclerview.layoutManager as LinearLayoutManager
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        return adapter.getItemOrNull(lastVisibleItem)?.pos ?: 0
    }


    fun getFileSize(): Int {
        return pageRenderer.fileSize
    }

    /**
     * Span of pos between the last and first visible rows, e.g. rows at pos 1200 and 1800 give
     * 600.
     */
    fun getPageSize(): Int {
        val layoutManager = recyclerview.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        return (adapter.getItemOrNull(lastVisibleItemPosition)?.pos ?: 0) -
                (adapter.getItemOrNull(firstVisibleItemPosition)?.pos ?: 0)
    }

    /**
     * Returns chapter, begin pos and end pos in that order.
     */
    fun getReadPosition(): IntArray {
        return intArrayOf(currentChapter, getBeginPos(), getEndPos())
    }

    /**
     * Returns the whole content of the first visible row, or an empty string when there is none.
     */
    fun getTwoLines(): String {
        val layoutManager = recyclerview.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        return adapter.getItemOrNull(firstVisibleItem)?.content ?: ""
    }

    fun jumpToChapter(chapter: Int) {
        // A result of 0 from openBook means the chapter could not be opened: the cached chapter
        // file is deleted, the failure is reported and the current list is left as it is.
        if (pageRenderer.openBook(chapter, intArrayOf(0, 0)) == 0) {
            val chapterFile = NovelManager.getInstance().getChapterFile(bookId, sourceId, chapter)
            chapterFile?.run { ReaderUtils.deleteFile(this) }
            listener.onLoadChapterFailure(chapter)
            return
        }
        currentChapter = pageRenderer.currentChapter
        // Book progress by chapter number, e.g. chapter 30 of 120 chapters shows 25.00%.
        val percent = (currentChapter * 100.0f / pageRenderer.chapterSize)
        tvPercent.text = decimalFormat.format(percent) + "%"
        tvTime.text = TimeUtils.formatHm(System.currentTimeMillis())
        adapter.setList(pageRenderer.allContent)
        recyclerview.scrollToPosition(0)
        val layoutManager = recyclerview.layoutManager as LinearLayoutManager
        // scrollToPositionWithOffset with offset 0 also aligns the first row's top with the list's
        // top, which scrollToPosition alone does not guarantee.
        layoutManager.scrollToPositionWithOffset(0, 0)
        listener.onChapterChanged(currentChapter)
    }

    /**
     * Scans rows in list order and stops at the first row of the given chapter whose pos is at
     * least pos; e.g. rows at 0, 400 and 900 with pos 500 land on the row at 900. If no row
     * matches, the list does not move.
     */
    private fun jumpToLastRead(chapter: Int, pos: Int) {
        adapter.data.forEachIndexed { p, chapterInfo ->
            if (chapterInfo.chapterNum == chapter && chapterInfo.pos >= pos) {
                recyclerview.scrollToPosition(p)
                val layoutManager = recyclerview.layoutManager as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(p, 0)
                return
            }
        }
    }

    private fun initParam() {
        // Custom colors take precedence; otherwise the night or day colors come from resources.
        if (SettingManager.getInstance().isChooseCustomColor) {
            textColor = SettingManager.getInstance().customTextColor
            titleColor = SettingManager.getInstance().customTitleColor
        } else {
            if (SettingManager.getInstance().isNightMode) {
                textColor = ContextCompat.getColor(context, com.android.read.R.color.chapter_content_night)
                titleColor = ContextCompat.getColor(context, com.android.read.R.color.chapter_title_night)
            } else {
                textColor = ContextCompat.getColor(context, com.android.read.R.color.chapter_content_day)
                titleColor = ContextCompat.getColor(context, com.android.read.R.color.chapter_title_day)
            }
        }
        val lineSpaceType = SettingManager.getInstance().defaultSpace
        // Types 0 to 3 map to fixed multipliers; any other type reads the stored custom value,
        // defaulting to 1.2.
        lineSpace = when (lineSpaceType) {
            0 -> 1f
            1 -> 1.2f
            2 -> 1.4f
            3 -> 1.6f
            else -> SettingManager.getInstance().getLineSpace(1.2f)
        }
        //offset
        lineSpace -= 0.1f
        // Kept in dp and converted when a row is bound, e.g. a factor of 1.5 gives 22.
        paraSpace = (SettingManager.getInstance().getParaSpace(1f) * 15).toInt()
        setReadInfoColor()
        textSize = SettingManager.getInstance().getFontSize(20)
        // Each margin is 15dp times the stored factor, converted to pixels here.
        verticalMargin = (SettingManager.getInstance().getVerticalSpace(1f) * 15).toInt().dp2Px()
        horMargin = (SettingManager.getInstance().getHorizonSpace(1f) * 15).toInt().dp2Px()
        initFont()
    }

    /**
     * The header gets the vertical margin on top and 10dp below, the footer the reverse, and the
     * list only horizontal margins.
     */
    private fun refreshReadMargin() {
        CommonUtils.setMarginPx(llTop, horMargin, verticalMargin, horMargin, 10.dp2Px())
        CommonUtils.setMarginPx(flBottom, horMargin, 10.dp2Px(), horMargin, verticalMargin)
        CommonUtils.setMarginPx(swipeRefreshLayout, horMargin, 0, horMargin, 0)
    }

    private fun setReadInfoColor() {
        tvCurrChapter.setTextColor(titleColor)
        tvPercent.setTextColor(titleColor)
        tvTime.setTextColor(titleColor)
    }

    /**
     * Returns null when the first visible index is outside the adapter data.
     */
    private fun findFirstVisibleItem(): ScrollReadModel? {
        val layoutManager = recyclerview.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        return if (firstVisibleItem.checkIndexLegal(adapter.data)) {
            adapter.getItem(firstVisibleItem)
        } else null
    }


    private fun initData() {
        initParam()
        // Maps each row type to its layout; type 3 has no branch in the binder below, so its
        // layout is shown as inflated.
        val typeLayoutPair: ArrayList<Pair<Int, Int>> = arrayListOf(Pair(4, R.layout.adapter_scroll_read_image),
                Pair(2, R.layout.adapter_scroll_read),
                Pair(1, R.layout.adapter_scroll_read_chapter_title),
                Pair(3, R.layout.adapter_scroll_read_ad))
        // The first lambda binds a row by its itemType and the second supplies the view type from
        // the model's type.
        adapter = CommMultiBaseAdapter<ScrollReadModel>({ helper, data ->
            when (data.itemType) {
                // image item
                4 -> {
                    val imageView = helper.getView<ImageView>(R.id.imageView)
                    // A width of 0 means the image size is not known, so the bitmap is loaded
                    // without presetting the view size; both listener methods return false, which
                    // lets Glide go on and set the result or error into the view itself.
                    if (data.imageWidth == 0) {
                        Glide.with(context).asBitmap()
                                .load(data.imagePath)
                                .placeholder(R.color.comic_placeholder_color)
                                .addListener(object : RequestListener<Bitmap> {
                                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                                        return false
                                    }

                                    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                        return false
                                    }
                                }).into(imageView)
                    } else {
                        // When the size is known the layout params are set before loading, so the
                        // row takes its final height before the image arrives.
                        val params = imageView.layoutParams
                        params.width = data.imageWidth
                        params.height = data.imageHeight
                        imageView.layoutParams = params
                        Glide.with(context).load(data.imagePath)
                                .placeholder(R.color.comic_placeholder_color)
                                .into(imageView)
                    }
                }
                // text item
                2 -> {
                    val textView = helper.getView<TextView>(R.id.textView)
                    textView.setTextColor(textColor)
                    textView.textSize = textSize.toFloat()
                    textView.text = data.content
                    textView.typeface = typeFace
                    // Paragraph spacing becomes the text view's bottom margin, converted from dp
                    // to pixels.
                    CommonUtils.setMarginPx(textView, 0, 0, 0, paraSpace.dp2Px())
                    // setLineSpacing takes an extra amount in pixels and then a multiplier, so
                    // lineSpace is the multiplier here.
                    textView.setLineSpacing(1.1f, lineSpace)
                }
                // chapter title item
                1 -> {
                    val textView = helper.getView<TextView>(R.id.tvName)
                    val tvChapter = helper.getView<TextView>(R.id.tvChapter)
                    textView.text = data.chapterTitle
                    tvChapter.text = data.chapter
                    textView.setTextColor(textColor)
                    tvChapter.setTextColor(textColor)
                    // Special titles show only the title, with the chapter label hidden.
                    if (data.isSpecial) {
                        tvChapter.gone()
                    } else {
                        tvChapter.visible()
                    }
                }
            }
        }, { it.type }, typeLayoutPair)

        recyclerview.layoutManager = LinearLayoutManager(context)
        recyclerview.adapter = adapter
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.upFetchModule.isUpFetchEnable = true
        // Load-more fires once the list is within 20 rows of its end.
        adapter.loadMoreModule.preLoadNumber = 20
        pageRenderer = ScrollPageRenderer(context, bookId, sourceId, chaptersList, true)
        pageRenderer.setReaderListener(listener)
    }

    private fun initFont() {
        val fontType = SettingManager.getInstance().readFont
        // The two built-in font names map to the system typefaces; any other name is read from a
        // .ttf file of that name in the font directory.
        if (fontType == "系统") {
            typeFace = Typeface.DEFAULT
        } else if (fontType == "系统（加粗）") {
            typeFace = Typeface.DEFAULT_BOLD
        } else {
            try {
                val fontPath = String.format("%s%s%s.ttf", Constant.DIR_FONT, File.separator, fontType)
                typeFace = Typeface.createFromFile(fontPath)
            } catch (e: Exception) {
                // If the font file cannot be loaded, the system font is used and saved, so the
                // failing font is not tried again.
                typeFace = Typeface.DEFAULT
                SettingManager.getInstance().saveReadFont("系统")
            }
        }
    }

    private fun initEdgeView() {
        var s = pageRenderer.chaperTitle
        if (s.isNullOrBlank()) return
        // Removes bracketed numbers from the title, e.g. "Chapter One[12]" becomes "Chapter One",
        // before the conversion step.
        s = s.replace(Regex("[\\[]\\d+[]]"), "")
        tvCurrChapter.text = changeToTw(s)
    }

    private fun initListener() {
        adapter.setOnItemClickListener { baseQuickAdapter, view, i -> onReadItemClick(baseQuickAdapter, view, i) }
        recyclerview.setITouchCallBack(touchCallback)
        recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only a user drag hides the controller; flings and scrollBy calls do not go
                // through the dragging state.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollReadListener.hideController()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                // The header, percent and chapter callbacks change only when the first visible
                // row's title differs from what is shown, so they run once each time a chapter
                // boundary is crossed, and the record is saved at that moment.
                if (firstVisibleItem.checkIndexLegal(adapter.data)) {
                    adapter.getItem(firstVisibleItem)?.let {
                        val title = if (it.isSpecial) {
                            "${it.chapterTitle ?: ""}"
                        } else {
                            "${it.chapter ?: ""} ${it.chapterTitle ?: ""}"
                        }
                        if (tvCurrChapter.text.toString() != title) {
                            tvCurrChapter.text = title
                            currentChapter = it.chapterNum
                            val percent = (currentChapter * 100.0f / pageRenderer.chapterSize)
                            tvPercent.text = decimalFormat.format(percent) + "%"
                            listener.onChapterChanged(currentChapter)
                            saveReadRecord()
                        }
                    }
                }

                // Fires on any scroll event while the first visible index is below 20 and no load
                // is in flight; isLoadingPre makes repeated events wait until the current load
                // finishes.
                if (firstVisibleItem < 20 && !isLoadingPre) {
                    isLoadingPre = true
                    loadPrePos()
                }
            }
        })

        // Loads the next chapter. At 100 or more rows the new list is every row after the last row
        // of the chapter before currentChapter, followed by the new chapter. For example, with
        // currentChapter 5 and chapter 4 at indices 0 to 39, rows from index 40 onward are kept
        // and the new chapter is appended.
        adapter.loadMoreModule.setOnLoadMoreListener {
            Observable.just("").map {
                pageRenderer.loadNextChapter().let { status ->
                    if (adapter.data.size >= 100) {
                        // drop everything up to the chapter before the current one and append the new chapter
                        var cache = mutableListOf<ScrollReadModel>()
                        var diffResult: DiffUtil.DiffResult? = null
                        val deleteChapter = currentChapter - 1
                        for (index in adapter.data.size - 1 downTo 0) {
                            // Scanning from the end makes the cut fall after the last row of that
                            // chapter.
                            if ((adapter.getItem(index)?.chapterNum ?: 0) == deleteChapter) {
                                // Copied out of adapter.data, so addAll leaves the adapter's own
                                // list unchanged while the diff is computed.
                                cache = ArrayList(adapter.data.subList(index + 1, adapter.data.size))
                                cache.addAll(pageRenderer.allContent)
                                val diffCallback = ScrollReadDiffCallback(cache)
                                diffCallback.setOldList(adapter.data)
                                diffResult = DiffUtil.calculateDiff(diffCallback, false)
                                break
                            }
                        }
                        // If no row of that chapter exists, cache stays empty and diffResult null,
                        // so the subscriber appends the loaded chapter instead of trimming.
                        LoadReadContent(status, ArrayList(cache), diffResult)
                    } else {
                        LoadReadContent(status, ArrayList(pageRenderer.allContent), null)
                    }
                }
            }.compose(RxUtils.rxSchedulerHelper())
                    .subscribeTo(onError = {
                        adapter.loadMoreModule.loadMoreFail()
                    }, onSubscribe = {}) { content ->
                        when (content.status) {
                            ReaderStatus.LOAD_SUCCESS -> {
                                val diffResult = content.diffResult
                                if (diffResult == null) {
                                    // Appends the renderer's current chapter content to the
                                    // existing rows.
                                    adapter.addData(pageRenderer.allContent)
                                    adapter.loadMoreModule.loadMoreComplete()
                                } else {
                                    // Replaces the rows with the trimmed list and applies the
                                    // precomputed diff.
                                    adapter.setDiffNewData(diffResult, content.data)
                                    adapter.loadMoreModule.loadMoreComplete()
                                }
                            }
                            ReaderStatus.NO_NEXT_PAGE -> {
                                // Ends load-more, so no further next-chapter loads are triggered.
                                adapter.loadMoreModule.loadMoreEnd()
                            }
                            ReaderStatus.NEXT_CHAPTER_LOAD_FAILURE -> {
                                // Marks the load as failed rather than ended, so load-more is not
                                // switched off.
                                adapter.loadMoreModule.loadMoreFail()
                            }
                            else -> adapter.loadMoreModule.loadMoreEnd()
                        }
                    }
        }
    }

    private fun onReadItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this@ScrollReadView.adapter.getItem(position)
        // Image rows open a full-screen viewer on the clicked view, cast to ImageView; all other
        // rows toggle the controller.
        if (item.type == 4) {
            XPopup.Builder(context)
                    .asImageViewer(view as ImageView, item.imagePath, SmartGlideImageLoader())
                    .show()
        } else {
            scrollReadListener.toggleController()
        }
    }


    /**
     * Same lookup as getEndPos but for the first visible row, falling back to 0.
     */
    fun getBeginPos(): Int {
        val layoutManager = recyclerview.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        return adapter.getItemOrNull(firstVisibleItem)?.pos ?: 0
    }

    /**
     * Loads the chapter before the first row's chapter. At 800 or more rows it keeps every row
     * before the first row of the chapter after currentChapter and puts the loaded chapter in
     * front. For example, with currentChapter 5 and chapter 6 starting at index 300, indices 0 to
     * 299 are kept and the earlier chapter is prepended. An empty list reports
     * PRE_CHAPTER_LOAD_FAILURE without calling the renderer.
     */
    private fun loadPrePos() {
        Observable.just("").map {
            if (adapter.data.isNotEmpty()) {
                pageRenderer.loadPreChapter(adapter.data[0].chapterNum).let { status ->
                    if (adapter.data.size >= 800) {
                        // keep everything before the chapter after the current one and prepend the new chapter
                        var cache = mutableListOf<ScrollReadModel>()
                        var diffResult: DiffUtil.DiffResult? = null
                        val deleteChapter = currentChapter + 1
                        for (index in 0 until adapter.data.size) {
                            if (adapter.data[index].chapterNum == deleteChapter) {
                                // Copied out of adapter.data, so addAll(0, ...) leaves the
                                // adapter's own list unchanged while the diff is taken.
                                cache = ArrayList(adapter.data.subList(0, index))
                                cache.addAll(0, pageRenderer.allContent)
                                val diffCallback = ScrollReadDiffCallback(cache)
                                diffCallback.setOldList(adapter.data)
                                diffResult = DiffUtil.calculateDiff(diffCallback, false)
                                break
                            }
                        }
                        // Without a cut point the loaded chapter is prepended as it is.
                        LoadReadContent(status, if (diffResult == null) ArrayList(pageRenderer.allContent) else ArrayList(cache), diffResult)
                    } else {
                        LoadReadContent(status, ArrayList(pageRenderer.allContent), null)
                    }
                }
            } else {
                LoadReadContent(ReaderStatus.PRE_CHAPTER_LOAD_FAILURE, ArrayList<ScrollReadModel>(), null)
            }
        }.compose(RxUtils.rxSchedulerHelper())
                .subscribeTo(onError = {
                    isLoadingPre = false
                }, onSubscribe = {}) { content ->
                    if (content.status == ReaderStatus.LOAD_SUCCESS) {
                        val diffResult = content.diffResult
                        if (diffResult == null) {
                            // Without a diff, the loaded chapter is inserted at index 0 in front
                            // of the existing rows.
                            adapter.addData(0, content.data)
                        } else {
                            adapter.setDiffNewData(diffResult, content.data)
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    isLoadingPre = false
                }
    }

    private fun parseReadContent(content: String) {
        val matcher = imgPattern.matcher(content)
        ArrayList<String>()
        while (matcher.find()) {
            matcher.group(1)
        }
    }

    override fun onDetachedFromWindow() {
        // Saves before calling super, while the layout manager still reports the visible rows.
        if (!isChangeSource) {
            saveReadRecord()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Saves the first visible row's chapter and its pos as both begin and end, matching the three
     * values startRead reads back; nothing is saved when the list is empty or no row is visible.
     */
    fun saveReadRecord() {
        if (adapter.data.isNotEmpty()) {
            val layoutManager = recyclerview.layoutManager as LinearLayoutManager
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            if (firstVisibleItem.checkIndexLegal(adapter.data)) {
                SettingManager.getInstance()
                        .saveReadProgress(bookId, adapter.data[firstVisibleItem].chapterNum, adapter.data[firstVisibleItem].pos,
                                adapter.data[firstVisibleItem].pos)
            }
        }
    }

    fun scrollBottom() {
        // Scrolls by half the screen height from the system display metrics, e.g. 1200 px on a
        // 2400 px screen; posting runs it after pending layout.
        val screenHalf = Resources.getSystem().displayMetrics.heightPixels / 2
        recyclerview.post { recyclerview.smoothScrollBy(0, screenHalf, AccelerateDecelerateInterpolator()) }
    }

    fun scrollTop() {
        val screenHalf = Resources.getSystem().displayMetrics.heightPixels / 2
        recyclerview.post { recyclerview.smoothScrollBy(0, -screenHalf, AccelerateDecelerateInterpolator()) }
    }

    fun setChapterProgress(percent: Double, chapter: Int) {
        // Converts a fraction of the current renderer fileSize into a pos, e.g. 0.5 of 8000 gives
        // 4000, and jumps to the first row of the chapter at or after it.
        jumpToLastRead(chapter, (pageRenderer.fileSize * percent).toInt())
    }

    fun setHorMargin(space: Float) {
        // The factor times 15dp, applied to all three margins and persisted; setVerticalMargin
        // below works the same way.
        horMargin = (15 * space).toInt().dp2Px()
        refreshReadMargin()
        SettingManager.getInstance().saveHorizonSpace(space)
    }

    fun setLineSpace(space: Float) {
        // Uses the same 0.1 offset as initParam; unlike the margin setters, this and setParaSpace
        // do not persist the value.
        this.lineSpace = space - 0.1f
        adapter.notifyDataSetChanged()
    }

    fun setParaSpace(space: Float) {
        this.paraSpace = (space * 15).toInt()
        adapter.notifyDataSetChanged()
    }

    fun setVerticalMargin(space: Float) {
        verticalMargin = (15 * space).toInt().dp2Px()
        refreshReadMargin()
        SettingManager.getInstance().saveVerticalSpace(space)
    }

    /**
     * Applies and saves the theme background, updates both colors, picks the night or day battery
     * drawable and rebinds every row so the new text color is used.
     */
    fun setTheme(isNight: Boolean, theme: Int, contentColor: Int, titleColor: Int) {
        ThemeManager.setReaderTheme(theme, container)
        SettingManager.getInstance().saveReadTheme(theme)
        this.titleColor = titleColor
        textColor = contentColor
        setReadInfoColor()
        if (isNight) {
            pbBattery.progressDrawable = ContextCompat.getDrawable(context, com.android.read.R.drawable.seekbar_battery_night_bg)
        } else {
            pbBattery.progressDrawable = ContextCompat.getDrawable(context, com.android.read.R.drawable.seekbar_battery_bg)
        }
        adapter.notifyDataSetChanged()
    }

    fun setTouchCallback(touchCallback: TouchRecyclerview.ITouchCallBack) {
        recyclerview.setITouchCallBack(touchCallback)
    }

    private fun initView() {
        // On notched screens, when enabled in settings, the container gets a top margin equal to
        // the status bar height converted to dp.
        if (SettingManager.getInstance().isNotchAdapter && NotchUtils.hasNotchScreen(this)) {
            CommonUtils.addMargin(container, 0, CommonUtils.px2dp(ImmersionBar.getStatusBarHeight(activity)), 0, 0)
        }
        // The swipe layout is used only as a container; pull-to-refresh is turned off.
        swipeRefreshLayout.isEnabled = false
        if (SettingManager.getInstance().isChooseCustomColor) {
            container.setBackgroundColor(SettingManager.getInstance().customBgColor)
        } else
            ThemeManager.setReaderTheme(SettingManager.getInstance().readTheme, container)
    }

    fun startRead() {
        if (SettingManager.getInstance().isChooseCustomColor) {
            container.setBackgroundColor(SettingManager.getInstance().customBgColor)
        } else
            ThemeManager.setReaderTheme(SettingManager.getInstance().readTheme, container)

        // The record holds chapter, begin pos and end pos, as written by saveReadRecord.
        val record = SettingManager.getInstance().getReadProgress(bookId)
        // On a failed open the cached chapter file is deleted and the failure reported, leaving
        // the list empty.
        if (pageRenderer.openBook(record[0], intArrayOf(record[1], record[2])) == 0) {
            val chapterFile = NovelManager.getInstance().getChapterFile(bookId, sourceId, record[0])
            chapterFile?.run { ReaderUtils.deleteFile(this) }
            listener.onLoadChapterFailure(record[0])
            return
        }
        currentChapter = pageRenderer.currentChapter
        val percent = (currentChapter * 100.0f / pageRenderer.chapterSize)
        tvPercent.text = decimalFormat.format(percent) + "%"
        tvTime.text = TimeUtils.formatHm(System.currentTimeMillis())
        adapter.setList(pageRenderer.allContent)
        initEdgeView()
        // Scrolls to the saved begin pos inside the saved chapter once the rows are in place.
        jumpToLastRead(record[0], record[1])
        listener.onChapterChanged(currentChapter)
    }


    fun updateBattery(level: Int) {
        pbBattery.progress = level
    }

    fun updateTime() {
        tvTime.text = TimeUtils.formatHm(System.currentTimeMillis())
    }

    /**
     * The list given to the constructor is the new list; the old list is supplied separately
     * through setOldList.
     */
    class ScrollReadDiffCallback(
            list: List<ScrollReadModel>
    ) : BaseQuickDiffCallback<ScrollReadModel>(list) {
        override fun areItemsTheSame(
                oldItem: ScrollReadModel,
                newItem: ScrollReadModel
        ): Boolean {
            // Rows of different types never match; title rows match by chapter number, other rows
            // by pos together with content.
            return if (oldItem.type == newItem.type) {
                if (oldItem.type == 1) {
                    oldItem.chapterNum == newItem.chapterNum
                } else oldItem.pos == newItem.pos && oldItem.content == newItem.content
            } else {
                false
            }
        }

        override fun areContentsTheSame(
                oldItem: ScrollReadModel,
                newItem: ScrollReadModel
        ): Boolean {
            // Special title rows compare only the title, normal ones also the chapter label, and
            // every other row compares only its content.
            return if (oldItem.type == 1) {
                if (oldItem.isSpecial) {
                    oldItem.chapterTitle == newItem.chapterTitle
                } else oldItem.chapter == newItem.chapter && oldItem.chapterTitle == newItem.chapterTitle

            } else {
                oldItem.content == newItem.content
            }
        }
    }

}
