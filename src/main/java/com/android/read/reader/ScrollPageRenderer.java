/*
 * Paginates and draws one chapter at a time of a book stored as per-chapter files. The chapter
 * file is memory-mapped, and each paragraph (the bytes up to a '\n') is decoded with the detected
 * charset and split into screen-wide lines by Paint.breakText. A page is kept as a pair of byte
 * offsets, curBeginPos and curEndPos, into the mapped buffer. openBook or openPreBook must run
 * first: they map the file, record the byte ranges of <img> tags, and walk the whole chapter once
 * in loadAllContent to get the page count, the start offset of each later page and, when
 * requested, a list of text and image models. nextPage, prevPage, cancelPage and the layout
 * setters move or rebuild the page through pageDown and pageUp, crossing into neighbouring
 * chapters at either end and reporting to the ReaderListener, while draw, drawChapterTiltle and
 * drawReaderInfo paint the body, header and footer; a trailing "@" on a stored line marks a
 * paragraph end.
 */
package com.android.read.reader;

import app.compose.lambda.ComposeUtils;
import app.util2.MultiTypeHolder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.android.read.R;
import com.android.read.reader.model.EpubCoverPos;
import com.android.read.reader.model.NovelChapter;
import com.android.read.reader.model.ScrollReadModel;
import com.android.read.utils.CommUtils;
import com.soltetec.diskpanda.utils.Constant;
import com.android.read.utils.ReadApp;
import com.android.read.utils.ReaderUtils;
import com.soltetec.diskpanda.core.common.FileIoUtils;
import com.android.read.utils.ReadPreferencesProvider;


import com.android.read.reader.model.ReadLineBuffer;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/**
 * 小说内容页面
 */
public class ScrollPageRenderer {

    /**
     * Log tag; the only use shown is the debug log written after image tags are scanned in
     * openBook and openPreBook.
     */
    @SuppressWarnings("unused")
    private static final String TAG = "PageRenderer";

    /**
     * Context used to inflate the battery view and to look up drawables and colours.
     */
    private Context mContext;

    /**
     * 缩进空格数
     */
    private int indent = 2;

    /**
     * 行间距
     */
    private float lineSpace = DEFAULT_LINE_SPACE;

    /**
     * 段落间距
     */
    private float paraSpace = DEFAULT_PARA_SPACE;

    /**
     * 水平间距
     */
    private float horizonSpace = DEFAULT_HORIZON_SPACE;

    /**
     * 垂直间距
     */
    private float verticalSpace = DEFAULT_VERTICAL_SPACE;
    /**
     * 默认字体大小
     */
    public static final int DETAULT_FONT_SIZE = 20;

    /**
     * Fallback for the stored indent setting. An indent of 2 means no bytes are skipped at a
     * paragraph start; each step below 2 skips one full-width space's worth of bytes (see
     * readNextLine).
     */
    public static final int DEFAULT_INDENT = 2;

    /**
     * The four DEFAULT_*_SPACE values are scale factors kept in preferences; each is multiplied by
     * the matching *_SIZE base in dp before conversion to px.
     */
    public static final float DEFAULT_LINE_SPACE = 1;

    public static final float DEFAULT_PARA_SPACE = 1;

    public static final float DEFAULT_HORIZON_SPACE = 1;

    public static final float DEFAULT_VERTICAL_SPACE = 1;

    /**
     * Base sizes in dp for the spacing factors. Example: a line-space factor of 1.5 gives 1.5 × 5
     * = 7.5 dp, which dpToPxInt turns into whole pixels.
     */
    private static final int DEFAULT_HORIZON_SPACE_SIZE = 15;

    private static final int DEFAULT_VERTICAL_SPACE_SIZE = 15;

    private static final int DEFAULT_LINE_SPACE_SIZE = 5;

    private static final int DEFAULT_PARA_SPACE_SIZE = 15;
    // 文字字体大小
    private int mFontSize;
    // 标题字体大小
    private int mTitleFontSize;
    /**
     * 23 dp heading size, used for the chapter heading on a chapter's first page, for the space
     * reserved above the body there, and in getContentMargin.
     */
    private int mTitleFontSize2;
    /**
     * 17 dp size used only while drawing the "第N章" part of the first-page heading; the heading
     * paint is set back to mTitleFontSize2 right after.
     */
    private int mTitleFontSize3;
    // 分割线宽度
    private float mLineWidth;

    // 行间距
    private int mLineSpaceSize;
    // 段落间距
    private int mParaSpaceSize;
    // 水平间距
    private int mHorizonSpaceSize;
    // 垂直间距
    private int mVerticalSpaceSize;
    // 底部垂直间距
    private int mVerticalBottomSpaceSize;

    /**
     * Distance from the top edge to below the large heading: top margin plus the 23 dp heading
     * size plus 5 px.
     */
    public int getContentMargin() {
        return mVerticalSpaceSize + mTitleFontSize2 + 5;
    }

    public int getmLineSpaceSize() {
        return mLineSpaceSize;
    }

    public int getmParaSpaceSize() {
        return mParaSpaceSize;
    }

    public int getmHorizonSpaceSize() {
        return mHorizonSpaceSize;
    }

    public int getmVerticalSpaceSize() {
        return mVerticalSpaceSize;
    }

    /**
     * Taken from the same factor as the top margin in initSpaces, but setVerticalSpace and
     * setTopMargin change only mVerticalSpaceSize, so the footer keeps the value set at
     * construction.
     */
    public int getmVerticalBottomSpaceSize() {
        return mVerticalBottomSpaceSize;
    }
    /**
     * 屏幕宽度
     */
    private int mScreenWidth; // 绘制宽度
    /**
     * 屏幕高度
     */
    private int mScreenHeight;

    /**
     * Screen width minus both horizontal margins; every breakText call wraps to this width, so
     * changing it changes where lines break.
     */
    private int mVisibleWidth; // 可见宽度

    /**
     * Body height for the current page, set by calcVisibleHeight; it is smaller on a chapter's
     * first page because the heading area is reserved there.
     */
    private int mVisibleHeight; // 可见高度
    /**
     * 每页行数
     */
    private int mPageLineCount;
    /**
     * 背景图片
     */
    private Bitmap mPageBackground;

    /**
     * Snapshot of the battery ProgressBar, rebuilt by convertBatteryBitmap whenever setBattery
     * runs and drawn by drawReaderInfo.
     */
    private Bitmap batteryBitmap;

    /**
     * Checked by getHasAdvert for the height of the tap region and released by recycle.
     */
    private Bitmap AdvertBitmap;

    /**
     * Full-screen rectangle the background bitmap is scaled into.
     */
    private Rect rectF;

    /**
     * Receives page and chapter changes, chapter load failures and the list of image positions to
     * cache; the on* helpers skip it when it is null.
     */
    private ReaderListener listener;
    /**
     * 画笔
     */
    private Paint mPaint;
    /**
     * 标题画笔
     */
    private Paint mTitlePaint;
    /**
     * Bold heading paint for the first page of a chapter; its stroke width of mLineWidth also sets
     * the thickness of the separator line drawn above the body.
     */
    private Paint mTitlePaint2;
    /**
     * 缓冲大小
     */
    private int mbBufferLen;

    /**
     * 内存字节缓冲
     */
    private MappedByteBuffer byteBuffer;
    /**
     * 内存字节缓冲
     */
    private MappedByteBuffer nextByteBuffer;

    /**
     * 当前页起始页
     */
    private int curBeginPos;

    /**
     * 当前页结束页
     */
    private int curEndPos;

    /**
     * 当前页行内容
     */
    private Vector<String> mLines = new Vector<>();

    /**
     * 下一页行内容
     */
    private Vector<String> mNextLines = new Vector<>();

