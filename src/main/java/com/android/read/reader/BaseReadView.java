/*
 * Composes a reader page from three screen-sized bitmaps that a PageRenderer draws into: the
 * current page, the next page and a loading placeholder. Subclasses supply the page-turn effect
 * through the abstract draw and animation hooks that onDraw calls in a fixed order. onTouchEvent
 * sends touches down a priority chain: help overlay, text-selection mode, visible bar,
 * auto-scroll, the top strip, then the subclass's handleEvent. A long press opens paragraph
 * selection, which selectStartMove and selectEndMove then reshape through the TextLine selection
 * fields, reporting handle positions to the ReaderListener. Auto-scroll moves a horizontal line
 * down the screen on AutoPlayHandler ticks, and the layout setters redraw only once init has set
 * isPrepared.
 */
package com.android.read.reader;

import app.compose.lambda.ComposeUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.android.read.R;
import com.android.read.reader.model.NovelChapter;
import com.android.read.reader.model.TextLine;
import com.android.read.utils.CommUtils;
import com.android.read.utils.NovelManager;
import com.android.read.utils.ReadApp;
import com.android.read.utils.ReadPreferencesProvider;
import com.android.read.utils.ReaderUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public abstract class BaseReadView extends View {
    private static final String TAG = "ReadWidget";

    /**
     * Lower bound of the auto-scroll speed multiplier; speedDown clamps to the literal 1, which
     * matches this value.
     */
    public final static int STEP_MIN = 1;

    /**
     * Upper bound of the auto-scroll speed multiplier; at 20 each tick of updateMove advances the
     * scroll line by 20 * 0.3 = 6 px.
     */
    public final static int STEP_MAX = 20;

    /**
     * Fraction of the width where the help overlay draws its vertical divider between the previous
     * and next tap zones; on a 1080 px wide screen that is x = 270.
     */
    protected static final float PAGE_SEP_LINE = 0.25f;
    protected static final float TOUCH_CANCEL_OFFSET = 1f / 12;
    /**
     * Touches that start at or above this fraction of the height count as the top strip; on an
     * 1800 px tall screen that is y ≤ 200.
     */
    protected static final float TOUCH_AREA_TOP = 1f / 9;
    /**
     * Bottom strip boundary used by the help overlay in all-area mode; on an 1800 px screen it
     * sits at y = 1600.
     */
    protected static final float TOUCH_AREA_BOTTOM = 8f / 9;
    /**
     * Together with the next three fractions this bounds the menu rectangle of the help overlay;
     * on a 1080x1800 screen it spans x 270..810 and y 450..1125.
     */
    protected static final float CENTER_AREA_LEFT = 0.25f;
    protected static final float CENTER_AREA_RIGHT = 0.75f;
    protected static final float CENTER_AREA_TOP = 0.25f;
    protected static final float CENTER_AREA_BOTTOM = 0.625f;

    /**
     * Largest movement in pixels, per axis, that still counts as a tap in auto-scroll mode and in
     * the top strip.
     */
    protected static final float CLICK_DIS_OFFSET = 10f;
    /**
     * In auto-scroll mode a tap shorter than or equal to this many milliseconds calls onClick, a
     * longer one calls onLongClick.
     */
    protected static final int CLICK_TIME_OFFSET = 1000;


    /**
     * Screen width and real height from CommUtils; every page bitmap and every touch-zone fraction
     * is scaled by these two values.
     */
    protected int mScreenWidth;
    protected int mScreenHeight;

    protected ReaderListener listener;

    /**
     * All three bitmaps are screen-sized ARGB_8888 and each has a matching canvas below;
     * PageRenderer draws into the canvases and onDraw copies the bitmaps to the screen.
     */
    protected Bitmap mCurrPageBitmap, mNextPageBitmap, mLoadingPageBitmap;
    protected Canvas mCurrPageCanvas, mNextPageCanvas, mLoadingPageCanvas;
    protected Scroller mScroller;

    /**
     * Vertical fading shadow drawn just under the auto-scroll line.
     */
    private GradientDrawable lineDrawable;

    /**
     * Reused clip paths, rebuilt on every frame by drawMoveNext and drawMoveCurrent.
     */
    protected Path mNextPath;
    protected Path mCurrPath;

    protected String bookId;
    protected String sourceId;

    /**
     * Finger offset from the ACTION_DOWN point in pixels; zeroed on each down and by
     * resetTouchPoint so a redraw does not keep a stale drag offset.
     */
    protected float touchMoveX = 0;
    protected float touchMoveY = 0;

    /**
     * Private copy of the latest down event, read by the long-press runnable after its delay; the
     * previous copy is recycled before a new one is obtained.
     */
    private MotionEvent downEvent;
    protected float downX;
    protected float downY;

    protected PageRenderer pageRenderer = null;

    /**
     * Becomes true only in init's onSuccess callback; most setters redraw the bitmaps only after
     * that.
     */
    public boolean isPrepared = false;

    /**
     * Y position in pixels of the auto-scroll line, kept between 0 and mScreenHeight; the next
     * page shows above it and the current page below it.
     */
    private float moveY = 0;
    /**
     * Auto-scroll speed multiplier, loaded from preferences in the constructor and saved on every
     * speed change.
     */
    private int step = 1;
    /**
     * Delay in milliseconds between auto-scroll ticks.
     */
    private int timeInterval = 10;
    private boolean isAutoPlay = false;
    private boolean isPlayPaused = false;
    /**
     * While true, a drag in auto-scroll mode neither moves the line nor resumes scrolling on
     * release; set by pauseMove and cleared by resumeMove and startMove.
     */
    private boolean isAutoPlayOptionShow = false;
    /**
     * Created by startMove and set to null by stopMove and recycle, which ends the tick chain
     * because updateMove only reschedules through a non-null handler.
     */
    private AutoPlayHandler handler;

    protected long downTime = 0;
    protected long upTime = 0;

    protected boolean isTouching = false;
    protected boolean isCancel = false;
    /**
     * Decided once on ACTION_DOWN and kept for the rest of that gesture.
     */
    private boolean isTouchTop = false;
    protected boolean isClickBottom = false;
    protected boolean isClickCenter = false;
    private boolean isBarShow = false;

    /**
     * Selects which layout drawHelpTips shows.
     */
    protected boolean isAllAreaFlip = false;

    protected boolean hasPrevLoad = false;
    protected boolean hasNextLoad = false;


    /**
     * Help images and paints are created lazily by setHelpShow(true); drawHelpTips uses them
     * without null checks, so help must be enabled through that setter.
     */
    private Bitmap mHelpMenu, mHelpPrev, mHelpNext;
    private Paint mHelpPaint, mLinePaint, mImagePaint;
    private Rect mHelpRect;
    protected boolean isHelpShow = false;
    /**
     * Bound to the main looper so the long-press runnable runs on the UI thread.
     */
    private Handler longClickHandler = new Handler(Looper.getMainLooper());
    private boolean selectText = false;//是否进入选中文本模式

    protected int showLoadAd = 0;
    /**
     * Runs 600 ms after ACTION_DOWN unless a move beyond 20 px, an up or a cancel removed it; it
     * reports a tapped image, or else selects the whole paragraph around the touched line and
     * enters selection mode.
     */
    private Runnable checkLongClickImageRunn = new Runnable() {
        @Override
        public void run() {
            // Drops any drag offset gathered during the hold so the page is redrawn unshifted.
            resetTouchPoint();
            // With the bar visible, the listener gets the same onFlip call an ACTION_UP would send
            // in that state.
            if(isBarShow){
                listener.onFlip();
            }
            // An image under the stored down point wins over text selection.
            String imageUrl = pageRenderer.checkClickImage(downEvent);
            if (!TextUtils.isEmpty(imageUrl)){
                if (listener != null) {
                    listener.showImage(imageUrl);
                }
            }else {
               //文本选择
                List<TextLine> lines = pageRenderer.getTextLines();
                int paraSpace = pageRenderer.getParaSpaceSize();
                int line = -1;
                // Picks the first line whose band holds the touch: y from paraSpace + 20 px above
                // the line's startY to 20 px below it, and x strictly inside the visible width.
                // With startY 500 and paraSpace 30 the band is y 450..520.
                for (int i = 0; i < lines.size(); i++) {
                    TextLine textLine = lines.get(i);
                    if (downEvent.getY() >= textLine.getStartY() -paraSpace - 20 && downEvent.getY() <= textLine.getStartY() + 20  &&
                            downEvent.getX() > textLine.getStartX() && downEvent.getX() < textLine.getStartX() + pageRenderer.getVisibleWidth()) {
                        line = i;
                        break;
                    }
                }
                if (line != -1) {
                    //先寻找line所在的段落
                    int start = -1;
                    // Walks back to the previous paragraph end; the paragraph starts on the line
                    // after it. The search starts above the touched line, so a touched paragraph
                    // end still belongs to its own paragraph.
                    for (int m = line - 1; m >= 0; m--) {
                        if (lines.get(m).isParagraphEnd()) {
                            start = m + 1;
                            break;
                        }
                    }
                    int end = -1;
                    // The forward search includes the touched line, so a touched paragraph end
                    // closes its own paragraph.
                    for (int n = line; n < lines.size(); n++) {
                        if (lines.get(n).isParagraphEnd()) {
                            end = n;
                            break;
                        }
                    }
                    // Keeps start from exceeding end.
                    if(start >end)
                        start = end;
                    if(start == -1 ||start == lines.size())
                        start = 0;

                    if (end == -1)
                        end = lines.size() - 1;
                    //设置段落选中
                    for (int i = start; i <= end; i++) {
                        lines.get(i).setSelectEnd(pageRenderer.textPaint.measureText(lines.get(i).getContent()));
                        if (lines.get(i).getContent().startsWith("\u3000")) {
                            float indentWidth = pageRenderer.textPaint.measureText("\u3000") * pageRenderer.getIntentCount();
                            lines.get(i).setSelectStart(indentWidth);
                        } else {
                            lines.get(i).setSelectStart(0);
                        }
                    }
                    // Entering selection mode blocks new long-press checks and makes the next
                    // ACTION_DOWN clear the selection.
                    selectText = true;
                    pageRenderer.draw(mCurrPageCanvas);
                    postInvalidate();
                    //处理回调
                    TextLine startLine = lines.get(start);
                    if (startLine.getContent().startsWith("\u3000")) {
                        float indentWidth = pageRenderer.textPaint.measureText("\u3000") * pageRenderer.getIntentCount();
                        listener.upSelectedStart(startLine.getStartX() + indentWidth - pageRenderer.getHorizonSpaceSize(), startLine.getStartY(), startLine.getStartY() - paraSpace);
                        // Character index 2 is the text start for an indented first line, so
                        // getSelectText drops its first two characters.
                        startLine.setSelectTextStartIndex(2);
                    } else {
                        listener.upSelectedStart(startLine.getStartX()  - pageRenderer.getHorizonSpaceSize(), startLine.getStartY(), startLine.getStartY() - paraSpace);
                        startLine.setSelectTextStartIndex(0);
                    }
                    startLine.setSelectTextEndIndex(startLine.getContent().length());

                    TextLine endLine = lines.get(end);
                    endLine.setSelectTextStartIndex(0);
                    endLine.setSelectTextEndIndex(endLine.getContent().length());
                    // End handle sits at the end of the measured text of the last selected line.
                    listener.upSelectedEnd(endLine.getStartX() + pageRenderer.textPaint.measureText(endLine.getContent()) + 0, endLine.getStartY());
                    listener.showTextActionMenu();
                } else {
                    Log.d("checkLongClickImageRunn", "-1");
                }
            }
        }
    };
    private boolean first = true;

    /**
     * The page bitmaps come first; if any allocation throws, the constructor returns at once and
     * the canvases, scroller, paths and pageRenderer stay null.
     */
    public BaseReadView(Context context,
                        String book,String source, List<NovelChapter> chapters,
                        ReaderListener l) {
        super(context);
        listener = l;

        bookId = book;
        this.sourceId = source;

        mScreenWidth = CommUtils.getScreenWidth(context);
        mScreenHeight = CommUtils.getRealScreenHeight(context);
        try {
            mCurrPageBitmap = Bitmap.createBitmap(mScreenWidth, mScreenHeight, Bitmap.Config.ARGB_8888);
            mNextPageBitmap = Bitmap.createBitmap(mScreenWidth, mScreenHeight, Bitmap.Config.ARGB_8888);
            mLoadingPageBitmap = Bitmap.createBitmap(mScreenWidth, mScreenHeight, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            return;
        }
        mCurrPageCanvas = new Canvas(mCurrPageBitmap);
        mNextPageCanvas = new Canvas(mNextPageBitmap);
        mLoadingPageCanvas = new Canvas(mLoadingPageBitmap);
        mScroller = new Scroller(getContext());

        // Alpha falls from 0x90 to 0x00 on a fixed grey, so the shadow fades out downward from the
        // line.
        int[] mShadowColors = new int[]{0x90888888, 0x80888888, 0x50888888, 0x20888888, 0x00888888};
        lineDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, mShadowColors);
        lineDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        mNextPath = new Path();
        mCurrPath = new Path();

        pageRenderer = new PageRenderer(getContext(),bookId, source,chapters, this);
        pageRenderer.setReaderListener(l);
        // The saved speed is read after the renderer exists, so auto-scroll resumes at the last
        // chosen step.
        step = ReadPreferencesProvider.getReadPreferencesStore().getPlayStep();
    }

    @Override
    public void onDetachedFromWindow() {
        // Frees the handlers, renderer and page bitmaps when the view leaves the window.
        recycle();
        super.onDetachedFromWindow();
    }

    public abstract void abortAnimation();

    /**
     * Empty hook that onDraw calls before any drawing, letting a subclass compute geometry for the
     * frame.
     */
    public void calcPoints() {
    }

    public void drawCurrentPageBack(Canvas canvas) {

    }

    public abstract void drawCurrentPageShadow(Canvas canvas);

    /**
     * Draws a translucent dark layer over the whole screen, then dashed outlines of the tap zones
     * with an icon in each; the layout depends on isAllAreaFlip.
     */
    public void drawHelpTips(Canvas canvas) {
        if (!isHelpShow) {
            return;
        }
        canvas.save();
        mHelpRect.set(0, 0, mScreenWidth, mScreenHeight);
        mHelpPaint.setColor(Color.parseColor("#BB000000"));
        mHelpPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(mHelpRect, mHelpPaint);

        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(5);
        mLinePaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));
        mLinePaint.setColor(Color.LTGRAY);

        // Dashed vertical divider at PAGE_SEP_LINE, from the bottom of the top strip down to the
        // bottom edge; drawn in both layouts.
        canvas.drawLine(mScreenWidth * PAGE_SEP_LINE, mScreenHeight * TOUCH_AREA_TOP, mScreenWidth * PAGE_SEP_LINE, mScreenHeight, mLinePaint);

        // All-area layout: top and bottom strips open the menu, the left quarter turns back and
        // the rest turns forward, with the turn icons centred vertically.
        if (isAllAreaFlip) {
            mLinePaint.setColor(Color.WHITE);
            canvas.drawLine(0, mScreenHeight * TOUCH_AREA_TOP, mScreenWidth, mScreenHeight * TOUCH_AREA_TOP, mLinePaint);
            canvas.drawLine(0, mScreenHeight * TOUCH_AREA_BOTTOM, mScreenWidth, mScreenHeight * TOUCH_AREA_BOTTOM, mLinePaint);

            mImagePaint.setFilterBitmap(true);
            mImagePaint.setDither(true);

            // Centre of the top strip; on an 1800 px tall screen y = 200 / 2 = 100.
            PointF topCenter = new PointF(mScreenWidth / 2.f, (mScreenHeight * TOUCH_AREA_TOP) / 2);
            // Centre of the bottom strip; on an 1800 px screen y = 1600 + (1800 - 1600) / 2 =
            // 1700.
            PointF bottomCenter = new PointF(mScreenWidth / 2.f, mScreenHeight * TOUCH_AREA_BOTTOM + (mScreenHeight - mScreenHeight * TOUCH_AREA_BOTTOM) / 2);
            canvas.drawBitmap(mHelpMenu, topCenter.x - mHelpMenu.getWidth() / 2.f, topCenter.y - mHelpMenu.getHeight() / 2.f, mImagePaint);
            canvas.drawBitmap(mHelpMenu, bottomCenter.x - mHelpMenu.getWidth() / 2.f, bottomCenter.y - mHelpMenu.getHeight() / 2.f, mImagePaint);

            canvas.drawBitmap(mHelpPrev, mScreenWidth * PAGE_SEP_LINE / 2 - mHelpPrev.getWidth() / 2.f, mScreenHeight / 2 - mHelpPrev.getHeight() / 2.f, mImagePaint);
            // Centres the next icon in the area right of the divider; on a 1080 px screen x = 270
            // + 810 / 2 = 675.
            canvas.drawBitmap(mHelpNext, mScreenWidth * PAGE_SEP_LINE + mScreenWidth * (1 - PAGE_SEP_LINE) / 2 - mHelpNext.getWidth() / 2.f, mScreenHeight / 2 - mHelpNext.getHeight() / 2.f, mImagePaint);
        } else {

            // Default layout: the top strip and the centre rectangle hold menu icons, and the turn
            // icons sit below the rectangle.
            mLinePaint.setColor(Color.WHITE);
            canvas.drawLine(0, mScreenHeight * TOUCH_AREA_TOP, mScreenWidth, mScreenHeight * TOUCH_AREA_TOP, mLinePaint);
            canvas.drawRect(mScreenWidth * CENTER_AREA_LEFT, mScreenHeight * CENTER_AREA_TOP, mScreenWidth * CENTER_AREA_RIGHT, mScreenHeight * CENTER_AREA_BOTTOM, mLinePaint);

            PointF topCenter = new PointF(mScreenWidth / 2.f, (mScreenHeight * TOUCH_AREA_TOP) / 2);
            canvas.drawBitmap(mHelpMenu, topCenter.x - mHelpMenu.getWidth() / 2.f, topCenter.y - mHelpMenu.getHeight() / 2.f, mImagePaint);

            PointF centerRight = new PointF(
                    ComposeUtils.mapRange(mScreenWidth * CENTER_AREA_RIGHT, mScreenWidth * CENTER_AREA_LEFT, 2.f, mScreenWidth * CENTER_AREA_LEFT),
                    ComposeUtils.mapRange(mScreenHeight * CENTER_AREA_BOTTOM, mScreenHeight * CENTER_AREA_TOP, 2.f, mScreenHeight * CENTER_AREA_TOP));
            canvas.drawBitmap(mHelpMenu, centerRight.x - mHelpMenu.getWidth() / 2.f, centerRight.y - mHelpMenu.getHeight() / 2.f, mImagePaint);

            // The turn icons are centred at 0.8125 of the height, which is 1462.5 px on an 1800 px
            // screen, between the rectangle bottom (1125) and the bottom edge.
            canvas.drawBitmap(mHelpPrev, mScreenWidth * PAGE_SEP_LINE / 2 - mHelpPrev.getWidth() / 2.f, mScreenHeight * 0.8125f - mHelpPrev.getHeight() / 2.f, mImagePaint);
            canvas.drawBitmap(mHelpNext, mScreenWidth * PAGE_SEP_LINE + mScreenWidth * (1 - PAGE_SEP_LINE) / 2 - mHelpNext.getWidth() / 2.f, mScreenHeight * 0.8125f - mHelpNext.getHeight() / 2.f, mImagePaint);
        }
        canvas.restore();
    }

    /**
     * Clips to the part of the screen below the auto-scroll line, shifted by the vertical drag,
     * and shows the current page there.
     */
    public void drawMoveCurrent(Canvas canvas) {
        canvas.save();
        mCurrPath.reset();
        mCurrPath.moveTo(0, moveY + touchMoveY);
        mCurrPath.lineTo(0, mScreenHeight);
        mCurrPath.lineTo(mScreenWidth, mScreenHeight);
        mCurrPath.lineTo(mScreenWidth, moveY + touchMoveY);
        mCurrPath.lineTo(0, moveY + touchMoveY);
        mCurrPath.close();
        canvas.clipPath(mCurrPath);
        Bitmap mCurrPageBitmap;
        // The loading placeholder replaces the current page only while content loads and there is
        // no horizontal drag.
        if (pageRenderer.isLoadingContent() && touchMoveX == 0) {
            mCurrPageBitmap = this.mLoadingPageBitmap;
        } else {
            mCurrPageBitmap = this.mCurrPageBitmap;
        }
        canvas.drawBitmap(mCurrPageBitmap, 0, 0, null);
        canvas.restore();
    }

    /**
     * Draws a 30 px shadow strip starting at the line's position, only while auto-scroll is on.
     */
    public void drawMoveLine(Canvas canvas) {
        if (isAutoPlay()) {
            canvas.save();
            lineDrawable.setBounds(0, (int) (moveY + touchMoveY), mScreenWidth, (int) (moveY + touchMoveY + 30));
            lineDrawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Clips to the part of the screen above the auto-scroll line and shows the next page there, or
     * the loading placeholder whenever content is loading.
     */
    public void drawMoveNext(Canvas canvas) {
        canvas.save();
        mNextPath.reset();
        mNextPath.moveTo(0, 0);
        mNextPath.lineTo(0, moveY + touchMoveY);
        mNextPath.lineTo(mScreenWidth, moveY + touchMoveY);
        mNextPath.lineTo(mScreenWidth, 0);
        mNextPath.lineTo(0, 0);
        mNextPath.close();
        canvas.clipPath(mNextPath);

        Bitmap mNextPageBitmap;
        if (pageRenderer.isLoadingContent()) {
            mNextPageBitmap = this.mLoadingPageBitmap;
        } else {
            mNextPageBitmap = this.mNextPageBitmap;
        }
        canvas.drawBitmap(mNextPageBitmap, 0, 0, null);
        canvas.restore();
    }

    /**
     * Order matters: the next page is drawn first so the current page covers it, then the shadow
     * and back hooks, the auto-scroll line, and the help overlay last so it covers everything.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // On the first frame only, writes the loading text onto the placeholder bitmap, 60 px left
        // of the centre, using the renderer's paint.
        if (first) {
            mLoadingPageCanvas.save();
            String content = "Loading...";
            mLoadingPageCanvas.drawText(content, mScreenWidth / 2 - 60, mScreenHeight / 2,pageRenderer.getPaint());
            mLoadingPageCanvas.restore();
            first = false;
        }

        calcPoints();
        drawNextPage(canvas);
        drawCurrentPage(canvas);
        if (isAutoPlay()) {
            drawCurrentPageShadow(canvas);
            drawCurrentPageBack(canvas);
            drawMoveLine(canvas);
        } else {
            drawCurrentPageShadow(canvas);
            drawCurrentPageBack(canvas);
        }
        drawHelpTips(canvas);
    }

    public abstract void drawCurrentPage(Canvas canvas);

    public abstract void drawNextPage(Canvas canvas);


    /**
     * Receives every touch event not consumed by the help, selection, bar, auto-scroll or
     * top-strip handling in onTouchEvent.
     */
    public abstract boolean handleEvent(MotionEvent event);

    public void drawReadInfo(Canvas canvas) {
        pageRenderer.drawChapterTiltle(canvas);
        pageRenderer.drawReaderInfo(canvas);
    }

    public int getBattery() {
        return pageRenderer.getBattery();
    }

    public double getChapterProgress() {
        return pageRenderer.getPercent();
    }

    public String getChapterTitle() {
        return pageRenderer.getChaperTitle();
    }

    public int getFileSize() {
        return pageRenderer.getFileSize();
    }

    public float getHorizonSpace() {
        return pageRenderer.getHorizonSpace();
    }

    public float getLineSpace() {
        return pageRenderer.getLineSpace();
    }

    public String getNextPageContent() {
        return pageRenderer.readNextPage();
    }

    public String getPageContent() {
        return pageRenderer.getPageContent();
    }

    public int getPageSize() {
        return pageRenderer.getPageSize();
    }

    public float getParaSpace() {
        return pageRenderer.getParaSpace();
    }

    public int[] getReadPosition() {
        return pageRenderer.getPosition();
    }

    /**
     * Finds the first and last lines whose selection pixel range is not all zero and joins their
     * text; the first and last lines are cut by their text indices and lines in between are taken
     * whole. Returns an empty string when no line has a range.
     */
    public String getSelectText() {
        String content = "";
        List<TextLine> lines = pageRenderer.getTextLines();
        int start = -1;
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).getSelectStart() != 0 || lines.get(i).getSelectEnd() != 0) {
                start = i;
                break;
            }
        }

        int end = -1;
        for (int i = lines.size() - 1; i >= 0; i--) {
            if (lines.get(i).getSelectStart() != 0 || lines.get(i).getSelectEnd() != 0) {
                end = i;
                break;
            }
        }
        if (start != -1 && end != -1) {
            // A single selected line is cut once by its start and end indices.
            if (start == end) {
                TextLine textLine = lines.get(start);
                content = textLine.getContent().substring(textLine.getSelectTextStartIndex(), textLine.getSelectTextEndIndex());
            } else {
                StringBuilder contentBuilder = new StringBuilder();
                for (int i = start; i <= end; i++) {
                    TextLine textLine = lines.get(i);
                    if (i == start) {
                        contentBuilder.append(textLine.getContent().substring(textLine.getSelectTextStartIndex(), textLine.getSelectTextEndIndex()));
                    } else if (i == end) {
                        contentBuilder.append(textLine.getContent().substring(textLine.getSelectTextStartIndex(), textLine.getSelectTextEndIndex()));
                    } else {
                        contentBuilder.append(textLine.getContent());
                    }
                }
                content = contentBuilder.toString();
            }
        }
        return content;
    }

    public int getStep() {
        return step;
    }

    public String getTtsPageContent() {
        return pageRenderer.getTtsPageContent();
    }

    public String getTwoLines() {
        String lines = pageRenderer.getTwoLines();
        // Every '@' character is removed from the renderer's two-line text before returning it.
        return lines.replaceAll("@", "");
    }

    public float getVerticalSpace() {
        return pageRenderer.getVerticalSpace();
    }

    /**
     * Synchronized and does nothing once isPrepared is set; sets the background, then opens the
     * book at the saved progress and marks the view prepared when loading succeeds.
     */
    public synchronized void init(int theme, final double currentChapterPercent) {
        if (isPrepared) {
            return;
        }
        pageRenderer.recyclePageBackgroumd();
        // A custom colour gets a fresh RGB_565 screen-sized bitmap filled with that colour; if
        // creation throws, a null bitmap is passed to the renderer.
        if (ReadPreferencesProvider.getReadPreferencesStore().isChooseCustomColor()) {
            Bitmap bitmap = null;
            try {
                bitmap = Bitmap.createBitmap(CommUtils.getScreenWidth(ReadApp.getContext()), CommUtils.getRealScreenHeight(ReadApp.getContext()), Bitmap.Config.RGB_565);
            }catch (Exception e){
            }
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inPreferredConfig = Bitmap.Config.RGB_565;
            opt.inSampleSize = 2;
            if (bitmap != null) {
                bitmap.eraseColor(ReadPreferencesProvider.getReadPreferencesStore().getCustomBgColor());
            }
            pageRenderer.setBackgroudBitmap(bitmap);
        } else {
            Bitmap bitmap = ThemeManager.getDrawable(theme);
            pageRenderer.setBackgroudBitmap(bitmap);
        }
        //获取记录的位置
        final int[] pos = ReadPreferencesProvider.getReadPreferencesStore().getReadProgress(bookId);
        pageRenderer.openBook(pos[0],new int[]{pos[1],pos[2]}, new PageRenderer.OpenBookListener() {
            @Override
            public void onFailed(String errorMsg) {
                NovelManager novelManager = NovelManager.getInstance();
                // On failure the cached file of that chapter is deleted before the listener is
                // told, so the chapter is read again on the next attempt.
                File chapterFile = novelManager.getChapterFile(bookId, sourceId, pos[0]);
                if (chapterFile != null) {
                    ReaderUtils.deleteFile(chapterFile);
                }
                listener.onLoadChapterFailure(pos[0]);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                // isPrepared is set before drawing, so setters called from now on redraw
                // immediately.
                isPrepared = true;
                pageRenderer.draw(mCurrPageCanvas);
                postInvalidate();
            }
        });
    }

    public boolean isAllAreaFlip() {
        return isAllAreaFlip;
    }

    public boolean isAutoPlay() {
        return isAutoPlay;
    }

    /**
     * Checks whether the space under the text fits a 16:9 box as wide as the screen plus 50 px;
     * with width 1080 the box is 607 px, so a 2340 px screen with 1600 px of text leaves 740 > 657
     * and returns true.
     */
    public boolean isAvaHeightShowAd(){
        int height = mScreenWidth * 9 / 16;
        if(mScreenHeight - pageRenderer.getCurrentTextHeight() > height + 50){
            return true;
        }else{
            return false;
        }
    }

    public boolean isBarShow() {
        return isBarShow;
    }

    public boolean isHelpShow() {
        return isHelpShow;
    }

    public boolean isNeedLoadAllContent() {
        return false;
    }

    public boolean isPlayPaused() {
        return isPlayPaused;
    }

    /**
     * Opens the chapter at position {0, 0}; onStart invalidates so the loading placeholder shows
     * while the chapter loads.
     */
    public void jumpToChapter(int chapter) {
        resetTouchPoint();
        pageRenderer.openBook(chapter,new int[]{0,0}, new PageRenderer.OpenBookListener() {
            @Override
            public void onFailed(String errorMsg) {
                listener.onLoadChapterFailure(chapter);
            }

            @Override
            public void onStart() {
                postInvalidate();
            }

            @Override
            public void onSuccess() {
                pageRenderer.draw(mCurrPageCanvas);
                pageRenderer.drawNext(mNextPageCanvas);
                postInvalidate();
            }
        });
    }

    /**
     * Page advance used by auto-scroll; at the last page of a chapter it pauses scrolling while
     * the next chapter loads.
     */
    public void loadNext() {
        //章节末尾
        if (pageRenderer.getCurrentPage() == pageRenderer.getPageNum()) {
            //有下一章节
            if (pageRenderer.hasNextPage()) {
                // Pausing makes the next pending tick return without rescheduling, so the tick
                // chain stops until onSuccess restarts it.
                isPlayPaused  = true;
                pageRenderer.loadNextChapter(new PageRenderer.OpenBookListener() {
                    @Override
                    public void onFailed(String errorMsg) {

                    }

                    @Override
                    public void onStart() {
                        postInvalidate();
                    }

                    @Override
                    public void onSuccess() {
                        // After the new chapter is drawn, scrolling is unpaused and updateMove is
                        // called directly to start a new tick chain.
                        pageRenderer.setCurrLines();
                        pageRenderer.draw(mCurrPageCanvas);
                        pageRenderer.drawNext(mNextPageCanvas);
                        isPlayPaused  =false;
                        postInvalidate();
                        updateMove();
                    }
                });
            } else {
                // No following chapter: the listener gets both the next-end and book-end calls.
                if (listener != null) {
                    listener.onNextEnd();
                    listener.onBookEnd();
                }
            }
        } else {
            ReaderStatus status = pageRenderer.nextPage();
            if (status == ReaderStatus.NO_NEXT_PAGE) {
                if (listener != null) {
                    listener.onNextEnd();
                    listener.onBookEnd();
                }
            } else if (status == ReaderStatus.LOAD_SUCCESS) {
                // Both bitmaps are redrawn here without an invalidate; the caller's updateMove
                // tick or startMove's first message triggers the repaint.
                pageRenderer.draw(mCurrPageCanvas);
                pageRenderer.drawNext(mNextPageCanvas);
            }
        }
    }

    /**
     * Manual page advance; it loads the next chapter at the last page, otherwise moves one page
     * within the chapter.
     */
    public void nextPage() {
        //章节末尾
        if (pageRenderer.getCurrentPage() == pageRenderer.getPageNum()) {
            //有下一章节
            if (pageRenderer.hasNextPage()) {
                pageRenderer.loadNextChapter(new PageRenderer.OpenBookListener() {
                    @Override
                    public void onFailed(String errorMsg) {

                    }

                    @Override
                    public void onStart() {
                        postInvalidate();
                    }

                    @Override
                    public void onSuccess() {
                        pageRenderer.draw(mCurrPageCanvas);
                        pageRenderer.drawNext(mNextPageCanvas);
                        postInvalidate();
                    }
                });
            } else {
                if (listener != null) {
                    listener.onNextEnd();
                    listener.onBookEnd();
                }
            }
        } else {
            ReaderStatus status = pageRenderer.nextPage();
            if (status == ReaderStatus.NO_NEXT_PAGE) {
                if (listener != null) {
                    listener.onNextEnd();
                    listener.onBookEnd();
                }
            } else if (status == ReaderStatus.LOAD_SUCCESS) {
                // setCurrLines runs before drawing, so the current page and its text lines are
                // refreshed together.
                pageRenderer.setCurrLines();
                pageRenderer.draw(mCurrPageCanvas);
                postInvalidate();
            }
        }
    }

    /**
     * In auto-scroll mode a short tap and a long tap both call onPlayClick.
     */
    public void onClick() {
        if (isAutoPlay) {
            listener.onPlayClick();
        }
    }

    public void onLongClick() {
        if (isAutoPlay) {
            listener.onPlayClick();
        }
    }

    /**
     * The first switch records gesture state for every event in every mode; the checks after it
     * decide who consumes the event, in priority order.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                // Down coordinates are truncated to whole pixels before being stored as floats.
                downX = (int) event.getX();
                downY = (int) event.getY();
                touchMoveX = 0;
                touchMoveY = 0;
                isTouching = true;
                // A new touch stops any page animation still running in the subclass.
                abortAnimation();
                // A copy of the event is kept for the delayed long-press check and read again 600
                // ms later.
                if (downEvent != null) {
                    downEvent.recycle();
                }
                downEvent = MotionEvent.obtain(event);
                //长按检测图片或选中文本
                if (!pageRenderer.isLoadingContent() && !selectText) {
                    // A long-press check is scheduled only when content is not loading and no text
                    // is selected.
                    longClickHandler.postDelayed(checkLongClickImageRunn, 600);
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                // Moving more than 20 px along either axis cancels the pending long-press check.
                if (Math.abs(event.getX() - downX) > 20 || Math.abs(event.getY() - downY) > 20) {
                    longClickHandler.removeCallbacks(checkLongClickImageRunn);
                }
                int x = (int) event.getX();
                int y = (int) event.getY();
                touchMoveX = x - downX;
                touchMoveY = y - downY;
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                longClickHandler.removeCallbacks(checkLongClickImageRunn);
                upTime = System.currentTimeMillis();
                isTouching = false;
                break;
        }

        // While help is shown every event is consumed, and only a release while content is not
        // loading reports a tips click.
        if (isHelpShow) {
            if (event.getAction() == MotionEvent.ACTION_UP && !pageRenderer.isLoadingContent()) {
                listener.onTipsClick();
            }
            return true;
        }
        // In selection mode a down clears the selection (unless content is loading) and returns
        // false, so Android delivers no further events of that gesture to this view; any other
        // event is consumed.
        if (selectText) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (!pageRenderer.isLoadingContent()) {
                    unSelectText();
                }
                return false;
            }
            return true;
        }
        if (isBarShow) {
            if (event.getAction() == MotionEvent.ACTION_UP && !pageRenderer.isLoadingContent()) {
                listener.onFlip();
            }
            return true;
        }
        // In auto-scroll mode every event is consumed here and nothing reaches handleEvent.
        if (isAutoPlay) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // Dragging pauses scrolling and repaints, so the line follows the finger
                    // through touchMoveY; with the option panel open the offset is zeroed and the
                    // line stays put.
                    isPlayPaused = true;
                    if (isAutoPlayOptionShow) {
                        resetTouchPoint();
                    }
                    postInvalidate();
                    break;
                case MotionEvent.ACTION_UP: {
                    int touchTime = (int) (upTime - downTime);
                    int upX = (int) event.getX();
                    int upY = (int) event.getY();
                    int disX = (int) Math.abs(upX - downX);
                    int disY = (int) Math.abs(upY - downY);
                    if (!isAutoPlayOptionShow) {
                        // Commits the drag into the line position and clamps it to the screen;
                        // moveY 400 with a drag of -150 gives 250, and a drag of -500 gives 0.
                        moveY = (int) (moveY + touchMoveY);
                        if (moveY <= 0) {
                            moveY = 0;
                        } else if (moveY >= mScreenHeight) {
                            moveY = mScreenHeight;
                        }
                        isPlayPaused = false;
                        if (handler != null) {
                            // Restarts the tick chain that the pause stopped.
                            handler.sendEmptyMessageDelayed(0, timeInterval);
                        }
                        resetTouchPoint();
                        postInvalidate();
                    }
                    // Counts as a tap only if the finger moved at most 10 px on each axis; the
                    // press time then picks onClick or onLongClick.
                    if (disX <= CLICK_DIS_OFFSET && disY <= CLICK_DIS_OFFSET) {
                        if (touchTime <= CLICK_TIME_OFFSET) {
                            onClick();
                        } else {
                            onLongClick();
                        }
                    }
                    break;
                }
            }
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A gesture that starts in the top strip is handled as a bar tap when released within
            // 10 px of where it started; any other event of it goes to handleEvent.
            isTouchTop = event.getY() <= mScreenHeight * TOUCH_AREA_TOP;
        }
        if (isTouchTop) {
            if (event.getAction() == MotionEvent.ACTION_UP && !pageRenderer.isLoadingContent()
                    && Math.abs(touchMoveX) <= CLICK_DIS_OFFSET && Math.abs(touchMoveY) <= CLICK_DIS_OFFSET) {
                listener.onBarAreaClick();
                return true;
            }
            return handleEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            isTouchTop = event.getY() <= mScreenHeight * TOUCH_AREA_TOP;
        }
        if (isTouchTop) {
            if (event.getAction() == MotionEvent.ACTION_UP && !pageRenderer.isLoadingContent()) {
                listener.onBarAreaClick();
            }
            return true;
        }
        // Events that reach here go to the subclass's page-turn handling.
        return handleEvent(event);
    }

    /**
     * Pauses auto-scroll and marks the option panel as shown, so drags do not move the line and a
     * release does not resume.
     */
    public void pauseMove() {
        isPlayPaused = true;
        isAutoPlayOptionShow = true;
    }

    /**
     * Goes back one page; on page 1 it loads the previous chapter, and if none exists or loading
     * fails the listener gets onPrevEnd.
     */
    public void prevPage() {
        if (pageRenderer.getCurrentPage() == 1) {
            if (pageRenderer.hasPrePage()) {
                pageRenderer.loadPrevChapter(new PageRenderer.OpenBookListener() {
                    @Override
                    public void onFailed(String errorMsg) {
                        listener.onPrevEnd();
                    }

                    @Override
                    public void onStart() {
                        postInvalidate();
                    }

                    @Override
                    public void onSuccess() {
                        // The next-page bitmap is drawn before the current one here, the reverse
                        // of the forward paths.
                        pageRenderer.drawNext(mNextPageCanvas);
                        pageRenderer.draw(mCurrPageCanvas);
                        postInvalidate();
                    }
                });
            } else {
                if (listener != null) {
                    listener.onPrevEnd();
                }
            }

        } else {
            ReaderStatus status = pageRenderer.prevPage();
            if (status == ReaderStatus.NO_PRE_PAGE) {
                if (listener != null) {
                    listener.onPrevEnd();
                }
            } else if (status == ReaderStatus.LOAD_SUCCESS) {
                pageRenderer.setCurrLines();
                pageRenderer.draw(mCurrPageCanvas);
                postInvalidate();
            }
        }
    }

    public abstract void restoreAnimation();

    /**
     * Removes all pending long-press and auto-scroll messages before recycling the renderer and
     * the current and next page bitmaps.
     */
    public void recycle() {
        longClickHandler.removeCallbacksAndMessages(null);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        if (pageRenderer != null) {
            pageRenderer.recycle();
        }
        if (mCurrPageBitmap != null && !mCurrPageBitmap.isRecycled()) {
            mCurrPageBitmap.recycle();
        }
        mCurrPageBitmap = null;
        if (mNextPageBitmap != null && !mNextPageBitmap.isRecycled()) {
            mNextPageBitmap.recycle();
        }
        mNextPageBitmap = null;
    }

    public void resetTouchPoint() {
        touchMoveX = 0;
        touchMoveY = 0;
    }

    /**
     * Clears the pause and panel flags and schedules a tick to restart the chain.
     */
    public void resumeMove() {
        isAutoPlayOptionShow = false;
        isPlayPaused = false;
        if (handler != null) {
            handler.sendEmptyMessageDelayed(0, timeInterval);
        }
    }

    //拖动选中区域的结束位置
    public void selectEndMove(float x, float y) {
        List<TextLine> textLines = pageRenderer.getTextLines();
        int paraSpace = pageRenderer.getParaSpaceSize();
        int startSelectIndex = -1, endSelectIndex = -1;
        for (int i = 0; i < textLines.size(); i++) {
            if (textLines.get(i).getSelectStart() != 0 || textLines.get(i).getSelectEnd() != 0) {
                startSelectIndex = i;
                break;
            }
        }
        for (int i = textLines.size() - 1; i >= 0; i--) {
            if (textLines.get(i).getSelectStart() != 0 || textLines.get(i).getSelectEnd() != 0) {
                endSelectIndex = i;
                break;
            }
        }

        int currPosIndex = -1;
        if (textLines.size() > 0) {
            for (int i = 0; i < textLines.size(); i++) {
                if (y >= textLines.get(i).getStartY() -paraSpace && y <= textLines.get(i).getStartY() &&
                        x >= textLines.get(i).getStartX() && x <= textLines.get(i).getStartX() + pageRenderer.getVisibleWidth()) {
                    currPosIndex = i;
                    break;
                }
            }
        }
        if (currPosIndex != -1 && startSelectIndex != -1 && endSelectIndex != -1) {
            TextLine currLine = textLines.get(currPosIndex);
            TextLine startLine = textLines.get(startSelectIndex);
            TextLine endLine = textLines.get(endSelectIndex);
            int indentSpace = pageRenderer.getHorizonSpaceSize();
            // Current line lies lower than the end line by more than paraSpace: the selection
            // grows downward to the touched character and the lines in between are fully selected.
            if (currLine.getStartY() > endLine.getStartY() + paraSpace) {
                Log.d("selectEndMove", "往上滑 start:" + startSelectIndex + "end:" + endSelectIndex + "curr:" + currPosIndex);
                setSelectStartLineTextPos(currLine, x, y);
                //中间行直接选中
                if (startSelectIndex == endSelectIndex) {
                    endLine.setSelectEnd(pageRenderer.textPaint.measureText(endLine.getContent()));
                    endLine.setSelectTextEndIndex(endLine.getContent().length());
                    for (int i = endSelectIndex + 1; i < currPosIndex; i++) {
                        if (textLines.get(i).getContent().startsWith("\u3000")) {
                            float indentWidth = pageRenderer.textPaint.measureText("\u3000") * pageRenderer.getIntentCount();
                            textLines.get(i).setSelectStart(indentWidth);
                        } else {
                            textLines.get(i).setSelectStart(0);
                        }
                        textLines.get(i).setSelectEnd(pageRenderer.textPaint.measureText(textLines.get(i).getContent()));
                    }
                } else {
                    for (int i = endSelectIndex; i < currPosIndex; i++) {
                        if (textLines.get(i).getContent().startsWith("\u3000")) {
                            float indentWidth = pageRenderer.textPaint.measureText("\u3000") * pageRenderer.getIntentCount();
                            textLines.get(i).setSelectStart(indentWidth);
                        } else {
                            textLines.get(i).setSelectStart(0);
                        }
                        textLines.get(i).setSelectEnd(pageRenderer.textPaint.measureText(textLines.get(i).getContent()));
                    }
                }
                // Start handle stays on the first selected line; the end handle goes after the
                // touched character, shifted by the horizontal spacing size.
                listener.upSelectedStart(startLine.getStartX() + startLine.getSelectStart(), startLine.getStartY(), startLine.getStartY() - paraSpace);
                listener.upSelectedEnd(currLine.getStartX() + indentSpace + 0 + currLine.getSelectEnd(), currLine.getStartY());
            } else {
                // A touch above the start line leaves the selection unchanged and skips the
                // redraw.
                if (currLine.getStartY() <= startLine.getStartY() - paraSpace) {
                    Log.d("selectEndMove", "小于开始");
                    return;
                }
                // Touch between start and end lines shrinks the selection: lines from the touched
                // one to the old end are cleared, then the touched line is selected up to the
                // touched character.
                if (currLine.getStartY() > startLine.getStartY() && currLine.getStartY() < endLine.getStartY() - paraSpace) {
                    Log.d("selectEndMove", "两个点中间");
                    //currLine到endLine的行，全部清除
                    for (int i = currPosIndex; i <= endSelectIndex; i++) {
                        TextLine line = textLines.get(i);
                        line.setSelectEnd(0);
                        line.setSelectStart(0);
                    }
                    setSelectStartLineTextPos(currLine, x, y);
                    listener.upSelectedStart(startLine.getStartX() + startLine.getSelectStart(), startLine.getStartY(), startLine.getStartY() - paraSpace);
                    listener.upSelectedEnd(currLine.getStartX() + indentSpace + 0 + currLine.getSelectEnd(), currLine.getStartY());
                } else if (currPosIndex == endSelectIndex) {
                    Log.d("selectEndMove", "同一行 start:" + startSelectIndex + "end:" + endSelectIndex);
                    // The start and end line are the same here, so its start bound is saved and
                    // restored, because setSelectStartLineTextPos resets it to the indent or 0.
                    if (startSelectIndex == endSelectIndex) {
                        //当前行不能影响开始行
                        float oldStart = startLine.getSelectStart();
                        setSelectStartLineTextPos(currLine, x, y);
                        currLine.setSelectStart(oldStart);
                        listener.upSelectedStart(startLine.getStartX() + startLine.getSelectStart(), startLine.getStartY(), startLine.getStartY() - paraSpace);
                        listener.upSelectedEnd(currLine.getStartX() + indentSpace + 0 + currLine.getSelectEnd(), currLine.getStartY());
                    } else {
                        setSelectStartLineTextPos(currLine, x, y);
                        listener.upSelectedStart(startLine.getStartX() + startLine.getSelectStart(), startLine.getStartY(), startLine.getStartY() - paraSpace);
                        listener.upSelectedEnd(currLine.getStartX() + indentSpace + 0 + currLine.getSelectEnd(), currLine.getStartY());
                    }
                    if (startLine.getSelectStart() == 0) {
                        Log.d("selectEndMove", "回到开头");
                    }
                } else {
                    Log.d("selectEndMove", "其他 start:" + startSelectIndex + "end:" + endSelectIndex);

                    // Remaining cases clear every line and select only the touched line up to the
                    // touched character; when that is the start line its previous start bound is
                    // kept.
                    if (currPosIndex == startSelectIndex) {
                        float preStart = currLine.getSelectStart();
                        for (TextLine line : textLines) {
                            line.setSelectStart(0);
                            line.setSelectEnd(0);
                        }
                        setSelectStartLineTextPos(currLine, x, y);
                        currLine.setSelectStart(preStart);
                        listener.upSelectedStart(startLine.getStartX() + startLine.getSelectStart(), startLine.getStartY(), startLine.getStartY() - paraSpace);
                        listener.upSelectedEnd(currLine.getStartX() + indentSpace + 0 + currLine.getSelectEnd(), currLine.getStartY());
                    } else {
                        for (TextLine line : textLines) {
                            line.setSelectStart(0);
                            line.setSelectEnd(0);
                        }
                        setSelectStartLineTextPos(currLine, x, y);
                        listener.upSelectedStart(startLine.getStartX() + startLine.getSelectStart(), startLine.getStartY(), startLine.getStartY() - paraSpace);
                        listener.upSelectedEnd(currLine.getStartX() + indentSpace + 0 + currLine.getSelectEnd(), currLine.getStartY());
                    }
                }
            }
        } else if (currPosIndex == -1 && startSelectIndex != -1 && endSelectIndex != -1) {
            //点击位置并没有落在某行上 比如段末尾
            Log.d("selectEndMove", "找不到确切的当前行");

            if (startSelectIndex == endSelectIndex) {
                TextLine line = textLines.get(endSelectIndex);
                float preStart = line.getSelectStart();
                setSelectStartLineTextPos(line, x, y);
                line.setSelectStart(preStart);
                TextLine startLine = textLines.get(startSelectIndex);
                if (startLine.getSelectStart() == 0) {
                    Log.d("selectEndMove", "回到开头");
                }
                listener.upSelectedStart(startLine.getStartX() + startLine.getSelectStart(), startLine.getStartY(), startLine.getStartY() - paraSpace);
                listener.upSelectedEnd(line.getStartX() + pageRenderer.getHorizonSpaceSize() + line.getSelectEnd(), line.getStartY());
            } else {
                TextLine line = textLines.get(endSelectIndex);
                setSelectStartLineTextPos(line, x, y);
                TextLine startLine = textLines.get(startSelectIndex);
                if (startLine.getSelectStart() == 0) {
                    Log.d("selectEndMove", "回到开头");
                }
                listener.upSelectedStart(startLine.getStartX() + startLine.getSelectStart(), startLine.getStartY(), startLine.getStartY() - paraSpace);
                listener.upSelectedEnd(line.getStartX() + pageRenderer.getHorizonSpaceSize() + line.getSelectEnd(), line.getStartY());
            }

        }
        // Every path except the early return redraws the current page so the new selection is
        // painted.
        pageRenderer.draw(mCurrPageCanvas);
        postInvalidate();
    }

    //拖动选中区域的开始位置
    public void selectStartMove(float x, float y) {
        List<TextLine> textLines = pageRenderer.getTextLines();
        int paraSpace = pageRenderer.getParaSpaceSize();
        int startSelectIndex = -1, endSelectIndex = -1;
        for (int i = 0; i < textLines.size(); i++) {
            if (textLines.get(i).getSelectStart() != 0 || textLines.get(i).getSelectEnd() != 0) {
                startSelectIndex = i;
                break;
            }
        }
        for (int i = textLines.size() - 1; i >= 0; i--) {
            if (textLines.get(i).getSelectStart() != 0 || textLines.get(i).getSelectEnd() != 0) {
                endSelectIndex = i;
                break;
            }
        }

        int currPosIndex = -1;
        if (textLines.size() > 0) {
            for (int i = 0; i < textLines.size(); i++) {
                if (y >= textLines.get(i).getStartY() -paraSpace && y <= textLines.get(i).getStartY() &&
                        x >= textLines.get(i).getStartX() && x <= textLines.get(i).getStartX() + pageRenderer.getVisibleWidth()) {
                    currPosIndex = i;
                    break;
                }
            }
        }
        if (currPosIndex != -1 && startSelectIndex != -1 && endSelectIndex != -1) {
            TextLine currLine = textLines.get(currPosIndex);
            TextLine startLine = textLines.get(startSelectIndex);
            TextLine endLine = textLines.get(endSelectIndex);
            // Touch above the start line by more than paraSpace grows the selection upward; the
            // end line's start is reset to 0 and the lines between are fully selected.
            if (currLine.getStartY() < startLine.getStartY() - paraSpace) {
                Log.d("selectStartMove", "往上移动" + "start:" + startSelectIndex + " end:" + endSelectIndex + " curr:" + currPosIndex);
                setSelectEndLineTextPos(currLine, x, y);
                endLine.setSelectStart(0);
                endLine.setSelectTextStartIndex(0);
                if (currPosIndex + 1 < endSelectIndex) {
                    for (int i = currPosIndex + 1; i < endSelectIndex; i++) {
                        if (textLines.get(i).getContent().startsWith("\u3000")) {
                            float indentWidth = pageRenderer.textPaint.measureText("\u3000") * pageRenderer.getIntentCount();
                            textLines.get(i).setSelectStart(indentWidth);
                        } else {
                            textLines.get(i).setSelectStart(0);
                        }
                        textLines.get(i).setSelectEnd(pageRenderer.textPaint.measureText(textLines.get(i).getContent()));
                    }
                } else {
                    endLine.setSelectStart(0);
                }
                listener.upSelectedStart(currLine.getStartX() + currLine.getSelectStart(), currLine.getStartY(), currLine.getStartY() - paraSpace);
                listener.upSelectedEnd(endLine.getStartX() + endLine.getSelectEnd(), endLine.getStartY());
            } else {
                // A touch below the end line leaves the selection unchanged and skips the redraw.
                if (currLine.getStartY() > endLine.getStartY() + paraSpace) {
                    Log.d("selectStartMove", "无效移动");
                    return;
                }
                // Touch between start and end shrinks the selection: lines from the old start up
                // to the touched one are cleared, then the touched line is selected from the
                // touched character.
                if (currLine.getStartY() > startLine.getStartY() && currLine.getStartY() < endLine.getStartY() - paraSpace) {
                    Log.d("selectStartMove", "之前移动");
                    //startSelectIndex到currPosIndex行的所有需要清除
                    for (int i = startSelectIndex; i < currPosIndex; i++) {
                        TextLine line = textLines.get(i);
                        line.setSelectEnd(0);
                        line.setSelectStart(0);
                    }
                    setSelectEndLineTextPos(currLine, x, y);
                    listener.upSelectedStart(currLine.getStartX() + currLine.getSelectStart(), currLine.getStartY(), currLine.getStartY() - paraSpace);
                    listener.upSelectedEnd(endLine.getStartX() + endLine.getSelectEnd(), endLine.getStartY());
                } else if (currPosIndex == startSelectIndex) {
                    Log.d("selectStartMove", "同一行");
                    // For a one-line selection the end bound is saved and restored, since
                    // setSelectEndLineTextPos widens it to the full text.
                    if (startSelectIndex == endSelectIndex) {
                        float preEnd = endLine.getSelectEnd();
                        setSelectEndLineTextPos(currLine, x, y);
                        currLine.setSelectEnd(preEnd);
                        listener.upSelectedStart(currLine.getStartX() + currLine.getSelectStart(), currLine.getStartY(), currLine.getStartY() - paraSpace);
                        listener.upSelectedEnd(endLine.getStartX() + endLine.getSelectEnd(), endLine.getStartY());
                    } else {
                        setSelectEndLineTextPos(currLine, x, y);
                        listener.upSelectedStart(currLine.getStartX() + currLine.getSelectStart(), currLine.getStartY(), currLine.getStartY() - paraSpace);
                        listener.upSelectedEnd(endLine.getStartX() + endLine.getSelectEnd(), endLine.getStartY());
                    }
                } else {
                    Log.d("selectStartMove", "其他");
                    // Remaining cases clear every line and select from the touched character; the
                    // saved end bound is restored only when the touched line is the end line.
                    float preEnd = endLine.getSelectEnd();
                    for (TextLine line : textLines) {
                        line.setSelectStart(0);
                        line.setSelectEnd(0);
                    }
                    setSelectEndLineTextPos(currLine, x, y);
                    if (currPosIndex == endSelectIndex) {
                        currLine.setSelectEnd(preEnd);
                    }
                    listener.upSelectedStart(currLine.getStartX() + currLine.getSelectStart(), currLine.getStartY(), currLine.getStartY() - paraSpace);
                    listener.upSelectedEnd(endLine.getStartX() + endLine.getSelectEnd(), endLine.getStartY());
                }
            }
        } else if (currPosIndex == -1 && startSelectIndex != -1 && endSelectIndex != -1) {
            //点击位置并没有落在某行上 比如段末尾
            Log.d("selectStartMove", "点击位置找不到当前行");

            if (startSelectIndex == endSelectIndex) {
                TextLine line = textLines.get(startSelectIndex);
                float preEnd = line.getSelectEnd();
                setSelectEndLineTextPos(line, x, y);
                line.setSelectEnd(preEnd);
                TextLine endLine = textLines.get(endSelectIndex);
                listener.upSelectedStart(line.getStartX() + line.getSelectStart(), line.getStartY(), line.getStartY() - paraSpace);
                listener.upSelectedEnd(endLine.getStartX() + endLine.getSelectEnd(), endLine.getStartY());
            } else {
                TextLine line = textLines.get(startSelectIndex);
                setSelectEndLineTextPos(line, x, y);
                TextLine endLine = textLines.get(endSelectIndex);
                listener.upSelectedStart(line.getStartX() + line.getSelectStart(), line.getStartY(), line.getStartY() - paraSpace);
                listener.upSelectedEnd(endLine.getStartX() + endLine.getSelectEnd(), endLine.getStartY());
            }
        }
        pageRenderer.draw(mCurrPageCanvas);
        postInvalidate();
    }

    public void setAllAreaFlip(boolean isAllAreaFlip) {
        this.isAllAreaFlip = isAllAreaFlip;
    }

    public void setBarShow(boolean isBarShow) {
        this.isBarShow = isBarShow;
    }

    /**
     * Sets the chapter progress and redraws both pages at once, without checking isPrepared.
     */
    public void setChapterProgress(final double percent) {
        pageRenderer.setPercent(percent);
        pageRenderer.draw(mCurrPageCanvas);
        pageRenderer.drawNext(mNextPageCanvas);
        postInvalidate();
    }


    /**
     * Font size changes lay the text out again asynchronously, so redrawing waits for onSuccess
     * and onStart shows the loading state.
     */
    public synchronized void setFontSize(int size) {
        resetTouchPoint();
        pageRenderer.setReadFontSize(size, new PageRenderer.OpenBookListener() {
            @Override
            public void onFailed(String errorMsg) {

            }

            @Override
            public void onStart() {
                postInvalidate();
            }

            @Override
            public void onSuccess() {
                pageRenderer.draw(mCurrPageCanvas);
                pageRenderer.drawNext(mNextPageCanvas);
                postInvalidate();
            }
        });
    }

    /**
     * Like the other style setters, it drops any drag offset, applies the value, and redraws both
     * pages only once the book is prepared.
     */
    public synchronized void setFontText(int color, int typeface) {
        resetTouchPoint();
        pageRenderer.setFontColor(color, typeface);
        if (isPrepared) {
            pageRenderer.draw(mCurrPageCanvas);
            pageRenderer.drawNext(mNextPageCanvas);
            postInvalidate();
        }
    }

    /**
     * Loads the three help images and creates the paints and rectangle once, on the first enable;
     * disabling keeps them for later use.
     */
    public void setHelpShow(boolean isHelpShow) {
        this.isHelpShow = isHelpShow;
        if (isHelpShow) {
            if (mHelpMenu == null) {
                mHelpMenu = ((BitmapDrawable) getResources().getDrawable(R.drawable.ic_help_menu)).getBitmap();
            }
            if (mHelpPrev == null) {
                mHelpPrev = ((BitmapDrawable) getResources().getDrawable(R.drawable.ic_help_prev)).getBitmap();
            }
            if (mHelpNext == null) {
                mHelpNext = ((BitmapDrawable) getResources().getDrawable(R.drawable.ic_help_next)).getBitmap();
            }

            if (mHelpRect == null) {
                mHelpRect = new Rect();
            }
            if (mHelpPaint == null) {
                mHelpPaint = new Paint();
            }
            if (mLinePaint == null) {
                mLinePaint = new Paint();
            }

            if (mImagePaint == null) {
                mImagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            }
        }
    }

    public synchronized void setHorizonSpace(float size) {
        resetTouchPoint();
        pageRenderer.setHorizonSpace(size);
        if (isPrepared) {
            pageRenderer.draw(mCurrPageCanvas);
            pageRenderer.drawNext(mNextPageCanvas);
            postInvalidate();
        }
    }

    public synchronized void setIndent(int indent) {
        resetTouchPoint();
        pageRenderer.setIndent(indent);
        if (isPrepared) {
            pageRenderer.draw(mCurrPageCanvas);
            pageRenderer.drawNext(mNextPageCanvas);
            postInvalidate();
        }
    }

    /**
     * Only passes the margin on; no redraw happens until something else draws the pages.
     */
    public void setLeftMargin(int margin) {
        pageRenderer.setLeftMargin(margin);
    }

    public synchronized void setLineSpace(float size) {
        resetTouchPoint();
        pageRenderer.setLineSpace(size);
        if (isPrepared) {
            pageRenderer.draw(mCurrPageCanvas);
            pageRenderer.drawNext(mNextPageCanvas);
            postInvalidate();
        }
    }

    public synchronized void setParaSpace(float space) {
        resetTouchPoint();
        pageRenderer.setParaSpace(space);
        if (isPrepared) {
            pageRenderer.draw(mCurrPageCanvas);
            pageRenderer.drawNext(mNextPageCanvas);
            postInvalidate();
        }
    }

    /**
     * Expects the same layout as saved progress: chapter at index 0 and the two position values at
     * indices 1 and 2.
     */
    public synchronized void setPosition(final int[] pos) {
        pageRenderer.openBook(pos[0], new int[]{pos[1], pos[2]}, new PageRenderer.OpenBookListener() {
            @Override
            public void onFailed(String errorMsg) {
                listener.onLoadChapterFailure(pos[0]);
            }

            @Override
            public void onStart() {
                postInvalidate();
            }

            @Override
            public void onSuccess() {
                pageRenderer.draw(mCurrPageCanvas);
                pageRenderer.drawNext(mNextPageCanvas);
                postInvalidate();
            }
        });
    }

    public synchronized void setTextColor(int color) {
        resetTouchPoint();
        pageRenderer.setTextColor(color);
        if (isPrepared) {
            pageRenderer.draw(mCurrPageCanvas);
            pageRenderer.drawNext(mNextPageCanvas);
            postInvalidate();
        }
    }

    /**
     * The theme is saved to preferences even when it has no bitmap, in which case the current
     * background stays.
     */
    public synchronized void setTheme(int theme) {
        Bitmap bitmap = ThemeManager.getDrawable(theme);
        if (bitmap != null) {
            pageRenderer.recyclePageBackgroumd();
            pageRenderer.setBackgroudBitmap(bitmap);
            if (isPrepared) {
                pageRenderer.draw(mCurrPageCanvas);
                pageRenderer.drawNext(mNextPageCanvas);
                postInvalidate();
            }
        }
        ReadPreferencesProvider.getReadPreferencesStore().saveReadTheme(theme);
    }

    public synchronized void setTitleColor(int color) {
        resetTouchPoint();
        pageRenderer.setTitleColor(color);
        if (isPrepared) {
            pageRenderer.draw(mCurrPageCanvas);
            pageRenderer.drawNext(mNextPageCanvas);
            postInvalidate();
        }
    }

    public void setTopMargin(int margin) {
        pageRenderer.setTopMargin(margin);
    }

    public synchronized void setVerticalSpace(float size) {
        resetTouchPoint();
        pageRenderer.setVerticalSpace(size);
        if (isPrepared) {
            pageRenderer.draw(mCurrPageCanvas);
            pageRenderer.drawNext(mNextPageCanvas);
            postInvalidate();
        }
    }

    /**
     * Lowers the speed by one with a floor of 1 and saves it; calling at step 1 gives 0, which is
     * clamped back to 1.
     */
    public void speedDown() {
        step--;
        if (step <= 1) {
            step = 1;
        }
        ReadPreferencesProvider.getReadPreferencesStore().savePlayStep(step);
    }

    /**
     * Raises the speed by one with a ceiling of STEP_MAX and saves it.
     */
    public void speedUp() {
        step++;
        if (step >= BaseReadView.STEP_MAX) {
            step = BaseReadView.STEP_MAX;
        }
        ReadPreferencesProvider.getReadPreferencesStore().savePlayStep(step);
    }

    /**
     * Starts auto-scroll only when it is off and a next page exists: the next page is loaded
     * first, the handler is created once, and the first tick is sent without delay.
     */
    public void startMove() {
        if (!isAutoPlay()) {
            if (pageRenderer.hasNextPage()) {
                loadNext();
                if (handler == null) {
                    handler = new AutoPlayHandler(this);
                }
                isAutoPlay = true;
                isPlayPaused = false;
                isAutoPlayOptionShow = false;
                handler.sendEmptyMessage(0);
            } else {
                listener.onNextEnd();
            }
        }
    }

    /**
     * Removing all messages and dropping the handler ends the tick chain; the line returns to the
     * top and both pages are redrawn.
     */
    public void stopMove() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        isAutoPlay = false;
        moveY = 0;
        pageRenderer.draw(mCurrPageCanvas);
        pageRenderer.drawNext(mNextPageCanvas);
        resetTouchPoint();
        postInvalidate();
    }

    public void startAnimation() {

    }

    /**
     * Clears the pixel range of every line, leaves selection mode and tells the listener; the text
     * indices on the lines are left as they were.
     */
    public void unSelectText() {
        selectText = false;
        List<TextLine> lines = pageRenderer.getTextLines();
        for (TextLine line : lines) {
            line.setSelectEnd(0);
            line.setSelectStart(0);
        }
        pageRenderer.draw(mCurrPageCanvas);
        postInvalidate();
        listener.onCancelSelect();
    }

    /**
     * The level is always stored, but the page is redrawn only when prepared, not touched and not
     * auto-scrolling, so it shows on the next draw otherwise.
     */
    public synchronized void updateBattery(int level) {
        pageRenderer.setBattery(level);
        if (isPrepared && !isTouching && !isAutoPlay) {
            pageRenderer.draw(mCurrPageCanvas);
            postInvalidate();
        }
    }

    /**
     * One auto-scroll tick: the line moves step * 0.3 px and the next tick is scheduled before the
     * bottom check. At step 5 on an 1800 px screen it takes 1200 ticks, about 12 s at 10 ms each,
     * to reach the bottom.
     */
    public void updateMove() {
        if (isPlayPaused) {
            return;
        }
        moveY = moveY + step * 0.3f;
        postInvalidate();
        if (handler != null && isAutoPlay()) {
            handler.sendEmptyMessageDelayed(0, timeInterval);
        }
        // At the bottom the line returns to the top and the next page is loaded; with no next page
        // scrolling stops and the listener gets onNextEnd.
        if (moveY >= mScreenHeight) {
            moveY = 0;
            if (pageRenderer.hasNextPage()) {
                loadNext();
            } else {
                stopMove();
                listener.onNextEnd();
            }
        }
    }

    /**
     * Redraws the current page for a time update under the same conditions as updateBattery.
     */
    public synchronized void updateTime() {
        if (isPrepared && !isTouching && !isAutoPlay) {
            pageRenderer.draw(mCurrPageCanvas);
            postInvalidate();
        }
    }

    /**
     * Draws the placeholder onto the given canvas, writing the loading text onto it first if
     * onDraw has not done so yet, at 40 px left of centre.
     */
    private void drawLoadPage(Canvas canvas){
        if (first) {
            mLoadingPageCanvas.save();
            String content = "Loading...";
            mLoadingPageCanvas.drawText(content, mScreenWidth / 2 - 40, mScreenHeight / 2, pageRenderer.getPaint());
            mLoadingPageCanvas.restore();
            first = false;
        }
        canvas.save();
        canvas.drawBitmap(mLoadingPageBitmap, 0, 0, null);
        canvas.restore();
    }

    /**
     * Used by the start handle: selects from the character under x to the end of the line.
     * Character cells are laid out from startX plus the horizontal spacing size; with startX 40,
     * spacing 4 and 50 px characters, x = 150 falls in the third cell (144..194), so the range
     * starts at 100 px and text index 2.
     */
    private void setSelectEndLineTextPos(TextLine line, float x, float y) {
        float lineStart = pageRenderer.textPaint.measureText(line.getContent()) + pageRenderer.getHorizonSpaceSize();
        // A touch past the end of the text selects the whole line.
        if (x > line.getStartX() + lineStart) {
            line.setSelectStart(0);
            line.setSelectEnd(pageRenderer.textPaint.measureText(line.getContent()));
            line.setSelectTextStartIndex(0);
            line.setSelectTextEndIndex(line.getContent().length());
            return;
        }
        float xOffset = pageRenderer.getHorizonSpaceSize();
        float charWidth;
        // If no cell contains x, for example left of the first cell, the line keeps its previous
        // range.
        for (int j = 0; j < line.getContent().length(); j++) {
            charWidth = pageRenderer.textPaint.measureText(line.getContent().substring(j, j + 1));
            if (x >= line.getStartX() + xOffset && x <= line.getStartX() + xOffset + charWidth) {
                line.setSelectStart(pageRenderer.textPaint.measureText(line.getContent().substring(0, j)));
                line.setSelectEnd(pageRenderer.textPaint.measureText(line.getContent()));
                line.setSelectTextStartIndex(j);
                line.setSelectTextEndIndex(line.getContent().length());
                return;
            }
            xOffset+= charWidth;
        }
    }

    /**
     * Used by the end handle: selects from the line start, after the indent if any, through the
     * character under x. Cells here start at startX with no spacing; with startX 40 and 50 px
     * characters, x = 150 lands in the third cell (140..190), giving end index 3 and an end bound
     * of 150 px.
     */
    private void setSelectStartLineTextPos(TextLine line, float x, float y) {
        float lineStart = pageRenderer.textPaint.measureText(line.getContent()) + pageRenderer.getHorizonSpaceSize();
        if (x > line.getStartX() + lineStart) {
            line.setSelectStart(0);
            line.setSelectEnd(pageRenderer.textPaint.measureText(line.getContent()));
            line.setSelectTextStartIndex(0);
            line.setSelectTextEndIndex(line.getContent().length());
            return;
        }
        float xOffset = 0;
        float charWidth;
        for (int j = 0; j < line.getContent().length(); j++) {
            charWidth = pageRenderer.textPaint.measureText(line.getContent().substring(j, j + 1));
            if (x >= line.getStartX() + xOffset && x <= line.getStartX() + xOffset + charWidth) {
                // An indented line starts its range after the indent width and at text index 2,
                // matching the long-press selection.
                if (line.getContent().startsWith("\u3000")) {
                    float indentWidth = pageRenderer.textPaint.measureText("\u3000") * pageRenderer.getIntentCount();
                    line.setSelectStart(indentWidth);
                    line.setSelectTextStartIndex(2);
                } else {
                    line.setSelectStart(0);
                    line.setSelectTextStartIndex(0);
                }
                line.setSelectTextEndIndex(j + 1);
                line.setSelectEnd(pageRenderer.textPaint.measureText(line.getContent().substring(0, j + 1)));
                return;
            }else{
                Log.d("setSelectStart","xOffset:"+xOffset+"\ncharWidth:"+charWidth+"\nstartX:"+line.getStartX()+"\nx:"+x+"\ncontent:"+line.getContent().substring(j,j+1));
                xOffset+= charWidth;
            }
        }
    }


    /**
     * Fills a fresh RGB_565 screen bitmap with the colour and uses it as background; if allocation
     * throws, the old background stays. Unlike setTheme, nothing is saved to preferences here.
     */
    public synchronized void changeBgColor(int color) {

        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(CommUtils.getScreenWidth(ReadApp.getContext()), CommUtils.getRealScreenHeight(ReadApp.getContext()), Bitmap.Config.RGB_565);
        }catch (Exception e){
        }
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inSampleSize = 2;
        if (bitmap != null) {
            bitmap.eraseColor(color);
            pageRenderer.recyclePageBackgroumd();
            pageRenderer.setBackgroudBitmap(bitmap);

            if (isPrepared) {
                pageRenderer.draw(mCurrPageCanvas);
                pageRenderer.drawNext(mNextPageCanvas);
                postInvalidate();
            }

        }
    }

    /**
     * Static handler that holds the view only through a weak reference, so pending ticks do not
     * keep a detached view alive; it uses the looper of the thread that calls startMove.
     */
    public static class AutoPlayHandler extends Handler {

        private WeakReference<BaseReadView> weakref;


        public AutoPlayHandler(BaseReadView view) {
            this.weakref = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 drives auto-scroll; each one calls updateMove, which schedules the
            // next.
            if (msg.what == 0) {
                BaseReadView view = weakref.get();
                if (view != null) {
                    view.updateMove();
                }
            }
        }
    }


}
