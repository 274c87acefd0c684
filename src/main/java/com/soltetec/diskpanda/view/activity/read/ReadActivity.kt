/*
 * Runs the book reader screen: it loads a book's chapter list through ReadViewModel, shows the
 * chapters in either a paged widget or a scrolling view, and routes every settings, playback and
 * text-to-speech panel event to whichever view is active. The saved flip style in SettingManager
 * picks the active view: style 3 uses scrollReadView, and every other style uses readView.
 * Start-up runs in this order: initView builds the ReadController, initData reads the intent
 * extras, registers receivers and requests chapters, and the chapters observer then sets
 * bookResponse, builds the view and calls getChapterContent, which leads to startRead.
 * currentChapter and serverPercent are shared by all navigation paths and say where reading
 * resumes. onStop publishes and saves that position.
 */
package com.soltetec.diskpanda.view.activity.read

import com.soltetec.diskpanda.livedata.observeInActivity
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.activity.viewModels
import com.alibaba.fastjson.JSON
import com.android.read.R as ReadR
import com.android.read.reader.BaseReadView
import com.android.read.reader.NoEffectWidget
import com.android.read.reader.OverlapWidget
import com.android.read.reader.ReaderListener
import com.android.read.reader.SimulateWidget
import com.android.read.reader.ThemeManager
import com.android.read.reader.controller.ReadController
import com.android.read.reader.controller.ReadFlipController
import com.android.read.reader.controller.ReadFontController
import com.android.read.reader.controller.ReadPlayController
import com.android.read.reader.controller.ReadSpaceController
import com.android.read.reader.controller.ReadToolController
import com.android.read.reader.controller.ReadTtsController
import com.android.read.reader.model.EpubCoverPos
import com.android.read.reader.model.NovelChapter
import com.android.read.reader.tts.IViewController
import com.soltetec.diskpanda.utils.Constant
import com.android.read.utils.NovelManager
import com.android.read.utils.SettingManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityReadBinding
import com.soltetec.diskpanda.db.getAppDb
import com.soltetec.diskpanda.http.MD5Util
import com.soltetec.diskpanda.livedata.BatteryLevelLiveData
import com.soltetec.diskpanda.livedata.BookProgressLiveData
import com.soltetec.diskpanda.livedata.ChangeChapterLiveData
import com.soltetec.diskpanda.livedata.FontChangedLiveData
import com.soltetec.diskpanda.livedata.JumpToRemarkLiveData
import com.soltetec.diskpanda.livedata.TimeChangedLiveData
import com.soltetec.diskpanda.livedata.TtsInfoLiveData
import com.soltetec.diskpanda.livedata.TtsStatusLiveData
import com.soltetec.diskpanda.livedata.UpdateListenerChapterLiveData
import com.soltetec.diskpanda.model.BookProgressData
import com.soltetec.diskpanda.model.BookResponse
import com.soltetec.diskpanda.feature.book.impl.internal.receiver.ReaderReceiver
import com.soltetec.diskpanda.service.TtsService
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.invisible
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.localBook.EpubFile
import com.soltetec.diskpanda.utils.tool.NetworkUtils
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.tts.AbsTTSPresenter
import com.soltetec.diskpanda.utils.tts.TtsNameKey
import com.soltetec.diskpanda.view.activity.ChooseTimerDialog
import com.soltetec.diskpanda.view.dialog.ChooseBookSourceDialog
import com.soltetec.diskpanda.view.dialog.ChooseVoiceDialog
import com.soltetec.diskpanda.view.dialog.ColorPickerDialog
import com.soltetec.diskpanda.view.dialog.FontListDialog
import com.soltetec.diskpanda.view.widget.TextActionMenu
import com.soltetec.diskpanda.viewmodel.ReadViewModel
import java.io.File
import java.io.IOException

/**
 * Implements IViewController so TTS presenters can attach to this activity and drive its loading
 * view. It also implements View.OnTouchListener, which serves the two text-selection cursor
 * handles.
 */
class ReadActivity : BaseBindingActivity(), IViewController, View.OnTouchListener {

    private val binding by ActivityDataBindingDelegate(ActivityReadBinding::class.java, this)
    /**
     * Supplies the chapter list, chapter content, voice list and the startTts/startRead signals
     * that observeData reacts to.
     */
    private val viewModel by viewModels<ReadViewModel>()
    /**
     * The paged widget for flip styles other than 3. It is created and replaced by initReadView,
     * so most callers check isInitialized before using it.
     */
    lateinit var readView: BaseReadView
    /**
     * The scrolling view, used only when the flip style is 3 and created by initReadView.
     */
    lateinit var scrollReadView: ScrollReadView

    lateinit var readController: ReadController
    /**
     * Assigned by the chapters observer. initReadView, getChapterContent and several toolbar
     * actions read it, so they rely on chapters having loaded first.
     */
    private lateinit var bookResponse: BookResponse
    private lateinit var readerReceiver: BroadcastReceiver
    /**
     * The same list instance is handed to every widget that initReadView builds. The chapters
     * observer refills it in place rather than replacing it.
     */
    private val chapters = arrayListOf<NovelChapter>()
    private var currentChapterPath: String? = null
    /**
     * Receives the play, pause, switch and stop actions from TtsService. It is registered in
     * doRegisterReceiver and released in onDestroy.
     */
    private var receiver: TTSControllerReceiver? = null
    private var thumb: String? = null
    private var bookName: String? = null
    /**
     * Last battery level seen by the battery observer. A freshly built view gets this value
     * straight away instead of waiting for the next battery broadcast.
     */
    private var currBatteryLevel = 0

    /**
     * Chapter position shared by the toolbar, the directory, remarks, progress saving and content
     * loading. The toolbar and slider handlers keep it within 1..chapters.size.
     */
    private var currentChapter = 0
    /**
     * Offset within the chapter at which to resume; startRead applies it when it is not 0.0. It
     * starts as the intent's percent and is reset to 0.0 on explicit chapter jumps, so a jump
     * opens at the chapter start.
     */
    private var serverPercent: Double = 0.0

    /**
     * Chapter number from the intent. It is only passed on to viewModel.getChapters.
     */
    private var serverChapter = 0
    /**
     * Built lazily on first use, so no selection menu exists until a selection or cursor touch
     * calls for it.
     */
    private val textActionMenu by lazy { TextActionMenu(this, TextActionMenuListener(this)) }

    /**
     * Taken from the intent in initView. It is passed to the controller and to every chapter and
     * content request.
     */
    private var txtFile: Boolean = false

    /**
     * Theme id pushed to the views and the controller. initReadController, changeMode and
     * initReadView overwrite it from SettingManager, or from the theme picker via onThemeClick.
     */
    private var currentTheme: Int = 13
    private var isOrientLocked: Boolean = false
    private val ttsReadListener = TtsReadListener(this)

    /**
     * The active speech engine wrapper. Before a new one is created, the old one is always
     * detached, and onDestroy detaches and clears it.
     */
    var ttsPresenter: AbsTTSPresenter? = null

    private val ttsListener = TtsControllerListener(this)

    /**
     * Book identifiers from the intent, forwarded to the view model, dialogs and directory screen.
     * onNewIntent replaces ossFid and fid.
     */
    private var ossFid = ""
    private var fid = ""
    private var parentFid = ""
    private var shareUid = ""
    private var shareFid = ""
    private var updateTime: Long = 0L
    private var novel = 0
    private var novelId: String? = null
    /**
     * Set to true when auto-play or TTS forces a switch from scroll mode (3) to overlap mode (2).
     * When playback stops, the code checks this flag, switches back to style 3 and clears it.
     */
    var lastScrollView = false

    var timerDialog: ChooseTimerDialog? = null

