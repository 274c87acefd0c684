/*
 * Turns one chapter file at a time into laid-out screen pages and draws the current page, heading,
 * progress, time and battery onto a Canvas. openBook reads and maps the chapter file on an IO
 * thread, records the byte ranges of embedded image tags, then loadAllContent wraps the text with
 * StaticLayout into ReadPage objects that each carry a byte range and the lines of every column.
 * Reading position is kept as byte offsets into the chapter file (curBeginPos, curEndPos) plus a
 * 1-based currentPage. Page turns move mNextLines into mLines and then fetch the page at the new
 * currentPage. Chapter loads first copy the position into the temp fields so that cancelPage can
 * restore it. Drawing needs openBook to have delivered onSuccess, because draw, drawNext and the
 * text getters all read the pages list that the layout fills.
 */
package com.android.read.reader

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar

import com.android.read.R
import com.android.read.reader.model.EpubCoverPos
import com.android.read.reader.model.NovelChapter
import com.android.read.reader.model.ReadLine
import com.android.read.reader.model.ReadPage
import com.android.read.reader.model.TextLine
import com.android.read.utils.CommUtils
import com.soltetec.diskpanda.utils.Constant
import com.android.read.utils.ImageProvider
import com.android.read.utils.ReadApp
import com.android.read.utils.ReadPreferencesStore
import com.android.read.utils.ReaderUtils
import com.soltetec.diskpanda.core.common.FileIoUtils

import app.util2.MultiTypeHolder

import com.android.read.reader.model.ImageRect

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.Vector
import java.util.regex.Pattern

/**
 * The private constructor takes the screen size explicitly. The secondary constructor further down
 * measures the screen from the Context and delegates here.
 */
