/*
 * Hosts a book reader inside a FrameLayout supplied by Compose. attach reads the book's keys from
 * a Bundle, adds a reading container and a ReadController overlay to the root, wires the
 * controller's panels to the listener objects here, and asks the view model for the chapter list.
 * When chapters arrive, the engine builds a paged BaseReadView or a ScrollReadView according to
 * the saved flip style and loads the current chapter, either from the NovelManager cache or
 * through the view model. The listeners share currentChapter, serverPercent, chapters and the two
 * reader fields, and most of them save the user's choice to ReadPreferencesRepository before
 * updating or rebuilding the reader. Text-to-speech runs through a swappable presenter, a TTS
 * service and control broadcasts; detach saves the position and releases all of these, and it must
 * follow attach.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.navigation3.runtime.NavKey
import com.android.read.R as ReadR
import com.android.read.reader.BaseReadView
import com.android.read.reader.NoEffectWidget
import com.android.read.reader.OverlapWidget
import com.android.read.reader.ReaderListener
import com.android.read.reader.SimulateWidget
import com.android.read.reader.ThemeManager
import com.android.read.reader.controller.ReadController
import com.android.read.reader.controller.ReadFlipController
import com.android.read.reader.controller.ReadPlayController
import com.android.read.reader.controller.ReadSpaceController
import com.android.read.reader.controller.ReadToolController
import com.android.read.reader.controller.ReadTtsController
import com.android.read.reader.model.EpubCoverPos
import com.android.read.reader.model.NovelChapter
import com.android.read.reader.tts.ITtsHostActivity
import com.android.read.reader.tts.IViewController
import com.android.read.utils.NovelManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.soltetec.diskpanda.core.data.read.repository.ReadPreferencesRepository
import com.soltetec.diskpanda.core.data.read.repository.ReadSessionRepository
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionDialogCallbacks
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionRuntimePort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionSignalsPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTextSelectionPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsEnginePort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsPresenterHandle
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsStatus
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionVoiceKey
import com.soltetec.diskpanda.feature.book.api.navigation.BookDirsNavKey
import com.soltetec.diskpanda.feature.book.api.navigation.ReadSessionOverlayRequest
import com.soltetec.diskpanda.feature.book.impl.internal.model.ReadBookCatalog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * 阅读会话引擎：把翻页/滚动阅读视图与阅读控制器挂到 Compose 提供的容器上，
 * 章节目录与内容经 [ReadSessionViewModel] 加载，设置经 [ReadPreferencesRepository] 读写。
 */
