package com.soltetec.diskpanda.view.widget.textview;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose clickable spans (mentions, links) take their own taps while the rest of the text
 * behaves like plain text. With {@link #setNeedForceEventToParent(boolean)} set, a touch outside a
 * span is not consumed, so it reaches the parent (for example the list row's click).
 */
public class QMUISpanTouchFixTextView extends AppCompatTextView {
    private boolean needForceEventToParent = false;

    public QMUISpanTouchFixTextView(Context context) {
        super(context);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Lets clickable spans in the text react to taps. */
    public void setMovementMethodDefault() {
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * When true the view itself is neither focusable nor clickable, so touches that miss a span go
     * on to the parent. Call it after {@link #setMovementMethodDefault()}, which makes the view
     * clickable again.
     */
    public void setNeedForceEventToParent(boolean needForceEventToParent) {
        this.needForceEventToParent = needForceEventToParent;
        setFocusable(!needForceEventToParent);
        setClickable(!needForceEventToParent);
        setLongClickable(!needForceEventToParent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CharSequence text = getText();
        if (getMovementMethod() != null && text instanceof Spannable && touchesClickableSpan(event, (Spanned) text)) {
            getMovementMethod().onTouchEvent(this, (Spannable) text, event);
            return true;
        }
        if (needForceEventToParent) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    private boolean touchesClickableSpan(MotionEvent event, Spanned text) {
        Layout layout = getLayout();
        if (layout == null) {
            return false;
        }
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        // A touch right of the line's end would map to its last character, so it counts as a miss.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return false;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        return text.getSpans(offset, offset, ClickableSpan.class).length > 0;
    }
}
