// Stand-in for the unserved library zlm lyrics (HappyPlayer): only the members this app calls.
package com.zlm.hp.lyrics.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.zlm.hp.lyrics.LyricsReader;
import com.zlm.hp.lyrics.model.LyricsLineInfo;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Scrolling lyrics: the line playing now is drawn highlighted in the middle, the others above and
 * below. While playing it follows the clock from the position given to play()/seekto(). When
 * manual scrolling is on, dragging (or scrollLyricsBy) moves the text and shows an indicator with
 * the time of the middle line; a tap then hands that time to the OnLrcClickListener.
 */
public class ManyLyricsView extends View {

    public interface OnLrcClickListener {
        void onLrcPlayClicked(int progress);
    }

    private static final long INDICATOR_TIMEOUT_MS = 3000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint extraPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;

    private List<LyricsLineInfo> lines = Collections.emptyList();
    private float spaceLineHeight = 30f;
    private boolean scrollEnabled = true;
    private OnLrcClickListener lrcClickListener;

    private boolean playing;
    private int basePosition;
    private long baseClock;
    private float manualOffset;
    private long lastManualScroll;
    private float downY;
    private float lastY;
    private boolean dragging;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            invalidate();
            if (playing) postOnAnimation(this);
        }
    };

    public ManyLyricsView(Context context) {
        this(context, null);
    }

    public ManyLyricsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ManyLyricsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float sp = getResources().getDisplayMetrics().scaledDensity;
        paint.setColor(Color.argb(150, 255, 255, 255));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * sp);
        highlightPaint.setColor(Color.WHITE);
        highlightPaint.setTextAlign(Paint.Align.CENTER);
        highlightPaint.setTextSize(16 * sp);
        extraPaint.setTextSize(14 * sp);
        indicatorPaint.setColor(Color.argb(200, 255, 255, 255));
        indicatorPaint.setTextSize(12 * sp);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLyricsReader(LyricsReader reader) {
        lines = reader == null ? Collections.<LyricsLineInfo>emptyList() : reader.getLrcLineInfos();
        manualOffset = 0;
        invalidate();
    }

    public void setFontSize(float size) {
        paint.setTextSize(size);
        highlightPaint.setTextSize(size);
        invalidate();
    }

    public void setFontSize(int size) {
        setFontSize((float) size);
    }

    /**
     * This only stores the size: this stub never draws translated or transliterated lines, whereas
     * the library shows such extra lines in this font.
     */
    public void setExtraLrcFontSize(float size) {
        extraPaint.setTextSize(size);
    }

    public void setIndicatorFontSize(int size) {
        indicatorPaint.setTextSize(size);
        invalidate();
    }

    /** Gap between lines in pixels. */
    public void setSpaceLineHeight(float spaceLineHeight, boolean invalidate) {
        this.spaceLineHeight = spaceLineHeight;
        if (invalidate) invalidate();
    }

    public void setScrollLyricEnabled(boolean enabled) {
        scrollEnabled = enabled;
        if (!enabled) manualOffset = 0;
        invalidate();
    }

    public void setOnLrcClickListener(OnLrcClickListener listener) {
        lrcClickListener = listener;
    }

    /** Plays on from {@code position} milliseconds. */
    public void play(int position) {
        basePosition = position;
        baseClock = SystemClock.uptimeMillis();
        playing = true;
        removeCallbacks(ticker);
        postOnAnimation(ticker);
    }

    public void pause() {
        basePosition = currentPosition();
        playing = false;
        removeCallbacks(ticker);
        invalidate();
    }

    public void seekto(int position) {
        basePosition = position;
        baseClock = SystemClock.uptimeMillis();
        manualOffset = 0;
        invalidate();
    }

    /** Stops and clears the lyrics. */
    public void release() {
        pause();
        basePosition = 0;
        lines = Collections.emptyList();
        manualOffset = 0;
        invalidate();
    }

    private int currentPosition() {
        return playing ? basePosition + (int) (SystemClock.uptimeMillis() - baseClock) : basePosition;
    }

    private float lineHeight() {
        Paint.FontMetrics fm = highlightPaint.getFontMetrics();
        return fm.descent - fm.ascent + spaceLineHeight;
    }

    private int currentLine() {
        int pos = currentPosition();
        int index = 0;
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).getStartTime() <= pos) index = i;
            else break;
        }
        return index;
    }

    private boolean indicatorShown() {
        return manualOffset != 0 && SystemClock.uptimeMillis() - lastManualScroll < INDICATOR_TIMEOUT_MS;
    }

    private int middleLine() {
        int index = Math.round(currentLine() + manualOffset / lineHeight());
        return Math.max(0, Math.min(lines.size() - 1, index));
    }

    /** Whether a manual scroll by {@code direction} (negative up, positive down) can still move the text. */
    public boolean canScrollY(int direction) {
        if (!scrollEnabled || lines.isEmpty()) return false;
        float offsetLines = manualOffset / lineHeight() + currentLine();
        if (direction < 0) return offsetLines > 0;
        if (direction > 0) return offsetLines < lines.size() - 1;
        return false;
    }

    /** Moves the text by {@code dy} pixels (positive moves towards later lines). */
    public void scrollLyricsBy(int dy) {
        if (!scrollEnabled || lines.isEmpty()) return;
        float min = -currentLine() * lineHeight();
        float max = (lines.size() - 1 - currentLine()) * lineHeight();
        manualOffset = Math.max(min, Math.min(max, manualOffset + dy));
        lastManualScroll = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!indicatorShown()) manualOffset = 0;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (lines.isEmpty()) return;
        int current = currentLine();
        float lh = lineHeight();
        for (int i = 0; i < lines.size(); i++) {
            float y = cy + (i - current) * lh - manualOffset;
            if (y < -lh || y > getHeight() + lh) continue;
            canvas.drawText(lines.get(i).getLineLyrics(), cx, y, i == current ? highlightPaint : paint);
        }
        if (indicatorShown()) {
            int middle = middleLine();
            canvas.drawLine(0, cy + lh / 4f, getWidth(), cy + lh / 4f, indicatorPaint);
            canvas.drawText(format(lines.get(middle).getStartTime()), 8, cy, indicatorPaint);
            postInvalidateDelayed(500);
        }
    }

    private static String format(int ms) {
        int s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && scrollEnabled && Math.abs(event.getY() - downY) > touchSlop) dragging = true;
                if (dragging) {
                    scrollLyricsBy((int) (lastY - event.getY()));
                    lastY = event.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    if (indicatorShown() && lrcClickListener != null && !lines.isEmpty()) {
                        int time = lines.get(middleLine()).getStartTime();
                        manualOffset = 0;
                        lrcClickListener.onLrcPlayClicked(time);
                        invalidate();
                    } else {
                        performClick();
                    }
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }
}