    /**
     * Callbacks from the paged and scrolling views back into the activity: page and chapter
     * changes, selection cursors, tap areas and EPUB image caching.
     */
    private val readListener = object : ReaderListener {
        // For each image position in an EPUB chapter, copies the image out of the book into the
        // read image cache and records the cached path on the position. Nothing happens when the
        // book is not found in the local database or when the list is null.
        @Throws(IOException::class)
        override fun cacheImage(epubCoverPos: List<EpubCoverPos>?) {
            val book = getAppDb().bookDao.getBookByBookUrl(bookResponse.bookUrl ?: "")
            if (book != null && epubCoverPos != null) {
                //缓存图片并记录本地路径
                epubCoverPos.forEach {
                    // The file name is the MD5 of the image path bytes followed by the book id and
                    // ".jpg". The same image in the same book therefore always maps to the same
                    // cache file and is overwritten rather than duplicated.
                    val file = File(
                        Constant.DIR_READ_IMG_CACHE,
                        "${MD5Util.md5(it.path.orEmpty().toByteArray())}${bookResponse.bookid}.jpg"
                    )
                    val image = EpubFile.getImage(book, it.path.orEmpty())
                    // Positions whose image cannot be read keep their previous localFile value.
                    if (image != null) {
                        FileUtils.writeFileFromIS(file, image)
                        it.localFile = file.path
                    }
                }

            }
        }

        // A page flip closes whichever panel is open: the TTS panel through hideTts, any other
        // panel through hide. The view's bar is hidden in both cases.
        override fun onFlip() {
            if (readController.currentController is ReadTtsController) {
                readController.hideTts()
            } else {
                readController.hide()
            }
            readView.setBarShow(false)
        }

        override fun showImage(path: String?) {
            XPopup.Builder(this@ReadActivity).asImageViewer(
                null,
                path,
                SmartGlideImageLoader()
            ).show()
        }

        override fun onTipsClick() {
        }

        override fun onPrevEnd() {
            ToastUtils.showShort("没有上一页了")
        }

        override fun onNextEnd() {
            ToastUtils.showShort("没有下一页了")
        }

        // Tapping while auto-scroll is running toggles the play panel. Hiding the panel resumes
        // movement. Showing it pauses movement and shows the current speed step.
        override fun onPlayClick() {
            if (::readView.isInitialized) {
                if (readController.isShowing()) {
                    readController.hide()
                    readView.resumeMove()
                } else {
                    readView.pauseMove()
                    readController.showPlayController()
                    readController.updatePlaySpeed(readView.step)
                }
                // Orientation stays locked during auto-play in both branches.
                // playListener.onPlayStopped restores the saved lock setting.
                CommonUtils.lockOrient(this@ReadActivity, true)
            }
        }

        override fun onShowAdvert() {
        }

        override fun onBookEnd() {
        }

        override fun onCloseAdvert() {
        }

        // While speech is playing, each page turn reloads the presenter with the new page and the
        // page after it, then restarts reading, so the voice follows the visible page.
        override fun onPageChanged(chapterPos: Int, pagePos: Int) {
            if (::readView.isInitialized) {
                ttsPresenter?.let {
                    if (it.isPlaying()) {
                        it.setContent(readView.ttsPageContent)
                        it.setNextPageContent(readView.nextPageContent)
                        it.setNewContent()
                        it.startReading()
                    }
                }
            }
        }

        override fun onChapterChanged(chapterPos: Int) {
            currentChapter = chapterPos
            // Progress is the chapter position as a share of the chapter count, truncated. For
            // example, position 5 of 20 chapters gives 5 * 1.0 / 20 * 100 = 25.
            val percent = (currentChapter * 1.0 / chapters.size * 100).toInt()
            readController.updateReadProgress(percent)
            // Sends the new position and the chapter count to the view model together with the
            // book identifiers. The request runs on every chapter change.
            viewModel.getRecentChapterContent(
                fid,
                currentChapter,
                chapters.size,
                novel,
                novelId,
                bookResponse.sourceid,
                bookResponse.bookid,
                txtFile,
                ossFid
            )
            if (::readView.isInitialized) {
                // Publishes the current chapter title to UpdateListenerChapterLiveData. Nothing is
                // posted if the paged widget has not been created yet.
                UpdateListenerChapterLiveData.get().postValue(readView.chapterTitle)
            }
        }

        override fun onLoadChapterFailure(chapterPos: Int) {
        }

        override fun showTextActionMenu() {
            this@ReadActivity.showTextActionMenu()
        }

        // Places the right cursor handle exactly at the selection end reported by the view.
        override fun upSelectedEnd(x: Float, y: Float) {
            binding.cursorRight.x = x
            binding.cursorRight.y = y
            binding.cursorRight.visible()
        }

        // The left handle is shifted left by a third of its width. The menu anchor is placed 10dp
        // above the top of the selection start. showTextActionMenu later reads both positions.
        override fun upSelectedStart(x: Float, y: Float, top: Float) {
            binding.cursorLeft.x = x - binding.cursorLeft.width / 3
            binding.cursorLeft.y = y
            binding.cursorLeft.visible()

            binding.textMenuPosition.x = x
            binding.textMenuPosition.y = top - dp2Px(10)
        }

        // Clearing the selection hides both handles and dismisses the action menu.
        override fun onCancelSelect() {
            binding.cursorLeft.invisible()
            binding.cursorRight.invisible()
            textActionMenu.dismiss()
        }

        // Toggles the panels. When the TTS panel is active it only calls hideTts; otherwise it
        // hides or shows the main panel and the view's bar together.
        override fun onBarAreaClick() {
            if (readController.isShowing()) {
                if (readController.currentController is ReadTtsController) {
                    readController.hideTts()
                } else {
                    readController.hide()
                    if (::readView.isInitialized) {
                        readView.setBarShow(false)
                    }
                }
            } else {
                readController.show()
                if (::readView.isInitialized) {
                    readView.setBarShow(true)
                }
            }
        }

    }

    /**
     * Handles the main toolbar: back, previous and next chapter, bookmark, night mode, auto-play,
     * listen, sources, directory and the progress slider.
     */
    private val toolListener = object : ReadToolController.ToolListener {
        override fun onBackClick() {
            finish()
        }

        // Steps back one chapter. It refuses to go to position 0, so 1 is the lowest position
        // reachable from here.
        override fun onPrevClick() {
            val newPosition = currentChapter - 1
            if (newPosition == 0) {
                ToastUtils.showShort("没有上一章啦")
                return
            }
            currentChapter = newPosition
            // Only the view for the current flip style is told to jump. A view that has not been
            // created yet is skipped, but currentChapter is still updated.
            val scroll = SettingManager.getInstance().flipStyle == 3
            if (scroll) {
                if (::scrollReadView.isInitialized) {
                    scrollReadView.jumpToChapter(newPosition)
                }
            } else {
                if (::readView.isInitialized) {
                    readView.jumpToChapter(currentChapter)
                }
            }
        }

        // Action type 1 saves a remark with the active view's chapter progress and two lines of
        // text from the page. Other action types are ignored.
        override fun onActionClick(actionType: Int) {
            if (actionType == 1) {
                val scroll = SettingManager.getInstance().flipStyle == 3
                if (scroll) {
                    if (::scrollReadView.isInitialized) {
                        viewModel.addRemark(
                            this@ReadActivity,
                            fid,
                            currentChapter,
                            scrollReadView.getChapterProgress(),
                            scrollReadView.getTwoLines(),
                            shareUid
                        )
                    }
                } else {
                    if (::readView.isInitialized) {
                        viewModel.addRemark(
                            this@ReadActivity,
                            fid,
                            currentChapter,
                            readView.chapterProgress,
                            readView.twoLines,
                            shareUid
                        )
                    }
                }
            }
        }

        // Flips the night flag and asks for the theme saved for the new mode. changeMode then
        // works out night or day from that theme through ThemeManager.isNightTheme.
        override fun onDayNightClick() {
            val newMode = !SettingManager.getInstance().isNightMode
            currentTheme = SettingManager.getInstance().getReadTheme(newMode)
            changeMode(ThemeManager.isNightTheme(currentTheme))
        }

        // Auto-play is not run in scroll mode. In that mode the style is switched to overlap (2),
        // the view is rebuilt, reading restarts, and this method calls itself once. On that second
        // call the style is no longer 3, so the else branch starts the movement.
        override fun onPlayClick() {
            val scroll = SettingManager.getInstance().flipStyle == 3
            if (scroll) {
                //切换到覆盖翻页模式后再开始自动翻页
                SettingManager.getInstance().saveFlipStyle(2)
                initReadView()
                startRead()

                //触发播放
                onPlayClick()
                // Recorded after the switch so that onPlayStopped knows to return to scroll mode.
                lastScrollView = true
            } else {
                // Starts auto-movement, hides the bar and shows the current speed. The screen is
                // forced to stay on while playing; onPlayStopped restores the user's
                // keep-screen-on setting.
                if (::readView.isInitialized) {
                    readView.startMove()
                    readView.setBarShow(false)
                    readController.updatePlaySpeed(readView.step)
                    binding.frameLayout.keepScreenOn = true
                }
            }

        }

        override fun startBookLinkToBrowser(link: String) {

        }

        // The voice list request only starts the TTS flow. The viewModel.startTts observer in
        // observeData does the actual start.
        override fun onListenClick() {
            viewModel.getVoiceList()
        }

        override fun onCommentBtnClick() {

        }

        // The share id, share uid and time come from the current intent extras rather than from
        // the fields. After onNewIntent they therefore come from the newest intent.
        override fun onOpenSource() {
            val share = intent.getStringExtra("shareFid") ?: ""
            val shareuid = intent.getStringExtra("shareUid") ?: ""
            val update = intent.getLongExtra("time", 0)
            ChooseBookSourceDialog.newInstance(
                parentFid,
                fid,
                share,
                shareuid,
                update,
                novel,
                novelId,
                bookResponse.bookid,
                bookResponse.sourceid,
                currentChapter,
                ossFid
            ).show(supportFragmentManager, "ChooseBookSourceDialog")
        }

        override fun onOpenDownload() {

        }

        override fun onOpenActionClick() {

        }

        // Opens the chapter directory at the current chapter. The text-file flag and book
        // identifiers are passed on so it can load the same chapter list.
        override fun onOpenIndex() {
            BookDirsActivity.start(
                this@ReadActivity,
                ossFid,
                bookResponse.bookid ?: "",
                fid,
                shareUid,
                updateTime,
                currentChapter,
                bookResponse.name ?: "",
                novel,
                novelId,
                bookResponse.bookid,
                bookResponse.sourceid,
                txtFile
            )
        }

        // Maps a slider percentage to a chapter position. For example, 50% of 20 chapters gives
        // 10, and 0% gives 0, which is clamped up to 1.
        override fun onChapterChange(percent: Int) {
            var newPosition = (percent * 1.0 / 100 * chapters.size).toInt()
            // Clamps the position to 1..chapters.size. With 20 chapters, 100% gives 20, which is
            // kept as it is.
            if (newPosition <= 1) {
                newPosition = 1
            } else if (newPosition >= chapters.size) {
                newPosition = chapters.size
            }
            currentChapter = newPosition
            // A slider jump opens the chapter at its start. The saved local progress is reset to
            // that chapter with zero offsets before the content loads.
            serverPercent = 0.0
            SettingManager.getInstance().saveReadProgress(
                bookResponse.bookid, currentChapter, 0, 0
            )
            getChapterContent()
        }

        // Steps forward one chapter, up to chapters.size. Beyond that only a toast is shown and
        // currentChapter is left unchanged.
        override fun onNextClick() {
            val newPosition = currentChapter + 1
            if (newPosition > chapters.size) {
                ToastUtils.showShort("没有下一章啦")
                return
            }
            currentChapter = newPosition
            val scroll = SettingManager.getInstance().flipStyle == 3
            if (scroll) {
                if (::scrollReadView.isInitialized) {
                    scrollReadView.jumpToChapter(newPosition)
                }
            } else {
                if (::readView.isInitialized) {
                    readView.jumpToChapter(newPosition)
                }
            }
        }
    }