    /**
     * Formats the chapter percentage in the header with exactly two decimals, e.g. 7.5 becomes
     * "7.50".
     */
    private DecimalFormat decimalFormat=new DecimalFormat("#0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.

    /**
     * Width in px of "00:00" in the title paint, measured once in the constructor so the clock can
     * be right-aligned in the footer.
     */
    private int timeLen = 0;

    /**
     * Width of "00.00%", used to right-align the chapter percentage in the header.
     */
    private int percentLen = 0;

    /**
     * Width of "00/00", used to centre the page counter in the footer.
     */
    private int pageLength = 0;

    /**
     * Battery level handed to the ProgressBar as its progress.
     */
    private int battery = 40;

    /**
     * Cleared by every drawTextLines call, so getHasAdvert reports a hit only if
     * setHasAdvert(true) runs after the last draw.
     */
    private boolean hasAdvert = true;

    /**
     * Together with sourceId and a chapter number, selects the chapter file through
     * ReaderUtils.getChapterFile.
     */
    private String bookId;

    private String sourceId;

    /**
     * 小说章节列表
     */
    private List<NovelChapter> chaptersList;

    /**
     * 当前阅读章节
     */
    private int currentChapter;

    /**
     * Number of chapters, copied from chaptersList in openBook and openPreBook; used as the
     * divisor for the header percentage.
     */
    private int chapterSize = 0;

    /**
     * 当前页码
     */
    private int currentPage = 1;
    /**
     * 总页码
     */
    private int pageSize;

    /**
     * 当前阅读的章节
     */
    private int tempChapter;


    /**
     * 当前页起始页
     */
    private int tempBeginPos;

    /**
     * 当前页结束页
     */
    private int tempEndPos;

    /**
     * 下一页结束页
     */
    private int currNextEndPos;

    /**
     * 下一页起始页
     */
    private int currNextBeginPos;

    /**
     * 下一页缓冲大小
     */
    private int mNextBufferLen;


    private int tempNextBeginPos;
    private int tempNextEndPos;
    private int tempNextPageChapter;

    /**
     * Charset for decoding chapter bytes and for turning leftover text back into byte counts;
     * getBookFile replaces it with the detected charset only when the chapter file is longer than
     * 10 bytes, otherwise the previous value stays.
     */
    private String charset = "utf-8";

    /**
     * Byte offsets at which pages 2..n of the current chapter start, in order, rebuilt by
     * loadAllContent; the first page's start is not stored. Example: [1200, 2500] describes three
     * pages.
     */
    private List<Integer> pagePosList = new ArrayList<>();;

    /**
     * When true, loadAllContent also builds allContent, a flat list of heading, paragraph and
     * image models for the chapter.
     */
    private boolean isNeedLoadAll = false;

    /**
     * 全本小说内容
     */
    private List<ScrollReadModel> allContent;


    /**
     * Matches an <img> tag with a double-quoted src; group 1 is the src value and group 0 the
     * whole tag.
     */
    private Pattern imgPattern;

    /**
     * Image tags of the loaded chapter with their byte start and end in the mapped file, refilled
     * by findCoverPosition on each open and searched through findCover and getCoverByPath.
     */
    private List<EpubCoverPos> epubCoverPos = new ArrayList<>();

    /**
     * Byte span of the current page, not a page count: curEndPos - curBeginPos + 1, so offsets 100
     * and 350 give 251. The page count lives in pageSize.
     */
    public int getPageSize() {
        return curEndPos - curBeginPos + 1;
    }

    /**
     * Renders the battery indicator into a bitmap: inflates a ProgressBar, gives it the day or
     * night drawable according to the night-mode preference, sets the battery level, and copies
     * its drawing cache into batteryBitmap.
     */
    private void convertBatteryBitmap() {
        ProgressBar progressBar = (ProgressBar) LayoutInflater.from(mContext).inflate(R.layout.layout_battery_progress, null);
        Drawable drawable;
        if (ReadPreferencesProvider.getReadPreferencesStore().isNightMode()) {
            drawable = mContext.getDrawable(R.drawable.seekbar_battery_night_bg);
        } else {
            drawable = mContext.getDrawable(R.drawable.seekbar_battery_bg);
        }
        progressBar.setProgressDrawable(drawable);
        progressBar.setProgress(battery);
        progressBar.setDrawingCacheEnabled(true);

        // The inflated bar is never attached to a window, so it is measured and laid out by hand
        // at 26 × 14 dp; the drawing cache takes its size from this layout.
        progressBar.measure(View.MeasureSpec.makeMeasureSpec(CommUtils.dpToPxInt(26), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(CommUtils.dpToPxInt(14), View.MeasureSpec.EXACTLY));
        progressBar.layout(0, 0, progressBar.getMeasuredWidth(), progressBar.getMeasuredHeight());
        progressBar.buildDrawingCache();
        // The previous bitmap is recycled before being replaced, since each setBattery call
        // creates a new one.
        if (batteryBitmap != null && !batteryBitmap.isRecycled()) {
            batteryBitmap.recycle();
            batteryBitmap = null;
        }

        batteryBitmap = Bitmap.createBitmap(progressBar.getDrawingCache());
        progressBar.setDrawingCacheEnabled(false);
        progressBar.destroyDrawingCache();
    }


    /**
     * Uses the device screen width and real screen height as the page size.
     */
    public ScrollPageRenderer(Context context, String bookId, String sourceId, List<NovelChapter> chaptersList,
                         boolean isNeedLoadAll) {
        this(context, CommUtils.getScreenWidth(context), CommUtils.getRealScreenHeight(context), bookId, sourceId,
                chaptersList, isNeedLoadAll);
    }

    /**
     * 构造函数
     *
     * @param context         上下文
     * @param screenWidth     屏幕宽度
     * @param screenHeight    屏幕高度
     * @param bookId          书id
     * @param sourceId        书源id
     * @param chaptersList    章节列表
     * @param isNeedLoadAll   是否需要加载全部
     */
    private ScrollPageRenderer(Context context, int screenWidth, int screenHeight, String bookId, String sourceId,
                         List<NovelChapter> chaptersList, boolean isNeedLoadAll) {
        this.isNeedLoadAll = isNeedLoadAll;
        mContext = context;
        mScreenWidth = screenWidth;
        mScreenHeight = screenHeight;
        // 单位转换，存放在配置中的规定为dp
        mFontSize = CommUtils.dpToPxInt(ReadPreferencesProvider.getReadPreferencesStore().getFontSize(DETAULT_FONT_SIZE));
        mTitleFontSize = CommUtils.dpToPxInt(13);
        mTitleFontSize2 = CommUtils.dpToPxInt(23);
        mTitleFontSize3 = CommUtils.dpToPxInt(17);
        // Separator line thickness in px, applied to the heading paint below.
        mLineWidth = 3;

        // 初始化间距
        initSpaces();

        // 计算可见宽度和高度
        mVisibleWidth = mScreenWidth - mHorizonSpaceSize * 2;
        // curBeginPos is still 0 here, so this is the first-page height with the heading area
        // reserved. Example: a visible height of 1787 px with a 60 px font and 15 px line spacing
        // gives 1787 / 75 = 23 lines.
        calcVisibleHeight();
        mPageLineCount = mVisibleHeight / (mFontSize + mLineSpaceSize);
        rectF = new Rect(0, 0, mScreenWidth, mScreenHeight);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(mFontSize);
        mPaint.setColor(mContext.getColor(R.color.chapter_content_day));


        // Compiled once; findCoverPosition and loadAllContent both reuse it.
        imgPattern = Pattern.compile("<img[^>]*src=\"([^\"]*(?:\"[^>]+\\})?)\"[^>]*>");


        mTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTitlePaint.setTextSize(mTitleFontSize);
        mTitlePaint.setColor(ReadApp.getContext().getColor(R.color.chapter_title_day));

        mTitlePaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTitlePaint2.setTextSize(mTitleFontSize2);
        mTitlePaint2.setStrokeWidth(mLineWidth);
        mTitlePaint2.setColor(ReadApp.getContext().getColor(R.color.chapter_title_day2));


        // Sample strings fix the header and footer item widths once instead of measuring the live
        // text on every draw.
        timeLen = (int) mTitlePaint.measureText("00:00");
        percentLen = (int) mTitlePaint.measureText("00.00%");
        pageLength = (int) mTitlePaint.measureText("00/00");

        // 设置字体
        Typeface typeface;
        // The stored font name picks the typeface: "系统" is the default face, "系统（加粗）" the bold
        // default, and any other name is loaded as a .ttf from the font directory. If loading
        // throws, the default face is used and "系统" is saved so the failing file is not tried on
        // later opens.
        switch (ReadPreferencesProvider.getReadPreferencesStore().getReadFont()) {
            case "系统":
                typeface = Typeface.DEFAULT;
                break;
            case "系统（加粗）":
                typeface = Typeface.DEFAULT_BOLD;
                break;
            default:
                try {
                    typeface = Typeface.createFromFile(Constant.DIR_FONT + File.separator
                            + ReadPreferencesProvider.getReadPreferencesStore().getReadFont() + ".ttf");
                } catch (Exception e) {
                    typeface = Typeface.DEFAULT;
                    ReadPreferencesProvider.getReadPreferencesStore().saveReadFont("系统");
                }
                break;
        }
        mPaint.setTypeface(typeface);
        mTitlePaint.setTypeface(typeface);
        // The heading paint stays bold default whatever font the reader chose.
        mTitlePaint2.setTypeface(Typeface.DEFAULT_BOLD);

        this.bookId = bookId;
        this.sourceId = sourceId;
        this.chaptersList = chaptersList;
    }

    /**
     * Sets the body colour and gives both header paints the same title colour.
     */
    public void setFontColor(int fontColor, int titleColor) {
        mPaint.setColor(fontColor);
        mTitlePaint.setColor(titleColor);
        mTitlePaint2.setColor(titleColor);
    }

    /**
     * Reads each spacing factor with its default, writes it back so the store holds a value
     * afterwards, and converts factor × base dp to px. Example: a paragraph factor of 2 gives 2 ×
     * 15 = 30 dp.
     */
    private void initSpaces() {
        indent = ReadPreferencesProvider.getReadPreferencesStore().getIndent(DEFAULT_INDENT);

        // 设置间距
        lineSpace = ReadPreferencesProvider.getReadPreferencesStore().getLineSpace(DEFAULT_LINE_SPACE);
        ReadPreferencesProvider.getReadPreferencesStore().saveLineSpace(lineSpace);
        mLineSpaceSize = CommUtils.dpToPxInt(lineSpace * DEFAULT_LINE_SPACE_SIZE);
        // 段落间距
        paraSpace = ReadPreferencesProvider.getReadPreferencesStore().getParaSpace(DEFAULT_PARA_SPACE);
        ReadPreferencesProvider.getReadPreferencesStore().saveParaSpace(paraSpace);
        mParaSpaceSize = CommUtils.dpToPxInt(paraSpace * DEFAULT_PARA_SPACE_SIZE);
        // 水平间距
        horizonSpace = ReadPreferencesProvider.getReadPreferencesStore().getHorizonSpace(DEFAULT_HORIZON_SPACE);
        ReadPreferencesProvider.getReadPreferencesStore().saveHorizonSpace(horizonSpace);
        mHorizonSpaceSize = CommUtils.dpToPxInt(horizonSpace * DEFAULT_HORIZON_SPACE_SIZE);
        // 垂直间距
        verticalSpace = ReadPreferencesProvider.getReadPreferencesStore().getVerticalSpace(DEFAULT_VERTICAL_SPACE);
        ReadPreferencesProvider.getReadPreferencesStore().saveVerticalSpace(verticalSpace);
        mVerticalSpaceSize = CommUtils.dpToPxInt(verticalSpace * DEFAULT_VERTICAL_SPACE_SIZE);
        // The bottom margin comes from the same factor and base as the top margin but is kept in
        // its own field.
        mVerticalBottomSpaceSize = CommUtils.dpToPxInt(verticalSpace * DEFAULT_VERTICAL_SPACE_SIZE);
    }

    /**
     * Clamps the currentChapter field itself into 1..chapter count before the lookup, so this call
     * can change the reading position. With an empty list the field becomes 0, the index is -1 and
     * "" is returned.
     */
    public String getChaperTitle() {
        if (currentChapter < 1) {
            currentChapter = 1;
        }
        if (currentChapter > chaptersList.size()) {
            currentChapter = chaptersList.size();
        }

        int index = currentChapter - 1;
        if (index < 0 || index > chaptersList.size() - 1) {
            return "";
        }


        return chaptersList.get(index).name;
    }

    /**
     * Same lookup as above but on a local copy, leaving currentChapter untouched; values below 1
     * read chapter 1 and values above the count read the last chapter.
     */
    public String getChaperTitle(int chapter) {
        if (chapter < 1) {
            chapter = 1;
        }
        int chapter2 = chapter;
        if (chapter2 > chaptersList.size()) {
            chapter2 = chaptersList.size();
        }

        int index = chapter2 - 1;
        if (index < 0 || index > chaptersList.size() - 1) {
            return "";
        }

        return chaptersList.get(index).name;
    }

    /**
     * Returns the chapter file and, for files over 10 bytes, detects its charset as a side effect;
     * openBook and openPreBook read the file after this call so they decode with that charset.
     */
    private File getBookFile(int chapter) {
        File chapterFile = ReaderUtils.getChapterFile(bookId, sourceId, chapter);
        if (chapterFile != null && chapterFile.length() > 10) {
            charset = ReaderUtils.getCharset(chapterFile.getAbsolutePath());
        }
        return chapterFile;
    }

    /**
     * Null until a chapter is loaded with isNeedLoadAll true; each such load replaces the list.
     */
    public List<ScrollReadModel> getAllContent() {
        return allContent;
    }

    /**
     * Adds a heading model (type 1) for the chapter. After removing bracketed numbers like "[12]",
     * a title containing "章" is split after its first "章": "第12章 风起:" gives chapter "第12章" and
     * title "风起" with whitespace, colons and periods removed, or " " when nothing follows. A title
     * without "章" is kept whole and marked special. Nothing is added while allContent is null.
     */
    private void addChapterTitle(int chapterNum){
        ScrollReadModel model = new ScrollReadModel(1);
        model.setChapterNum(chapterNum);
        model.setChapter(String.valueOf(chapterNum));
        String chapterTitle = getChaperTitle(chapterNum).replaceAll("[\\[]\\d+[]]", ""); // 去掉[数字]
        if (chapterTitle.contains("章")) {
            String chapter = chapterTitle.substring(0, chapterTitle.indexOf("章") + 1);
            String title = chapterTitle.indexOf("章") + 1 < chapterTitle.length() ? chapterTitle.substring(chapterTitle.indexOf("章") + 1, chapterTitle.length()).replaceAll("[\\s:：.]", "") : " ";

            model.setChapter(chapter);
            model.setChapterTitle(title);
        }else{
            model.setSpecial(true);
            model.setChapterTitle(chapterTitle);
        }
        if (allContent != null) {
            model.setChapterTitle(change(model.getChapterTitle()));
            model.setChapter(change(model.getChapter()));
            allContent.add(model);
        }
    }

    /**
     * Joins the first two lines of the current page, keeping any trailing "@" paragraph marks;
     * returns "" when no page is laid out.
     */
    public String getTwoLines(){
        if (mLines != null && !mLines.isEmpty()) {
            String str = mLines.get(0);
            if (mLines.size() > 1) {
                str = new StringBuilder(str).append(mLines.get(1)).toString();
            }
            return str;
        }
        return "";
    }

    /**
     * 加载章节内容并计算总页数，需要时将全部内容收集到集合对象
     * @param chapter 章节号
     */
    private void loadAllContent(int chapter) {
        // Walks the whole chapter once with the same paragraph reading and line breaking as
        // pageDown to count pages, without touching curBeginPos or curEndPos. i is the offset of
        // the next unread byte, pageLine counts lines on the page being filled, and pageLineCount
        // is that page's current budget.
        int bufsize = mbBufferLen;

        if (isNeedLoadAll) {// 是否需要补充电子书相关信息，如：书名（第几章）
            allContent = new ArrayList<>();// 初始化容器
            // The heading model becomes entry 0; every later text or image model copies its
            // chapter fields from it.
            addChapterTitle(chapter);

        }

        // 电子书中图片分页不占行。内容估算
        pagePosList.clear();
        int pageLineCount;
        // Line budgets for the first page (heading and 400 px reserved, as in calcVisibleHeight)
        // and for later pages. Example: screen 2400, margins 45, title sizes 69 and 39, line
        // spacing 15, font 60: first page (2400 − 90 − 108 − 15 − 400) / 75 = 23 lines, later
        // pages (2400 − 90 − 78 − 15) / 75 = 29 lines.
        int remain_height = mScreenHeight - mVerticalSpaceSize * 2 - (mTitleFontSize2 + mTitleFontSize) - mLineSpaceSize - 400;
        int remain_height2 = mScreenHeight - mVerticalSpaceSize * 2 - mTitleFontSize * 2 - mLineSpaceSize;
        pageLineCount = remain_height / (mFontSize + mLineSpaceSize);
        pageSize = 0;
        int pageLine = 0;
        // 当前页已占用的段落间距及图片高度
        int usedHeight = 0;
        // Counts images seen so far in the chapter; it is not reset per page and is added to the
        // text line budget.
        int imageCount = 0;
        StringBuilder sb = new StringBuilder();
        EpubCoverPos cover = null;
        for (int i = 0; i < bufsize; ) {
            // Starts a new page once the budget is reached: the offset of the next unread byte is
            // recorded as that page's start, and the budget switches to the later-page height with
            // no height used yet.
            if (pageLine != 0 && pageLineCount <= pageLine) {// 读下一页行
                pagePosList.add(i);
                pageSize++;
                pageLineCount = remain_height2 / (mFontSize + mLineSpaceSize);
                remain_height = remain_height2;
                pageLine = 0;
                usedHeight = 0;
            }

            // 读取下一行
            ReadLineBuffer result = cover != null ?
                    new ReadLineBuffer(cover.getFullPath().getBytes(), null)
                    : readNextLine(i);
            // When readNextLine stopped just before an image tag it returns that tag's cover; the
            // next pass then uses the cover's getFullPath() text instead of reading the buffer, so
            // i skips the tag and the image branch handles it.
            cover = result.cover;
            byte[] buf = result.bytes;
            i = i + buf.length;

            // 换行分段后都要加空格
            byte[] blank = ("　".getBytes(Charset.forName("utf-8")));
            // Bytes skipped by readNextLine at a paragraph start for the indent: 0 for the default
            // indent 2, 3 for indent 1 with a 3-byte full-width space. Adding them keeps i in step
            // with the bytes consumed.
            int blankSize = (2 - indent) * blank.length;
            i = i + blankSize;

            // Line breaks become spaces before measuring: "\r\n" turns into two spaces and "\n"
            // into one, so the character count is unchanged, which the byte rewind below relies
            // on.
            String content = new String(buf, Charset.forName(charset)).replaceAll("\r\n", "  ").replaceAll("\n", " ");

            Matcher imgMatcher = imgPattern.matcher(content); // 判断是不是图片

            // No image tag in the text: break it into lines of at most mVisibleWidth, counting
            // them against the budget and collecting the placed text when needed.
            if (!imgMatcher.find()) {// 处理文字自动分行问题
                int offset = 0;
                while (content.length() > 0) {
                    offset = mPaint.breakText(content, true, mVisibleWidth, null);
                    if (offset > content.length()) {
                        break;
                    }
                    pageLine++;

                    if (isNeedLoadAll) {// 补充电子书相关收集纯文本信息，如：书名（第几章）
                        sb.append(change(content.substring(0, offset)));
                    }
                    content = content.substring(offset);

                    // The page is full; the unplaced rest of the paragraph is pushed back below,
                    // so the next pass starts the new page in mid-paragraph.
                    if (pageLine >= pageLineCount) {// 读下一页行
                        break;
                    }
                }
                // One text model per paragraph piece placed, carrying the offset i reached and the
                // chapter fields of the heading model at index 0.
                if (isNeedLoadAll && allContent != null) {
                    ScrollReadModel model = new ScrollReadModel(sb.toString(), i);
                    ScrollReadModel scrollReadModel = allContent.get(0);
                    model.setChapterNum(scrollReadModel.getChapterNum());
                    model.setChapter(scrollReadModel.getChapter());
                    model.setChapterTitle(scrollReadModel.getChapterTitle());
                    model.setSpecial(scrollReadModel.isSpecial());
                    allContent.add(model);
                }
                sb.setLength(0);
                // Rewinds i by the byte length of the unplaced characters. Example: a 120-byte
                // UTF-8 paragraph of 40 CJK characters with 15 left over moves i back 45 bytes.
                if (content.length() != 0) {
                    i = i - (content.getBytes(Charset.forName(charset))).length;
                }

                // 重新设置边界即重新适配，计算可显示行数
                usedHeight += mParaSpaceSize;
                pageLineCount = (remain_height - usedHeight) / (mFontSize + mLineSpaceSize) + imageCount;
            } else {
                // Image tag: its recorded position is looked up by exact text. A known image adds
                // a type-4 model with the cached file and size, and its height comes off the
                // remaining body height; an unknown tag is passed over without using any lines.
                EpubCoverPos coverByPath = getCoverByPath(content);
                if (coverByPath != null) {

                    if (isNeedLoadAll) {
                        if (allContent != null) {
                            ScrollReadModel model = new ScrollReadModel(sb.toString(), i);
                            model.setImagePath(coverByPath.getLocalFile());
                            model.setImageWidth(coverByPath.getWidth());
                            model.setImageHeight(coverByPath.getHeight());
                            model.setType(4);
                            ScrollReadModel scrollReadModel = allContent.get(0);
                            model.setChapterNum(scrollReadModel.getChapterNum());
                            model.setChapter(scrollReadModel.getChapter());
                            model.setChapterTitle(scrollReadModel.getChapterTitle());
                            model.setSpecial(scrollReadModel.isSpecial());
                            allContent.add(model);
                        }
                    }
                    sb.setLength(0);
                    imageCount++;
                    // Budget recomputed from mVisibleHeight minus the height used so far and the
                    // image height.
                    pageLineCount = (mVisibleHeight - usedHeight - coverByPath.getHeight()) / (mFontSize + mLineSpaceSize);
                    usedHeight += coverByPath.getHeight();
                }
            }
        }
        // A partly filled final page still counts, so a chapter filling 2 pages and 3 lines gives
        // pageSize 3.
        if (pageLine > 0) {
            pageSize++;
        }
    }

    /**
     * Linear search for the image whose getFullPath() equals the given text; the first match wins,
     * and null means the tag was not recorded.
     */
    private EpubCoverPos getCoverByPath(String path) {
        for (EpubCoverPos cover1 : epubCoverPos) {
            if (cover1.getFullPath().equals(path)) {
                return cover1;
            }
        }
        return null;
    }

    /**
     * Finds the image whose tag starts exactly at the given byte offset. readNextLine calls it for
     * each byte it scans, so the cost grows with bytes times images.
     */
    private EpubCoverPos findCover(long key) {
        for (EpubCoverPos cover1 : epubCoverPos) {
            if (cover1.getStartPos() == key) {
                return cover1;
            }
        }
        return null;
    }

    /**
     * 获取电子书的图片位置信息
     * @param content    全本内容匹配
     * @throws Exception
     */
    private void findCoverPosition(String content) throws Exception {
        // Rebuilds the image list from the chapter's full decoded text. Offsets are byte counts in
        // charset: the start is the encoded length of everything before the tag, and the end adds
        // the tag's encoded length. Example: "ab" followed by a 13-character ASCII tag in UTF-8
        // gives start 2 and end 15. They match the mapped buffer only when the text was decoded
        // with the file's charset.
        epubCoverPos.clear();
        Matcher imgMatcher = imgPattern.matcher(content); // 判断是不是图片
        while (imgMatcher.find()) {
            String path = imgMatcher.group(1);
            long s = content.substring(0, imgMatcher.start()).getBytes(charset).length;
            long e = (imgMatcher.group(0).getBytes(charset).length) + s;
            epubCoverPos.add(new EpubCoverPos(path, imgMatcher.group(0), s, e, null, 0, 0));
        }
        // The list is filled before this call; if it throws, including on a null listener,
        // openBook and openPreBook catch and ignore the exception.
        listener.cacheImage(epubCoverPos);// 缓存图片
    }


    /**
     * 读取上一段落
     *
     * @param curStartPos 当前页面的开始位置
     * @return byte[] : 上一段落的字节数组
     */
    private byte[] readPrevLine(int curStartPos) {
        // Returns the paragraph that ends just before curStartPos. The scan starts at curStartPos
        // − 1, normally the previous paragraph's '\n', which is skipped, and stops at the next
        // '\n' further back; the paragraph starts one byte after it, or at 0. Example: in
        // "ab\ncd\nef" with curStartPos 6 the scan stops at offset 2 and returns "cd\n".
        int startPos = curStartPos;

        // 获取上一段落的结束位置
        startPos = startPos - 1;
        int lastLineEnd = startPos;
        // 超出缓冲范围时，则返回
        if (startPos >= byteBuffer.limit()) {
            return new byte[0];
        }

        // 得到段落的起始位置，跳过换行符；到文件头时起始位置为0
        for (; startPos > 0; startPos--) {
            if (byteBuffer.get(startPos) == '\n' && startPos != lastLineEnd) {
                startPos++;
                break;
            }
        }

        // 记录该段的字节数
        int nParagraphSize = curStartPos - startPos;

        // 创建byte 存储该段的内容
        byte[] paraBuf = new byte[nParagraphSize];
        // 将该段的内容填入到paraBuf中
        for (int i = 0; i < nParagraphSize; i++) {
            // Copying stops at the buffer end; any remaining array slots stay 0.
            if (startPos + i >= byteBuffer.limit()) {
                break;
            }
            paraBuf[i] = byteBuffer.get(startPos + i);
        }
        return paraBuf;
    }

    /**
     * 读取下一段落
     *
     * @param curEndPos 当前页面的结束位置
     * @return 下一段落的字节数组及段落处的图片位置
     */
    private ReadLineBuffer readNextLine(int curEndPos) {
        // Returns the paragraph starting at curEndPos with its '\n' included, plus an image when
        // the scan stopped at one.
        int endPos = curEndPos;
        int nextParaStart = 0;
        EpubCoverPos currCoverPos = null;
        // 当前位置已到文件尾时，则返回
        if (endPos >= byteBuffer.limit()) {
            return new ReadLineBuffer(new byte[0], currCoverPos);
        }

        // 获取下一段落的结束
        nextParaStart = endPos;
        // Scans forward to the end of the paragraph. It stops early, without consuming the byte,
        // when it reaches the start of a known image tag, so the caller can treat the image as its
        // own paragraph. When the read begins at an image tag, the whole tag is returned instead.
        while (nextParaStart < byteBuffer.limit()) {
            currCoverPos = findCover(nextParaStart);
            if (currCoverPos != null) {
                // At the start offset itself the tag is consumed whole, and the cover is cleared
                // because the caller already receives the tag text.
                if (nextParaStart == endPos) {
                    nextParaStart += currCoverPos.getFullPath().getBytes(Charset.forName(charset)).length;
                    currCoverPos = null;
                }
                break;
            }
            byte b = byteBuffer.get(nextParaStart++);
            if (b == '\n') break;
        }

        // 得到下一段落的大小
        int nextParaSize = nextParaStart - endPos;

        int offset = 0;

        // 如果是段落的开始，则按缩进跳过段首的空白字符
        if (endPos == 0 || (endPos > 0 && endPos < byteBuffer.limit() && byteBuffer.get(endPos - 1) == '\n')) {
            byte[] buf = ("　".getBytes(Charset.forName(charset)));
            // (2 − indent) full-width spaces are skipped: with indent 0 in UTF-8 that is 6 bytes,
            // so reading starts 6 bytes in and returns 6 fewer bytes; callers add the same amount
            // back to their offset.
            int blankSize = (2 - indent) * buf.length;
            nextParaSize -= blankSize;
            offset = blankSize;
        }
        // 申请byteBuffer
        byte[] buf = new byte[Math.max(nextParaSize, 0)];

        // 读取该段落的字节
        for (int i = 0; i < nextParaSize; i++) {
            int offsetIndex = endPos + offset + i;
            if (offsetIndex >= byteBuffer.limit()) {
                break;
            }
            buf[i] = byteBuffer.get(offsetIndex);
        }
        return new ReadLineBuffer(buf, currCoverPos);
    }


    /**
     * Mirrors readNextLine over nextByteBuffer, reading up to and including the next '\n' and
     * applying the same indent skip, but without image-tag handling and returning bytes only.
     */
    private byte[] readNextPageNextLine(int curEndPos) {
        int endPos = curEndPos;
        int nextParaStart = 0;
        // 当前位置已到文件尾时，则返回
        if (endPos >= nextByteBuffer.limit()) {
            return new byte[0];
        }

        // 获取下一段落的结束
        nextParaStart = endPos;
        while (nextParaStart < nextByteBuffer.limit()) {
            byte b = nextByteBuffer.get(nextParaStart++);
            if (b == '\n') break;
        }

        // 得到下一段落的大小
        int nextParaSize = nextParaStart - endPos;

        int offset = 0;

        // 如果是段落的开始，则按缩进跳过段首的空白字符
        if (endPos == 0 || (endPos > 0 && endPos < nextByteBuffer.limit() && nextByteBuffer.get(endPos - 1) == '\n')) {
            byte[] buf = ("　".getBytes(Charset.forName(charset)));
            int blankSize = (2 - indent) * buf.length;
            nextParaSize -= blankSize;
            offset = blankSize;
        }
        // 申请byteBuffer
        byte[] buf = new byte[nextParaSize];

        // 读取该段落的字节
        for (int i = 0; i < nextParaSize; i++) {
            int offsetIndex = endPos + offset + i;
            if (offsetIndex >= nextByteBuffer.limit()) {
                break;
            }
            buf[i] = nextByteBuffer.get(offsetIndex);
        }
        return buf;
    }

    /**
     * Lays out one page forward from curEndPos, which callers first set to the page start, and
     * leaves curEndPos at the first unplaced byte. Each line passes through change(), the last
     * line of each paragraph gets a trailing "@", and the budget shrinks by one paragraph gap per
     * paragraph.
     */
    private Vector<String> pageDown() {
        calcVisibleHeight();
        Vector<String> content = new Vector<>();
        String line;
        byte[] buf;
        mPageLineCount = mVisibleHeight / (mFontSize + mLineSpaceSize); // 根据剩余空间计算最大的行数
        int totalParaSpace = 0;
        // Stops when the page is full or the chapter's bytes are used up.
        while (content.size() < mPageLineCount && curEndPos < mbBufferLen) {
             ReadLineBuffer result = readNextLine(curEndPos);
             buf = result.bytes;

            // 设置起始位置
            curEndPos = curEndPos + buf.length;

            // 换行分段后都要加空格
            byte[] blank = ("　".getBytes(Charset.forName("utf-8")));
            int blankSize = (2 - indent) * blank.length;
            // Adds back the indent bytes readNextLine skipped (0 with indent 2) so curEndPos
            // matches the bytes consumed.
            curEndPos = curEndPos + blankSize;

            line = new String(buf, Charset.forName(charset)).replaceAll("\r\n", "  ").replaceAll("\n", " ");

            int offset = 0;
            while (line.length() > 0) {
                // breakText returns how many characters fit in mVisibleWidth at the current font
                // size.
                offset = mPaint.breakText(line, true, mVisibleWidth, null);
                if (offset > line.length()) {
                    break;
                }

                String filteredLine = change(line.substring(0, offset));
                content.add(filteredLine);
                line = line.substring(offset);
                if (content.size() >= mPageLineCount) {
                    break;
                }
            }
            // Marks a paragraph end on the last line added so far; drawTextLines strips the "@"
            // and adds paragraph spacing below that line.
            if (content.size() >= 1) {
                content.set(content.size() - 1, content.get(content.size() - 1) + "@");
            }
            // Moves curEndPos back over the characters that did not fit, so the next page starts
            // with them.
            if (line.length() != 0) {
                curEndPos = curEndPos - (line.getBytes(Charset.forName(charset))).length;
            }

            // 重新设置下一行的边界即重新适配， 更新PageLineCount值（总共行数）
            totalParaSpace += mParaSpaceSize;
            // Example: a visible height of 2217 after two paragraphs with 45 px gaps gives (2217 −
            // 90) / 75 = 28 lines.
            mPageLineCount = (mVisibleHeight - totalParaSpace) / (mFontSize + mLineSpaceSize);
        }
        return content;
    }

    /**
     * Same layout as pageDown but driven by currNextEndPos and readNextPageNextLine over
     * nextByteBuffer, so the displayed page's offsets are left alone; mVisibleHeight and
     * mPageLineCount are shared and overwritten.
     */
    private Vector<String> nextPageDown() {
        calcVisibleHeight();
        Vector<String> content = new Vector<>();
        String line;
        byte[] buf;
        mPageLineCount = mVisibleHeight / (mFontSize + mLineSpaceSize); // 根据剩余空间计算最大的行数
        int totalParaSpace = 0;
        while (content.size() < mPageLineCount && currNextEndPos < mbBufferLen) {
            buf = readNextPageNextLine(currNextEndPos);
            currNextEndPos = currNextEndPos + buf.length;

            // 换行分段后都要加空格
            byte[] blank = ("　".getBytes(Charset.forName("utf-8")));
            int blankSize = (2 - indent) * blank.length;
            currNextEndPos = currNextEndPos + blankSize;
            line = new String(buf, Charset.forName(charset)).replaceAll("\r\n", "  ").replaceAll("\n", " ");
            int offset = 0;
            while (line.length() > 0) {
                offset = mPaint.breakText(line, true, mVisibleWidth, null);
                if (offset > line.length()) {
                    break;
                }
                String filteredLine = change(line.substring(0, offset));
                content.add(filteredLine);
                line = line.substring(offset);
                if (content.size() >= mPageLineCount) {
                    break;
                }
            }
            if (content.size() >= 1) {
                content.set(content.size() - 1, content.get(content.size() - 1) + "@");
            }
            if (line.length() != 0) {
                currNextEndPos = currNextEndPos - (line.getBytes(Charset.forName(charset))).length;
            }
            totalParaSpace += mParaSpaceSize;
            mPageLineCount = (mVisibleHeight - totalParaSpace) / (mFontSize + mLineSpaceSize);
        }
        return content;
    }


    /**
     * 计算可见区域高度
     */
    private void calcVisibleHeight() {
        // The heading area is reserved only when the page starts at byte 0: both title sizes, the
        // line spacing and a fixed 400 px, matching the body start in drawTextLines and the
        // first-page budget in loadAllContent. Other pages reserve two small title heights.
        if (curBeginPos == 0) {
            mVisibleHeight = mScreenHeight - mVerticalSpaceSize * 2 - (mTitleFontSize + mTitleFontSize2) - mLineSpaceSize - 400;
        } else {
            mVisibleHeight = mScreenHeight - mVerticalSpaceSize * 2 - mTitleFontSize * 2 - (mLineSpaceSize);
        }
    }

    /**
     * 上翻到上页
     */
    private void pageUp() {
        // Moves curBeginPos back one page by prepending earlier paragraphs until the line budget
        // is reached or the chapter starts. The lines are only counted, not kept: prevPage calls
        // pageDown afterwards, which lays the page out again from the new curBeginPos. The budget
        // uses mVisibleHeight as last computed.
        Vector<String> vector = new Vector<>();
        mPageLineCount = mVisibleHeight / (mFontSize + mLineSpaceSize);
        int totalParaSpace = 0;
        while (vector.size() < mPageLineCount && curBeginPos > 0) {
            Vector<String> paraLines = new Vector<>();
            byte[] buf;
            buf = readPrevLine(curBeginPos);
            curBeginPos = curBeginPos - buf.length;
            String strParagraph = new String(buf, Charset.forName(charset)).replaceAll("\r\n",
                    "  ").replaceAll("\n", " ");
            while (strParagraph.length() > 0) {
                int paintSize = mPaint.breakText(strParagraph, true, mVisibleWidth, null);
                paraLines.add(strParagraph.substring(0, paintSize));
                strParagraph = strParagraph.substring(paintSize);
            }
            vector.addAll(0, paraLines);

            // 根据修改后的开始字节，重新计算结束字节
            while (vector.size() > mPageLineCount) {
                curBeginPos += (vector.get(0)).getBytes(Charset.forName(charset)).length;
                vector.remove(0);
            }

            // 将结束位置设置为起始位置，之后从起始位置重新读取本页
            curEndPos = curBeginPos;

            // 重新设置
            totalParaSpace += mParaSpaceSize;
            mPageLineCount = (mVisibleHeight - totalParaSpace) / (mFontSize + mLineSpaceSize);
        }
    }

    /**
     * Lays out the chapter's last page: moves to the last recorded page start, or keeps curEndPos
     * when the chapter has a single page, sets both offsets there and fills forward like pageDown.
     * currentPage becomes pageSize.
     */
    private Vector<String> pageLast() {
        if (pagePosList.size() > 0) {
            curEndPos = pagePosList.get(pagePosList.size() - 1);
        }
        curBeginPos = curEndPos;
        // Computed after curBeginPos is set, so a single-page chapter starting at 0 gets the
        // first-page height.
        calcVisibleHeight();
        String line;
        byte[] buf;
        Vector<String> lines = new Vector<>();
        mPageLineCount = mVisibleHeight / (mFontSize + mLineSpaceSize); // 根据剩余空间计算最大的行数
        int totalParaSpace = 0;
        while (lines.size() < mPageLineCount && curEndPos < mbBufferLen) {
            ReadLineBuffer result = readNextLine(curEndPos);
            buf = result.bytes;

            // 设置起始位置
            curEndPos = curEndPos + buf.length;

            // 换行分段后都要加空格
            byte[] blank = ("　".getBytes(Charset.forName("utf-8")));
            int blankSize = (2 - indent) * blank.length;
            curEndPos = curEndPos + blankSize;

            line = new String(buf, Charset.forName(charset)).replaceAll("\r\n", "  ").replaceAll("\n", " ");

            int offset = 0;
            while (line.length() > 0) {
                offset = mPaint.breakText(line, true, mVisibleWidth, null);

                if (offset > line.length()) {
                    break;
                }

                lines.add(change(line.substring(0, offset)));
                line = line.substring(offset);

                if (lines.size() >= mPageLineCount) {
                    break;
                }
            }
            if (lines.size() >= 1) {
                lines.set(lines.size() - 1, lines.get(lines.size() - 1) + "@");
            }
            if (line.length() != 0) {
                curEndPos = curEndPos - (line.getBytes(Charset.forName(charset))).length;
            }

            // 重新设置下一行的边界即重新适配， 更新PageLineCount值（总共行数）
            totalParaSpace += mParaSpaceSize;
            mPageLineCount = (mVisibleHeight - totalParaSpace) / (mFontSize + mLineSpaceSize);
        }
        currentPage = pageSize;
        return lines;
    }

    /**
     * Lays out the page lazily from curBeginPos when no lines are held, then paints the background
     * and body. Header and footer are drawn separately by drawChapterTiltle and drawReaderInfo.
     */
    public synchronized void draw(Canvas canvas) {
        if (mLines.isEmpty()) {
            curEndPos = curBeginPos;
            mLines = pageDown();
        }

        drawBackground(canvas);
        drawTextLines(canvas);
    }

    /**
     * 绘制背景
     *
     * @param canvas 画布
     */
    private void drawBackground(Canvas canvas) {
        canvas.save();
        // The background bitmap is stretched to the full screen; plain white is used when none is
        // set.
        if (mPageBackground != null) {
            canvas.drawBitmap(mPageBackground, null, rectF, null);
        } else {
            canvas.drawColor(Color.WHITE);
        }

        canvas.restore();
    }


    /**
     * 绘制页面中的文字
     */
    @SuppressLint("DrawAllocation")
    private void drawTextLines(Canvas canvas) { // drawText
        /**
         * 起始点计算
         */
        int y = 0;
        // Body baseline start: on a chapter's first page below the heading plus 400 px, with the
        // separator 80 px higher; on other pages below the small header. Each line first advances
        // y by font size plus line spacing. Example: margin 45 and header 39 put the first
        // baseline at 45 + 39 + 75 = 159.
        int start = mVerticalSpaceSize;
        if (curBeginPos == 0) {
            y = start + mTitleFontSize2 + 400;
            canvas.drawLine(mHorizonSpaceSize, y - 80, canvas.getWidth() - mHorizonSpaceSize, y - 80, mTitlePaint2);
        } else {
            y = start + mTitleFontSize;
        }
        canvas.save();
        if (mLines.size() > 0) {
            for (String strLine : mLines) {
                y += mLineSpaceSize + mFontSize;
                // The trailing "@" is dropped before drawing, and the paragraph gap is added below
                // that line.
                if (strLine.endsWith("@")) {
                    String subStr = strLine.substring(0, strLine.length() - 1);
                    canvas.drawText(subStr, mHorizonSpaceSize, y, mPaint);
                    y += mParaSpaceSize;
                } else {
                    canvas.drawText(strLine, mHorizonSpaceSize, y, mPaint);
                }
            }
        }
        setHasAdvert(false);// 设置广告信息为否
        canvas.restore();
    }

    /**
     * 绘制章节标题
     *
     * @param canvas 画布
     */
    @SuppressLint("DrawAllocation")
    public void drawChapterTiltle(Canvas canvas) { // drawText
        /**
         * 起始点计算
         */
        int y = 0;
        // On a chapter's first page the title is split after its first "章" as in addChapterTitle,
        // with "第N章" drawn at 17 dp and the name on a second row in the 23 dp bold paint; a title
        // without "章" is drawn in one row. On later pages the small title goes at the left and the
        // chapter percentage at the right.
        int start = mVerticalSpaceSize;

        // 去除标题之间可能包含的空格
        if (curBeginPos == 0) {
            String chapterTitle = change(getChaperTitle());
            if (!TextUtils.isEmpty(chapterTitle)) {
                int offset;
                chapterTitle = chapterTitle.replaceAll("[\\[]\\d+[]]", ""); // 去掉[数字]
                if (chapterTitle.indexOf("章") != -1) {
                    String chapter = chapterTitle.substring(0, chapterTitle.indexOf("章") + 1);
                    String title = chapterTitle.indexOf("章") + 1 < chapterTitle.length() ? chapterTitle.substring(chapterTitle.indexOf("章") + 1, chapterTitle.length()).replaceAll("\\s", "").replaceAll("\\:", "").replaceAll("\\：", "").replaceAll("\\.", "") : " ";
                    // Returns without drawing when either part is empty; a title with nothing
                    // after "章" becomes " ", which is not empty, so the chapter part is still
                    // drawn.
                    if (TextUtils.isEmpty(chapter) || TextUtils.isEmpty(title)) {
                        return;
                    }
                    // Cuts the chapter part to what fits in mVisibleWidth.
                    offset = mTitlePaint2.breakText(chapter, true, mVisibleWidth, null);
                    mTitlePaint2.breakText(title, true, mVisibleWidth, null);
                    if (offset < chapterTitle.length()) {
                        chapter = chapter.substring(0, offset);
                    }
                    canvas.save();
                    // Switches size for the first row and restores 23 dp right after, since the
                    // same paint draws the second row and the separator.
                    mTitlePaint2.setTextSize(mTitleFontSize3);
                    canvas.drawText(chapter, mHorizonSpaceSize, start + mTitleFontSize2, mTitlePaint2); // 第一行，第几章
                    mTitlePaint2.setTextSize(mTitleFontSize2);

                    y = start + mTitleFontSize2 + mTitleFontSize2 + mLineSpaceSize + 30;
                    canvas.drawText(title, mHorizonSpaceSize, y, mTitlePaint2); // 第二行，章节名
                    canvas.restore();
                } else {// 没有找到章
                    if (TextUtils.isEmpty(chapterTitle)) {
                        return;
                    }
                    offset = mTitlePaint2.breakText(chapterTitle, true, mVisibleWidth, null);
                    if (offset < chapterTitle.length()) {
                        chapterTitle = chapterTitle.substring(0, offset);
                    }
                    canvas.save();
                    canvas.drawText(chapterTitle, mHorizonSpaceSize, start + mTitleFontSize2, mTitlePaint2);
                    canvas.restore();
                }
            }
        } else {
            String chapterTitle = change(getChaperTitle());
            if (!TextUtils.isEmpty(chapterTitle)) {
                chapterTitle = chapterTitle.replaceAll("[\\[]\\d+[]]", ""); // 去掉[数字]
                if (!TextUtils.isEmpty(chapterTitle)) {
                    int offset;
                    offset = mTitlePaint.breakText(chapterTitle, true, mVisibleWidth, null);
                    if (offset < chapterTitle.length()) {
                        chapterTitle = chapterTitle.substring(0, offset);
                    }

                    canvas.save();
                    canvas.drawText(chapterTitle, mHorizonSpaceSize, start + mTitleFontSize, mTitlePaint);
                    // Share of chapters reached, not of bytes: chapter 3 of 40 gives 7.50%.
                    double mPercent = (currentChapter * 100.0f) / chapterSize;
                    canvas.drawText(ComposeUtils.concatPair(decimalFormat.format(mPercent),"%"), mScreenWidth - mHorizonSpaceSize - percentLen, start + mTitleFontSize, mTitlePaint);

                    canvas.restore();
                }
            }
        }
    }

    /**
     * Converts text by the s2t preference: "text_default" keeps it, "text_t2s" applies the
     * conversion table forward and "text_s2t" in reverse. Any other value, or an IOException while
     * loading the table, returns the input unchanged. The preference is read on each call, and
     * layout calls this once per line.
     */
    private String change(String str) {
        if (ReadPreferencesProvider.getReadPreferencesStore().getS2tSetting()
                .equals("text_default")) {
            return str;
        } else if (ReadPreferencesProvider.getReadPreferencesStore().getS2tSetting()
                .equals("text_t2s")) {
            try {
                return MultiTypeHolder.loadConversionTable().transliterateForward(str);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return str;
        } else if (ReadPreferencesProvider.getReadPreferencesStore().getS2tSetting()
                .equals("text_s2t")) {
            try {
                return MultiTypeHolder.loadConversionTable().transliterateReverse(str);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return str;
        }
        return str;
    }

    public int getCurrentChapter() {
        return currentChapter;
    }

    public int getChapterSize() {
        return chapterSize;
    }

    /**
     * 获取页码
     */
    public int[] getPosition() {
        // Chapter number followed by the two offsets, in the same begin, end order as openBook's
        // param array.
        return new int[] { currentChapter, curBeginPos, curEndPos };
    }

    /*
     * 返回章节的大小
     */
    public int getFileSize() {
        // Byte length of the mapped chapter file, which is also the end offset for paging.
        return mbBufferLen;
    }

    /**
     * 读取上一页的内容
     *
     * @return ReaderStatus
     */
    public ReaderStatus prevPage() {
        // Saves the position for cancelPage, then either loads the previous chapter and shows its
        // last page, or steps back within the chapter with pageUp and relays the page with
        // pageDown.
        if (!hasPrePage()) {
            return ReaderStatus.NO_PRE_PAGE;
        }

        tempChapter = currentChapter;
        tempBeginPos = curBeginPos;
        tempEndPos = curEndPos;

        if (curBeginPos <= 0) {
            /**
             * 已到章节开头，加载上一章节，失败时恢复
             */
            currentChapter--;

            // On failure currentChapter is moved back and the listener notified.
            if (openBook(currentChapter, new int[]{0,0}) == 0) {
                onLoadChapterFailure(currentChapter);
                currentChapter++;
                return ReaderStatus.PRE_CHAPTER_LOAD_FAILURE;
            }

            // A chapter change reports onChapterChanged, while the in-chapter path reports
            // onPageChanged.
            mLines.clear();
            Vector<String> lines = pageLast();
            mLines = lines;
            onChapterChanged(currentChapter);
        } else {
            mLines.clear();
            pageUp();
            mLines = pageDown();
            onPageChanged(currentChapter, --currentPage);
        }
        return ReaderStatus.LOAD_SUCCESS;
    }

    /**
     * 是否能够阅读上一页
     *
     * @return true:可以阅读上一页 ;false:无上一页
     */
    private boolean hasPrePage() {
        // Only chapter 1 at byte 0 has no previous page.
        return currentChapter > 1 || (currentChapter == 1 && curBeginPos > 0);
    }

    /**
     * 是否能够阅读下一页
     *
     * @return true:可以阅读下一页; false:无下一页
     */
    public boolean hasNextPage() {
        // A next page exists in a later chapter, or in the text remaining in the current chapter.
        return (currentChapter < chaptersList.size()) || curEndPos < mbBufferLen;
    }

    /**
     * 读取下一页的内容
     *
     * @return ReaderStatus
     */
    public ReaderStatus nextPage() {
        // Saves the position for cancelPage. When the chapter is used up, it opens the next
        // chapter at byte 0 and restarts page numbering; otherwise the next page starts where the
        // current one ended. Either way pageDown fills the new page, and currentPage is
        // incremented before onPageChanged.
        if (!hasNextPage()) {
            return ReaderStatus.NO_NEXT_PAGE;
        }

        /**
         * 如果下一页为章节最后判断
         */

        tempChapter = currentChapter;
        tempBeginPos = curBeginPos;
        tempEndPos = curEndPos;

        if (curEndPos >= mbBufferLen) {
            currentChapter++;
            // On failure the chapter and both offsets are put back, so the current page stays
            // displayed.
            if (openBook(currentChapter, new int[]{0, 0}) == 0) {
                onLoadChapterFailure(currentChapter);
                currentChapter--;
                curBeginPos = tempBeginPos;
                curEndPos = tempEndPos;
                return ReaderStatus.NEXT_CHAPTER_LOAD_FAILURE;
            }

            // Becomes 1 after the increment below.
            currentPage = 0;
        } else {
            curBeginPos = curEndPos;
        }
        mLines.clear();
        mLines = pageDown();
        onPageChanged(currentChapter, ++currentPage);
        return ReaderStatus.LOAD_SUCCESS;
    }


    /**
     * 读取下一页的内容
     *
     * @return 下一页的文本内容
     */
    public String readNextPage() {
        // Lays out the page after the current one into mNextLines and returns its text without
        // moving: the offsets are saved, pageDown runs from curEndPos, and the offsets are
        // restored. mVisibleHeight and mPageLineCount keep the look-ahead page's values. At the
        // chapter end it returns "" instead of reading the next chapter.
        if (!hasNextPage()) {
            return "";
        }

        tempChapter = currentChapter;
        tempBeginPos = curBeginPos;
        tempEndPos = curEndPos;

        if (curEndPos >= mbBufferLen) {
            mNextLines.clear();
        } else {
            curBeginPos = curEndPos;
            mNextLines.clear();

            mNextLines = pageDown();
            // 回到显示页
            curBeginPos = tempBeginPos;
            curEndPos = tempEndPos;
        }
        if (mNextLines != null) {
            StringBuilder sb = new StringBuilder();
            for (String strLinw : mNextLines) {
                sb.append(strLinw);
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * Releases the background, battery and advert bitmaps and drops the references, so later draws
     * fall back to a white background and skip the battery.
     */
    public void recycle() {
        recyclePageBackgroumd();
        if (batteryBitmap != null && !batteryBitmap.isRecycled()) {
            batteryBitmap.recycle();
        }
        batteryBitmap = null;

        if (AdvertBitmap != null && !AdvertBitmap.isRecycled()) {
            AdvertBitmap.recycle();
        }
        AdvertBitmap = null;
    }

    /**
     * 取消页面的跳转，恢复到跳转前的位置
     */
    public void cancelPage() {
        // Returns to the chapter and start offset saved by the last prevPage, nextPage or
        // readNextPage: reopens that chapter with both offsets at the saved start and lays the
        // page out again. If reopening fails, the listener is told and mLines keeps its old lines.
        currentChapter = tempChapter;
        curEndPos = curBeginPos = tempBeginPos;

        if (openBook(currentChapter, new int[]{tempBeginPos, tempBeginPos}) == 0) {
            onLoadChapterFailure(currentChapter);
            return;
        }

        mLines.clear();
        Vector<String> lines = pageDown();
        mLines = lines;
    }


    /**
     * 改变章节
     *
     * @param param 偏移参数
     * @return 0：加载失败，1:加载成功
     */

    public int openBook(int currentChapter, int[] param) {
        /**
         * 章节号判断
         */
        this.currentChapter = currentChapter;
        // Loads a chapter and makes it current: clamps the number to the chapter count, records
        // image tag positions, maps the file read-only, sets the offsets from param {begin, end}
        // and repaginates with loadAllContent. Returns 0 when there are no chapters, the file has
        // 10 bytes or fewer, or mapping fails. currentPage is left for the caller to set.
        chapterSize = chaptersList.size();
        if (chapterSize <= 0) {
            return 0;
        }
        if (this.currentChapter > chapterSize) {
            this.currentChapter = chapterSize;
        }

        /* 读取文本内容 */
        File cf = getBookFile(this.currentChapter);
        String path = cf.getPath();
        try {
            // Decoded with the charset getBookFile just detected, so image offsets line up with
            // the mapped bytes; any failure here is ignored and the chapter opens without image
            // positions.
            String str = FileIoUtils.readFile2String(new File(path), charset);
            findCoverPosition(str);
            Log.d(TAG, "openBook: ");
        } catch (Exception ignored) { }
        /**
         * 清空现在的位置
         */
        try {
            File newFile = new File(path);
            long newLength = newFile.length();
            if (newLength <= 10) {
                return 0;
            }
            // The file length as an int bounds every read and is the end offset for paging.
            mbBufferLen = (int) newLength;
            // The RandomAccessFile is closed once the file is mapped. The mapping stays valid
            // after a channel is closed.
            try (RandomAccessFile rFile = new RandomAccessFile(newFile, "r")) {
                byteBuffer = rFile.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, mbBufferLen);
            }
            curBeginPos = param[0];
            curEndPos = param[1];
            mLines.clear();
            loadAllContent(this.currentChapter );
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
        return 1;
    }


    /**
     * 改变章节
     *
     * @param param 偏移参数
     * @return 0：加载失败，1:加载成功
     */

    public int openPreBook(int currentChapter, int[] param) {
        /**
         * 章节号判断
         */
        chapterSize = chaptersList.size();
        // Same loading as openBook, but the chapter comes from the argument and the currentChapter
        // field is not changed; afterwards currentPage is derived from the start offset.
        if (chapterSize <= 0) {
            return 0;
        }
        if(currentChapter > chapterSize){
            currentChapter = chapterSize;
        }
        /* 读取文本内容 */
        File cf = getBookFile(currentChapter);
        String path = cf.getPath();
        try {
            String str = FileIoUtils.readFile2String(new File(path), charset);
            findCoverPosition(str);
            Log.d(TAG, "openBook: ");
        } catch (Exception ignored) { }
        /**
         * 清空现在的位置
         */
        try {
            File newFile = new File(path);
            long newLength = newFile.length();
            if (newLength <= 10) {
                return 0;
            }

            mbBufferLen = (int) newLength;
            try (RandomAccessFile rFile = new RandomAccessFile(newFile, "r")) {
                byteBuffer = rFile.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, mbBufferLen);
            }
            curBeginPos = param[0];
            curEndPos = param[1];
            mLines.clear();
            loadAllContent(currentChapter);  // 计算总页面
            currentPage = calcCurrentPage();
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    return 1;
    }
        /**
     * 当前进度计算
     *  @return
     */
    private int calcCurrentPage() {
        // Maps curBeginPos to a 1-based page number: the k-th entry of pagePosList starts page k +
        // 1. Example: with [1200, 2500] an offset of 2500 gives 3, while 0 or any offset not in
        // the list gives 1.
        int index = 1;
        for (Integer i : pagePosList) {
            if (curBeginPos == i) {
                return index + 1;
            }
            index++;
        }
        return 1;
    }

    public ReaderStatus loadNextChapter(){
        // Opens the next chapter at byte 0 without laying out a page or changing currentPage; on
        // failure the chapter number is restored and the listener notified.
        if (currentChapter >= chaptersList.size()) {
            return ReaderStatus.NO_NEXT_PAGE;
        }


        currentChapter++;
        if (openBook(currentChapter, new int[]{0,0}) == 0) {
            onLoadChapterFailure(currentChapter);
            currentChapter--;
            return ReaderStatus.NEXT_CHAPTER_LOAD_FAILURE;
        }
        return ReaderStatus.LOAD_SUCCESS;

    }

    public ReaderStatus loadPreChapter(int currentChapter){

        // Works from the chapter number passed in rather than the field, and chapter 1 has nothing
        // before it. Loading goes through openPreBook, so a successful load leaves currentChapter
        // unchanged.
        if (currentChapter == 1) {
            return ReaderStatus.NO_PRE_PAGE;
        }


        if (openPreBook(currentChapter - 1, new int[]{0, 0}) == 0) {
            onLoadChapterFailure(currentChapter - 1);
            return ReaderStatus.PRE_CHAPTER_LOAD_FAILURE;
        }
        return ReaderStatus.LOAD_SUCCESS;

    }

    public void setReaderListener(ReaderListener listener) {
        this.listener = listener;
    }

    /**
     * These helpers forward to the listener only when one is set.
     */
    private void onChapterChanged(int chapter) {
        if (listener != null) {
            listener.onChapterChanged(chapter);
        }
    }

    private void onLoadChapterFailure(int chapter) {
        if (listener != null) {
            listener.onLoadChapterFailure(chapter);
        }
    }

    private void onPageChanged(int chapter, int page) {
        if (listener != null) {
            listener.onPageChanged(chapter, page);
        }
    }


    /**
     * 获取阅读的进度 double 0.00~1.00 中间数为阅读的百分比
     *
     * @return realPercent : 阅读的百分比
     */
    public double getPercent() {
        // Progress within the current chapter by bytes, measured at the page end: end offset 5000
        // of 20000 gives 0.25.
        if (mbBufferLen == 0)// 这样防止分母为0
            return 0.00;
        return (curEndPos * 1.0 / mbBufferLen);
    }

    /**
     * 设置目前阅读进度 double 0.00~1.00 中间数为阅读的百分比
     */
    public void setPercent(double percent) {
        // Places the page end at the given fraction of the chapter's bytes, e.g. 0.5 of 20000
        // gives 10000, which may fall inside a paragraph. At 0 a single nextPage lays out the
        // first page. Otherwise nextPage starts a page at that offset, prevPage steps back one
        // page, and nextPage moves forward again from that page's end; each step changes
        // currentPage and notifies the listener. A fraction of 1.0 puts the end at the chapter
        // end, so the first nextPage opens the next chapter.
        curEndPos = (int) (mbBufferLen * percent);
        if (curEndPos == 0) {
            nextPage();
        } else {
            nextPage();
            prevPage();
            nextPage();
        }


    }

    /**
     * 设置当前页面的背景
     *
     * @param mBackground 背景图片
     */
    public void setBackgroudBitmap(Bitmap mBackground) {
        mPageBackground = mBackground;
    }

    /**
     * 回收当前背景图片资源
     */
    public void recyclePageBackgroumd() {
        if (mPageBackground != null && !mPageBackground.isRecycled())
            mPageBackground.recycle();
        mPageBackground = null;
    }

    /**
     * 设置字体大小
     *
     * @param mFontSize : 字体大小，单位为dp
     */
    public void setFontSize(int mFontSize) {
        // Converts the dp size to px, then relays the page from its current start: setting
        // curEndPos to curBeginPos makes nextPage begin the new page at the same offset. nextPage
        // also increments currentPage and notifies the listener. The page count and page starts
        // are recomputed only when a chapter is loaded. The dp value is what gets stored.
        this.mFontSize = CommUtils.dpToPxInt(mFontSize);
        mPaint.setTextSize(this.mFontSize);
        //  收集新字体之后的进度信息
        mPageLineCount = mVisibleHeight / (this.mFontSize + mLineSpaceSize);
        curEndPos = curBeginPos;
        nextPage();
        ReadPreferencesProvider.getReadPreferencesStore().saveFontSize(mFontSize);
    }

    /**
     * Relays the current page with the new indent and stores it; the indent decides how many bytes
     * readNextLine skips at each paragraph start.
     */
    public void setIndent(int mIndent) {
        this.indent = mIndent;
        curEndPos = curBeginPos;
        nextPage();
        ReadPreferencesProvider.getReadPreferencesStore().saveIndent(this.indent);
    }


    /**
     * 设置行间距
     */
    public void setLineSpace(float mLineSpace) {
        // Recomputes the px spacing, the visible height and the line budget before relaying the
        // page from its start.
        this.lineSpace = mLineSpace;
        mLineSpaceSize = CommUtils.dpToPxInt(mLineSpace * DEFAULT_LINE_SPACE_SIZE);
        calcVisibleHeight();
        mPageLineCount = mVisibleHeight / (mFontSize + mLineSpaceSize);
        curEndPos = curBeginPos;
        nextPage();
        ReadPreferencesProvider.getReadPreferencesStore().saveLineSpace(lineSpace);
    }

    /**
     * 设置段落间距
     */
    public void setParaSpace(float paraSpace) {
        // Only the paragraph gap changes; pageDown reads mParaSpaceSize directly, so no height
        // recalculation is needed.
        this.paraSpace = paraSpace;
        mParaSpaceSize = CommUtils.dpToPxInt(paraSpace * DEFAULT_PARA_SPACE_SIZE);
        curEndPos = curBeginPos;
        nextPage();
        ReadPreferencesProvider.getReadPreferencesStore().saveParaSpace(paraSpace);
    }

    /**
     * 设置水平间距
     */
    public void setHorizonSpace(float horizonSpace) {
        // Margins change the wrap width, so mVisibleWidth is recomputed before the page is relaid
        // from its start.
        this.horizonSpace = horizonSpace;
        mHorizonSpaceSize = CommUtils.dpToPxInt(horizonSpace * DEFAULT_HORIZON_SPACE_SIZE);
        mVisibleWidth = mScreenWidth - mHorizonSpaceSize * 2;
        curEndPos = curBeginPos;
        nextPage();
        ReadPreferencesProvider.getReadPreferencesStore().saveHorizonSpace(horizonSpace);
    }

    /**
     * 设置垂直间距
     */
    public void setVerticalSpace(float verticalSpace) {
        // Changes only the top spacing; the footer's mVerticalBottomSpaceSize keeps its value.
        this.verticalSpace = verticalSpace;
        mVerticalSpaceSize = CommUtils.dpToPxInt(verticalSpace * DEFAULT_VERTICAL_SPACE_SIZE);
        calcVisibleHeight();
        mPageLineCount = mVisibleHeight / (mFontSize + mLineSpaceSize);
        curEndPos = curBeginPos;
        nextPage();
        ReadPreferencesProvider.getReadPreferencesStore().saveVerticalSpace(verticalSpace);
    }

    public float getLineSpace() {
        return lineSpace;
    }

    public float getParaSpace() {
        return paraSpace;
    }

    public float getHorizonSpace() {
        return horizonSpace;
    }

    public float getVerticalSpace() {
        return verticalSpace;
    }

    public int getFontSize() {
        return mFontSize;
    }

    /**
     * 获取阅读页面的内容
     *
     */
    public String getPageContent() {
        // Concatenates the current lines, including the "@" paragraph marks.
        if (mLines != null) {
            StringBuilder sb = new StringBuilder();
            for (String strLinw : mLines) {
                sb.append(strLinw);
            }
            return sb.toString();
        }
        return null;
    }

    public void setLeftMargin(int left) {
        // horizonSpace scales the horizontal margin, and the 15 dp base plus the given value are
        // in px. mVisibleWidth is recomputed from the new margin.
        mHorizonSpaceSize = (int) (horizonSpace * (CommUtils.dpToPxInt(15) + left));
        // Neither margin setter relays the page or saves a preference; the new size applies at the
        // next layout. Example: with 15 dp at 45 px, factor 1.2 and left 10 give (int) (1.2 × 55)
        // = 66 px per side.
        mVisibleWidth = mScreenWidth - mHorizonSpaceSize * 2;
    }

    public void setTopMargin(int top) {
        // Same formula for the top margin; mVisibleHeight changes only at the next
        // calcVisibleHeight call, and the bottom margin stays as it was.
        mVerticalSpaceSize = (int) (verticalSpace * (CommUtils.dpToPxInt(15) + top));
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        // Each change rebuilds the battery bitmap.
        this.battery = battery;
        convertBatteryBitmap();
    }

    public Boolean getHasAdvert(MotionEvent event) {
        // Reports a tap in the bottom strip as an advert hit; the strip's height is the advert
        // bitmap height plus the top margin minus 3 dp. Example: screen 2400, bitmap 150, margin
        // 45, 3 dp = 9 px: taps below y = 2400 − 186 = 2214 count.
        if (hasAdvert && AdvertBitmap != null) {


            if ((event.getY()) > (mScreenHeight - (AdvertBitmap.getHeight() + mVerticalSpaceSize - CommUtils.dpToPxInt(3)))) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public void setHasAdvert(boolean hasAdvert) {
        this.hasAdvert = hasAdvert;
    }

    /**
     * Draws the footer on the baseline mScreenHeight − mVerticalBottomSpaceSize: the battery
     * bitmap at the left margin, the page counter "current/total" centred using the "00/00" width,
     * and the clock as HH:mm right-aligned using the "00:00" width.
     */
    public void drawReaderInfo(Canvas canvas) {
        canvas.save();
        if (batteryBitmap != null) {
            canvas.drawBitmap(batteryBitmap, mHorizonSpaceSize, mScreenHeight - (mVerticalBottomSpaceSize + batteryBitmap.getHeight()) + CommUtils.dpToPxInt(3), mTitlePaint);
        }

        // Raises a zero chapter count to 1, so a header percentage drawn afterwards divides by at
        // least 1.
        if(chapterSize <=0){
            chapterSize = 1;
        }

        canvas.drawText(currentPage + "/" + pageSize, (mScreenWidth - pageLength) / 2, mScreenHeight - (mVerticalBottomSpaceSize), mTitlePaint);

        String sysTimeStr; // 时间显示
        // 获取系统时间
        Date date = new Date(System.currentTimeMillis());
        // 实例化SimpleDateFormat对象，并添加“HH:mm”格式
        DateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // 调用format()方法进行格式化转换
        sysTimeStr = dateFormat.format(date);

        canvas.drawText(sysTimeStr, mScreenWidth - mHorizonSpaceSize - timeLen, mScreenHeight - (mVerticalBottomSpaceSize), mTitlePaint);
        canvas.restore();
    }

}
