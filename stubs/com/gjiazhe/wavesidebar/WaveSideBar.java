// Stand-in for the unserved library WaveSideBar: only the members this app calls.
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical index bar: the index letters are drawn one under another, centred in the view; touching
 * or dragging over a letter reports it to the listener (on release only, with lazy respond).
 */
public class WaveSideBar extends View {
    public static final int POSITION_RIGHT = 0;
    public static final int POSITION_LEFT = 1;
    public static final int TEXT_ALIGN_CENTER = 0;
    public static final int TEXT_ALIGN_LEFT = 1;
    public static final int TEXT_ALIGN_RIGHT = 2;

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] indexItems = new String[0];
    private int textAlign = TEXT_ALIGN_CENTER;
    private int position = POSITION_RIGHT;
    private boolean lazyRespond;
    private int currentIndex = -1;
    private OnSelectIndexItemListener listener;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // This constructor ignores attrs and always starts gray at 12 sp; the library reads its
        // sidebar attributes, such as text colour, size, alignment and position, from the layout
        // XML.
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIndexItems(String... indexItems) {
        this.indexItems = indexItems == null ? new String[0] : indexItems;
        requestLayout();
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Text size in pixels. */
    public void setTextSize(float size) {
        paint.setTextSize(size);
        invalidate();
    }

    public void setTextAlign(int align) {
        textAlign = align;
        invalidate();
    }

    public void setPosition(int position) {
        // This stub only stores the value and nothing reads it; in the library it sets the side
        // toward which the letters bulge while touched.
        this.position = position;
        invalidate();
    }

    public void setLazyRespond(boolean lazyRespond) {
        this.lazyRespond = lazyRespond;
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    private float lineHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (fm.descent - fm.ascent) * 1.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0;
        for (String s : indexItems) maxWidth = Math.max(maxWidth, paint.measureText(s));
        int w = (int) Math.ceil(maxWidth) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(lineHeight() * indexItems.length) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    private float top() {
        float content = lineHeight() * indexItems.length;
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - content) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float line = lineHeight();
        float y = top();
        Paint.FontMetrics fm = paint.getFontMetrics();
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        for (int i = 0; i < indexItems.length; i++) {
            String s = indexItems[i];
            float w = paint.measureText(s);
            float x;
            if (textAlign == TEXT_ALIGN_LEFT) x = left;
            else if (textAlign == TEXT_ALIGN_RIGHT) x = right - w;
            else x = left + (right - left - w) / 2f;
            int alpha = paint.getAlpha();
            // This stub only draws the touched letter bold; the library moves the letters near the
            // finger outward in a wave.
            if (i == currentIndex) paint.setFakeBoldText(true);
            canvas.drawText(s, x, y + i * line - fm.ascent + (line - (fm.descent - fm.ascent)) / 2f, paint);
            paint.setFakeBoldText(false);
            paint.setAlpha(alpha);
        }
    }

    private int indexAt(float y) {
        if (indexItems.length == 0) return -1;
        int i = (int) ((y - top()) / lineHeight());
        return Math.max(0, Math.min(indexItems.length - 1, i));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexItems.length == 0) return false;
        int index = indexAt(event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (index != currentIndex) {
                    currentIndex = index;
                    if (!lazyRespond && listener != null && index >= 0) listener.onSelectIndexItem(indexItems[index]);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (lazyRespond && listener != null && index >= 0) listener.onSelectIndexItem(indexItems[index]);
                // fall through
            case MotionEvent.ACTION_CANCEL:
                currentIndex = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