    /**
     * Handles the page-turn settings panel. Style and column changes rebuild the view; the other
     * settings are saved and applied in place.
     */
    private val flipListener = object : ReadFlipController.FlipListener {
        // The new style is saved before initReadView, because initReadView reads it back from
        // SettingManager to pick the widget type.
        override fun onFlipStyleChange(style: Int) {
            if (::readView.isInitialized) {
                readView.setBarShow(false)
            }
            SettingManager.getInstance().saveFlipStyle(style)
            initReadView()
            startRead()
        }

        // Saves whether the lock is on and whether the screen was landscape when it was locked.
        // initData reads both values on the next launch to restore the orientation.
        override fun onLockOrientChange(lock: Boolean) {
            CommonUtils.lockOrient(this@ReadActivity, lock)
            if (lock) {
                SettingManager.getInstance().saveScreenLocked(true)
                if (CommonUtils.isScreenLandscape(this@ReadActivity)) {
                    SettingManager.getInstance().saveScreenOriLocked(true)
                } else {
                    SettingManager.getInstance().saveScreenOriLocked(false)
                }
            } else {
                SettingManager.getInstance().saveScreenLocked(false)
            }
        }

        // Keep-screen-on is saved and applied straight to the reading frame.
        override fun onKeenScreenChange(keep: Boolean) {
            SettingManager.getInstance().saveKeepScreenOn(keep)
            binding.frameLayout.keepScreenOn = keep
        }

        // Saves the setting and reads it back from SettingManager before applying it, so the view
        // uses the stored value.
        override fun onClickFlipChange(clickAllPage: Boolean) {
            SettingManager.getInstance().saveAllAreaFlip(clickAllPage)
            readView.setAllAreaFlip(SettingManager.getInstance().isAllAreaFlipEnabled)
        }

        // Only saved here. dispatchKeyEvent reads it on every volume key press.
        override fun onVolumeFlipChange(enable: Boolean) {
            SettingManager.getInstance().saveVolumeFlipEnable(enable)
        }

        // The column count affects page layout, so it is saved and the paged view is rebuilt and
        // restarted at the current chapter.
        override fun onReadColumnChange(column: Int) {
            if (::readView.isInitialized) {
                readView.setBarShow(false)
            }
            SettingManager.getInstance().saveReadColumn(column)
            initReadView()
            startRead()
        }

    }
    /**
     * Tap callbacks from the scrolling view. toggleController flips the panel between shown and
     * hidden.
     */
    private val scrollListener = object : ScrollReadView.ScrollReadListener {
        override fun toggleController() {
            if (readController.isShowing()) {
                readController.hide()
            } else {
                readController.show()
            }
        }

        override fun hideController() {
            if (readController.isShowing()) {
                readController.show()
            }
        }

    }
    /**
     * Handles the font and colour panel. Each change is sent to whichever view the current flip
     * style uses.
     */
    private val fontListener = object : ReadFontController.FontListener {
        // A text setting change rebuilds the view from the saved settings and restarts it at the
        // current chapter.
        override fun onTextSettingChange() {
            initReadView()
            startRead()
        }

        override fun onFontClick() {
            FontListDialog().show(supportFragmentManager, "FontListDialog")
        }

        // In scroll mode the size is applied and saved here. In paged mode only
        // readView.setFontSize is called.
        override fun onFontSizeChange(fontSize: Int) {
            val scroll = SettingManager.getInstance().flipStyle == 3
            if (scroll) {
                if (::scrollReadView.isInitialized) {
                    scrollReadView.changeContentSize(fontSize)
                    SettingManager.getInstance().saveFontSize(fontSize)
                }
            } else {
                if (::readView.isInitialized) {
                    readView.setFontSize(fontSize)
                }
            }
        }

        // pos is the preset index, saved as the default space. The controller is told the new line
        // spacing so its display matches.
        override fun onLineSpaceChange(pos: Int, space: Float) {
            val scroll = SettingManager.getInstance().flipStyle == 3
            if (scroll) {
                if (::scrollReadView.isInitialized) {
                    scrollReadView.setLineSpace(space)
                }
            } else {
                if (::readView.isInitialized) {
                    readView.setLineSpace(space)
                }
            }
            readController.updateLineSpace(space)
            SettingManager.getInstance().saveDefaultSpace(pos)
        }

        // Keeps the current night flag and applies the chosen theme through changeMode.
        override fun onThemeClick(theme: Int) {
            val isNight = SettingManager.getInstance().isNightMode
            currentTheme = theme
            changeMode(isNight)
        }

        // Opens the colour picker. FontColorPickerListener receives the choice made there.
        override fun showColorPicker() {
            val dialog = ColorPickerDialog().apply {
                setListener(FontColorPickerListener(this@ReadActivity))
            }
            dialog.show(supportFragmentManager, "ColorPickerDialog")
        }

        // Applies the saved custom background, text and title colours to the active view. In
        // scroll mode the title colour is set separately; in paged mode it goes in with the text
        // colour through setFontText.
        override fun chooseCustomColor() {
            val scroll = SettingManager.getInstance().flipStyle == 3
            if (scroll) {
                if (::scrollReadView.isInitialized) {
                    scrollReadView.changeBgColor(SettingManager.getInstance().getCustomBgColor())
                    scrollReadView.changeTextColor(SettingManager.getInstance().getCustomTextColor())
                    scrollReadView.changeTitleColor(SettingManager.getInstance().getCustomTitleColor())
                }
            } else {
                if (::readView.isInitialized) {
                    readView.changeBgColor(SettingManager.getInstance().getCustomBgColor())
                    readView.setFontText(
                        SettingManager.getInstance().getCustomTextColor(),
                        SettingManager.getInstance().getCustomTitleColor()
                    )
                }
            }
        }

        override fun onBrightDown() {
        }

        override fun onBrightUp() {
        }

        override fun onBrightModeChange(mode: Int) {

        }

        override fun onBightChange(progress: Int) {

        }

    }

