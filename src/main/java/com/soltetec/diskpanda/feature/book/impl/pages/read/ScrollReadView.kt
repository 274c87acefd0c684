/*
 * ScrollReadView shows a book as a vertically scrolling RecyclerView of chapter-title, paragraph,
 * image and ad rows, all taken from a ScrollPageRenderer's allContent. startRead or jumpToChapter
 * opens a chapter and fills the list. Scrolling then prepends the previous chapter when the first
 * visible row is within 20 rows of the top, and appends the next chapter through the adapter's
 * load-more module; both run through an Rx chain and hand a LoadReadContent to
 * applyPreChapterContent or applyLoadedContent. Style fields such as textSize, textColor,
 * lineSpace, paraSpace and typeFace are read in initParam and used by the bind lambda, so each
 * setter changes a field and then rebinds. The header shows the current chapter and a percentage,
 * and the first visible row is saved as read progress on every chapter change and on detach.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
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
import com.android.read.utils.NovelManager
import com.android.read.utils.ReaderUtils
import com.android.read.utils.SystemBarInsets
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.core.common.checkIndexLegal
import com.soltetec.diskpanda.core.common.dp2Px
import com.soltetec.diskpanda.core.data.read.repository.ReadPreferencesRepository
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.network.rx.RxUtils
import com.soltetec.diskpanda.core.network.rx.subscribeTo
import com.soltetec.diskpanda.core.ui.gone
import com.soltetec.diskpanda.core.ui.popup.LegacyXPopupImageViewer
import com.soltetec.diskpanda.core.ui.visible
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionRuntimePort
import com.soltetec.diskpanda.feature.book.impl.R
import com.soltetec.diskpanda.feature.book.impl.internal.adapter.ReadSessionCommMultiAdapter
import io.reactivex.rxjava3.core.Observable
import app.util2.MultiTypeHolder
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.util.regex.Pattern

/**
 * 滚动阅读视图
 */