class PageRenderer private constructor(
    context: Context, screenWidth: Int, screenHeight: Int,
    bookId: String, sourceId: String, chaptersList: List<NovelChapter>, readView: BaseReadView
) {

    /**
     * Tested by getHasAdvert before the touch position is compared with the bitmap's height, and
     * recycled in recycle.
     */
    private var AdvertBitmap: Bitmap? = null

    /**
     * Read-only mapping of the whole current chapter file. It is created in openBook after the
     * file is read into chapterReadContent.
     */
    private var byteBuffer: MappedByteBuffer? = null

    /**
     * Chapter count copied from chaptersList in openBook. drawReaderInfo raises it to at least 1,
     * and drawChapterTiltle divides by it.
     */
    private var chapterSize = 0
    /**
     * Byte offset (in the file charset) where the shown page starts. It is set from
     * ReadPage.startPos by pageDown and pageUp, and calcCurrentPage maps it back to a page number.
     */
    private var curBeginPos = 0
    private var curEndPos = 0
    private var currNextBeginPos = 0
    private var currNextEndPos = 0
    /**
     * 1-based chapter index. The chaperTitle getter clamps it into 1..chaptersList.size each time
     * the title is read.
     */
    private var currentChapter = 0
    /**
     * Baseline y after the last line drawn by drawTextLines, exposed through getCurrentTextHeight.
     */
    private var currentTextHeight = 0f
    private var cutColumn = 0
    private var cutColumnUp = 0
    private var cutOffY = 0
    private var cutOffYUp = 0
    /**
     * Byte length of the current chapter file. percent and setPercent divide by or multiply it,
     * and nextPage compares curEndPos with it to detect the chapter end.
     */
    private var fileSize = 0
    /**
     * Left and right margin in px for each column, so one column spans visibleWidth plus twice
     * this value.
     */
    private var horizonSpaceSize = 0

    private var listener: ReaderListener? = null

    /**
     * True while openBook or reOpen is running in the background. It is cleared in both onNext and
     * onError.
     */
    private var loadingContent = false
    /**
     * Baseline limit for a column. A line whose baseline would pass this y moves to the top of the
     * next column, in both layout and drawing.
     */
    private var mColumnBottomHeight = 0
    private var mLineSpaceSize = 0
    private var mNextBufferLen = 0

    private var mPageBackground: Bitmap? = null

    private var mVerticalBottomSpaceSize = 0
    private var mVerticalSpaceSize = 0
    /**
     * Usable text height summed over all columns, recomputed by calcVisibleHeight. loadAllContent
     * divides it by readColumn to cap image heights.
     */
    private var mVisibleHeight = 0
    /**
     * Mapping created by openNextPageBook for a chapter other than the one being laid out.
     */
    private var nextByteBuffer: MappedByteBuffer? = null
    private var openBookDisposable: Disposable? = null

    /**
     * Number of ReadPage entries produced by the last layout. It is used as the page total in the
     * footer and as the last page in loadPrevChapter.
     */
    private var pageSize = 0

    private var paraSpaceSize = 0
    /**
     * The temp* fields and tempLines/tempPages hold a copy of the position taken before a page
     * turn or chapter load, which cancelPage writes back.
     */
    private var tempBeginPos = 0
    private var tempChapter = 0
    private var tempEndPos = 0
    private var tempNextBeginPos = 0
    private var tempNextEndPos = 0
    private var tempNextPageChapter = 0

    private var tempPage = 0

    private val readView: BaseReadView
    /**
     * Indent count read from preferences in initSpaces and saved again by setIndent.
     */
    private var intentCount = 2
    private var lineSpace = 1.0f
    private var paraSpace = DEFAULT_PARA_SPACE
    private var horizonSpace = DEFAULT_HORIZON_SPACE
    private var verticalSpace = DEFAULT_VERTICAL_SPACE
    /**
     * Lines of the page that draw paints. When it is empty, draw refills it from the page at
     * currentPage.
     */
    private var mLines = Vector<String>()
    /**
     * Lines that drawNext paints. After nextPage or prevPage it holds the page at the new
     * currentPage, while mLines holds what this list held before the turn.
     */
    private var mNextLines = Vector<String>()
    /**
     * Copy of mNextLines made by loadNextChapter and loadPrevChapter, restored by cancelPage and
     * returned by the lines getter.
     */
    private val tempLines = Vector<String>()
    private val decimalFormat = DecimalFormat("#0.00")

    private var batteryBitmap: Bitmap? = null

    /**
     * Battery level in percent, applied as the progress of the inflated ProgressBar in
     * convertBatteryBitmap.
     */
    private var battery = 40
    private var hasAdvert = true
    private var currentPage = 1
    private var charset: String = "utf-8"
    private val pagePosList: MutableList<Int> = ArrayList()
    /**
     * Screen rectangles of the images drawn on the last drawTextLines pass. The list is cleared
     * and rebuilt on every draw so that checkClickImage hit-tests the current page.
     */
    private val imageRects: MutableList<ImageRect> = ArrayList()
    /**
     * Position and selection state for each line of the shown page, in the same order as the drawn
     * lines. It is filled on the first draw and emptied on each page turn or layout.
     */
    val textLines: MutableList<TextLine> = ArrayList()

    /**
     * Columns per screen. The preference value is used only on large or extra-large screen
     * layouts; otherwise it is 1.
     */
    private var readColumn = 1

    /**
     * Pages of the current chapter in page order. Page n sits at index n-1 because loadAllContent
     * numbers pages from 1 as it appends them.
     */
    private val pages = ArrayList<ReadPage>()
    /**
     * Copy of pages used by cancelPage. nextPage and prevPage empty it, so cancelling a turn
     * inside the chapter leaves pages untouched.
     */
    private val tempPages = ArrayList<ReadPage>()
    /**
     * Image tags found in the chapter text with their byte start and end. loadAllContent fills in
     * their display width and height.
     */
    private val epubCoverPos: MutableList<EpubCoverPos> = ArrayList()
    /**
     * Matches an HTML img tag and captures its src attribute value in group 1.
     */
    private val imgPattern: Pattern = Pattern.compile("<img[^>]*src=\"([^\"]*(?:\"[^>]+\\})?)\"[^>]*>")

    /**
     * Full decoded text of the current chapter. It is the input for both findCoverPosition and
     * loadAllContent.
     */
    private var chapterReadContent: String = ""

    /**
     * Callbacks for openBook, reOpen and the chapter loads. onStart is called synchronously, and
     * onSuccess or onFailed after the background work on the main thread.
     */
    interface OpenBookListener {
        fun onFailed(msg: String)

        fun onStart()

        fun onSuccess()
    }

    interface LoadPageListener {
        fun onResult(status: ReaderStatus)
    }

    private var isNeedLoadAll: Boolean = false

    /**
     * The first page (curBeginPos == 0) also subtracts the large heading size and a further 400
     * px, the same offset drawTextLines and loadAllContent add before the first line of a chapter.
     */
    private fun calcVisibleHeight() {
        mVisibleHeight = if (curBeginPos == 0) {
            readColumn * (mScreenHeight - mVerticalSpaceSize * 2 - (mTitleFontSize + mTitleFontSize2) - mLineSpaceSize) - 400
        } else {
            readColumn * (mScreenHeight - mVerticalSpaceSize * 2 - mTitleFontSize * 2 - mLineSpaceSize)
        }
        // This reduces to screenHeight - mVerticalSpaceSize - mTitleFontSize - 2 * mLineSpaceSize.
        // For example, 2000 - 45 - 39 - 30 = 1886 px.
        mColumnBottomHeight =
            mScreenHeight - mVerticalSpaceSize * 2 - mTitleFontSize * 2 - mLineSpaceSize * 2 + mVerticalSpaceSize + mTitleFontSize
    }

    /**
     * Applies the script conversion chosen in the s2tSetting preference. Any other setting, or an
     * IOException while loading the conversion table, returns the input unchanged.
     */
    private fun change(changeText: String): String {
        when ( ReadPreferencesStore.get().s2tSetting) {
            "text_s2t" -> try {
                return MultiTypeHolder.loadConversionTable().transliterateReverse(changeText)
            } catch (e: IOException) {
                e.printStackTrace()
            }

            "text_t2s" -> try {
                return MultiTypeHolder.loadConversionTable().transliterateForward(changeText)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return changeText
    }

    /**
     * Renders the battery indicator by inflating a ProgressBar off screen, sizing it to exactly 26
     * x 14 dp, laying it out and taking a bitmap from its drawing cache. The old bitmap is
     * recycled first so only one is held.
     */
    private fun convertBatteryBitmap() {
        val progressBar = LayoutInflater.from(mContext).inflate(R.layout.layout_battery_progress, null) as ProgressBar
        progressBar.progressDrawable =
            mContext.getDrawable( if ( ReadPreferencesStore.get().isNightMode) R.drawable.seekbar_battery_night_bg else R.drawable.seekbar_battery_bg)
        progressBar.progress = battery
        progressBar.isDrawingCacheEnabled = true
        // measure and layout must run before buildDrawingCache; otherwise the view has zero size
        // and the cache holds nothing to draw.
        progressBar.measure(
            View.MeasureSpec.makeMeasureSpec(CommUtils.dpToPxInt(26f), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(CommUtils.dpToPxInt(14f), View.MeasureSpec.EXACTLY)
        )
        progressBar.layout(0, 0, progressBar.measuredWidth, progressBar.measuredHeight)
        progressBar.buildDrawingCache()
        if (batteryBitmap != null) {
            if (!batteryBitmap!!.isRecycled) {
                batteryBitmap!!.recycle()
                batteryBitmap = null
            }
        }
        // The bitmap is created from the cache before the cache is disabled and destroyed.
        batteryBitmap = Bitmap.createBitmap(progressBar.drawingCache)
        progressBar.isDrawingCacheEnabled = false
        progressBar.destroyDrawingCache()
    }

    private fun drawBackground(canvas: Canvas) {
        canvas.save()
        if (mPageBackground != null) {
            // The background bitmap is scaled to fill rectF, which covers the whole screen.
            canvas.drawBitmap(mPageBackground!!, null, rectF, null)
        } else {
            // -0x1 is 0xFFFFFFFF, opaque white.
            canvas.drawColor(-0x1)
        }

        canvas.restore()
    }

    /**
     * Draws one page's lines column by column, replaying the y advances used by loadAllContent so
     * that lines fall where the layout expected them. Text baselines advance by line space plus
     * font size before each line; image lines advance by the image height. A column overflow
     * resets y to the top and shifts x by one column width (visibleWidth + 2 * horizonSpaceSize).
     * The first call for a page records each line's position in textLines; later calls reuse those
     * entries to paint selection highlights.
     */
    private fun drawTextLines(canvas: Canvas, lines: Vector<String>) {
        var y = mVerticalSpaceSize.toFloat()
        // The first page leaves room for the heading drawn by drawChapterTiltle and draws a rule
        // 80 px above the first line.
        if (currentPage == 1) {
            y = y + (mTitleFontSize2 + 400)
            canvas.drawLine(
                horizonSpaceSize.toFloat(), y - 80,
                visibleWidth.toFloat(), y - 80, mTitlePaint2
            )
        } else {
            y += mTitleFontSize.toFloat()
        }
        canvas.save()
        // Rebuilt on each pass so click targets always match the rectangles drawn below.
        imageRects.clear()
        var x = 0f
        if (lines.size > 0) { // 每次画整个缓冲区里的内容
            Log.d("PageRenderer", lines[0])
            var i = 0
            for (line in lines) {
                // Lines wrapped in IMG_TAG by loadAllContent are images, not text.
                if (line.startsWith(IMG_TAG)) {
                    // An empty placeholder keeps textLines at the same index as lines, so
                    // textLines[i] keeps matching the line being drawn.
                    if (textLines.size != lines.size) {
                        textLines.add(TextLine("", x + horizonSpaceSize, y, false))
                    }
                    // Removing every IMG_TAG leaves the tag text that was matched against the
                    // EpubCoverPos path during layout.
                    val imgPath = line.replace(IMG_TAG, "", false)
                    for (cover in epubCoverPos) {
                        val fullPath = cover.fullPath
                        val localFile = cover.localFile
                        val cWidth = cover.width
                        val cHeight = cover.height
                        // Only entries with a matching path are drawn, and only when ImageProvider
                        // can load their local file.
                        if (fullPath == imgPath) {
                            val img = ImageProvider.getImage(localFile)
                            if (img != null) {
                                val newH = y + cHeight
                                // An image that would cross the column bottom starts at the top of
                                // the next column, centred horizontally within that column.
                                if (newH > mColumnBottomHeight) {
                                    y =
                                        mVerticalSpaceSize + mTitleFontSize + mLineSpaceSize.toFloat()
                                    x += (horizonSpaceSize * 2 + this.visibleWidth).toFloat()
                                    val left = (this.visibleWidth - cWidth) / 2
                                    val rect = Rect(
                                        left + x.toInt(),
                                        y.toInt(),
                                        left + x.toInt() + cWidth,
                                        y.toInt() + cHeight
                                    )
                                    imageRects.add(ImageRect(localFile, rect))
                                    canvas.drawBitmap(img, null, rect, imagePaint)
                                    y += cHeight.toFloat()
                                } else {
                                    // Centred within the current column. For example, visibleWidth
                                    // 990 and image width 500 give left = 245 px from the column
                                    // edge.
                                    val left = (this.visibleWidth - cWidth) / 2
                                    val rect = Rect(
                                        left + x.toInt(),
                                        y.toInt(),
                                        left + x.toInt() + cWidth,
                                        y.toInt() + cHeight
                                    )
                                    imageRects.add(ImageRect(localFile, rect))
                                    canvas.drawBitmap(img, null, rect, imagePaint)
                                    y += cHeight.toFloat()
                                }
                            }
                        }
                    }
                } else {
                    // y is a text baseline, so it is advanced by one line height before the line
                    // is drawn.
                    y = y + mLineSpaceSize + mFontSize
                    // Same overflow rule as loadAllContent. The new column's first baseline sits
                    // one line height below the header area.
                    if (y > mColumnBottomHeight) {
                        y =
                            mVerticalSpaceSize + mTitleFontSize + mLineSpaceSize + mFontSize.toFloat()
                        x += horizonSpaceSize * 2 + this.visibleWidth
                    }
                    // A trailing @ marks a paragraph end inserted by loadAllContent. It is
                    // stripped before drawing and adds paraSpaceSize after the line.
                    if (line.endsWith("@")) {
                        val noSpaceLine = line.substring(0, line.length - 1)
                        canvas.drawText(noSpaceLine, x + horizonSpaceSize, y, mPaint)
                        // textLines is filled only while it is shorter than the page, so positions
                        // are recorded once and kept for selection.
                        if (textLines.size != lines.size) {
                            textLines.add(TextLine(noSpaceLine, x + horizonSpaceSize, y, true))
                            // On the recording pass, the stored selection is checked only for the
                            // entry that completes textLines. The highlight spans from one font
                            // height above the baseline to 10 px below it.
                            if (textLines.size == lines.size) {
                                val textLine = textLines[i]
                                if (textLine.selectStart != 0f || textLine.selectEnd != 0f) {
                                    canvas.drawRect(
                                        x + horizonSpaceSize + textLine.selectStart,
                                        y - mFontSize,
                                        x + horizonSpaceSize + textLine.selectEnd,
                                        y + 10, selectedPaint
                                    )
                                }
                            }
                        } else {
                            // On later passes the stored selection offsets of entry i are drawn
                            // relative to the line start.
                            val textLine = textLines[i]
                            if (textLine.selectStart != 0f || textLine.selectEnd != 0f) {
                                canvas.drawRect(
                                    x + horizonSpaceSize + textLine.selectStart,
                                    y - mFontSize,
                                    x + horizonSpaceSize + textLine.selectEnd,
                                    y + 10, selectedPaint
                                )
                            }
                        }
                        // Paragraph spacing is added after the paragraph's last line, so it lies
                        // between paragraphs.
                        y += paraSpaceSize.toFloat()
                    } else {
                        canvas.drawText(line, x + horizonSpaceSize, y, mPaint)
                        if (textLines.size != lines.size) {
                            textLines.add(TextLine(line, x + horizonSpaceSize, y, false))
                            if (textLines.size == lines.size) {
                                val textLine = textLines[i]
                                if (textLine.selectStart != 0f || textLine.selectEnd != 0f) {
                                    canvas.drawRect(
                                        x + horizonSpaceSize + textLine.selectStart,
                                        y - mFontSize,
                                        x + horizonSpaceSize + textLine.selectEnd,
                                        y + 10, selectedPaint
                                    )
                                }
                            }
                        } else {
                            val textLine = textLines[i]
                            if (textLine.selectStart != 0f || textLine.selectEnd != 0f) {
                                canvas.drawRect(
                                    x + horizonSpaceSize + textLine.selectStart,
                                    y - mFontSize,
                                    x + horizonSpaceSize + textLine.selectEnd,
                                    y + 10, selectedPaint
                                )
                            }
                        }
                    }
                }
                i++
            }
        }
        // Kept so that callers can find where the page's text ends.
        currentTextHeight = y
        canvas.restore()
    }

    /**
     * Linear search for the image tag whose first byte is at the given offset. Returns null when
     * none matches.
     */
    private fun findCover(endPos: Long): EpubCoverPos? {
        for (pos in epubCoverPos) {
            if (pos.startPos == endPos) {
                return pos
            }
        }
        return null
    }

    /**
     * Matches an offset equal to the tag's last byte (endPos - 1).
     */
    private fun findCover2(endPos: Long): EpubCoverPos? {
        for (pos in epubCoverPos) {
            if (endPos == pos.endPos - 1) {
                return pos
            }
        }
        return null
    }

    /**
     * Rebuilds epubCoverPos from the chapter text, then passes the list to the listener to cache
     * the images. listener must be set with setReaderListener before openBook, or the !! throws.
     */
    private fun findCoverPosition(content: String) {
        epubCoverPos.clear()
        val m = imgPattern.matcher(content)
        while (m.find()) {
            val url = m.group(1)
            // Offsets are measured in bytes of the file charset by encoding the text before the
            // match. In UTF-8, "ab中" before a tag gives start 5, so ranges line up with page byte
            // offsets.
            val start = content.substring(0, m.start()).toByteArray(Charset.forName(charset)).size.toLong()
            val end: Long = start + m.group(0).toByteArray(Charset.forName(charset)).size
            val cover = EpubCoverPos(url, m.group(0), start, end, null, 0, 0)
            epubCoverPos.add(cover)
        }
        // Width, height and local file start empty and are filled later, during layout and image
        // caching.
        listener!!.cacheImage(epubCoverPos)
    }

    /**
     * Matches a tag whose end offset (one past its last byte) equals the given offset.
     */
    private fun findCoverPre(endPos: Long): EpubCoverPos? {
        for (pos in epubCoverPos) {
            if (pos.endPos == endPos) {
                return pos
            }
        }
        return null
    }

    /**
     * Returns the chapter file without asserting it exists. openBook and openNextPageBook then use
     * !! on it.
     */
    private fun getBookFile(chapter: Int): File? {
        val file = ReaderUtils.getChapterFile(bookId, sourceId, chapter)
        // The charset is detected only for files longer than 10 bytes; otherwise the charset of
        // the previous chapter stays in force.
        if (file != null && file.length() > 10L) {
            charset = ReaderUtils.getCharset(file.absolutePath)
        }
        return file
    }

    /**
     * Finds the image entry whose fullPath equals the given text, or null.
     */
    private fun getCoverByPath(path: String): EpubCoverPos? {
        for (cover in epubCoverPos) {
            if (cover.fullPath == path) {
                return cover
            }
        }
        return null
    }

    /**
     * Loads each spacing setting, writes it back to preferences and converts it to px as
     * multiplier times a dp base. For example, lineSpace 1.0 times DEFAULT_LINE_SPACE_SIZE gives 5
     * dp.
     */
    private fun initSpaces() {
        intentCount = ReadPreferencesStore.get().getIndent(DEFAULT_INDENT)
        lineSpace = ReadPreferencesStore.get().getLineSpace(DEFAULT_LINE_SPACE)
        // Saving right after reading stores the default in preferences when none was set yet.
        ReadPreferencesStore.get().saveLineSpace(lineSpace)
        mLineSpaceSize =
            CommUtils.dpToPxInt(lineSpace * DEFAULT_LINE_SPACE_SIZE)
        paraSpace = ReadPreferencesStore.get().getParaSpace(DEFAULT_PARA_SPACE)
        ReadPreferencesStore.get().saveParaSpace(paraSpace)
        paraSpaceSize = CommUtils.dpToPxInt(paraSpace * DEFAULT_PARA_SPACE_SIZE)
        horizonSpace = ReadPreferencesStore.get().getHorizonSpace(DEFAULT_HORIZON_SPACE)
        ReadPreferencesStore.get().saveHorizonSpace(horizonSpace)
        horizonSpaceSize =
            CommUtils.dpToPxInt(horizonSpace * DEFAULT_HORIZON_SPACE_SIZE)
        verticalSpace = ReadPreferencesStore.get().getVerticalSpace(DEFAULT_VERTICAL_SPACE)
        ReadPreferencesStore.get().saveVerticalSpace(verticalSpace)
        mVerticalSpaceSize =
            CommUtils.dpToPxInt(verticalSpace * DEFAULT_VERTICAL_SPACE_SIZE)
        // The bottom margin starts equal to the top margin. Later changes to the top margin
        // through setVerticalSpace or setTopMargin do not update it.
        mVerticalBottomSpaceSize =
            CommUtils.dpToPxInt(verticalSpace * DEFAULT_VERTICAL_SPACE_SIZE)
    }

    /**
     * Splits chapterReadContent into ReadPage objects. Lines wrapped by StaticLayout at
     * visibleWidth are walked in order while the same y advances as drawTextLines track column and
     * page overflow. Each page records the byte range [startPos, endPos) of its lines and which
     * column each line goes in. Image lines get their display size here and move to a new column
     * when they do not fit.
     */
    private fun loadAllContent() {
        pages.clear()
        // Wrapping is measured with textPaint, whose text size is kept equal to mPaint's by the
        // constructor and setReadFontSize.
        val staticLayout =
            StaticLayout(
                chapterReadContent, this.textPaint, visibleWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f, 0.0f, false
            )
        val lineCount = staticLayout.lineCount
        // Starts below the first-page heading, matching the starting y in drawTextLines for page
        // 1.
        var y = mVerticalSpaceSize + (mTitleFontSize2 + 400)
        var startPos = 0
        var endPos = 0
        var curPage = 1
        var toColumn = 1
        var lines = ArrayList<ReadLine>()
        for (i in 0 until lineCount) {
            y += mLineSpaceSize + mFontSize
            // When the column overflows, a page is closed only after all readColumn columns are
            // used. The overflowing line is added after the cut, so it opens the new page.
            if (y > mColumnBottomHeight) {
                toColumn++
                y = mVerticalSpaceSize + mTitleFontSize + mLineSpaceSize + mFontSize
                if (toColumn > readColumn) {
                    // endPos has not yet counted the current line, so the closed page ends exactly
                    // where the next one begins.
                    pages.add(ReadPage(startPos, endPos, curPage, lines))
                    startPos = endPos
                    curPage++
                    toColumn = 1
                    lines = ArrayList()
                }
            }
            // getLineStart and getLineEnd are character indices into chapterReadContent, not byte
            // offsets.
            val lineStart = staticLayout.getLineStart(i)
            val lineEnd = staticLayout.getLineEnd(i)
            val lineText = chapterReadContent.substring(lineStart, lineEnd)
            // endPos counts bytes in the file charset, not characters, so page ranges line up with
            // byte offsets such as curBeginPos, fileSize and the mapped buffer. In UTF-8 a
            // three-byte CJK character advances endPos by 3.
            endPos += lineText.toByteArray(Charset.forName(charset)).size


            // Conversion happens after the byte count, so page offsets refer to the file's own
            // text even when conversion changes characters.
            var changeText = change(lineText)
            // An image line is reduced to the bare tag without line breaks and looked up by path.
            // If no entry matches, the line is kept untagged and drawn as text.
            if (imgPattern.matcher(changeText).find()) {
                val changeTextZZ = changeText.replace("\r\n", "")
                changeText = changeTextZZ.replace("\n", "").trim()
                val coverByPath = getCoverByPath(changeText)
                if (coverByPath != null) {

                    val imageSize = ImageProvider.getImageSize(coverByPath.localFile ?: "")
                    // Images wider than a column are scaled to the column width, keeping the
                    // aspect ratio. For example, 2000 x 1000 in a 1000 px column becomes 1000 x
                    // 500.
                    if (imageSize.width > this.visibleWidth) {
                        val fixHeight =
                            imageSize.height.toFloat() * ((this.visibleWidth * 1.0) / imageSize.width).toFloat()
                        coverByPath.width = this.visibleWidth
                        coverByPath.height = fixHeight.toInt()
                    } else if (imageSize.height > mVisibleHeight / readColumn) {
                        val ndy = (((mVisibleHeight / readColumn / 2 * 1.0) / imageSize.height).toFloat())
                        coverByPath.width = (imageSize.width * ndy).toInt()
                        coverByPath.height = mVisibleHeight / readColumn / 2
                    } else {
                        coverByPath.width = imageSize.width
                        coverByPath.height = imageSize.height
                    }
                    // An image that does not fit below y starts the next column, and y becomes the
                    // top margin plus its height. Running out of columns closes the page as for
                    // text.
                    if (mColumnBottomHeight < y + coverByPath.height) {
                        y = mVerticalSpaceSize + mTitleFontSize + mLineSpaceSize + coverByPath.height
                        toColumn++
                        changeText = "$IMG_TAG$changeText$IMG_TAG"
                        if (toColumn > readColumn) {
                            pages.add(ReadPage(startPos, endPos, curPage, lines))
                            startPos = endPos
                            curPage++
                            toColumn = 1
                            lines = ArrayList()
                        }
                    }else{
                        // Both branches wrap the tag in IMG_TAG, which drawTextLines uses to tell
                        // image lines from text.
                        changeText = "$IMG_TAG$changeText$IMG_TAG"
                        y += coverByPath.height
                    }
                }
            } else {
                // A line ending in a break is a paragraph end. The break is replaced by @ and
                // paragraph spacing is added, as drawTextLines does.
                if (changeText.contains("\n")) {
                    changeText = changeText.replace("\n", "@")
                    y += paraSpaceSize
                }
                if (changeText.contains("\r\n")) {
                    changeText = changeText.replace("\r\n", "@")
                    y += paraSpaceSize
                }
            }
            // toColumn is stored with the line so each line keeps the column it was placed in.
            lines.add(ReadLine(changeText, toColumn))
            // The last line always closes the final page, even if the page is partly filled.
            if (i == lineCount - 1) {
                pages.add(ReadPage(startPos, endPos, curPage, lines))
            }
        }
        // pages.size equals the last page number because pages are numbered from 1 in append
        // order.
        pageSize = pages.size
    }

    /**
     * Notifies the listener and stores the current chapter and byte range as read progress.
     */
    private fun onChapterChanged(chapter: Int) {
        if (this.listener != null) {
            this.listener!!.onChapterChanged(chapter)
        }
        ReadPreferencesStore.get().saveReadProgress(
            bookId,
            currentChapter,
            curBeginPos,
            curEndPos
        )
    }

    private fun onLoadChapterFailure(chapter: Int) {
        if (this.listener != null) {
            this.listener!!.onLoadChapterFailure(chapter)
        }
    }

    /**
     * Same progress save as onChapterChanged, after telling the listener which page is now shown.
     */
    private fun onPageChanged(chapter: Int, page: Int) {
        if (this.listener != null) {
            this.listener!!.onPageChanged(chapter, page)
        }
        ReadPreferencesStore.get().saveReadProgress(
            bookId,
            currentChapter,
            curBeginPos,
            curEndPos
        )
    }

    /**
     * Returns the lines of the page numbered currentPage and takes its byte range as the current
     * position. A missing page gives no lines and a range of 0..0.
     */
    private fun pageDown(): Vector<String> {
        Log.d("PageChanged", "PageDown:$currentPage")
        val lines = Vector<String>()
        // The lookup is by page number rather than list index.
        val page = pages.firstOrNull { it.page == currentPage }
        page?.lines?.forEach {
            lines.add(it.content)
        }
        curEndPos = page?.endPos ?: 0
        curBeginPos = page?.startPos ?: 0
        return lines
    }

    /**
     * Same lookup as pageDown. Only the order in which the two positions are assigned differs.
     */
    private fun pageUp(): Vector<String> {
        Log.d("PageChanged", "pageUp:$currentPage")
        val lines = Vector<String>()
        val page = pages.firstOrNull { it.page == currentPage }
        page?.lines?.forEach {
            lines.add(it.content)
        }
        curBeginPos = page?.startPos ?: 0
        curEndPos = page?.endPos ?: 0
        return lines
    }

    /**
     * Lays out the chapter again after a font size change, keeping curBeginPos. The page that
     * contains that offset is loaded into both line buffers.
     */
    private fun reOpen(openBookListener: OpenBookListener) {
        Observable.just("")
            .map {
                // textLines is cleared because the recorded line positions no longer match the new
                // layout.
                textLines.clear()
                loadAllContent()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Unit> {
                // The disposable is kept so that recycle can cancel the layout.
                override fun onSubscribe(d: Disposable) {
                    openBookDisposable = d
                    loadingContent = true
                }

                override fun onNext(t: Unit) {
                    mNextLines.clear()
                    mLines.clear()
                    // pages is indexed by the page that contains curBeginPos after the reflow.
                    // currentPage is set to that same page afterwards.
                    pages[calcCurrentPage() - 1].lines.forEach {
                        mNextLines.add(it.content)
                        mLines.add(it.content)
                    }
                    // currentPage is set after the buffers are filled, from the same offset used
                    // to pick the page.
                    loadingContent = false
                    currentPage = calcCurrentPage()
                    openBookListener.onSuccess()
                }

                override fun onError(e: Throwable) {
                    loadingContent = false
                    openBookListener.onFailed("Load failed:" + e.message)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Writes back the copy taken by the last page turn or chapter load.
     */
    fun cancelPage() {
        this.currentChapter = this.tempChapter
        this.curBeginPos = this.tempBeginPos
        this.curEndPos = this.tempEndPos
        this.currentPage = this.tempPage
        mNextLines.clear()
        mNextLines.addAll(tempLines)
        // Pages are restored only when the chapter loads filled tempPages; nextPage and prevPage
        // leave it empty.
        if (!tempPages.isEmpty()) {
            pages.clear()
            pages.addAll(tempPages)
            pageSize = pages.size
        }
    }

    /**
     * Returns the local file path of the image under the touch point, hit-testing the rectangles
     * of the last drawTextLines pass. Returns "" rather than null when no image is hit.
     */
    fun checkClickImage(event: MotionEvent): String? {
        if (imageRects.isEmpty()) return ""
        for (image in imageRects) {
            if (image.rect.contains(event.x.toInt(), event.y.toInt())) {
                return image.path
            }
        }
        return ""
    }

    /**
     * draw and drawNext are synchronized on this renderer, so the two buffers are never painted at
     * the same time.
     */
    @Synchronized
    fun draw(canvas: Canvas) {
        Log.d("PageRenderer", "draw")
        // An empty mLines, as left by loadNextChapter or loadPrevChapter, is refilled from the
        // page at currentPage.
        if (mLines.isEmpty()) {
            this.curEndPos = this.curBeginPos
            mLines = pageDown()
        }
        drawBackground(canvas)
        drawTextLines(canvas, mLines)
        drawChapterTiltle(canvas)
        drawReaderInfo(canvas)
    }

    /**
     * Draws the chapter heading. Page 1 uses the large heading paint, and other pages a small
     * running title with the reading percentage at the right.
     */
    fun drawChapterTiltle(canvas: Canvas) {
        var yDis = mVerticalSpaceSize.toFloat()
        // Bracketed numbers such as "[12]" are stripped first. When the title contains 章, it is
        // split after the first 章, and the rest loses whitespace, colons and dots. For example,
        // "第3章：开始" draws "第3章" above "开始".
        if (currentPage == 1) {
            var tiltle = change(chaperTitle)
            if (!TextUtils.isEmpty(tiltle)) {
                tiltle = tiltle.replace("[\\[]\\d+[]]".toRegex(), "")
                if (tiltle.indexOf("章") != -1) {
                    var chapterString = tiltle.substring(0, tiltle.indexOf("章") + 1)
                    val titleString = if (tiltle.indexOf("章") + 1 < tiltle.length)
                        tiltle.substring(tiltle.indexOf("章") + 1, tiltle.length).replace(
                            "[\\s\\:\\：\\.]".toRegex(), ""
                        ) else " "
                    if (!TextUtils.isEmpty(chapterString) && !TextUtils.isEmpty(titleString)) {
                        // breakText returns how many characters fit in visibleWidth, which limits
                        // the label so it stays inside the column.
                        val c = mTitlePaint2.breakText(chapterString, true, visibleWidth.toFloat(), null)
                        mTitlePaint2.breakText(titleString, true, visibleWidth.toFloat(), null)
                        if (c < tiltle.length) chapterString = chapterString.substring(0, c)
                        canvas.save()
                        // The label uses the mid size, and the paint is set back to
                        // mTitleFontSize2 before the second line so the paint keeps its usual
                        // size.
                        mTitlePaint2.textSize = (mTitleFontSize3.toFloat())
                        canvas.drawText(
                            chapterString, horizonSpaceSize.toFloat(),
                            yDis + mTitleFontSize2, mTitlePaint2
                        )
                        mTitlePaint2.textSize = (mTitleFontSize2.toFloat())
                        canvas.drawText(
                            titleString, horizonSpaceSize.toFloat(),
                            yDis + mTitleFontSize2 + mTitleFontSize2 + mLineSpaceSize + 30,
                            mTitlePaint2
                        )
                        canvas.restore()
                    }
                } else if (!TextUtils.isEmpty(tiltle)) {
                    val count =
                        mTitlePaint2.breakText(tiltle, true, visibleWidth.toFloat(), null)
                    if (count < tiltle.length) tiltle = tiltle.substring(0, count)
                    canvas.save()
                    canvas.drawText(
                        tiltle,
                        horizonSpaceSize.toFloat(),
                        yDis + mTitleFontSize2,
                        mTitlePaint2
                    )
                    canvas.restore()
                }
            }
        } else {
            // On later pages the title is cut to fit visibleWidth and drawn in the small title
            // paint.
            var tiltle = change(chaperTitle)
            if (!TextUtils.isEmpty(tiltle)) {
                tiltle = tiltle.replace("[\\[]\\d+[]]".toRegex(), "")
                if (!TextUtils.isEmpty(tiltle)) {
                    val count = mTitlePaint.breakText(tiltle, true, visibleWidth.toFloat(), null)
                    if (count < tiltle.length) tiltle = tiltle.substring(0, count)
                    canvas.save()
                    canvas.drawText(
                        tiltle,
                        horizonSpaceSize.toFloat(),
                        yDis + mTitleFontSize,
                        mTitlePaint
                    )
                    // A single-chapter book shows page progress: page 2 of 8 gives 25.00.
                    // Otherwise chapter progress is shown: chapter 3 of 12 gives 25.00.
                    val percent =
                        if (chapterSize == 1) (currentPage * 1.0 / pageSize * 100).toFloat() else currentChapter.toFloat() * 100 / chapterSize
                    val text = String.format("%s%%", decimalFormat.format(percent))
                    canvas.drawText(
                        text,
                        (mScreenWidth - horizonSpaceSize - percentLen).toFloat(),
                        yDis + mTitleFontSize, mTitlePaint
                    )
                    canvas.restore()
                }
            }
        }
    }

    /**
     * Exposes the body text paint, with the size and colour currently set for body text.
     */
    val paint: Paint
        get() = mPaint

    /**
     * Paints the page held in mNextLines. Unlike draw, it never refills an empty buffer.
     */
    @Synchronized
    fun drawNext(canvas: Canvas) {
        Log.d("PageRenderer", "drawNext")
        drawBackground(canvas)
        drawTextLines(canvas, mNextLines)
        drawChapterTiltle(canvas)
        drawReaderInfo(canvas)
    }

    /**
     * Draws the footer: the battery bitmap at the bottom left, "page/total" centred and the clock
     * at the right. Centring and right alignment use widths measured once from sample strings in
     * init.
     */
    fun drawReaderInfo(canvas: Canvas) {
        canvas.save()
        if (batteryBitmap != null) {
            canvas.drawBitmap(
                batteryBitmap!!,
                horizonSpaceSize.toFloat(),
                (mScreenHeight - (batteryBitmap!!.height + mVerticalBottomSpaceSize - CommUtils.dpToPxInt(
                    3f
                ))).toFloat(),
                mTitlePaint
            )
        }
        // Raised to at least 1 so the percentage in drawChapterTiltle divides by a positive count.
        if (chapterSize <= 0) {
            chapterSize = 1
        }
        // For example, page 3 of 12 draws "3/12", centred as if it were as wide as "00/00".
        val textPage = String.format("%s/%s", currentPage, pageSize)
        canvas.drawText(
            textPage, ((mScreenWidth - pageLength) / 2).toFloat(),
            (mScreenHeight - mVerticalBottomSpaceSize).toFloat(), mTitlePaint
        )
        // The time is formatted on every call, so updateTime refreshes the clock by repainting the
        // footer.
        val date = Date(System.currentTimeMillis())
        val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val sysTimeStr = simpleDateFormat.format(date)
        canvas.drawText(
            sysTimeStr, (mScreenWidth - horizonSpaceSize - timeLen).toFloat(),
            (mScreenHeight - mVerticalBottomSpaceSize).toFloat(), mTitlePaint
        )
        canvas.restore()
    }

    fun getBattery(): Int {
        return battery
    }

    /**
     * Returns the name of currentChapter, clamping the index into range as a side effect. With an
     * empty chapter list, the index becomes 0 and the result is "". A null name makes the !!
     * throw.
     */
    val chaperTitle: String
        get() {
            if (currentChapter < 1) {
                currentChapter = 1
            }
            if (currentChapter > chaptersList.size) {
                currentChapter = chaptersList.size
            }
            val index = currentChapter - 1
            return if (index in 0..(chaptersList.size - 1)) {
                chaptersList[index].name!!
            } else ""
        }

    /**
     * Like getBookFile, including the charset update, but asserts the file is non-null.
     */
    fun getChapterFile(chapter: Int): File {
        val file =
            ReaderUtils.getChapterFile(bookId, sourceId, chapter)
        if (file != null && file.length() > 10L) {
            charset = ReaderUtils.getCharset(file.absolutePath)
        }
        return file!!
    }

    /**
     * Top offset used for first-page content: the top margin plus the large heading size plus 5
     * px.
     */
    val contentMargin: Int
        get() = mVerticalSpaceSize + mTitleFontSize2 + 5

    fun getCurrentChapter(): Int {
        return currentChapter
    }

    fun getCurrentPage(): Int {
        return currentPage
    }

    fun getCurrentTextHeight(): Float {
        return currentTextHeight
    }

    fun getFileSize(): Int {
        return fileSize
    }

    /**
     * 点击广告位
     */
    fun getHasAdvert(e: MotionEvent): Boolean {
        /**
         * 允许进入点击事件
         */
        if (hasAdvert && AdvertBitmap != null) {
            /**
             * 广告位高度
             */
            val y = (mScreenHeight - (AdvertBitmap!!.height + mVerticalSpaceSize - CommUtils.dpToPxInt(3f))).toFloat()
            // y is the top edge of the advert bitmap when it is drawn at the bottom margin. Any
            // touch below it counts as an advert hit.
            return e.y > y
        }
        return false
    }

    fun getHorizonSpace(): Float {
        return horizonSpace
    }

    fun getHorizonSpaceSize(): Int {
        return horizonSpaceSize
    }

    fun getIntentCount(): Int {
        return intentCount
    }

    fun getLineSpace(): Float {
        return lineSpace
    }

    /**
     * Returns the copy taken before the last chapter load, not the lines on screen.
     */
    val lines: Vector<String>
        get() = tempLines

    /**
     * Joins the shown lines as stored, so paragraph @ marks and IMG_TAG image lines stay in the
     * result.
     */
    val pageContent: String
        get() {
            val sb = StringBuilder()
            for (item in mLines) {
                sb.append(item)
            }
            return sb.toString()
        }

    val pageNum: Int
        get() = pageSize

    /**
     * Returns the byte span of the current page counted inclusively. pageNum gives the number of
     * pages.
     */
    fun getPageSize(): Int {
        return curEndPos - curBeginPos + 1
    }

    fun getParaSpace(): Float {
        return paraSpace
    }

    fun getParaSpaceSize(): Int {
        return paraSpaceSize
    }

    /**
     * Fraction of the chapter file before the current page, by bytes. It is 0.0 before any file
     * has been opened.
     */
    val percent: Double
        get() {
            if (fileSize == 0) return 0.0
            return curBeginPos * 1.0 / fileSize
        }

    /**
     * Chapter, start byte and end byte, in the form that openBook takes as chapter plus position.
     */
    val position: IntArray
        get() = intArrayOf(currentChapter, curBeginPos, curEndPos)
    /**
     * Text of the current page for speech. Page 1 is prefixed with the chapter title, and lines
     * holding an img tag are skipped.
     */
    val ttsPageContent: String
        get() {
            val sb = StringBuilder()
            if (currentPage == 1) {
                sb.append(chaperTitle).append("。。。@")
            }
            // Index currentPage - 1 is the current page because pages are numbered from 1 in list
            // order.
            pages.getOrNull(currentPage - 1)?.let { page ->
                page.lines.forEach {
                    if (!imgPattern.matcher(it.content).find()) {
                        sb.append(it.content)
                    }
                }
            }
            return sb.toString()
        }
    /**
     * Joins the first one or two shown lines, or returns "" for an empty page.
     */
    val twoLines: String
        get() {
            if (!mLines.isEmpty()) {
                var sb: String = mLines[0]
                if (mLines.size > 1) {
                    sb += mLines[1].toString()
                }
                return sb
            }
            return ""
        }

    fun getVerticalSpace(): Float {
        return verticalSpace
    }

    fun getVisibleWidth(): Int {
        return visibleWidth
    }

    /**
     * True while a later chapter exists or the current chapter has a later page.
     */
    fun hasNextPage(): Boolean {
        return currentChapter < chaptersList.size || currentPage < pageSize
    }

    /**
     * True unless the reader is on page 1 of chapter 1.
     */
    fun hasPrePage(): Boolean {
        return currentChapter > 1 || currentChapter == 1 && currentPage != 1
    }

    /**
     * True from the start of openBook or reOpen until their result arrives.
     */
    val isLoadingContent: Boolean
        get() = this.loadingContent

    /**
     * Saves the position into the temp fields, then opens the next chapter at offset 0. On success
     * page 1 is shown; on failure the chapter and byte range go back to their saved values.
     */
    fun loadNextChapter(listener: OpenBookListener) {
        tempLines.clear()
        tempLines.addAll(mNextLines)
        tempPages.clear()
        tempPages.addAll(pages)
        tempChapter = currentChapter
        tempBeginPos = curBeginPos
        tempEndPos = curEndPos
        tempPage = currentPage
        // Incremented before openBook, so openBook and its callbacks see the new chapter number.
        currentChapter++
        openBook(currentChapter, intArrayOf(0, 0), object : OpenBookListener {
            override fun onFailed(msg: String) {
                onLoadChapterFailure(currentChapter)
                // Only the chapter and byte positions are restored. currentPage keeps the value
                // openBook left.
                currentChapter--
                curBeginPos = tempBeginPos
                curEndPos = tempEndPos
                listener.onFailed(msg)
            }

            override fun onStart() {
                listener.onStart()
            }

            // openBook empties mNextLines before loading, so mLines ends up empty and draw refills
            // it from page 1. mNextLines then receives page 1 through pageDown.
            override fun onSuccess() {
                currentPage = 0
                mLines.clear()
                mLines.addAll(this@PageRenderer.mNextLines)
                mNextLines.clear()
                textLines.clear()
                // Starting from 0 and incrementing gives page 1.
                currentPage++
                mNextLines = pageDown()
                onPageChanged(currentChapter, currentPage)
                listener.onSuccess()
            }
        })
    }

    /**
     * Same sequence as loadNextChapter, but it opens the previous chapter and shows its last page.
     */
    fun loadPrevChapter(listener: OpenBookListener) {
        tempLines.clear()
        tempLines.addAll(mNextLines)
        tempPages.clear()
        tempPages.addAll(pages)
        tempChapter = currentChapter
        tempBeginPos = curBeginPos
        tempEndPos = curEndPos
        tempPage = currentPage
        currentChapter--
        openBook(currentChapter, intArrayOf(0, 0), object : OpenBookListener {
            // Only the chapter number is restored here. The byte range keeps what openBook set.
            override fun onFailed(msg: String) {
                onLoadChapterFailure(currentChapter)
                currentChapter++
                listener.onFailed(msg)
            }

            override fun onStart() {
                listener.onStart()
            }

            // mLines is left empty as in loadNextChapter, and draw refills it from the last page.
            override fun onSuccess() {
                mLines.clear()
                mLines.addAll(this@PageRenderer.mNextLines)
                mNextLines.clear()
                textLines.clear()
                // pageSize is the last page number of the chapter just laid out.
                currentPage = pageSize
                mNextLines = pageUp()
                onPageChanged(currentChapter, currentPage)
                listener.onSuccess()
            }
        })
    }

    /**
     * Moves forward one page within the loaded chapter. The previous mNextLines becomes mLines,
     * and mNextLines receives the page at the new currentPage.
     */
    fun nextPage(): ReaderStatus {
        if (!hasNextPage()) {
            return ReaderStatus.NO_NEXT_PAGE
        }
        this.tempChapter = currentChapter
        this.tempBeginPos = this.curBeginPos
        this.tempEndPos = curEndPos
        this.tempPage = this.currentPage
        tempPages.clear()
        // At the end of the file only the chapter counter moves here; nothing new is loaded.
        if (curEndPos >= fileSize) {
            currentChapter++
        } else {
            // pageDown below replaces this with the new page's stored range when that page exists.
            this.curBeginPos = this.curEndPos
        }
        // Buffers are swapped before currentPage changes, so pageDown reads the page one past the
        // old one.
        mLines.clear()
        mLines.addAll(mNextLines)
        mNextLines.clear()
        textLines.clear()
        currentPage++
        mNextLines = pageDown()
        onPageChanged(currentChapter, currentPage)
        return ReaderStatus.LOAD_SUCCESS
    }

    /**
     * Loads a chapter and lays it out, starting from the byte range in position (start, end).
     * Reading, image scanning, mapping and layout run on an IO thread, and the listener is called
     * on the main thread.
     */
    fun openBook(
        chapter: Int,
        position: IntArray,
        openBookListener: OpenBookListener
    ) {
        // Set before the background work starts so isLoadingContent reports true at once.
        loadingContent = true
        // Cleared here, so loadNextChapter and loadPrevChapter find it empty in their onSuccess.
        mNextLines.clear()
        openBookListener.onStart()
        currentChapter = chapter
        chapterSize = chaptersList.size
        if (chapterSize <= 0) {
            openBookListener.onFailed("No Chapters")
        }
        // Chapter numbers past the end are clamped to the last chapter.
        if (currentChapter > chapterSize) {
            currentChapter = chapterSize
        }
        Observable.just("")
            .map {
                val file = getBookFile(this.currentChapter)
                val path = file!!.path
                // getBookFile has just set the charset, so the text is decoded with the charset
                // detected for this file.
                chapterReadContent = FileIoUtils.readFile2String(File(path), charset)!!
                // The image scan must run before loadAllContent, which looks up image sizes in
                // epubCoverPos.
                findCoverPosition(chapterReadContent)
                Log.d("PageRenderer", "openBook: ")
                val bookFile = File(path)
                fileSize = bookFile.length().toInt()
                // The channel is closed by use. A FileChannel mapping stays valid after its
                // channel is closed.
                byteBuffer = RandomAccessFile(bookFile, "r").use { it.getChannel()
                    .map(FileChannel.MapMode.READ_ONLY, 0, fileSize.toLong()) }
                // The starting offset must be set before layout so that calcCurrentPage can find
                // the page that contains it.
                curBeginPos = position[0]
                curEndPos = position[1]
                textLines.clear()
                // textLines is emptied just above because positions recorded for the old chapter
                // do not apply.
                loadAllContent()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Unit> {
                override fun onSubscribe(d: Disposable) {
                    openBookDisposable = d
                }

                // currentPage is set from curBeginPos. Position (0, 0) gives page 1, and an offset
                // inside no page also falls back to 1.
                override fun onNext(t: Unit) {
                    loadingContent = false
                    currentPage = calcCurrentPage()
                    onChapterChanged(currentChapter)
                    openBookListener.onSuccess()
                }

                override fun onError(e: Throwable) {
                    loadingContent = false
                    openBookListener.onFailed("Load failed:" + e.message)
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Maps a chapter file into nextByteBuffer and stores a start and end position for it, without
     * laying it out. It returns 1 on success, and 0 for an empty chapter list, a file of 10 bytes
     * or less, or an IOException.
     */
    fun openNextPageBook(chapter: Int, position: IntArray): Int {
        chapterSize = chaptersList.size
        if (chapterSize <= 0) {
            return 0
        }
        // A chapter number past the end is clamped to the last chapter.
        val file = getBookFile(if (chapter > chapterSize) chapterSize else chapter)
        val path = file!!.path
        try {
            val randomAccessFile = File(path)
            if (randomAccessFile.length() > 10L) {
                mNextBufferLen = randomAccessFile.length().toInt()
                nextByteBuffer = RandomAccessFile(randomAccessFile, "r").use { it.getChannel()
                    .map(
                        FileChannel.MapMode.READ_ONLY,
                        0,
                        mNextBufferLen.toLong()
                    ) }
                currNextBeginPos = position[0]
                currNextEndPos = position[1]
                mNextLines.clear()
                return 1
            }
            return 0
        } catch (e: IOException) {
            e.printStackTrace()
            return 0
        }
    }

    /**
     * Moves back one page within the chapter, with the same buffer swap as nextPage but using
     * pageUp.
     */
    fun prevPage(): ReaderStatus {
        if (!hasPrePage()) {
            return ReaderStatus.NO_PRE_PAGE
        }

        tempChapter = currentChapter
        tempBeginPos = curBeginPos
        tempEndPos = curEndPos
        tempPage = currentPage
        tempPages.clear()
        // At the chapter start only the chapter counter moves down; nothing is loaded and the
        // buffers stay as they are.
        if (curBeginPos <= 0) {
            currentChapter--
            return ReaderStatus.LOAD_SUCCESS
        }
        mLines.clear()
        mLines.addAll(mNextLines)
        mNextLines.clear()
        textLines.clear()
        currentPage--
        mNextLines = pageUp()
        onPageChanged(currentChapter, currentPage)
        return ReaderStatus.LOAD_SUCCESS
    }

    /**
     * Text of the page after the current one for speech, with img lines skipped. Index currentPage
     * is the next page because pages are numbered from 1.
     */
    fun readNextPage(): String {
        if (!hasNextPage()) return ""
        val sb = StringBuilder()
        pages.getOrNull(currentPage)?.let { page ->
            page.lines.forEach {
                if (!imgPattern.matcher(it.content).find()) {
                    sb.append(it.content)
                }
            }
        }
        return sb.toString()
    }

    /**
     * Cancels any pending chapter load and recycles the background, battery and advert bitmaps,
     * then clears their references.
     */
    fun recycle() {
        if (openBookDisposable != null) {
            openBookDisposable!!.dispose()
        }
        recyclePageBackgroumd()
        if (batteryBitmap != null) {
            if (!batteryBitmap!!.isRecycled) {
                batteryBitmap!!.recycle()
            }
        }
        batteryBitmap = null
        if (AdvertBitmap != null) {
            if (!AdvertBitmap!!.isRecycled) {
                AdvertBitmap!!.recycle()
            }
        }
        AdvertBitmap = null
    }

    /**
     * Recycles the background bitmap and clears the reference, so drawBackground falls back to
     * white.
     */
    fun recyclePageBackgroumd() {
        if (mPageBackground != null) {
            if (!mPageBackground!!.isRecycled) {
                mPageBackground!!.recycle()
            }
        }
        mPageBackground = null
    }

    /**
     * Stores the reference only. recyclePageBackgroumd later recycles this same bitmap.
     */
    fun setBackgroudBitmap(bgBitmap: Bitmap?) {
        mPageBackground = bgBitmap
    }

    /**
     * The battery bitmap is rebuilt immediately so that the next footer draw shows the new level.
     */
    fun setBattery(battery: Int) {
        this.battery = battery
        convertBatteryBitmap()
    }

    /**
     * Copies mNextLines into mLines so that draw shows the same page as drawNext.
     */
    fun setCurrLines() {
        mLines.clear()
        mLines.addAll(mNextLines)
    }

    /**
     * Text colour goes to the body paint; title colour goes to both title paints.
     */
    fun setFontColor(textColor: Int, titleColor: Int) {
        mPaint.color = textColor
        mTitlePaint.color = titleColor
        mTitlePaint2.color = titleColor
    }

    /**
     * Changes the side margin and column width. Pages already laid out keep their old line breaks
     * until the next layout.
     */
    fun setHorizonSpace(space: Float) {
        horizonSpace = space
        horizonSpaceSize =
            CommUtils.dpToPxInt(DEFAULT_HORIZON_SPACE_SIZE * horizonSpace)
        // For example, 1080 px wide with a 45 px margin gives 990 for one column and (1080 - 180)
        // / 2 = 450 for two.
        visibleWidth = (mScreenWidth - horizonSpaceSize * readColumn * 2) / readColumn
        ReadPreferencesStore.get().saveHorizonSpace(horizonSpace)
    }

    fun setIndent(indentCount: Int) {
        intentCount = indentCount
        ReadPreferencesStore.get().saveIndent(intentCount)
    }

    /**
     * The horizonSpace multiplier scales the dp base plus the extra px, and visibleWidth is
     * recomputed from the result.
     */
    fun setLeftMargin(px: Int) {
        horizonSpaceSize =
            (horizonSpace * (CommUtils.dpToPxInt(DEFAULT_HORIZON_SPACE_SIZE.toFloat()) + px)).toInt()
        visibleWidth = (mScreenWidth - horizonSpaceSize * readColumn * 2) / readColumn
    }

    /**
     * Changes the line spacing and recomputes the visible height and lines per page. Existing
     * pages are not laid out again.
     */
    fun setLineSpace(space: Float) {
        lineSpace = space
        mLineSpaceSize =
            CommUtils.dpToPxInt(DEFAULT_LINE_SPACE_SIZE * lineSpace)
        // calcVisibleHeight uses curBeginPos, so the first-page formula applies only when the
        // current page starts the chapter.
        calcVisibleHeight()
        mPageLineCount = mVisibleHeight / (mFontSize + mLineSpaceSize)
        ReadPreferencesStore.get().saveLineSpace(lineSpace)
    }

    /**
     * Only the paragraph spacing and its saved value change; no layout is redone here.
     */
    fun setParaSpace(space: Float) {
        paraSpace = space
        paraSpaceSize =
            CommUtils.dpToPxInt(DEFAULT_PARA_SPACE_SIZE * paraSpace)
        ReadPreferencesStore.get().saveParaSpace(paraSpace)
    }

    /**
     * Jumps to a fraction of the current chapter by bytes. For example, fileSize 10000 and percent
     * 0.25 give offset 2500. Values of 0 or less are ignored.
     */
    fun setPercent(percent: Double) {
        if (percent > 0) {
            this.curBeginPos = (this.fileSize * percent).toInt()
            if (curBeginPos < 0) curBeginPos = 0
            // Reopening lays the chapter out again, and openBook's onNext sets currentPage to the
            // page that contains the new offset.
            openBook(
                this.currentChapter,
                intArrayOf(this.curBeginPos, this.curBeginPos + 1),
                object : OpenBookListener {
                    override fun onFailed(msg: String) {}
                    override fun onStart() {}
                    override fun onSuccess() {}
                }
            )
        }
    }

    /**
     * Applies the size to both paints, because layout measures with textPaint and drawing uses
     * mPaint. reOpen then lays out again at the current offset.
     */
    fun setReadFontSize(fontSize: Int, openBookListener: OpenBookListener) {
        mFontSize = CommUtils.dpToPxInt(fontSize.toFloat())
        mPaint.textSize = (mFontSize.toFloat())
        textPaint.textSize = (mFontSize.toFloat())
        ReadPreferencesStore.get().saveFontSize(fontSize)
        reOpen(openBookListener)
    }

    fun setReaderListener(listener: ReaderListener?) {
        this.listener = listener
    }

    fun setTextColor(textColor: Int) {
        mPaint.color = textColor
    }

    fun setTitleColor(color: Int) {
        mTitlePaint.color = color
        mTitlePaint2.color = color
    }

    /**
     * Sets only the top margin. The bottom margin and visible height keep their old values.
     */
    fun setTopMargin(px: Int) {
        mVerticalSpaceSize =
            (verticalSpace * (CommUtils.dpToPxInt(DEFAULT_VERTICAL_SPACE_SIZE.toFloat()) + px)).toInt()
    }

    /**
     * Changes the top margin and recomputes the visible height and lines per page.
     */
    fun setVerticalSpace(space: Float) {
        verticalSpace = space
        mVerticalSpaceSize =
            CommUtils.dpToPxInt(DEFAULT_VERTICAL_SPACE_SIZE * verticalSpace)

        calcVisibleHeight()
        mPageLineCount = mVisibleHeight / (mFontSize + mLineSpaceSize)
        ReadPreferencesStore.get().saveVerticalSpace(verticalSpace)
    }

    /**
     * Repaints the footer so that the clock and battery change without redrawing the page text.
     */
    fun updateTime(canvas: Canvas) {
        drawReaderInfo(canvas)
    }

    /**
     * Measures the full screen width and real height from the Context and passes them to the
     * primary constructor.
     */
    constructor(
        context: Context, bookId: String,
        sourceId: String, chaptersList: List<NovelChapter>, readView: BaseReadView
    ) : this(
        context, CommUtils.getScreenWidth(context), CommUtils.getRealScreenHeight(context),
        bookId, sourceId, chaptersList, readView
    )
    /**
     * Spacing sizes are dp bases that the user multipliers scale. IMG_TAG marks image lines
     * between layout and drawing.
     */
    companion object {

        const val DEFAULT_HORIZON_SPACE = 1.0f

        private const val DEFAULT_HORIZON_SPACE_SIZE = 15

        const val DEFAULT_INDENT = 2

        const val DEFAULT_LINE_SPACE = 1.0f

        private const val DEFAULT_LINE_SPACE_SIZE = 5

        const val DEFAULT_PARA_SPACE = 1.0f

        private const val DEFAULT_PARA_SPACE_SIZE = 15

        const val DEFAULT_VERTICAL_SPACE = 1.0f

        private const val DEFAULT_VERTICAL_SPACE_SIZE = 15

        const val DETAULT_FONT_SIZE = 20

        private const val LOAD_CHAPTER_CONTENTS = 0X01

        private val TAG = "PageRenderer"

        // Wraps image lines on both sides; drawTextLines tests for it at the start of a line and
        // strips every copy.
        private const val IMG_TAG = "▣"
    }

    /**
     * Has an empty body and does not respond to the event.
     */
    fun AdvertClick(e: MotionEvent) {
    }

    private val mContext: Context
    private val mScreenWidth: Int
    private val mScreenHeight: Int
    private var mFontSize: Int
    private val mTitleFontSize: Int
    private val mTitleFontSize2: Int
    private val mTitleFontSize3: Int
    private val mLineWidth: Float
    /**
     * Width of one column in px, which StaticLayout uses as its wrapping width.
     */
    private var visibleWidth = 0
    /**
     * Lines that fit in mVisibleHeight at the current font and line spacing, recomputed whenever
     * either changes.
     */
    private var mPageLineCount: Int
    /**
     * Full-screen rectangle into which drawBackground scales the background bitmap.
     */
    private val rectF: Rect
    private val bookId: String
    private val sourceId: String
    private val chaptersList: List<NovelChapter>

    private val mPaint: Paint
    private val mTitlePaint: Paint
    private val selectedPaint: Paint
    private val mTitlePaint2: Paint
    /**
     * Widths of the sample strings "00:00", "00.00%" and "00/00" in the title paint, used to place
     * footer and header text.
     */
    private var timeLen = 0
    private var percentLen = 0
    private var pageLength = 0

    /**
     * Public so that callers can measure text with the same paint used for wrapping.
     */
    @JvmField
    val textPaint: TextPaint

    private val imagePaint: Paint

    /**
     * Property initializers above this block run first, so the spacing fields already hold their
     * defaults when initSpaces replaces them.
     */
    init {
        val isChooseCustomColor = ReadPreferencesStore.get().isChooseCustomColor
        mContext = context
        mScreenWidth = screenWidth
        mScreenHeight = screenHeight
        // Multiple columns are allowed only on large and extra-large screen layouts.
        readColumn = if (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            ReadPreferencesStore.get().readColumn
        } else {
            1
        }
        // The saved font size is in dp and falls back to DETAULT_FONT_SIZE.
        mFontSize =
            CommUtils.dpToPxInt(ReadPreferencesStore.get().getFontSize(DETAULT_FONT_SIZE).toFloat())
        mTitleFontSize = CommUtils.dpToPxInt(13f)
        mTitleFontSize2 = CommUtils.dpToPxInt(23f)
        mTitleFontSize3 = CommUtils.dpToPxInt(17f)
        mLineWidth = 3f
        // initSpaces must run before visibleWidth and calcVisibleHeight, which use the margins it
        // sets.
        initSpaces()
        visibleWidth =
            (screenWidth - horizonSpaceSize * readColumn * 2) / readColumn
        // curBeginPos is still 0 here, so the first-page height is used until a setter recomputes
        // it.
        calcVisibleHeight()

        mPageLineCount = mVisibleHeight / (mFontSize + mLineSpaceSize)
        rectF = Rect(0, 0, screenWidth, screenHeight)
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        imagePaint = Paint()
        imagePaint.isAntiAlias = true
        mPaint.textSize = mFontSize.toFloat()
        textPaint.textSize = mFontSize.toFloat()
        if (isChooseCustomColor) {
            mPaint.color = ReadPreferencesStore.get().customTextColor
        } else {
            mPaint.color = context.getColor(R.color.chapter_content_day)
        }
        mTitlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mTitlePaint.textSize = mTitleFontSize.toFloat()
        selectedPaint = Paint()
        selectedPaint.color = Color.parseColor("#63858585")
        selectedPaint.style = Paint.Style.FILL
        if (isChooseCustomColor) {
            mTitlePaint.color = ReadPreferencesStore.get().customTitleColor
        } else {
            mTitlePaint.color = ReadApp.getContext().getColor(R.color.chapter_title_day)
        }
        mTitlePaint2 = Paint(Paint.ANTI_ALIAS_FLAG)
        mTitlePaint2.textSize = mTitleFontSize2.toFloat()
        mTitlePaint2.strokeWidth = 3f
        if (isChooseCustomColor) {
            mTitlePaint2.color = ReadPreferencesStore.get().customTitleColor
        } else {
            mTitlePaint2.color = ReadApp.getContext().getColor(R.color.chapter_title_day2)
        }
        // Sample strings are measured instead of the real text, so the footer does not shift as
        // digits change.
        timeLen = mTitlePaint.measureText("00:00").toInt()
        percentLen = mTitlePaint.measureText("00.00%").toInt()
        pageLength = mTitlePaint.measureText("00/00").toInt()
        // The two built-in font names select the platform default or its bold form. Any other name
        // is loaded as a .ttf from the font directory.
        val fontName = ReadPreferencesStore.get().readFont
        var typeface: Typeface? = null
        typeface = if (fontName == "系统") {
            Typeface.DEFAULT
        } else if (fontName == "系统（加粗）") {
            Typeface.DEFAULT_BOLD
        } else {
            // If the font file cannot be loaded, the preference is reset to the plain default name
            // and the default typeface is used.
            try {
                // 从字体目录加载字体文件
                Typeface.createFromFile(
                    String.format(
                        "%s%s%s.ttf", Constant.DIR_FONT, File.separator, fontName
                    )
                )
            } catch (ignored: Exception) {
                // 重置字体为默认值
                ReadPreferencesStore.get().saveReadFont("系统")
                Typeface.DEFAULT
            }
        }
        mPaint.typeface = typeface
        mTitlePaint.typeface = typeface
        // The large heading always uses bold, whatever reading font is chosen.
        mTitlePaint2.typeface = Typeface.DEFAULT_BOLD

        this.bookId = bookId
        this.sourceId = sourceId
        this.chaptersList = chaptersList
        this.readView = readView
    }

    /**
     * Returns the number of the page whose half-open byte range [startPos, endPos) contains
     * curBeginPos, or 1 when none does. With pages [0, 3000) and [3000, 6100), an offset of 3000
     * gives page 2.
     */
    private fun calcCurrentPage(): Int {
        pages.forEach {
            if (curBeginPos in it.startPos until it.endPos) {
                return it.page
            }
        }
        return 1
    }

}