    /**
     * Handles custom spacing. type 0 is line space, 1 is paragraph space, 2 is vertical margin, 3
     * is horizontal margin and 4 is indent; each is applied to the active view.
     */
    private val spaceListener = object : ReadSpaceController.SpaceListener {
        override fun onValueChange(type: Int, value: Number) {
            when (type) {
                0 -> {
                    if (SettingManager.getInstance().flipStyle == 3) {
                        if (::scrollReadView.isInitialized) {
                            scrollReadView.setLineSpace(value.toFloat())
                        }
                    } else {
                        if (::readView.isInitialized) {
                            readView.setLineSpace(value.toFloat())
                        }
                    }
                    SettingManager.getInstance().saveLineSpace(value.toFloat())
                    // A custom line space takes the place of any preset, so the preset selection
                    // is set to -1 both in the controller and in the saved default.
                    readController.updateSpace(-1)
                    SettingManager.getInstance().saveDefaultSpace(-1)
                }
                1 -> {
                    if (SettingManager.getInstance().flipStyle == 3) {
                        if (::scrollReadView.isInitialized) {
                            scrollReadView.setParaSpace(value.toFloat())
                        }
                    } else {
                        if (::readView.isInitialized) {
                            readView.setParaSpace(value.toFloat())
                        }
                    }
                    SettingManager.getInstance().saveParaSpace(value.toFloat())
                }
                2 -> {
                    if (SettingManager.getInstance().flipStyle == 3) {
                        if (::scrollReadView.isInitialized) {
                            scrollReadView.setVerticalMargin(value.toFloat())
                        }
                    } else {
                        if (::readView.isInitialized) {
                            readView.setVerticalSpace(value.toFloat())
                        }
                    }
                    SettingManager.getInstance().saveVerticalSpace(value.toFloat())
                }
                3 -> {
                    if (SettingManager.getInstance().flipStyle == 3) {
                        if (::scrollReadView.isInitialized) {
                            scrollReadView.setHorMargin(value.toFloat())
                        }
                    } else {
                        if (::readView.isInitialized) {
                            readView.setHorizonSpace(value.toFloat())
                        }
                    }
                    SettingManager.getInstance().saveHorizonSpace(value.toFloat())
                }
                // Indent can only be applied in paged mode; scroll mode just shows a toast. This
                // branch does not save the indent.
                4 -> {
                    if (SettingManager.getInstance().flipStyle == 3) {
                        if (::scrollReadView.isInitialized) {
                            ToastUtils.showShort("当前阅读模式暂不支持")
                        }
                    } else {
                        if (::readView.isInitialized) {
                            readView.setIndent(value.toInt())
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the auto-play panel. Speed changes adjust the widget's step and show the new step.
     */
    private val playListener = object : ReadPlayController.PlayListener {
        override fun onSpeedDown() {
            if (::readView.isInitialized) {
                readView.speedDown()
                readController.updatePlaySpeed(readView.step)
            }
        }

        override fun onSpeedUp() {
            if (::readView.isInitialized) {
                readView.speedUp()
                readController.updatePlaySpeed(readView.step)
            }
        }

        // Stops movement and hides the bar. It then undoes the side effects of starting play: the
        // forced keep-screen-on, the switch away from scroll mode and the orientation lock.
        override fun onPlayStopped() {
            if (::readView.isInitialized) {
                readView.stopMove()
                readView.setBarShow(false)
                val keepOn = SettingManager.getInstance().isKeepScreenOn
                // Auto-play forced keep-screen-on to true, so the user's saved choice is applied
                // again here.
                binding.frameLayout.keepScreenOn = keepOn
                // Goes back to scroll mode only if play was started from scroll mode.
                if (lastScrollView) {
                    //恢复滑动阅读模式
                    SettingManager.getInstance().saveFlipStyle(3)
                    initReadView()
                    startRead()
                    lastScrollView = false
                }
                // The readListener play toggle locked the orientation, so the saved lock state is
                // reapplied.
                CommonUtils.lockOrient(this@ReadActivity, SettingManager.getInstance().isScreenLocked)
            }
        }
    }

    /**
     * The bars are set up here through ImmersionBar and the system UI flags, not by the base
     * activity.
     */
    override fun needImmersionBar() = false

    /**
     * Sets up the selection cursors and receivers, restores the orientation lock, reads the intent
     * extras and requests the chapter list. The rest of loading happens in the chapters observer
     * registered by observeData.
     */
    override fun initData() {
        binding.cursorLeft.setColorFilter(colorInt(R.color.mainBlue))
        binding.cursorRight.setColorFilter(colorInt(R.color.mainBlue))
        binding.cursorLeft.setOnTouchListener(this)
        binding.cursorRight.setOnTouchListener(this)

        // Registers the TTS control receiver before any speech can start, so service broadcasts
        // are not missed.
        doRegisterReceiver()

        // Restores the saved lock. If the screen already has the saved orientation, it is locked
        // in place; otherwise that orientation is requested. For example, a saved landscape lock
        // opened in portrait requests landscape.
        if (SettingManager.getInstance().isScreenLocked) {
            if (SettingManager.getInstance().isScreenOriLocked) {
                if (CommonUtils.isScreenLandscape(this)) {
                    CommonUtils.lockOrient(this, true)
                } else {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            } else {
                if (CommonUtils.isScreenLandscape(this)) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    CommonUtils.lockOrient(this, true)
                }
            }
        }

        // These extra keys must match the ones written by the start method in the companion
        // object.
        ossFid = intent.getStringExtra("ossFid") ?: ""
        fid = intent.getStringExtra("fid") ?: ""
        parentFid = intent.getStringExtra("parentFid") ?: ""
        shareUid = intent.getStringExtra("shareUid") ?: ""
        shareFid = intent.getStringExtra("shareFid") ?: ""
        updateTime = intent.getLongExtra("time", 0)
        serverChapter = intent.getIntExtra("serverChapter", 0)
        novel = intent.getIntExtra("novel", 0)
        serverPercent = intent.getDoubleExtra("percent", 0.0)
        bookName = intent.getStringExtra("bookName")
        novelId = intent.getStringExtra("novelId")
        thumb = intent.getStringExtra("thumb")
        // Reads the locally saved progress for this book. When the first value is not 1 and the
        // second is non-zero, the intent's percent is dropped and reading starts at the chapter's
        // beginning.
        val param = SettingManager.getInstance().getReadProgress(ossFid)
        val would = param[0] != 1
        if (would && param[1] != 0) {
            serverPercent = 0.0
        }
        // The view model is initialised before the first request, because getChapters depends on
        // it.
        viewModel.init(this, this)
        viewModel.getChapters(
            ossFid,
            fid,
            updateTime,
            serverChapter,
            novel,
            novelId,
            txtFile,
            shareFid,
            thumb
        )

        // Listens for battery changes and minute ticks. These are system broadcasts, so this
        // receiver is registered through registerReceiver rather than as not-exported.
        readerReceiver = ReaderReceiver()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_BATTERY_CHANGED)
        filter.addAction(Intent.ACTION_TIME_TICK)
        registerReceiver(readerReceiver, filter)

        observeData()
    }

    /**
     * Hides the system bars and builds the controller. The controller needs txtFile, so txtFile is
     * read from the intent first.
     */
    override fun initView() {
        ImmersionBar.with(this).transparentNavigationBar().init()
        hideSystemUI()
        txtFile = intent.getBooleanExtra("txtFile", false)
        // The controller must exist before initReadController and before any listener callback.
        // Many handlers call it without checking.
        readController = ReadController(this, binding.rlController, txtFile)

        initReadController()

        binding.frameLayout.keepScreenOn = SettingManager.getInstance().isKeepScreenOn
    }

    /**
     * In TTS mode, a touch-down on the controller area toggles the TTS panel and consumes the
     * event. In any other mode the touch is left unhandled by returning false.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        binding.rlController.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN
                && readController.currentController is ReadTtsController
            ) {
                if (readController.isShowing()) {
                    readController.hideTts()
                } else {
                    readController.showTts()
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * Ties the system bars to the panel: they are shown when the panel opens and hidden again when
     * it closes.
     */
    private val controllerListener = object : ReadController.ControllerListener {
        override fun onShow() {
            showSystemUI()
        }

        override fun onHide() {
            hideSystemUI()
        }
    }

    /**
     * Top, middle and bottom taps in the scrolling view. The top and bottom taps close the panel
     * if it is open; otherwise they scroll to the top or bottom. The middle tap toggles the panel.
     */
    private val touchCallback = object : TouchRecyclerview.ITouchCallBack {
        override fun topClick() {
            if (readController.isShowing()) {
                readController.hide()
            } else {
                if (::readController.isInitialized) {
                    scrollReadView.scrollTop()
                }
            }
        }

        override fun middleClick() {
            if (readController.isShowing()) {
                readController.hide()
            } else {
                readController.show()
            }
        }

        override fun bottomClick() {
            if (readController.isShowing()) {
                readController.hide()
            } else {
                if (::readController.isInitialized) {
                    scrollReadView.scrollBottom()
                }
            }
        }

    }

    /**
     * Connects every listener to the controller and loads each saved setting into it. The defaults
     * are font size 20, indent 2 and 1.0f for every spacing value.
     */
    private fun initReadController() {
        currentTheme =
            SettingManager.getInstance().getReadTheme(SettingManager.getInstance().isNightMode)

        readController.listener = controllerListener
        readController.setToolListener(toolListener)
        readController.setFlipListener(flipListener)
        readController.setFontListener(fontListener)
        readController.setSpaceListener(spaceListener)
        readController.setPlayListener(playListener)
        readController.setTtsListener(ttsListener)

        // The controller is only given values to display here. The views themselves are set up in
        // initReadView.
        readController.updateNightMode(SettingManager.getInstance().isNightMode)
        readController.updateLockOrient(isOrientLocked)
        readController.updateKeepScreen(SettingManager.getInstance().isKeepScreenOn)
        readController.updateReadTheme(currentTheme)
        readController.updateFlipStyle(SettingManager.getInstance().flipStyle)
        readController.updateClickFlip(SettingManager.getInstance().isAllAreaFlipEnabled)
        readController.updateVolumeFlip(SettingManager.getInstance().isVolumeFlipEnable)
        readController.updateFontSize(SettingManager.getInstance().getFontSize(20))
        readController.updateIndent(SettingManager.getInstance().getIndent(2))
        readController.updateLineSpace(SettingManager.getInstance().getLineSpace(1.0f))
        readController.updateParaSpace(SettingManager.getInstance().getParaSpace(1.0f))
        readController.updateVerticalSpace(SettingManager.getInstance().getVerticalSpace(1.0f))
        readController.updateHorizonSpace(SettingManager.getInstance().getHorizonSpace(1.0f))
        readController.updateSpace(SettingManager.getInstance().getDefaultSpace())
    }

    /**
     * Applies the theme and day or night colours to the active view and tells the controller about
     * the mode. Nothing happens if that view has not been built.
     */
    private fun changeMode(isNight: Boolean) {
        val scroll = SettingManager.getInstance().flipStyle == 3
        if (scroll) {
            if (::scrollReadView.isInitialized) {
                scrollReadView.setTheme(
                    isNight, currentTheme,
                    ContextCompat.getColor(
                        this,
                        if (isNight) ReadR.color.chapter_content_night else ReadR.color.chapter_content_day
                    ),
                    ContextCompat.getColor(
                        this,
                        if (isNight) ReadR.color.chapter_title_night else ReadR.color.chapter_title_day
                    )
                )
                readController.updateNightMode(isNight)
            }
        } else {
            if (::readView.isInitialized) {
                readView.setTheme(currentTheme)
                readView.setFontText(
                    ContextCompat.getColor(
                        this,
                        if (isNight) ReadR.color.chapter_content_night else ReadR.color.chapter_content_day
                    ),
                    ContextCompat.getColor(
                        this,
                        if (isNight) ReadR.color.chapter_title_night else ReadR.color.chapter_title_day
                    )
                )
                ThemeManager.setReaderTheme(currentTheme, binding.frameLayout)
                // Passes the view's own battery value back in, followed by postInvalidate, so the
                // redraw uses the new theme colours.
                readView.updateBattery(readView.battery)
                readView.postInvalidate()
                readController.updateNightMode(isNight)
            }
        }

    }

    /**
     * Registers every observer: global font, remark, battery and time events, plus the view
     * model's chapter, TTS and read signals. The chapters observer is the one that drives
     * start-up.
     */
    private fun observeData() {
        // Scroll mode can change its font in place. Paged mode rebuilds and restarts because page
        // layout depends on the font.
        FontChangedLiveData.get().observeInActivity(this, {
            if (SettingManager.getInstance().flipStyle == 3) {
                if (::scrollReadView.isInitialized) {
                    scrollReadView.changeFont()
                }
            } else {
                initReadView()
                startRead()
            }
        })
        // A remark jump carries a chapter and a percent. They are stored so that getChapterContent
        // opens the remark position.
        JumpToRemarkLiveData.get().observeInActivity(this, {
            currentChapter = it.first
            serverPercent = it.second
            getChapterContent()
        })
        // TTS type 6 starts at once. For other types a language must be known: a saved language
        // works, a zh-CN device picks the first zh-CN voice from the stored voice list, and any
        // other case opens the voice dialog. The TTS panel is shown in every branch.
        viewModel.startTts.observe(this, {
            if (SettingManager.getInstance().getTTSType() == 6) {
                startTts()
            } else {
                val countryLang = SettingManager.getInstance().getOnlineTtsCountryLang()
                if (!countryLang.isNullOrBlank()) {
                    startTts()
                } else if (MyApplication.getDeviceLang() == "zh-CN") {
                    SettingManager.getInstance().saveOnlineTtsCountryLang("zh-CN")
                    val parseArray =
                        JSON.parseArray(SPStaticUtils.getString("xf_tts_voice"), TtsNameKey::class.java)!!
                    for ((_, ttsNameKey) in parseArray.withIndex()) {
                        if (ttsNameKey.lang == "zh-CN") {
                            SettingManager.getInstance().saveTTSReadVoicer(5, ttsNameKey.key)
                            break
                        }
                    }
                    startTts()
                } else {
                    showChooseVoice()
                }
            }
            readController.showTtsController()
        })
        // Stores the level for views built later and passes it to the active view.
        BatteryLevelLiveData.get().observeInActivity(this, {
            currBatteryLevel = it!!
            if (SettingManager.getInstance().flipStyle == 3) {
                if (::scrollReadView.isInitialized) {
                    scrollReadView.updateBattery(it)
                }
            } else {
                if (::readView.isInitialized) {
                    readView.updateBattery(it)
                }
            }
        })
        TimeChangedLiveData.get().observeInActivity(this, {
            if (SettingManager.getInstance().flipStyle == 3) {
                if (::scrollReadView.isInitialized) {
                    scrollReadView.updateTime()
                }
            } else {
                if (::readView.isInitialized) {
                    readView.updateTime()
                }
            }
        })


        // A chapter picked from elsewhere closes the panel, sets the position and stores the
        // chapter's path. The saved progress is reset to that chapter's start before the content
        // loads.
        ChangeChapterLiveData.get().observeInActivity(this, { chapter ->
            if (readController.isShowing()) {
                readController.hide()
            }
            currentChapterPath = chapter.path
            currentChapter = chapter.sort
            serverPercent = 0.0
            SettingManager.getInstance().saveReadProgress(bookResponse.bookid, currentChapter, 0, 0)
            getChapterContent()
        })
        // An empty chapter list shows a toast and closes the screen. Otherwise bookResponse must
        // be set before initReadView, because the widgets are built with its book and source ids.
        viewModel.chapters.observe(this, {
            if (it.second.isEmpty()) {
                ToastUtils.showShort("无章节数据")
                finish()
            } else {
                bookResponse = it.first
                currentChapter = bookResponse.chapter
                // Refilled in place, so the list instance given to the widgets stays the same.
                chapters.clear()
                chapters.addAll(it.second)
                initReadView()
                getChapterContent()
            }
        })
        // Fires when the view model signals that content is ready, and resumes at serverPercent.
        viewModel.startRead.observe(this, {
            startRead(serverPercent)
        })
    }

    /**
     * Recycles the old paged widget and builds the view for the saved flip style: 1 is
     * SimulateWidget, 2 is OverlapWidget, 3 is ScrollReadView, and anything else is
     * NoEffectWidget. The new view replaces whatever the reading frame held.
     */
    fun initReadView() {
        if (::readView.isInitialized) {
            readView.recycle()
        }

        // The flip style is read again after the when block. The style saved before this call
        // decides both the widget type and how it is set up.
        when (SettingManager.getInstance().flipStyle) {
            1 -> {
                readView = SimulateWidget(
                    this, bookResponse.bookid, bookResponse.sourceid, chapters,
                    readListener
                )
            }
            2 -> {
                readView = OverlapWidget(
                    this, bookResponse.bookid, bookResponse.sourceid, chapters,
                    readListener
                )
            }
            3 -> {
                if (::readView.isInitialized) {
                    readView.recycle()
                }
                scrollReadView = ScrollReadView(
                    this, bookResponse.bookid ?: "", bookResponse.sourceid ?: "", chapters,
                    readListener, scrollListener
                )
            }
            else -> {
                readView = NoEffectWidget(
                    this, bookResponse.bookid, bookResponse.sourceid, chapters,
                    readListener
                )
            }
        }

        //判断是否是滑动阅读模式
        if (SettingManager.getInstance().flipStyle == 3) {
            //添加滑动阅读视图
            scrollReadView.setTouchCallback(touchCallback)
            scrollReadView.updateBattery(currBatteryLevel)
            binding.flReadView.removeAllViews()
            binding.flReadView.addView(scrollReadView)
        } else {
            //设置翻页阅读视图
            readView.setAllAreaFlip(SettingManager.getInstance().isAllAreaFlipEnabled)
            readView.updateBattery(currBatteryLevel)
            // When no custom colours are chosen, the paged view gets the saved theme, and night
            // mode also gets night text colours. With custom colours chosen, the theme is left as
            // it is.
            if (!SettingManager.getInstance().isChooseCustomColor) {
                if (SettingManager.getInstance().isNightMode) {
                    readView.setFontText(
                        ContextCompat.getColor(this, ReadR.color.chapter_content_night),
                        ContextCompat.getColor(this, ReadR.color.chapter_title_night)
                    )
                }
                currentTheme = SettingManager.getInstance().getReadTheme()
                readView.setTheme(currentTheme)
                ThemeManager.setReaderTheme(currentTheme, binding.frameLayout)
            }

            // Only one view is shown at a time. The frame is cleared before the new view is added.
            binding.flReadView.removeAllViews()
            binding.flReadView.addView(readView)
        }
    }

    /**
     * Starts the active view at currentChapter. In scroll mode a non-zero percent is applied as
     * the chapter offset. A paged widget that is already prepared just jumps to the chapter, while
     * a new one is initialised with the theme and percent.
     */
    internal fun startRead(percent: Double = 0.0) {
        //跳转到当前章节的阅读位置
        val scroll = SettingManager.getInstance().flipStyle == 3
        if (scroll) {
            scrollReadView.startRead()
            // A percent of 0.0 means the chapter start, so no offset is set.
            if (percent == 0.0) {
                return
            }
            scrollReadView.setChapterProgress(percent, currentChapter)
            return
        }
        // The percent only reaches a paged widget through init, when the widget is first prepared.
        if (readView.isPrepared) {
            if (percent == 0.0) {
                readView.jumpToChapter(currentChapter)
            } else {
                readView.jumpToChapter(currentChapter)
            }
        } else {
            readView.init(currentTheme, percent)
        }
    }

    /**
     * Starts the foreground TTS service. Any exception is printed and ignored, so speech setup
     * continues even if the service fails to start.
     */
    private fun startBackService() {

        try {
            val name = if (::bookResponse.isInitialized) {
                if (bookResponse.name.isNullOrBlank()) bookName else bookResponse.name
            } else {
                if (bookName.isNullOrBlank()) getString(R.string.app_name) else bookName
            }
            TtsService.start(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Stops the TTS service, printing and ignoring any exception in the same way as the start
     * call.
     */
    fun stopBackService() {
        try {
            TtsService.stop(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Speech needs a paged view. In scroll mode the style is switched to overlap, the view is
     * rebuilt, and startTts is set on the view model so the observer calls this method again in
     * paged mode.
     */
    private fun startTts() {
        val scroll = SettingManager.getInstance().flipStyle == 3
        if (scroll) {
            SettingManager.getInstance().saveFlipStyle(2)
            initReadView()
            startRead()
            // Setting the value makes the startTts observer run, which calls startTts again, now
            // with style 2.
            viewModel.startTts.value = true

            lastScrollView = true
        } else {
            startBackService()
            ttsPresenter?.detachView()
            // With no network, the type is saved as 6 before the presenter is created, so the
            // local engine is used.
            val connected = NetworkUtils.isConnected()
            if (!connected) {
                ToastUtils.showShort("无网络连接，使用本地语音")
                SettingManager.getInstance().saveTTSType(6)
            }
            val newType = SettingManager.getInstance().getTTSType()
            ttsPresenter = AbsTTSPresenter.getTTSPresenter(newType)
            ttsPresenter!!.attachView(this)
            ttsPresenter!!.setListener(ttsReadListener)
            updateTtsController(newType)
            // Loads the current page and the page after it, then starts speech. If nothing is
            // playing but the page text is empty, the presenter is created without starting.
            if (!ttsPresenter!!.isPlaying() && ::readView.isInitialized) {
                val readContent = readView.ttsPageContent
                if (!TextUtils.isEmpty(readContent)) {
                    ttsPresenter!!.setContent(readContent)
                    ttsPresenter!!.setNextPageContent(readView.nextPageContent)
                    ttsPresenter!!.init()
                    readView.setBarShow(false)
                    CommonUtils.lockOrient(this, true)
                }

            }
        }
    }

    /**
     * Moves speech to the local engine (type 6). It carries over the unread text and any remaining
     * timer from the old presenter, or takes the current page when there is no presenter.
     */
    private fun switchToLocalVoice() {
        var leftTime: Long = 0
        val readContent: String
        if (ttsPresenter != null) {
            readContent = ttsPresenter!!.unReadContent
            leftTime = ttsPresenter!!.getLeftMillis()
            ttsPresenter!!.detachView()
        } else {
            readContent = readView.ttsPageContent
        }
        ttsPresenter = AbsTTSPresenter.getTTSPresenter(6)
        ttsPresenter!!.attachView(this)
        ttsPresenter!!.setListener(ttsReadListener)
        // A remaining time of 0 means no sleep timer was running, so none is set on the new
        // presenter.
        if (leftTime != 0L) {
            ttsPresenter!!.setCloseTime(leftTime)
        }
        ttsPresenter!!.setContent(readContent)
        ttsPresenter!!.init()
        updateTtsController(6)
        startBackService()
    }

    /**
     * If the chapter file is already stored, reading starts straight away at serverPercent.
     * Otherwise the view model fetches it, and the startRead observer resumes reading.
     */
    private fun getChapterContent() {
        val chapterFile = NovelManager.getInstance()
            .getChapterFile(bookResponse.bookid, bookResponse.sourceid, currentChapter)
        if (chapterFile != null) {
            startRead(serverPercent)
        } else {
            viewModel.getChapterContent(
                ossFid,
                currentChapter,
                fid,
                parentFid,
                novel,
                novelId,
                bookResponse.sourceid,
                bookResponse.bookid,
                txtFile
            )
        }
    }

    /**
     * Online voices need a network and a language. Without a network the controller is switched to
     * type 6 and the method returns. Without a language, zh-CN devices get a default voice and
     * other devices get the voice dialog.
     */
    private fun switchToOnlineVoice() {
        val connected = NetworkUtils.isConnected()
        if (!connected) {
            readController.updateTtsType(6)
            ToastUtils.showShort("无网络连接，已使用百度语音")
            return
        }
        val countryLang = SettingManager.getInstance().getOnlineTtsCountryLang()
        // Same default rule as the startTts observer: the first voice tagged zh-CN becomes the
        // type 5 voice.
        if (countryLang.isNullOrBlank()) {
            val deviceLang = MyApplication.getDeviceLang()
            if (deviceLang == "zh-CN") {
                SettingManager.getInstance().saveOnlineTtsCountryLang("zh-CN")
                val string = SPStaticUtils.getString("xf_tts_voice")
                val parseArray = JSON.parseArray(string, TtsNameKey::class.java)!!
                for ((_, ttsNameKey) in parseArray.withIndex()) {
                    if (ttsNameKey.lang == "zh-CN") {
                        SettingManager.getInstance()
                            .saveTTSReadVoicer(5, ttsNameKey.key)
                        break
                    }
                }
                switchToOnlineWithContent()
            } else {
                showChooseVoice()
            }
        } else {
            switchToOnlineWithContent()
        }

    }

    /**
     * Moves speech to the online engine (type 5). It carries over the unread text and any
     * remaining timer, and loads the next page from the paged view.
     */
    private fun switchToOnlineWithContent() {
        var leftTime: Long = 0
        val readContent: String
        if (ttsPresenter != null) {
            readContent = ttsPresenter!!.unReadContent
            leftTime = ttsPresenter!!.getLeftMillis()
            ttsPresenter!!.detachView()
        } else {
            readContent = readView.ttsPageContent
        }
        ttsPresenter = AbsTTSPresenter.getTTSPresenter(5)
        ttsPresenter!!.attachView(this)
        ttsPresenter!!.setListener(ttsReadListener)
        if (leftTime != 0L) {
            ttsPresenter!!.setCloseTime(leftTime)
        }
        ttsPresenter!!.setContent(readContent)
        ttsPresenter!!.setNextPageContent(readView.nextPageContent)
        ttsPresenter!!.init()
        updateTtsController(5)
        startBackService()
    }

    /**
     * Opens the voice dialog only when a presenter exists. Choosing an online voice saves type 5
     * and goes through switchToOnlineVoice. Choosing a local engine saves type 6 and goes through
     * switchToLocalVoice, unless the presenter already uses type 6.
     */
    fun showChooseVoice() {
        if (ttsPresenter != null) {
            val chooseVoiceDialog = ChooseVoiceDialog.newInstance(
                SettingManager.getInstance().getOnlineTtsCountryLang(),
                ttsPresenter?.getTTSType() ?: 6
            )
            chooseVoiceDialog.setListener(
                object : ChooseVoiceDialog.OnlineVoiceFragment.OnSelectVoiceListener {
                    override fun onVoiceSelect(ttsNameKey: TtsNameKey) {
                        SettingManager.getInstance().saveTTSType(5)
                        SettingManager.getInstance()
                            .saveTTSReadVoicer(5, ttsNameKey.key)
                        switchToOnlineVoice()
                    }
                },
                object : ChooseVoiceDialog.LocalVoiceFragment.OnChooseLocalVoiceListener {
                    override fun onChooseVoice(engine: TextToSpeech.EngineInfo) {
                        SettingManager.getInstance().saveTTSType(6)
                        SettingManager.getInstance().saveTTSReadVoicer(6, engine.name)
                        // If the presenter already uses the local engine, only its voicer and the
                        // panel label change, so speech is not restarted.
                        if (ttsPresenter != null && ttsPresenter!!.getTTSType() == 6) {
                            readController.updateTtsVoicer(engine.label)
                            ttsPresenter?.setVoicer(engine.name)
                        } else {
                            switchToLocalVoice()
                        }
                    }
                }
            )
            showDialogFragment(chooseVoiceDialog)
        }
    }

    /**
     * Refreshes the service's info only when the service exists and speech is not stopped. The
     * update runs on the UI thread, because LiveData's value may only be set from the main thread.
     */
    fun checkTtsService() {
        if (TtsService.instance != null && TtsStatusLiveData.get().value != TtsStatusLiveData.TtsStatus.STOP) {
            runOnUiThread {
                TtsInfoLiveData.get().value = Triple(bookName ?: "", getCurrTitle(), "")
                TtsService.instance?.updateInfo()
            }
        }


    }

    /**
     * Shows the type, the paused state and the speed in the panel, then turns the saved voicer key
     * into a display name through getVoiceMap. For type 6 with no saved voicer, the device's
     * default engine is looked up instead.
     */
    private fun updateTtsController(ttsType: Int) {
        val readVoicer = SettingManager.getInstance().getTTSReadVoicer(ttsType)
        val getSpeed = SettingManager.getInstance().getTTSReadSpeed(ttsType)
        readController.updateTtsType(ttsType)
        readController.updateTtsStatus(false)
        readController.updateTtsSpeed(getSpeed)

        //本地语音未选择时使用系统默认引擎
        val s = getVoiceMap(ttsType)[
            if (ttsType == 6 && TextUtils.isEmpty(readVoicer)) TextToSpeech(this, null).defaultEngine
            else readVoicer
        ]
        // If the key has no display name, a toast is shown and the panel keeps its old voice
        // label. The type, status and speed have already been updated by then.
        if (s == null) {
            ToastUtils.showShort("当前语音不可用")
            return
        }
        readController.updateTtsVoicer(s)

    }

    /**
     * Builds a map from voice key to display name. Type 5 reads the stored voice list JSON; every
     * other type lists the installed engines.
     */
    private fun getVoiceMap(ttsType: Int): LinkedHashMap<String, String> {
        val orderKey = mutableListOf<String>()
        val voiceMap = mutableListOf<String>()
        if (ttsType == 5) {
            val string = SPStaticUtils.getString("xf_tts_voice")
            if (!TextUtils.isEmpty(string)) {
                val parseArray = JSON.parseArray(string, TtsNameKey::class.java)
                parseArray.forEach {
                    voiceMap.add(it.name)
                    orderKey.add(it.key)
                }
            }
        } else {
            val mTTS = TextToSpeech(this, null)
            mTTS.engines.forEach {
                voiceMap.add(it.label)
                orderKey.add(it.name)
            }
        }
        //语音标识 -> 显示名称
        val key = orderKey.iterator()
        val voice = voiceMap.iterator()
        val map = linkedMapOf<String, String>()
        // Keys and names are paired in order and pairing stops at the shorter list. For example,
        // keys [a, b, c] with names [x, y] give a->x and b->y.
        while (key.hasNext() && voice.hasNext()) {
            map[key.next()] = voice.next()
        }
        return map
    }

    override fun hideLoading() {
        hideLoadingView()
    }

    override fun showLoading() {
        super.showLoadingView()
    }

    /**
     * Clears the fullscreen window flag and shows a decor view child tagged TAG_STATUS_BAR, if one
     * exists.
     */
    private fun showStatusBar() {
        val window: Window? = window
        if (window != null) {
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            val decorView = window.decorView
            val statusBarView: View? =
                (decorView as ViewGroup).findViewWithTag("TAG_STATUS_BAR")
            if (statusBarView != null) {
                statusBarView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the bars but keeps the stable, fullscreen layout flags, so the reading view is not
     * resized when the bars appear.
     */
    private fun showSystemUI() {
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        showStatusBar()
    }

    /**
     * Hides both bars in immersive mode. They stay hidden until the user swipes from an edge.
     */
    private fun hideSystemUI() {
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    /**
     * The four TtsService actions cover play/pause toggle, stop, pause and start.
     * TTSControllerReceiver handles each one.
     */
    private fun doRegisterReceiver() {
        receiver = TTSControllerReceiver()
        val filter = IntentFilter()
        filter.addAction(TtsService.ACTION_SWITCH_PLAY)
        filter.addAction(TtsService.ACTION_STOP_PLAY)
        filter.addAction(TtsService.ACTION_PAUSE_PLAY)
        filter.addAction(TtsService.ACTION_START_PLAY)
        // Registered as not exported, so only broadcasts from inside the app reach it.
        ContextCompat.registerReceiver(this, receiver!!, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Returns the active view's chapter title, or an empty string when that view has not been
     * built.
     */
    private fun getCurrTitle(): String {
        val scroll = SettingManager.getInstance().flipStyle == 3
        var title: String? = ""
        if (scroll) {
            if (::scrollReadView.isInitialized) {
                title = scrollReadView.getChapterTitle() ?: ""
            }
        } else {
            if (::readView.isInitialized) {
                title = readView.chapterTitle
            }
        }
        return title!!
    }

    /**
     * Volume keys turn pages only in paged mode, when speech is not playing and volume flip is
     * enabled. In every other case the event passes through to super, so the keys change the
     * volume as usual.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val flipStyle = SettingManager.getInstance().flipStyle
        //滑动阅读模式不监听音量键事件
        if (flipStyle == 3) {
            return super.dispatchKeyEvent(event)
        }
        when (event.keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                // While speech is playing, the volume keys keep their normal role.
                if (ttsPresenter?.isPlaying() == true) {
                    return super.dispatchKeyEvent(event)
                }
                if (SettingManager.getInstance().isVolumeFlipEnable) {
                    // Both key-down and key-up are consumed, but the page only turns on key-up, so
                    // one press turns exactly one page.
                    if (event.action == KeyEvent.ACTION_UP && ::readView.isInitialized) {
                        readView.prevPage()
                    }
                    return true
                }
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                if (ttsPresenter?.isPlaying() == true) {
                    return super.dispatchKeyEvent(event)
                }
                if (SettingManager.getInstance().isVolumeFlipEnable) {
                    if (event.action == KeyEvent.ACTION_UP && ::readView.isInitialized) {
                        readView.nextPage()
                    }
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Drives the selection cursor handles. Touch-down hides the menu, touch-up shows it, and a
     * move drags the selection edge. In scroll mode the touch is consumed without any effect.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        //滑动阅读模式不用显示光标
        val scroll = SettingManager.getInstance().flipStyle == 3
        if (scroll) {
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                textActionMenu.dismiss()
            }
            MotionEvent.ACTION_UP -> {
                showTextActionMenu()
            }
            MotionEvent.ACTION_MOVE -> {
                when {
                    v.id == R.id.cursor_left -> {
                        // Turns the finger position into a selection point, offset by the handle's
                        // width and half its height. For example, rawX 100 and rawY 500 with a
                        // 30×40 handle give selectStartMove(130, 480).
                        readView.selectStartMove(
                            event.rawX + binding.cursorLeft.width,
                            event.rawY - binding.cursorLeft.height / 2
                        )
                    }
                    v.id == R.id.cursor_right -> {
                        readView.selectEndMove(
                            event.rawX - binding.cursorRight.width,
                            event.rawY - binding.cursorRight.height / 2
                        )
                    }
                }
            }
        }
        return true
    }

    /**
     * Positions the menu from the anchor set in upSelectedStart and the cursor handles' positions.
     * The root height is passed so the menu can be placed within the screen.
     */
    private fun showTextActionMenu() {
        textActionMenu.show(
            binding.textMenuPosition,
            binding.root.height,
            binding.textMenuPosition.x.toInt(),
            binding.textMenuPosition.y.toInt(),
            binding.cursorLeft.y.toInt() + binding.cursorLeft.height,
            binding.cursorRight.x.toInt(),
            binding.cursorRight.y.toInt() + binding.cursorRight.height
        )
    }

    /**
     * On rotation or resize the selection handles and menu are removed. Once a book has loaded,
     * the paged view is rebuilt and restarted at the current chapter; the scroll view is left as
     * it is.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.cursorLeft.gone()
        binding.cursorRight.gone()
        textActionMenu.dismiss()

        if (::bookResponse.isInitialized) {
            if (readController.isShowing()) {
                readController.hide()
            }
            val isScroll = SettingManager.getInstance().flipStyle == 3
            if (!isScroll) {
                initReadView()
                startRead()
            }
        }
    }

    /**
     * Unregisters both receivers, destroys the controller and detaches the presenter before the
     * activity is destroyed.
     */
    override fun onDestroy() {
        unregisterReceiver(readerReceiver)
        receiver?.let {
            unregisterReceiver(it)
        }
        readController.destroy()
        if (ttsPresenter != null) {
            ttsPresenter!!.detachView()
            ttsPresenter = null
        }
        super.onDestroy()
    }

    /**
     * Reuses this activity for another book. Only ossFid and fid are read from the new intent; the
     * other fields keep the values from the first launch.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (readController.isShowing()) {
            readController.hide()
        }
        ossFid = intent.getStringExtra("ossFid") ?: ""
        fid = intent.getStringExtra("fid") ?: ""
        if (::bookResponse.isInitialized) {
            // Both ids in the loaded response are set to the new ossFid. The views and any stored
            // chapter lookups then use the new book.
            bookResponse.sourceid = ossFid
            bookResponse.bookid = ossFid
        }
        binding.flReadView.removeAllViews()
        // The frame is emptied first, and the chapters observer fills it again once the new list
        // arrives.
        viewModel.getChapters(
            ossFid,
            fid,
            updateTime,
            serverChapter,
            novel,
            novelId,
            txtFile,
            shareFid,
            thumb
        )
    }

    /**
     * Refreshes the clock on the active view when returning to the screen, since minute ticks may
     * have been missed.
     */
    override fun onResume() {
        super.onResume()
        if (SettingManager.getInstance().flipStyle == 3) {
            if (::scrollReadView.isInitialized) {
                scrollReadView.updateTime()
            }
        } else {
            if (::readView.isInitialized) {
                readView.updateTime()
            }
        }
    }

    /**
     * Publishes the current chapter, chapter count and in-chapter progress through
     * BookProgressLiveData and saves them through the view model. Only the active view is used,
     * and only once it has been built.
     */
    override fun onStop() {
        super.onStop()

        if (SettingManager.getInstance().flipStyle == 3) {
            if (::scrollReadView.isInitialized) {
                BookProgressLiveData.get()
                    .setValue(
                        BookProgressData(
                            currentChapter,
                            chapters.size,
                            ossFid,
                            scrollReadView.getChapterProgress()
                        )
                    )
                viewModel.saveProgress(
                    currentChapter,
                    scrollReadView.getChapterProgress(),
                    chapters.size, fid, shareFid, shareUid
                )
            }
        } else {
            if (::readView.isInitialized) {
                BookProgressLiveData.get()
                    .setValue(
                        BookProgressData(
                            currentChapter,
                            chapters.size,
                            ossFid,
                            readView.chapterProgress
                        )
                    )
                viewModel.saveProgress(
                    currentChapter,
                    readView.chapterProgress,
                    chapters.size, fid, shareFid, shareUid
                )
            }
        }
    }

    companion object {
        /**
         * Launches the reader with every value initData and initView read back. The extra keys
         * here must stay in step with those reads.
         */
        fun start(
            context: Context,
            ossFid: String,
            parentFid: String,
            fid: String,
            shareFid: String,
            shareUid: String,
            time: Long,
            serverChapter: Int,
            percent: Double,
            novel: Int,
            novelId: String?,
            bookName: String? = null,
            txtFile: Boolean = false,
            thumb: String? = null
        ) {
            val intent = Intent(context, ReadActivity::class.java)
                .apply {
                    putExtra("ossFid", ossFid)
                    putExtra("parentFid", parentFid)
                    putExtra("fid", fid)
                    putExtra("shareFid", shareFid)
                    putExtra("shareUid", shareUid)
                    putExtra("time", time)
                    putExtra("serverChapter", serverChapter)
                    putExtra("percent", percent)
                    putExtra("novel", novel)
                    putExtra("bookName", bookName)
                    putExtra("novelId", novelId)
                    putExtra("txtFile", txtFile)
                    putExtra("thumb", thumb)
                }
            context.startActivity(intent)
        }
    }

    /**
     * Applies TtsService control broadcasts to the presenter and keeps the panel's paused state in
     * step with it.
     */
    inner class TTSControllerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            when {
                // Toggles between paused and reading. The panel is then given the presenter's
                // paused state after the change.
                action == TtsService.ACTION_SWITCH_PLAY -> {
                    if (ttsPresenter != null) {
                        if (ttsPresenter!!.isPaused()) {
                            ttsPresenter?.resumeReading()
                        } else {
                            ttsPresenter?.pauseReading()
                        }
                        readController.updateTtsStatus(ttsPresenter!!.isPaused())
                    }
                }
                action == TtsService.ACTION_START_PLAY -> {
                    if (ttsPresenter != null) {
                        ttsPresenter?.resumeReading()
                        readController.updateTtsStatus(ttsPresenter!!.isPaused())
                    }
                }
                action == TtsService.ACTION_PAUSE_PLAY -> {
                    if (ttsPresenter != null) {
                        ttsPresenter?.pauseReading()
                        readController.updateTtsStatus(ttsPresenter!!.isPaused())
                    }
                }
                // Stop marks the status as STOP, hides the bar and the panel, and stops speech. It
                // returns to scroll mode if speech forced the switch away from it.
                action == TtsService.ACTION_STOP_PLAY -> {
                    TtsStatusLiveData.get().postValue(TtsStatusLiveData.TtsStatus.STOP)
                    if (::readView.isInitialized) {
                        readView.setBarShow(false)
                    }
                    ttsPresenter?.stopReading()
                    readController.hide()
                    // Same restore step as onPlayStopped: style 3 is saved and the scroll view is
                    // rebuilt at the current chapter.
                    if (lastScrollView) {
                        //恢复滑动阅读模式
                        SettingManager.getInstance().saveFlipStyle(3)
                        initReadView()
                        startRead()
                        lastScrollView = false
                    }
                }
            }
        }
    }
}