class ScrollReadView(
    context: Context,
    private val readPreferencesRepository: ReadPreferencesRepository,
    private val appStoragePaths: AppStoragePaths,
    private val runtimePort: ReadSessionRuntimePort,
    private val bookId: String,
    private val sourceId: String,
    private val chaptersList: List<NovelChapter>,
    private val listener: ReaderListener,
    private val scrollReadListener: ScrollReadListener
) : FrameLayout(context) {

    /**
     * Host callbacks for the reading controller: tapping a non-image row toggles it, and starting
     * a drag hides it.
     */
    interface ScrollReadListener {
        fun toggleController()
        fun hideController()
    }

    private val isTw = readPreferencesRepository.isTraditionText
    /**
     * Assigned in initData, which the init block runs before initListener and before any public
     * method can be reached.
     */
    private lateinit var adapter: ReadSessionCommMultiAdapter<ScrollReadModel>
    private var isShowLoadAd = false
    /**
     * Guards loadPrePos so only one previous-chapter load runs at a time; onScrolled sets it, and
     * onPreLoadError or applyPreChapterContent clears it.
     */
    private var isLoadingPre = false
    /**
     * Once changeSource sets this, onDetachedFromWindow stops saving read progress.
     */
    private var isChangeSource = false
    /**
     * Holds the chapter state that every load reads: currentChapter, chapterSize, fileSize and the
     * allContent rows of the last opened or loaded chapter.
     */
    private lateinit var pageRenderer: ScrollPageRenderer
    private val activity: Activity
    /**
     * Passed to the recyclerview in initListener; setTouchCallback sets a callback on the
     * recyclerview directly and leaves this field as it is.
     */
    private var touchCallback: TouchRecyclerview.ITouchCallBack? = null
    /**
     * Percentages keep two decimals, for example chapter 3 of 120 gives 2.5, which is shown as
     * "2.50%".
     */
    private val decimalFormat = DecimalFormat("#0.00")

    private val recyclerview: TouchRecyclerview
    private val container: LinearLayout
    private val llTop: LinearLayout
    private val tvCurrChapter: TextView
    private val tvPercent: TextView
    private val tvTime: TextView
    private val swipeRefreshLayout: SwipeRefreshLayout
    private val flBottom: FrameLayout
    private val pbBattery: ProgressBar

    /**
     * Defaults only; initParam overwrites these before any row is bound.
     */
    private var textSize = 15
    private var textColor = Color.WHITE
    private var titleColor = Color.WHITE
    /**
     * Chapter number of the first visible row, used for the header percentage and to find
     * neighbouring chapters when trimming the list in the load methods.
     */
    private var currentChapter = 1
    private var lineSpace = 1.0f
    private var paraSpace = 15
    /**
     * Both margins are in pixels, converted from dp here and in initParam.
     */
    private var verticalMargin = 15.dp2Px(context)
    private var horMargin = 15.dp2Px(context)
    private var typeFace: Typeface = Typeface.DEFAULT

    init {
        // The view must be created with an Activity context, because this cast throws for any
        // other kind of context.
        activity = context as Activity
        // Inflating with this view as the root attaches the layout inside the FrameLayout, so the
        // lookups below search that layout.
        val view = LayoutInflater.from(context).inflate(R.layout.scroll_read_layout, this)
        recyclerview = view.findViewById(R.id.recyclerView)
        recyclerview.bindReadPreferences(readPreferencesRepository)
        container = view.findViewById(R.id.container)
        llTop = view.findViewById(R.id.llTop)
        tvCurrChapter = view.findViewById(R.id.tvCurrChapter)
        tvPercent = view.findViewById(R.id.tvPercent)
        tvTime = view.findViewById(R.id.tvTime)
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        flBottom = view.findViewById(R.id.flBottom)
        pbBattery = view.findViewById(R.id.pbBattery)
        setClickable(true)
        // Order matters: initView and initData use the views found above, and initListener needs
        // the adapter that initData creates.
        initView()
        initData()
        initListener()
    }

    /**
     * Group 1 captures the src value of an img tag; the optional part lets the value contain a
     * quote followed by text ending in a closing brace.
     */
    private val imgPattern = Pattern.compile("<img[^>]*src=\"([^\"]*(?:\"[^>]+\\})?)\"[^>]*>")

    /**
     * The s2tSetting value picks reverse or forward transliteration. If the conversion table fails
     * to load, this shows a toast and returns the input unchanged, as it does for unknown
     * settings.
     */
    private fun changeToTw(changeText: String): String = when(readPreferencesRepository.s2tSetting){
        "text_default"-> changeText
        "text_s2t"->{
            try {
                MultiTypeHolder.loadConversionTable().transliterateReverse(changeText)
            } catch (e: IOException) {
                runtimePort.showShortToast("转换繁体失败")
                e.printStackTrace()
                changeText
            }
        }
        "text_t2s"->{
            try {
                MultiTypeHolder.loadConversionTable().transliterateForward(changeText)
            } catch (e: IOException) {
                runtimePort.showShortToast("转换繁体失败")
                e.printStackTrace()
                changeText
            }
        }
        else -> changeText
    }

    /**
     * Returns null when the first visible position fails checkIndexLegal against adapter.data, for
     * example the -1 position reported while nothing is laid out.
     */
    private fun findFirstVisibleItem(): ScrollReadModel? {
        val layoutManager = recyclerview.getLayoutManager()
        val findFirstVisibleItemPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        return if (findFirstVisibleItemPosition.checkIndexLegal(adapter.data)) {
            adapter.getItem(findFirstVisibleItemPosition) as ScrollReadModel?
        } else null
    }

    private fun initData() {
        initParam()
        // Each pair maps an item type to its row layout, and the keys must match the itemType
        // branches in the bind lambda: 1 title, 2 paragraph, 3 ad, 4 image. Type 3 has no branch
        // below, so its row shows its layout as inflated.
        val list: MutableList<Pair<Int, Int>> = ArrayList<Pair<Int, Int>>()
        list.add(Pair(4, R.layout.adapter_scroll_read_image))
        list.add(Pair(2, R.layout.adapter_scroll_read))
        list.add(Pair(1, R.layout.adapter_scroll_read_chapter_title))
        list.add(Pair(3, R.layout.adapter_scroll_read_ad))
        adapter = ReadSessionCommMultiAdapter(
            { helper: BaseViewHolder, scrollReadModel: ScrollReadModel ->
                when (scrollReadModel.itemType) {
                    // Chapter-title row, coloured with the content text colour.
                    1 -> {
                        val tvName = helper.getView<TextView>(R.id.tvName)
                        val tvChapter = helper.getView<TextView>(R.id.tvChapter)
                        tvName.setText(scrollReadModel.chapterTitle)
                        tvChapter.setText(scrollReadModel.chapter)
                        tvName.setTextColor(textColor)
                        tvChapter.setTextColor(textColor)
                        // Special titles hide the chapter line, which matches onScrolled building
                        // the header from chapterTitle alone for them.
                        if (scrollReadModel.isSpecial) {
                            tvChapter.gone()
                        } else {
                            tvChapter.visible()
                        }
                    }
                    2 -> {
                        val textView = helper.getView<TextView>(R.id.textView)
                        textView.setTextColor(textColor)
                        textView.setTextSize(textSize.toFloat())
                        textView.setText(scrollReadModel.content)
                        textView.setTypeface(typeFace)
                        // Paragraph spacing is applied as a bottom margin; paraSpace is kept in dp
                        // and converted on each bind, so a value of 15 gives a 15dp gap.
                        runtimePort.setViewMarginPx(textView, 0, 0, 0, paraSpace.dp2Px(context))
                        // Adds 1.1px between lines and multiplies line height by lineSpace, which
                        // initParam and setLineSpace store 0.1 below the chosen factor.
                        textView.setLineSpacing(1.1f, lineSpace)
                    }
                    4 -> {
                        val imageView = helper.getView<ImageView>(R.id.imageView)
                        // A width of 0 means the image has not been measured yet, so the bitmap
                        // path below measures it.
                        if (scrollReadModel.imageWidth == 0) {
                            // Size unknown yet: measure from the loaded bitmap and remember it on the model
                            Glide.with(context)
                                .asBitmap()
                                .load(scrollReadModel.imagePath)
                                .placeholder(R.color.comic_placeholder_color)
                                .addListener(object : RequestListener<Bitmap> {
                                    // Returning false lets Glide handle the failure itself,
                                    // leaving the placeholder colour in place.
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Bitmap>,
                                        isFirstResource: Boolean
                                    ): Boolean = false

                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        model: Any,
                                        target: Target<Bitmap>,
                                        dataSource: DataSource,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        // Scales the bitmap to the screen width, for example a
                                        // 1080px screen and a 540x800 bitmap give a scale of 2.0
                                        // and a height of 1600. Storing the size on the model
                                        // means the next bind takes the else branch and sizes the
                                        // view before loading.
                                        val scale = (runtimePort.screenWidthPx() * 1.0 / resource.width).toFloat()
                                        val height = (resource.height * scale).toInt()
                                        scrollReadModel.imageWidth = runtimePort.screenWidthPx()
                                        scrollReadModel.imageHeight = height
                                        val layoutParams = imageView.layoutParams
                                        layoutParams.width = scrollReadModel.imageWidth
                                        layoutParams.height = scrollReadModel.imageHeight
                                        imageView.layoutParams = layoutParams
                                        // Returning false lets Glide go on and put the bitmap into
                                        // imageView.
                                        return false
                                    }
                                })
                                .into(imageView)
                        } else {
                            // Known size: the view is sized first, so the row keeps its final
                            // height while the image loads.
                            val layoutParams = imageView.layoutParams
                            layoutParams.width = scrollReadModel.imageWidth
                            layoutParams.height = scrollReadModel.imageHeight
                            imageView.layoutParams = layoutParams
                            Glide.with(context)
                                .load(scrollReadModel.imagePath)
                                .placeholder(R.color.comic_placeholder_color)
                                .into(imageView)
                        }
                    }
                }
            },
            { item: ScrollReadModel -> item.getType() },
            list
        )
        // The layout manager must be a LinearLayoutManager, because every visible-position lookup
        // in this class casts to it.
        recyclerview.setLayoutManager(LinearLayoutManager(getContext()))
        recyclerview.setAdapter(adapter)
        // Load-more appends the next chapter, and preLoadNumber 20 asks for it while 20 rows still
        // remain below, before the user reaches the last row.
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.upFetchModule.isUpFetchEnable = true
        adapter.loadMoreModule.preLoadNumber = 20
        // The renderer gets the full chapter list and the book and source ids, and reports to the
        // same ReaderListener as this view.
        pageRenderer = ScrollPageRenderer(
            getContext(),
            bookId,
            sourceId,
            chaptersList,
            true
        )
        pageRenderer.setReaderListener(listener)
    }

    /**
     * Removes bracketed digit runs from the renderer's title, so "[12]Title" becomes "Title", then
     * converts the script before showing it in the header.
     */
    private fun initEdgeView() {
        val chaperTitle: String? = pageRenderer.getChaperTitle()
        if (chaperTitle != null && !chaperTitle.isBlank()) {
            tvCurrChapter.setText(changeToTw(Regex("[\\[]\\d+[]]").replace(chaperTitle, "")))
        }
    }

    /**
     * The two built-in names map to the default typefaces; any other name is loaded from
     * readFontDir as name.ttf. If that load fails, the font falls back to the default and the
     * saved choice is reset to the plain system font.
     */
    private fun initFont() {
        when (val findFont = readPreferencesRepository.readFont) {
            "系统" -> {
                typeFace = Typeface.DEFAULT
            }
            "系统（加粗）" -> {
                typeFace = Typeface.DEFAULT_BOLD
            }
            else -> {
                try {
                    typeFace = Typeface.createFromFile(
                        String.format(
                            "%s%s%s.ttf",
                            appStoragePaths.readFontDir(),
                            File.separator,
                            findFont
                        )
                    )
                } catch (e: Exception) {
                    typeFace = Typeface.DEFAULT
                    readPreferencesRepository.saveReadFont("系统")
                }
            }
        }
    }

    private fun initListener() {
        // Image rows open a full-screen viewer; every other row toggles the reading controller.
        adapter.setOnItemClickListener { _, view, position ->
            val item = adapter.getItem(position)
            if (item.getType() == 4) {
                LegacyXPopupImageViewer.showFromImageView(view as ImageView, item.imagePath)
            } else {
                scrollReadListener.toggleController()
            }
        }
        recyclerview.setITouchCallBack(touchCallback)
        // Hides the controller when a drag starts, keeps the header in step with the first visible
        // row, and triggers the previous-chapter prefetch.
        recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollReadListener.hideController()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView,dx: Int,dy: Int) {
                val layoutManager = recyclerView.layoutManager
                val findFirstVisibleItemPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                if (findFirstVisibleItemPosition.checkIndexLegal(adapter.data)) {
                    adapter.getItem(findFirstVisibleItemPosition)?.let { item ->
                        val concat3 = if (!item.isSpecial) {
                            "${item.chapter ?: ""} ${item.chapterTitle ?: ""}"
                        } else item.chapterTitle ?: ""
                        // Comparing with the shown text limits the percentage update, listener
                        // call and progress save to scrolls that reach a different chapter, not
                        // every scrolled pixel.
                        if (tvCurrChapter.getText().toString() != concat3) {
                            tvCurrChapter.setText(concat3)
                            currentChapter = item.chapterNum
                            // Header percentage is chapter number over chapter count, for example
                            // 30 of 120 gives "25.00%".
                            val f: Float = currentChapter * 100f / pageRenderer.chapterSize
                            tvPercent.setText(decimalFormat.format(f) + "%")
                            listener.onChapterChanged(currentChapter)
                            saveReadRecord()
                        }
                    }
                }
                // Prefetches the previous chapter whenever the first visible row is among the top
                // 20, including the -1 position of an empty list; the flag prevents overlapping
                // loads.
                if (findFirstVisibleItemPosition < 20 && !isLoadingPre) {
                    isLoadingPre = true
                    loadPrePos()
                }
            }
        })
        val loadMoreModule = adapter.loadMoreModule
        // Every load-more request loads and appends the next chapter.
        loadMoreModule.setOnLoadMoreListener(OnLoadMoreListener { subscribeNextChapterLoad() })
        loadMoreModule.isEnableLoadMore = true
    }

    /**
     * Colour choice goes in this order: custom colours first, then night colours, then day
     * colours.
     */
    private fun initParam() {
        if (readPreferencesRepository.isChooseCustomColor) {
            textColor = readPreferencesRepository.customTextColor
            titleColor = readPreferencesRepository.customTitleColor
        } else if (readPreferencesRepository.isNightMode) {
            textColor = getContext().getColor(com.android.read.R.color.chapter_content_night)
            titleColor = getContext().getColor(com.android.read.R.color.chapter_title_night)
        } else {
            textColor = getContext().getColor(com.android.read.R.color.chapter_content_day)
            titleColor = getContext().getColor(com.android.read.R.color.chapter_title_day)
        }
        // Presets 0 to 3 give fixed multipliers; any other value uses the saved custom line space,
        // defaulting to 1.2.
        lineSpace = when (readPreferencesRepository.defaultSpace) {
            0 -> 1.0f
            1 -> 1.2f
            2 -> 1.4f
            3 -> 1.6f
            else -> readPreferencesRepository.getLineSpace(1.2f)
        }
        // Kept 0.1 below the chosen factor, the same offset setLineSpace uses, so preset 1.2 is
        // stored as 1.1.
        lineSpace -= 0.1f
        // Paragraph space and both margins scale a base of 15 by the saved factor, so a factor of
        // 1.0 gives 15 and 1.4 gives 21.
        paraSpace = (readPreferencesRepository.getParaSpace(1.0f) * 15f).toInt()
        // Header colours are set here, after titleColor has been chosen above.
        setReadInfoColor()
        textSize = readPreferencesRepository.getFontSize(20)
        verticalMargin =
            (readPreferencesRepository.getVerticalSpace(1.0f) * 15f).toInt().dp2Px(context)
        horMargin =
            (readPreferencesRepository.getHorizonSpace(1.0f) * 15f).toInt().dp2Px(context)
        initFont()
    }

    private fun initView() {
        // With notch adaptation on and a display cutout present, the status bar height is added to
        // the container's top margin in dp.
        if (readPreferencesRepository.isNotchAdapter) {
            if (SystemBarInsets.hasDisplayCutout(activity)) {
                runtimePort.addViewMarginDp(
                    container,
                    0,
                    runtimePort.pxToDp(SystemBarInsets.statusBarHeight(activity)),
                    0,
                    0
                )
            }
        }
        // Pull-to-refresh is switched off; the layout still receives the horizontal margins from
        // refreshReadMargin.
        swipeRefreshLayout.setEnabled(false)
        if (readPreferencesRepository.isChooseCustomColor) {
            container.setBackgroundColor(readPreferencesRepository.customBgColor)
        } else {
            ThemeManager.setReaderTheme(
                readPreferencesRepository.readTheme,
                container
            )
        }
    }

    /**
     * Scrolls to the first row of the chapter whose pos is at least pos, for example rows at 0,
     * 120 and 250 with pos 130 give the row at 250. If no row matches, the list does not move.
     */
    private fun jumpToLastRead(chapter: Int, pos: Int) {
        adapter.data.forEachIndexed { index, item ->
            if (item.chapterNum == chapter && item.pos >= pos) {
                recyclerview.scrollToPosition(index)
                val layoutManager = recyclerview.layoutManager
                (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
                return
            }
        }
    }

    /**
     * Loads the previous chapter through the Rx chain; both the error and success paths clear
     * isLoadingPre.
     */
    private fun loadPrePos() {
        Observable.just("")
            .map { loadPreChapterContent() }
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeTo(
                onError = { onPreLoadError() },
                onSubscribe = {},
                onSuccess = { content -> applyPreChapterContent(content) }
            )
    }

    fun onPreLoadError() {
        isLoadingPre = false
    }

    /**
     * Without a diff the loaded rows are prepended; with a diff the whole list is replaced by the
     * trimmed data. The flag is cleared on every status.
     */
    fun applyPreChapterContent(content: LoadReadContent) {
        if (content.status == ReaderStatus.LOAD_SUCCESS) {
            if (content.diffResult == null) {
                adapter.addData(0, content.data)
            } else {
                adapter.setDiffNewData(content.diffResult, content.data)
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
        isLoadingPre = false
    }

    private fun parseReadContent(content: String) {
        val matcher = imgPattern.matcher(content)
        val contentList: MutableList<String> = ArrayList()
        while (matcher.find()) {
            val group = matcher.group(1)
            contentList.add(group)
        }
    }

    /**
     * Applies the margins to three areas: the top info bar gets the vertical margin above and 10dp
     * below, the bottom bar the reverse, and the content area only the horizontal margins.
     */
    private fun refreshReadMargin() {
        runtimePort.setViewMarginPx(
            llTop,
            horMargin,
            verticalMargin,
            horMargin,
            10.dp2Px(context)
        )
        runtimePort.setViewMarginPx(
            flBottom,
            horMargin,
            10.dp2Px(context),
            horMargin,
            verticalMargin
        )
        runtimePort.setViewMarginPx(
            swipeRefreshLayout,
            horMargin,
            0,
            horMargin,
            0
        )
    }

    /**
     * Chapter name, percentage and time all use the title colour.
     */
    private fun setReadInfoColor() {
        tvCurrChapter.setTextColor(titleColor)
        tvPercent.setTextColor(titleColor)
        tvTime.setTextColor(titleColor)
    }

    fun changeBgColor(@ColorInt bgColor: Int) {
        container.setBackgroundColor(bgColor)
    }

    /**
     * The size is used as sp by setTextSize, and notifyDataSetChanged rebinds every row with it.
     */
    fun changeContentSize(size: Int) {
        textSize = size
        adapter.notifyDataSetChanged()
    }

    fun changeFont() {
        initFont()
        adapter.notifyDataSetChanged()
    }

    fun changeSource() {
        isChangeSource = true
    }

    fun changeTextColor(@ColorInt textColor: Int) {
        this.textColor = textColor
        adapter.notifyDataSetChanged()
    }

    fun changeTitleColor(@ColorInt titleColor: Int) {
        this.titleColor = titleColor
        setReadInfoColor()
    }

    /**
     * Returns the pos of the first visible row, or 0 when no row is visible.
     */
    fun getBeginPos(): Int {
        val findFirstVisibleItemPosition = (recyclerview.getLayoutManager() as LinearLayoutManager).findFirstVisibleItemPosition()
        val item = adapter.getItemOrNull(findFirstVisibleItemPosition)
        return item?.pos ?: 0
    }

    /**
     * Last visible pos over the chapter's file size, for example 500 of 2000 gives 0.25.
     */
    fun getChapterProgress(): Double = getEndPos() * 1.0 / getFileSize()

    fun getChapterTitle(): String? = pageRenderer.getChaperTitle()

    fun getEndPos(): Int {
        val findLastVisibleItemPosition =
            (recyclerview.getLayoutManager() as LinearLayoutManager).findLastVisibleItemPosition()
        val item = adapter.getItemOrNull(findLastVisibleItemPosition)
        return item?.pos ?: 0
    }

    fun getFileSize(): Int = pageRenderer.fileSize

    /**
     * Returns the last visible row's pos; when there is no last row it returns the negative of the
     * first row's pos, or 0 if that is missing too.
     */
    fun getPageSize(): Int {
        val layoutManager = recyclerview.getLayoutManager()
        val findFirstVisibleItemPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val item = adapter.getItemOrNull(findLastVisibleItemPosition)
        return if (item != null) item.pos else {
            val item2 = adapter.getItemOrNull(findFirstVisibleItemPosition)
            0 - (item2?.pos ?: 0)
        }
    }

    /**
     * Array order is chapter, begin pos, end pos.
     */
    fun getReadPosition(): IntArray = intArrayOf(currentChapter, getBeginPos(), getEndPos())

    /**
     * Returns only the first visible row's content, or an empty string when no row is visible.
     */
    fun getTwoLines(): String {
        val findFirstVisibleItemPosition = (recyclerview.getLayoutManager() as LinearLayoutManager).findFirstVisibleItemPosition()
        val item = adapter.getItemOrNull(findFirstVisibleItemPosition)
        return item?.content ?: ""
    }

    fun jumpToChapter(chapter: Int) {
        // A result of 0 from openBook is treated as failure: the cached chapter file is deleted
        // and the listener is told the chapter could not load.
        if (pageRenderer.openBook(chapter, intArrayOf(0, 0)) == 0) {
            NovelManager.getInstance()
                .getChapterFile(bookId, sourceId, chapter)
                ?.let {
                    ReaderUtils.deleteFile(it)
                }
            listener.onLoadChapterFailure(chapter)
        } else {
            currentChapter = pageRenderer.currentChapter
            val f: Float = currentChapter * 100f / pageRenderer.chapterSize
            tvPercent.setText(decimalFormat.format(f) + "%")
            tvTime.setText(runtimePort.formatTimeHm(System.currentTimeMillis()))
            // Success replaces the whole list with the opened chapter's rows and resets the header
            // percentage and time.
            adapter.setList(pageRenderer.allContent)
            // Both scroll calls are needed so row 0 ends up aligned to the top.
            recyclerview.scrollToPosition(0)
            val layoutManager = recyclerview.getLayoutManager()
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            listener.onChapterChanged(currentChapter)
        }
    }

    override fun onDetachedFromWindow() {
        // Saves progress on detach unless changeSource was called first.
        if (!isChangeSource) {
            saveReadRecord()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Saves the chapter and pos of the first visible row and does nothing for an empty list. The
     * pos fills both position slots, and startRead reads them back as indexes 1 and 2.
     */
    fun saveReadRecord() {
        if (adapter.data.isEmpty()) {
            return
        }
        val layoutManager = recyclerview.getLayoutManager()
        val findFirstVisibleItemPosition =
            (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (findFirstVisibleItemPosition.checkIndexLegal(adapter.data)) {
            readPreferencesRepository.saveReadProgress(
                bookId,
                (adapter.data[findFirstVisibleItemPosition]).chapterNum,
                (adapter.data[findFirstVisibleItemPosition]).pos,
                (adapter.data[findFirstVisibleItemPosition]).pos
            )
        }
    }

    fun scrollBottom() {
        // Scrolls by half the screen height; posting the scroll lets it run after any pending
        // layout.
        val i = Resources.getSystem().getDisplayMetrics().heightPixels / 2
        recyclerview.post { recyclerview.smoothScrollBy(0, i, AccelerateDecelerateInterpolator()) }
    }

    fun scrollTop() {
        val i = Resources.getSystem().getDisplayMetrics().heightPixels / 2
        recyclerview.post { recyclerview.smoothScrollBy(0, -i, AccelerateDecelerateInterpolator()) }
    }

    /**
     * percent is a fraction of the chapter's file size, for example 0.5 of 4000 is pos 2000, and
     * the jump goes to the first row at or after it.
     */
    fun setChapterProgress(percent: Double, chapter: Int) =
        jumpToLastRead(chapter, (pageRenderer.fileSize * percent).toInt())

    fun setHorMargin(space: Float) {
        // For example a factor of 1.2 gives 18dp, converted to pixels; the factor is saved as a
        // preference.
        horMargin = (15 * space).toInt().dp2Px(context)
        refreshReadMargin()
        readPreferencesRepository.saveHorizonSpace(space)
    }

    fun setLineSpace(space: Float) {
        // Same 0.1 offset as initParam; this setter does not save the value.
        lineSpace = space - 0.1f
        adapter.notifyDataSetChanged()
    }

    fun setParaSpace(space: Float) {
        // Stored in dp units and converted to pixels when a row is bound.
        paraSpace = (space * 15).toInt()
        adapter.notifyDataSetChanged()
    }

    fun setTheme(isNight: Boolean, theme: Int, contentColor: Int, titleColor: Int) {
        // Saves the theme and night flag, then recolours the header, battery bar and every row.
        ThemeManager.setReaderTheme(theme, container)
        readPreferencesRepository.saveReadTheme(theme, isNight)
        this.titleColor = titleColor
        textColor = contentColor
        setReadInfoColor()

        if (isNight) {
            pbBattery.setProgressDrawable(
                getContext().getDrawable(com.android.read.R.drawable.seekbar_battery_night_bg)
            )
        } else {
            pbBattery.setProgressDrawable(
                getContext().getDrawable(com.android.read.R.drawable.seekbar_battery_bg)
            )
        }
        adapter.notifyDataSetChanged()
    }

    fun setTouchCallback(touchCallback: TouchRecyclerview.ITouchCallBack) =
        recyclerview.setITouchCallBack(touchCallback)

    fun setVerticalMargin(space: Float) {
        verticalMargin = (15 * space).toInt().dp2Px(context)
        refreshReadMargin()
        readPreferencesRepository.saveVerticalSpace(space)
    }

    /**
     * The saved progress array is chapter, begin pos and end pos. The same failure and success
     * paths as jumpToChapter follow, but success jumps to the saved begin pos instead of the top.
     */
    fun startRead() {
        if (readPreferencesRepository.isChooseCustomColor) {
            container.setBackgroundColor(readPreferencesRepository.customBgColor)
        } else {
            ThemeManager.setReaderTheme(
                readPreferencesRepository.readTheme,
                container
            )
        }
        val readProgress = readPreferencesRepository.getReadProgress(bookId)
        if (pageRenderer.openBook(
                readProgress[0],
                intArrayOf(readProgress[1], readProgress[2])
            ) == 0
        ) {
            NovelManager.getInstance()
                .getChapterFile(bookId, sourceId, readProgress[0])?.let {
                    ReaderUtils.deleteFile(it)
                }
            listener.onLoadChapterFailure(readProgress[0])
        } else {
            currentChapter = pageRenderer.currentChapter
            val f: Float = currentChapter * 100f / pageRenderer.chapterSize
            tvPercent.setText(decimalFormat.format(f) + "%")
            tvTime.setText(runtimePort.formatTimeHm(System.currentTimeMillis()))
            adapter.setList(pageRenderer.allContent)

            // Runs after openBook so the renderer has the chapter title to show.
            initEdgeView()
            jumpToLastRead(readProgress[0], readProgress[1])
            listener.onChapterChanged(currentChapter)
        }
    }

    fun updateBattery(level: Int) {
        pbBattery.setProgress(level)
    }

    fun updateTime() {
        tvTime.setText(runtimePort.formatTimeHm(System.currentTimeMillis()))
    }

    /**
     * Returns a failure status for an empty list; otherwise loads the chapter before the first
     * row's chapter.
     */
    fun loadPreChapterContent(): LoadReadContent {
        if (adapter.data.isEmpty()) {
            return LoadReadContent(ReaderStatus.PRE_CHAPTER_LOAD_FAILURE, ArrayList(), null)
        }
        val loadPreChapter = pageRenderer.loadPreChapter((adapter.data[0]).chapterNum)
        // Large list: keep only the items before the next chapter and prepend the loaded one
        if (adapter.data.size >= 800) {
            var diffResult: DiffUtil.DiffResult? = null
            var dataList: MutableList<ScrollReadModel> = ArrayList()
            val nextChapterNo = currentChapter + 1
            for (index in adapter.data.indices) {
                val item = adapter.getItem(index)
                if (item.chapterNum == nextChapterNo) {
                    dataList = ArrayList(adapter.data.subList(
                        0,
                        index
                    ))
                    val newData = pageRenderer.allContent
                    dataList.addAll(0, newData)
                    // The new list goes in the constructor and the current data becomes the old
                    // list, so the diff describes the change from the shown rows to dataList.
                    val diffCallback = ScrollReadDiffCallback(dataList)
                    diffCallback.setOldList(adapter.data)
                    // Passing false skips move detection, because rows only get added or removed
                    // at the ends.
                    diffResult = DiffUtil.calculateDiff(
                        diffCallback,
                        false
                    )
                    break
                }
            }
            return LoadReadContent(
                loadPreChapter,
                if (diffResult == null) ArrayList(pageRenderer.allContent) else ArrayList(dataList),
                diffResult
            )
        }
        return LoadReadContent(loadPreChapter, ArrayList(pageRenderer.allContent), null)
    }

    fun loadNextContent(): LoadReadContent {
        // Loads the chapter after the renderer's current one.
        val loadNextChapter = pageRenderer.loadNextChapter()
        // Large list: keep only the items after the previous chapter and append the loaded one
        if (adapter.data.size >= 100) {
            var diffResult: DiffUtil.DiffResult? = null
            var dataList: MutableList<ScrollReadModel> = ArrayList()
            var index: Int = adapter.data.size - 1
            val preChapterNo = currentChapter - 1
            while (index > -1) {
                if (((adapter.getItem(index) as ScrollReadModel?)?.chapterNum ?: 0) == preChapterNo) {
                    dataList = ArrayList(adapter.data.subList(
                        index + 1,
                        adapter.data.size
                    ))
                    val newData = pageRenderer.allContent
                    dataList.addAll(newData)
                    val diffCallback = ScrollReadDiffCallback(dataList)
                    diffCallback.setOldList(adapter.data)
                    diffResult = DiffUtil.calculateDiff(
                        diffCallback,
                        false
                    )
                    break
                }
                index--
            }
            // If no row of the previous chapter is found, dataList stays empty and the diff stays
            // null, so applyLoadedContent appends allContent directly.
            return LoadReadContent(loadNextChapter, ArrayList(dataList), diffResult)
        }
        return LoadReadContent(loadNextChapter, ArrayList(pageRenderer.allContent), null)
    }

    /**
     * Loads the next chapter through the Rx chain; errors mark the load-more as failed.
     */
    private fun subscribeNextChapterLoad() {
        Observable.just("")
            .map { loadNextContent() }
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeTo(
                onError = { onNextLoadError() },
                onSubscribe = {},
                onSuccess = { content -> applyLoadedContent(content) }
            )
    }

    fun onNextLoadError() {
        // Show the load-more failure state
        val loadMoreModule = adapter.loadMoreModule
        loadMoreModule.loadMoreFail()
    }

    /**
     * Maps the load status to the load-more state: success appends or diffs the rows, NO_NEXT_PAGE
     * and unknown statuses end loading, and a next-chapter failure shows the failure state.
     */
    fun applyLoadedContent(content: LoadReadContent) {
        when (content.status) {
            ReaderStatus.LOAD_SUCCESS -> {
                if (content.diffResult == null) {
                    adapter.addData(pageRenderer.allContent)
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.setDiffNewData(content.diffResult, content.data)
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
            ReaderStatus.NO_NEXT_PAGE -> adapter.loadMoreModule.loadMoreEnd()
            ReaderStatus.NEXT_CHAPTER_LOAD_FAILURE -> {
                val loadMoreModule = adapter.loadMoreModule
                loadMoreModule.loadMoreFail()
            }
            else -> adapter.loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * Title rows count as the same item when the chapter number matches; other rows match on pos
     * and content together. Rows of different types never match.
     */
    class ScrollReadDiffCallback(list: List<ScrollReadModel>) :
        BaseQuickDiffCallback<ScrollReadModel>(list) {
        override fun areItemsTheSame(
            oldItem: ScrollReadModel,
            newItem: ScrollReadModel
        ): Boolean =
            if (oldItem.getType() == newItem.getType()) {
                if (oldItem.getType() == 1) {
                    oldItem.chapterNum == newItem.chapterNum
                } else {
                    oldItem.pos == newItem.pos && oldItem.content == newItem.content
                }
            } else {
                false
            }

        /**
         * Only the old item's type is checked, because DiffUtil calls this only after
         * areItemsTheSame has matched the types.
         */
        override fun areContentsTheSame(
            oldItem: ScrollReadModel,
            newItem: ScrollReadModel
        ): Boolean =
            if (oldItem.getType() == 1) {
                if (oldItem.isSpecial) {
                    oldItem.chapterTitle == newItem.chapterTitle
                } else {
                    oldItem.chapter == newItem.chapter && oldItem.chapterTitle == newItem.chapterTitle
                }
            } else {
                oldItem.content == newItem.content
            }
    }

    companion object {
        // Static entries for DispatchingCallback's Rx map kinds 8 and 9: apply the view callback
        // to the value.
        @JvmStatic
        fun mapPageContent(target: Function1<Any?, Any?>, value: Any?): Any? = target(value)

        /**
         * Invokes target with value and returns its result, in the same way as mapPageContent.
         */
        @JvmStatic
        fun mapChapterContent(target: Function1<Any?, Any?>, value: Any?): Any? = target(value)
    }
}