class ReadSessionEngine(
    val activity: FragmentActivity,
    private val lifecycleOwner: LifecycleOwner,
    private val model: ReadSessionViewModel,
    val readSessionRepository: ReadSessionRepository,
    val runtimePort: ReadSessionRuntimePort,
    val signalsPort: ReadSessionSignalsPort,
    val ttsPort: ReadSessionTtsPort,
    private val ttsEnginePort: ReadSessionTtsEnginePort,
    private val textSelectionPort: ReadSessionTextSelectionPort,
    val readPreferencesRepository: ReadPreferencesRepository,
    val appStoragePaths: AppStoragePaths,
    private val onNavigateDestination: (NavKey) -> Unit,
) : LoadView, IViewController, ITtsHostActivity {

    /**
     * After initReadView, at most one of readView and scrollReadView is non-null, chosen by the
     * flip style; every mode branch below checks the one that matches.
     */
    var readView: BaseReadView? = null
    var scrollReadView: ScrollReadView? = null
    /**
     * Created in attach. Any member that touches it before attach throws, because the field is
     * lateinit.
     */
    lateinit var readController: ReadController
    /**
     * Set only when the view model publishes a non-empty chapter list. Code that reads it earlier
     * throws, which is why cacheImage, detach and the font observer check isInitialized first.
     */
    lateinit var bookResponse: ReadBookCatalog
    var ttsPresenter: ReadSessionTtsPresenterHandle? = null
    /**
     * Theme id applied to paged readers. It is recomputed from preferences in initReadController,
     * onDayNightClick and initReadView.
     */
    var currentTheme: Int = ReadPreferencesRepository.DEFAULT_DAY_THEME
    /**
     * Set when auto flip or TTS switched a scroll reader to overlap. onPlayStopped uses it to
     * switch back to scroll and then clears it.
     */
    var lastScrollView = false

    private var root: FrameLayout? = null
    private var readContainer: FrameLayout? = null
    /**
     * Both callbacks are no-ops until attach supplies the real ones.
     */
    private var onExit: () -> Unit = {}
    private var routeOverlay: (ReadSessionOverlayRequest) -> Unit = {}
    /**
     * The same list instance is handed to every reader built in initReadView, so the chapters
     * observer refills it in place instead of replacing it.
     */
    private val chapters = arrayListOf<NovelChapter>()
    /**
     * Chapter index shared by navigation, progress display, saving and content loading. The
     * catalog seeds it, and every jump updates it before content is requested.
     */
    private var currentChapter = 0
    /**
     * Position inside the chapter to restore on the next startRead. A value of 0.0 means no
     * position, and explicit chapter jumps reset it.
     */
    private var serverPercent = 0.0
    /**
     * Last battery level reported by the signals port, kept so that a freshly built reader can
     * show it immediately.
     */
    private var currBatteryLevel = 0
    private var txtFile = false
    private var ossFid = ""
    private var fid = ""
    private var parentFid = ""
    private var shareUid = ""
    private var shareFid = ""
    private var updateTime = 0L
    private var novel = 0
    private var novelId: String? = null
    private var bookName: String? = null
    private var rawFid: String? = null
    private var localDownloadPath: String? = null
    private var localDownloadFileName: String? = null
    private var loadingPopupView: LoadingPopupView? = null
    private val ttsReadListener = ReadSessionEngineTtsReadListener(this)

    /** The TTS service's controls (its notification's buttons, media keys) reach the reading session as these broadcasts. */
    private val ttsControlReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts that arrive while no presenter exists are ignored.
            val presenter = ttsPresenter ?: return
            when (intent.action) {
                ttsPort.getActionSwitchPlay() -> if (presenter.isPaused()) presenter.resumeReading() else presenter.pauseReading()
                ttsPort.getActionStartPlay() -> presenter.resumeReading()
                ttsPort.getActionPausePlay() -> presenter.pauseReading()
                // Stop exits TTS and returns before the status update below, so only the play and
                // pause actions reach that update.
                ttsPort.getActionStopPlay() -> return readController.exitTts()
            }
            readController.updateTtsStatus(presenter.isPaused())
        }
    }

    /**
     * Read from preferences on every access. Once a listener saves a new flip style, every later
     * mode branch follows it.
     */
    private val isScroll: Boolean
        get() = readPreferencesRepository.flipStyle == ReadPreferencesRepository.FLIP_STYLE_SCROLL

    private val readListener = object : ReaderListener {
        override fun cacheImage(coverList: List<EpubCoverPos>?) {
            // The reader can ask for images before the catalog arrives. Without a catalog or a
            // book URL there is nothing to cache against.
            if (!::bookResponse.isInitialized) return
            val bookUrl = bookResponse.bookUrl ?: return
            // runBlocking on the IO dispatcher makes this callback wait until the covers are
            // cached before it returns to the reader.
            runBlocking(Dispatchers.IO) { cacheImage(bookUrl, coverList) }
        }

        override fun onFlip() {
            // A page turn closes whichever panel is open, and the TTS panel is closed through its
            // own hide call.
            if (readController.currentController is ReadTtsController) readController.hideTts() else readController.hide()
            readView?.setBarShow(false)
        }

        override fun showImage(url: String?) {
            XPopup.Builder(activity).asImageViewer(null, url, com.lxj.xpopup.util.SmartGlideImageLoader()).show()
        }

        override fun onTipsClick() {}

        override fun onPrevEnd() = runtimePort.showShortToast("没有上一页了")

        override fun onNextEnd() = runtimePort.showShortToast("没有下一页了")

        override fun onPlayClick() {
            val view = readView ?: return
            // A tap during auto flip pauses the movement and shows the play panel with the current
            // step. Tapping again hides the panel and resumes.
            if (readController.isShowing()) {
                readController.hide()
                view.resumeMove()
            } else {
                view.pauseMove()
                readController.showPlayController()
                readController.updatePlaySpeed(view.step)
            }
        }

        override fun onShowAdvert() {}

        override fun onBookEnd() {}

        override fun onCloseAdvert() {}

        // While TTS is playing, every page turn hands the new page to the presenter.
        override fun onPageChanged(chapterIndex: Int, pageIndex: Int) {
            val view = readView ?: return
            ttsPresenter?.let {
                if (it.isPlaying()) {
                    it.setContent(view.ttsPageContent)
                    it.setNextPageContent(view.nextPageContent)
                    it.setNewContent()
                    it.startReading()
                }
            }
        }

        override fun onChapterChanged(chapterIndex: Int) {
            currentChapter = chapterIndex
            if (chapters.isNotEmpty()) {
                // Progress is the share of chapters before the current one. For example, chapter
                // 10 of 40 gives 10 / 40 * 100 = 25.
                readController.updateReadProgress((currentChapter * 1.0 / chapters.size * 100).toInt())
            }
            // Requests content around the new chapter with the same source keys that attach read,
            // together with the catalog's source and book ids.
            model.getRecentChapterContent(
                ossFid, fid, rawFid, localDownloadPath, localDownloadFileName, currentChapter,
                chapters.size, novel, novelId, bookResponse.sourceid, bookResponse.bookid, txtFile,
            )
            // Publishes the reader's chapter title, or an empty string, to the signals port.
            readView?.let { signalsPort.publishListenerChapter(it.chapterTitle.orEmpty()) }
        }

        override fun onLoadChapterFailure(chapterIndex: Int) {}

        override fun showTextActionMenu() {}

        override fun upSelectedEnd(x: Float, y: Float) {}

        override fun upSelectedStart(x: Float, y: Float, itemTop: Float) {}

        override fun onCancelSelect() {}

        override fun onBarAreaClick() {
            // A bar tap toggles the controller. When the TTS panel is the one showing, only that
            // panel is hidden and the reader's bar state is left unchanged.
            if (readController.isShowing()) {
                if (readController.currentController is ReadTtsController) {
                    readController.hideTts()
                } else {
                    readController.hide()
                    readView?.setBarShow(false)
                }
            } else {
                readController.show()
                readView?.setBarShow(true)
            }
        }
    }

    private val toolListener = object : ReadToolController.ToolListener {
        override fun onBackClick() = onExit()

        override fun onPrevClick() {
            // The index changes before the jump. For example, at chapter 5 the reader moves to 4,
            // while at chapter 1 the check fails and a toast is shown instead.
            if (currentChapter - 1 == 0) {
                runtimePort.showShortToast("没有上一章啦")
                return
            }
            currentChapter -= 1
            jumpToCurrentChapter()
        }

        override fun onNextClick() {
            // With 40 chapters, stepping from 40 to 41 exceeds the count and shows a toast, while
            // stepping from 39 moves to 40.
            if (currentChapter + 1 > chapters.size) {
                runtimePort.showShortToast("没有下一章啦")
                return
            }
            currentChapter += 1
            jumpToCurrentChapter()
        }

        override fun onActionClick(index: Int) {
            // Only action index 1 is handled. It adds a remark at the current chapter, using the
            // progress and two lines of text from the reader that matches the mode.
            if (index != 1) return
            val scroll = scrollReadView
            val paged = readView
            if (isScroll && scroll != null) {
                model.addRemark(activity, fid, currentChapter, scroll.getChapterProgress(), scroll.getTwoLines(), shareUid)
            } else if (!isScroll && paged != null) {
                model.addRemark(activity, fid, currentChapter, paged.chapterProgress, paged.twoLines, shareUid)
            }
        }

        override fun onDayNightClick() {
            // The flipped mode selects its theme, and changeMode then takes the night flag from
            // that theme rather than from newMode.
            val newMode = !readPreferencesRepository.isNightMode
            currentTheme = readPreferencesRepository.getReadTheme(newMode)
            changeMode(ThemeManager.isNightTheme(currentTheme))
        }

        // Auto flip needs a paged view, so scroll mode switches to overlap first and is restored
        // when playing stops.
        override fun onPlayClick() {
            if (isScroll) {
                readPreferencesRepository.saveFlipStyle(ReadPreferencesRepository.FLIP_STYLE_OVERFLOW)
                initReadView()
                startRead()
                // This recursive call takes the paged branch once the saved style no longer reads
                // as scroll. The flag is set afterwards so that onPlayStopped can restore scroll.
                onPlayClick()
                lastScrollView = true
            } else {
                val view = readView ?: return
                view.startMove()
                view.setBarShow(false)
                readController.updatePlaySpeed(view.step)
                root?.keepScreenOn = true
            }
        }

        override fun startBookLinkToBrowser(bookLink: String) {}

        override fun onListenClick() = model.getVoiceList()

        override fun onCommentBtnClick() {}

        override fun onOpenSource() {
            // Opens the book-source chooser with this book's keys, the catalog ids and the current
            // chapter.
            routeReadOverlay(
                ReadSessionOverlayRequest.ChooseBookSource(
                    parentFid = parentFid,
                    fid = fid,
                    shareFid = shareFid,
                    shareUid = shareUid,
                    time = updateTime,
                    epub = novel,
                    novelId = novelId,
                    bookId = bookResponse.bookid,
                    sourceId = bookResponse.sourceid,
                    chapterIndex = currentChapter,
                ),
            )
        }

        override fun onOpenDownload() {}

        override fun onOpenActionClick() {}

        override fun onOpenIndex() {
            // Navigates to this book's chapter list, passing the current chapter and the ids from
            // the catalog.
            onNavigateDestination(
                BookDirsNavKey(
                    ossFid = ossFid,
                    parentFid = parentFid,
                    fid = fid,
                    ownerUid = shareUid,
                    time = updateTime,
                    currChapter = currentChapter,
                    title = bookResponse.name.orEmpty(),
                    novel = novel,
                    novelId = novelId,
                    bookId = bookResponse.bookid,
                    sourceId = bookResponse.sourceid,
                    txtFile = txtFile,
                ),
            )
        }

        override fun onChapterChange(chapter: Int) {
            // The slider value is a percentage of the book. For example, 50 with 40 chapters gives
            // 50 / 100 * 40 = 20; 0 gives 0, which is raised to 1; an empty list gives coerceIn(1,
            // 1), which is 1.
            currentChapter = (chapter * 1.0 / 100 * chapters.size).toInt().coerceIn(1, chapters.size.coerceAtLeast(1))
            serverPercent = 0.0
            // The new chapter is saved with its in-chapter position zeroed before its content is
            // loaded.
            readPreferencesRepository.saveReadProgress(bookResponse.bookid.orEmpty(), currentChapter, 0, 0)
            getChapterContent()
        }
    }

    private val flipListener = object : ReadFlipController.FlipListener {
        override fun onFlipStyleChange(style: Int) {
            readView?.setBarShow(false)
            readPreferencesRepository.saveFlipStyle(style)
            // A style change needs a different reader class, so the reader is rebuilt and reading
            // restarts at the current chapter.
            initReadView()
            startRead()
        }

        override fun onLockOrientChange(enabled: Boolean) {
            runtimePort.lockScreenOrientation(activity, enabled)
            readPreferencesRepository.saveScreenLocked(enabled)
            // The orientation is recorded only when locking, as whether the screen is landscape at
            // that moment.
            if (enabled) readPreferencesRepository.saveScreenOriLocked(runtimePort.isScreenLandscape(activity))
        }

        override fun onKeenScreenChange(enabled: Boolean) {
            readPreferencesRepository.saveKeepScreenOn(enabled)
            root?.keepScreenOn = enabled
        }

        override fun onClickFlipChange(enabled: Boolean) {
            readPreferencesRepository.saveAllAreaFlip(enabled)
            // The reader receives the value read back from preferences, not the argument.
            readView?.setAllAreaFlip(readPreferencesRepository.isAllAreaFlipEnabled)
        }

        override fun onVolumeFlipChange(enabled: Boolean) = readPreferencesRepository.saveVolumeFlipEnable(enabled)

        override fun onReadColumnChange(column: Int) {
            readView?.setBarShow(false)
            // A column change also rebuilds the reader from scratch.
            readPreferencesRepository.saveReadColumn(column)
            initReadView()
            startRead()
        }
    }

    // Types: 0 line space, 1 paragraph space, 2 vertical margin, 3 horizontal margin, 4 indent.
    private val spaceListener = object : ReadSpaceController.SpaceListener {
        override fun onValueChange(type: Int, value: Number) {
            // Only the reader of the active mode is non-null here, so each setter below reaches at
            // most one view. Types 0 to 3 are also saved to preferences.
            val scroll = if (isScroll) scrollReadView else null
            val paged = if (isScroll) null else readView
            when (type) {
                0 -> {
                    scroll?.setLineSpace(value.toFloat())
                    paged?.setLineSpace(value.toFloat())
                    readPreferencesRepository.saveLineSpace(value.toFloat())
                    // Changing the line space also sets the default-space selection to -1, in both
                    // the controller and preferences.
                    readController.updateSpace(-1)
                    readPreferencesRepository.saveDefaultSpace(-1)
                }
                1 -> {
                    scroll?.setParaSpace(value.toFloat())
                    paged?.setParaSpace(value.toFloat())
                    readPreferencesRepository.saveParaSpace(value.toFloat())
                }
                2 -> {
                    scroll?.setVerticalMargin(value.toFloat())
                    paged?.setVerticalSpace(value.toFloat())
                    readPreferencesRepository.saveVerticalSpace(value.toFloat())
                }
                3 -> {
                    scroll?.setHorMargin(value.toFloat())
                    paged?.setHorizonSpace(value.toFloat())
                    readPreferencesRepository.saveHorizonSpace(value.toFloat())
                }
                4 -> {
                    // Indent applies only to paged readers. In scroll mode a toast reports that it
                    // is unsupported, and nothing is changed.
                    if (isScroll) runtimePort.showShortToast("当前阅读模式暂不支持") else paged?.setIndent(value.toInt())
                }
            }
        }
    }

    private val playListener = object : ReadPlayController.PlayListener {
        override fun onSpeedDown() {
            val view = readView ?: return
            // After each speed change, the panel shows the reader's new step.
            view.speedDown()
            readController.updatePlaySpeed(view.step)
        }

        override fun onSpeedUp() {
            val view = readView ?: return
            view.speedUp()
            readController.updatePlaySpeed(view.step)
        }

        override fun onPlayStopped() {
            val view = readView ?: return
            view.stopMove()
            view.setBarShow(false)
            // Stopping auto flip restores the user's keep-screen-on setting, which onPlayClick had
            // forced to true.
            root?.keepScreenOn = readPreferencesRepository.isKeepScreenOn
            // A scroll reader that was switched to overlap for auto flip is rebuilt in scroll
            // mode, and the flag is cleared.
            if (lastScrollView) {
                readPreferencesRepository.saveFlipStyle(ReadPreferencesRepository.FLIP_STYLE_SCROLL)
                initReadView()
                startRead()
                lastScrollView = false
            }
        }
    }

    private val scrollListener = object : ScrollReadView.ScrollReadListener {
        override fun toggleController() {
            // The scroll reader delegates its taps here, because it has no bar of its own in this
            // engine.
            if (readController.isShowing()) readController.hide() else readController.show()
        }

        override fun hideController() {
            if (readController.isShowing()) readController.hide()
        }
    }

    /**
     * Builds the reader inside [root] and starts loading the book named by [args] (the keys written
     * by ReadSessionLauncher).
     */
    fun attach(root: FrameLayout, args: Bundle, onExit: () -> Unit, routeOverlay: (ReadSessionOverlayRequest) -> Unit) {
        // The callbacks and root are stored first, because the controller, observers and receiver
        // set up below can call them.
        this.root = root
        this.onExit = onExit
        this.routeOverlay = routeOverlay
        // Missing string keys become empty strings, while the nullable ids stay null.
        ossFid = args.getString("ossFid").orEmpty()
        fid = args.getString("fid").orEmpty()
        parentFid = args.getString("parentFid").orEmpty()
        shareUid = args.getString("shareUid").orEmpty()
        shareFid = args.getString("shareFid").orEmpty()
        updateTime = args.getLong("time", 0L)
        novel = args.getInt("novel", 0)
        serverPercent = args.getDouble("percent", 0.0)
        novelId = args.getString("novelId")
        bookName = args.getString("bookName")
        txtFile = args.getBoolean("txtFile", false)
        rawFid = args.getString("rawFid")
        localDownloadPath = args.getString("localDownloadPath")
        localDownloadFileName = args.getString("localDownloadFileName")
        val serverChapter = args.getInt("serverChapter", 0)
        // A saved local position wins over the server percentage.
        val saved = readPreferencesRepository.getReadProgress(ossFid)
        // For example, a saved [5, 3] clears serverPercent, while [1, 3] or [5, 0] keep the server
        // value.
        if (saved.size > 1 && saved[0] != 1 && saved[1] != 0) serverPercent = 0.0

        val container = FrameLayout(activity)
        val controllerLayout = RelativeLayout(activity)
        // The root is emptied and then receives the reader container below and the controller
        // layout on top, both filling it.
        root.removeAllViews()
        root.addView(container, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.addView(controllerLayout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.keepScreenOn = readPreferencesRepository.isKeepScreenOn
        readContainer = container
        // The controller must exist before initReadController and observeData, which both use it.
        readController = ReadController(activity, controllerLayout, txtFile)
        initReadController()
        observeData()
        val ttsActions = listOf(ttsPort.getActionSwitchPlay(), ttsPort.getActionStartPlay(), ttsPort.getActionPausePlay(), ttsPort.getActionStopPlay())
        // Registers for the four TTS control actions; detach unregisters the same receiver.
        ttsPort.registerTtsBroadcastReceiver(activity, ttsControlReceiver, IntentFilter().apply { ttsActions.forEach(::addAction) })
        // model.init hooks the view model to the lifecycle and to this LoadView. getChapters then
        // starts the load whose result arrives through the chapters observer set up in
        // observeData.
        model.init(lifecycleOwner, this)
        model.getChapters(
            ossFid, fid, rawFid, localDownloadPath, localDownloadFileName, updateTime, serverChapter,
            novel, novelId, txtFile, shareFid, args.getString("thumb"),
        )
    }

    /** Saves the reading position and releases the views, presenter and popups. */
    fun detach() {
        if (::bookResponse.isInitialized) {
            // Takes the position from the active reader. Entry 0 is the chapter, and a result with
            // fewer than three entries saves nothing.
            val position = if (isScroll) scrollReadView?.getReadPosition() else readView?.readPosition
            if (position != null && position.size > 2) {
                readPreferencesRepository.saveReadProgress(bookResponse.bookid.orEmpty(), position[0], position[1], position[2])
                val percent = if (isScroll) scrollReadView?.getChapterProgress() else readView?.chapterProgress
                // The view model also receives the position with the chapter progress, or 0.0 when
                // the reader gave none.
                model.saveProgress(position[0], percent ?: 0.0, chapters.size, fid, shareFid, shareUid)
            }
        }
        ttsPresenter?.stopReading()
        ttsPresenter?.detachView()
        ttsPresenter = null
        stopBackService()
        // root is non-null only between attach and detach, so the receiver is unregistered only
        // after attach has registered it.
        if (root != null) ttsPort.unregisterTtsBroadcastReceiver(activity, ttsControlReceiver)
        readView?.recycle()
        readView = null
        scrollReadView = null
        // Guarded because the controller is lateinit and may never have been created.
        if (::readController.isInitialized) readController.destroy()
        if (loadingPopupView?.isShow == true) loadingPopupView?.dismiss()
        root?.removeAllViews()
        root = null
        readContainer = null
    }

    private fun initReadController() {
        // The theme is chosen from the night flag first. Each update call below then copies a
        // stored setting into the panels, with defaults of 20 for font size, 2 for indent and 1.0
        // for each spacing.
        currentTheme = readPreferencesRepository.getReadTheme(readPreferencesRepository.isNightMode)
        readController.listener = ReadSessionEngineControllerListener()
        readController.setToolListener(toolListener)
        readController.setFlipListener(flipListener)
        readController.setFontListener(ReadSessionEngineFontListener(this))
        readController.setSpaceListener(spaceListener)
        readController.setPlayListener(playListener)
        readController.setTtsListener(ReadSessionEngineTtsListener(this))
        readController.updateNightMode(readPreferencesRepository.isNightMode)
        readController.updateLockOrient(readPreferencesRepository.isScreenLocked)
        readController.updateKeepScreen(readPreferencesRepository.isKeepScreenOn)
        readController.updateReadTheme(currentTheme)
        readController.updateFlipStyle(readPreferencesRepository.flipStyle)
        readController.updateClickFlip(readPreferencesRepository.isAllAreaFlipEnabled)
        readController.updateVolumeFlip(readPreferencesRepository.isVolumeFlipEnable)
        readController.updateFontSize(readPreferencesRepository.getFontSize(20))
        readController.updateIndent(readPreferencesRepository.getIndent(2))
        readController.updateLineSpace(readPreferencesRepository.getLineSpace(1.0f))
        readController.updateParaSpace(readPreferencesRepository.getParaSpace(1.0f))
        readController.updateVerticalSpace(readPreferencesRepository.getVerticalSpace(1.0f))
        readController.updateHorizonSpace(readPreferencesRepository.getHorizonSpace(1.0f))
        readController.updateSpace(readPreferencesRepository.defaultSpace)
    }

    private fun observeData() {
        signalsPort.observeFontChanged(lifecycleOwner) {
            // A scroll reader changes its font in place. A paged reader is rebuilt and restarted,
            // but only once a catalog exists.
            if (isScroll) scrollReadView?.changeFont() else if (::bookResponse.isInitialized) {
                initReadView()
                startRead()
            }
        }
        signalsPort.observeJumpToRemark(lifecycleOwner) { chapter, progress ->
            currentChapter = chapter as? Int ?: currentChapter
            serverPercent = progress as? Double ?: 0.0
            getChapterContent()
        }
        signalsPort.observeBatteryLevel(lifecycleOwner) { level ->
            currBatteryLevel = level as? Int ?: currBatteryLevel
            if (isScroll) scrollReadView?.updateBattery(currBatteryLevel) else readView?.updateBattery(currBatteryLevel)
        }
        signalsPort.observeTimeChanged(lifecycleOwner) {
            if (isScroll) scrollReadView?.updateTime() else readView?.updateTime()
        }
        signalsPort.observeChangeChapter(lifecycleOwner) { value ->
            val chapter = value as? NovelChapter ?: return@observeChangeChapter
            if (readController.isShowing()) readController.hide()
            // The chosen chapter's sort value becomes the index, and the chapter is saved at
            // position zero before loading.
            currentChapter = chapter.sort
            serverPercent = 0.0
            readPreferencesRepository.saveReadProgress(bookResponse.bookid.orEmpty(), currentChapter, 0, 0)
            getChapterContent()
        }
        model.chapters.observe(lifecycleOwner) { pair ->
            if (pair.second.isEmpty()) {
                runtimePort.showShortToast("无章节数据")
                onExit()
            } else {
                bookResponse = pair.first
                // The catalog's chapter seeds the index, and the shared list is refilled before
                // the reader is built from it.
                currentChapter = bookResponse.chapter
                chapters.clear()
                chapters.addAll(pair.second)
                initReadView()
                getChapterContent()
            }
        }
        // When the view model signals that content is ready, reading starts at serverPercent.
        model.startRead.observe(lifecycleOwner) { startRead(serverPercent) }
        model.startTts.observe(lifecycleOwner) {
            startTts()
            readController.showTtsController()
        }
    }

    /** Rebuilds the reader for the saved flip style: 1 simulate, 2 overlap, 3 scroll, else no effect. */
    fun initReadView() {
        // Returns without a container, that is, before attach or after detach. The function also
        // reads bookResponse, so it must run after the chapter list has arrived.
        val container = readContainer ?: return
        // The old paged reader is recycled before either field is replaced.
        readView?.recycle()
        readView = null
        scrollReadView = null
        val bookId = bookResponse.bookid
        val sourceId = bookResponse.sourceid
        when (readPreferencesRepository.flipStyle) {
            1 -> readView = SimulateWidget(activity, bookId, sourceId, chapters, readListener)
            2 -> readView = OverlapWidget(activity, bookId, sourceId, chapters, readListener)
            3 -> scrollReadView = ScrollReadView(
                activity, readPreferencesRepository, appStoragePaths, runtimePort, bookId.orEmpty(),
                sourceId.orEmpty(), chapters, readListener, scrollListener,
            )
            else -> readView = NoEffectWidget(activity, bookId, sourceId, chapters, readListener)
        }
        // The container is cleared so that only the new reader remains inside it.
        container.removeAllViews()
        scrollReadView?.let {
            it.updateBattery(currBatteryLevel)
            container.addView(it)
        }
        readView?.let { view ->
            view.setAllAreaFlip(readPreferencesRepository.isAllAreaFlipEnabled)
            view.updateBattery(currBatteryLevel)
            // A custom colour choice wins over the theme.
            if (!readPreferencesRepository.isChooseCustomColor) {
                if (readPreferencesRepository.isNightMode) {
                    view.setFontText(
                        ContextCompat.getColor(activity, ReadR.color.chapter_content_night),
                        ContextCompat.getColor(activity, ReadR.color.chapter_title_night),
                    )
                }
                // The theme is reread from preferences on every rebuild, and ThemeManager applies
                // it to the container as well.
                currentTheme = readPreferencesRepository.readTheme
                view.setTheme(currentTheme)
                ThemeManager.setReaderTheme(currentTheme, container)
            }
            container.addView(view)
        }
    }

    /** Percent 0.0 means no saved position inside the chapter. */
    fun startRead(percent: Double = 0.0) {
        val scroll = scrollReadView
        if (isScroll && scroll != null) {
            scroll.startRead()
            // A percent of 0.0 leaves the scroll reader at its own starting point.
            if (percent != 0.0) scroll.setChapterProgress(percent, currentChapter)
            return
        }
        val view = readView ?: return
        // A prepared reader only jumps to currentChapter and ignores percent. An unprepared reader
        // initialises with the current theme and the percent.
        if (view.isPrepared) view.jumpToChapter(currentChapter) else view.init(currentTheme, percent)
    }

    private fun jumpToCurrentChapter() {
        if (isScroll) scrollReadView?.jumpToChapter(currentChapter) else readView?.jumpToChapter(currentChapter)
    }

    /** Uses a cached chapter file when there is one, otherwise the view model fetches it. */
    private fun getChapterContent() {
        // The cache is looked up by book id, source id and chapter index. On a hit, reading starts
        // straight away at serverPercent.
        if (NovelManager.getInstance().getChapterFile(bookResponse.bookid, bookResponse.sourceid, currentChapter) != null) {
            startRead(serverPercent)
        } else {
            model.getChapterContent(
                ossFid, currentChapter, fid, rawFid, localDownloadPath, localDownloadFileName, parentFid,
                novel, novelId, bookResponse.sourceid, bookResponse.bookid, txtFile,
            )
        }
    }

    fun changeMode(isNight: Boolean) {
        readPreferencesRepository.saveNightMode(isNight)
        // The text and title colours are chosen from the same night flag that is saved.
        val textColor = ContextCompat.getColor(activity, if (isNight) ReadR.color.chapter_content_night else ReadR.color.chapter_content_day)
        val titleColor = ContextCompat.getColor(activity, if (isNight) ReadR.color.chapter_title_night else ReadR.color.chapter_title_day)
        if (isScroll) {
            scrollReadView?.setTheme(isNight, currentTheme, textColor, titleColor)
        } else {
            val view = readView ?: return
            view.setTheme(currentTheme)
            view.setFontText(textColor, titleColor)
            readContainer?.let { ThemeManager.setReaderTheme(currentTheme, it) }
            view.updateBattery(view.battery)
            // postInvalidate schedules a redraw with the new theme and colours.
            view.postInvalidate()
        }
        readController.updateNightMode(isNight)
    }

    /** The picker's item: 1 background, 2 body text, 3 title, 4 title and body; any other does nothing. */
    fun applyReadColorChange(color: Int, item: Int) {
        when (item) {
            1 -> readPreferencesRepository.saveCustomBgColor(color)
            2 -> readPreferencesRepository.saveCustomTextColor(color)
            3 -> readPreferencesRepository.saveCustomTitleColor(color)
            4 -> {
                readPreferencesRepository.saveCustomTitleColor(color)
                readPreferencesRepository.saveCustomTextColor(color)
            }
            else -> return
        }
        // Marks custom colours as chosen, which makes initReadView skip the theme on later
        // rebuilds. All three stored colours are then reapplied to the active reader.
        readPreferencesRepository.saveChooseCustomColor(true)
        if (isScroll) {
            scrollReadView?.changeBgColor(readPreferencesRepository.customBgColor)
            scrollReadView?.changeTextColor(readPreferencesRepository.customTextColor)
            scrollReadView?.changeTitleColor(readPreferencesRepository.customTitleColor)
        } else {
            readView?.changeBgColor(readPreferencesRepository.customBgColor)
            readView?.setFontText(readPreferencesRepository.customTextColor, readPreferencesRepository.customTitleColor)
        }
    }

    fun routeReadOverlay(request: ReadSessionOverlayRequest) = routeOverlay(request)

    /** TTS needs a paged view; scroll mode switches to overlap first and is restored on stop. */
    private fun startTts() {
        if (isScroll) {
            readPreferencesRepository.saveFlipStyle(ReadPreferencesRepository.FLIP_STYLE_OVERFLOW)
            initReadView()
            startRead()
            lastScrollView = true
        }
        // Without a network, the stored TTS type is switched to the local engine before the
        // presenter is built.
        if (!runtimePort.isNetworkConnected()) {
            runtimePort.showShortToast("无网络连接，使用本地语音")
            readPreferencesRepository.saveTtsType(ttsEnginePort.ttsTypeLocal())
        }
        // The type is read after any fallback, so an offline start always uses the local engine.
        switchPresenter(readPreferencesRepository.ttsType)
    }

    /** Replaces the presenter, carrying over unread text and the remaining timer. */
    private fun switchPresenter(ttsType: Int) {
        val old = ttsPresenter
        // When switching voices mid-page, the old presenter's unread remainder carries over; on
        // the first start, the current page's text is used.
        val content = old?.getUnReadContent() ?: readView?.ttsPageContent.orEmpty()
        val leftTime = old?.getLeftMillis() ?: 0L
        old?.detachView()
        val presenter = ttsEnginePort.createPresenter(ttsType)
        ttsPresenter = presenter
        presenter.attachView(this)
        presenter.setListener(ttsReadListener)
        // The sleep timer carries over only when time remained.
        if (leftTime != 0L) presenter.setCloseTime(leftTime)
        // Playback is initialised only when there is text to read, and the reader's bar is then
        // hidden.
        if (content.isNotEmpty()) {
            presenter.setContent(content)
            presenter.setNextPageContent(readView?.nextPageContent.orEmpty())
            presenter.init()
            readView?.setBarShow(false)
        }
        updateTtsController(ttsType)
        // The TTS service is started after the presenter and panel are ready.
        startBackService()
    }

    private fun updateTtsController(ttsType: Int) {
        readController.updateTtsType(ttsType)
        readController.updateTtsStatus(false)
        readController.updateTtsSpeed(readPreferencesRepository.getTtsReadSpeed(ttsType))
        // The voice label is looked up by the stored voicer key. A missing key leaves the shown
        // label unchanged.
        val name = ttsEnginePort.voiceMap(activity, ttsType)[readPreferencesRepository.getTtsReadVoicer(ttsType)]
        if (name != null) readController.updateTtsVoicer(name)
    }

    fun showChooseVoice() {
        // Requires a running presenter; otherwise the chooser is not opened.
        val presenter = ttsPresenter ?: return
        // The handlers are stored on the shared ReadSessionDialogCallbacks, replacing any set
        // before, and they capture this engine.
        ReadSessionDialogCallbacks.onOnlineVoiceSelected = { voice: ReadSessionVoiceKey ->
            val online = ttsEnginePort.ttsTypeOnlineXunfei()
            readPreferencesRepository.saveTtsType(online)
            readPreferencesRepository.saveTtsReadVoicer(online, voice.key.orEmpty())
            switchPresenter(online)
        }
        ReadSessionDialogCallbacks.onLocalVoiceSelected = { engine ->
            val local = ttsEnginePort.ttsTypeLocal()
            readPreferencesRepository.saveTtsType(local)
            readPreferencesRepository.saveTtsReadVoicer(local, engine.name)
            if (ttsPresenter?.getTtsType() == local) {
                readController.updateTtsVoicer(engine.label)
                ttsPresenter?.setVoicer(engine.name)
            } else {
                switchPresenter(local)
            }
        }
        // The chooser receives the stored online language and the presenter's current type.
        routeReadOverlay(ReadSessionOverlayRequest.ChooseVoice(readPreferencesRepository.onlineTtsCountryLang, presenter.getTtsType()))
    }

    private fun startBackService() {
        // Failures to start or stop the service are printed and otherwise ignored, so the TTS flow
        // continues.
        try {
            ttsPort.startTtsService(activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopBackService() {
        try {
            ttsPort.stopTtsService(activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Pushes the book name and chapter title to the TTS service while it runs. */
    fun checkTtsService() {
        // Runs only while the service is active and TTS status is not STOP.
        if (ttsPort.isTtsServiceActive() && signalsPort.currentTtsStatus() != ReadSessionTtsStatus.STOP) {
            // Posted to the UI thread because it reads the reader views.
            activity.runOnUiThread {
                val title = (if (isScroll) scrollReadView?.getChapterTitle() else readView?.chapterTitle).orEmpty()
                signalsPort.publishTtsInfo(bookName.orEmpty(), title, "")
                ttsPort.updateTtsNotificationInfo()
            }
        }
    }

    override fun showLoadingView() {
        // A single popup is created on first use and reused afterwards; showing it again while it
        // is already shown does nothing.
        if (loadingPopupView?.isShow == true) return
        if (loadingPopupView == null) {
            loadingPopupView = XPopup.Builder(activity)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .asLoading("")
        }
        loadingPopupView?.show()
    }

    override fun hideLoadingView() {
        loadingPopupView?.smartDismiss()
    }

    /**
     * These overrides route to the same popup as showLoadingView and hideLoadingView.
     */
    override fun showLoading() = showLoadingView()

    override fun hideLoading() = hideLoadingView()

    override fun getTtsHostActivity(): Activity = activity

    /**
     * Page-level loading and error states do nothing here.
     */
    override fun showLoadingPage() {}

    override fun hideLoadingPage() {}

    override fun showErrorPage() {}
}
