// Stand-in for the unserved library StickyDecoration: only the members this app calls.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.DrawListener;
import com.gavin.com.library.listener.GroupListener;

/** Sticky group headers drawn as a coloured bar with the group name as text. */
public class StickyDecoration extends BaseDecoration {
    private final GroupListener groupListener;
    private final DrawListener drawListener;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textSideMargin = 10;

    private StickyDecoration(GroupListener groupListener, DrawListener drawListener) {
        this.groupListener = groupListener;
        this.drawListener = drawListener;
        backgroundPaint.setColor(Color.parseColor("#48BDFF"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(50);
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    String getGroupName(int position) {
        return groupListener == null || position < 0 ? null : groupListener.getGroupName(position);
    }

    @Override
    protected boolean needDraw(int position) {
        return drawListener == null || drawListener.needDraw(position);
    }

    @Override
    void drawHeader(Canvas c, RecyclerView parent, int position, int left, int top, int right, int bottom) {
        c.drawRect(left, top, right, bottom, backgroundPaint);
        String name = getGroupName(position);
        if (name == null) return;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = top + (bottom - top) / 2f - (fm.ascent + fm.descent) / 2f;
        c.drawText(name, left + textSideMargin, baseline, textPaint);
    }

    public static class Builder {
        private final StickyDecoration decoration;

        private Builder(GroupListener groupListener, DrawListener drawListener) {
            decoration = new StickyDecoration(groupListener, drawListener);
        }

        public static Builder init(GroupListener groupListener) {
            return new Builder(groupListener, null);
        }

        public static Builder init(GroupListener groupListener, DrawListener drawListener) {
            return new Builder(groupListener, drawListener);
        }

        public Builder setGroupBackground(int background) {
            decoration.backgroundPaint.setColor(background);
            return this;
        }

        public Builder setGroupTextColor(int color) {
            decoration.textPaint.setColor(color);
            return this;
        }

        /** Text size in pixels. */
        public Builder setGroupTextSize(int textSize) {
            decoration.textPaint.setTextSize(textSize);
            return this;
        }

        public Builder setGroupTextBold() {
            decoration.textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            return this;
        }

        public Builder setGroupHeight(int groupHeight) {
            decoration.groupHeight = groupHeight;
            return this;
        }

        /** Gap in pixels between rows of the same group. */
        public Builder setDivideHeight(int divideHeight) {
            // This stub only leaves the gap open, so whatever lies behind the rows shows through
            // it; the library fills the gap with its divider colour.
            decoration.divideHeight = divideHeight;
            return this;
        }

        /** Left margin of the header text in pixels. */
        public Builder setTextSideMargin(int textSideMargin) {
            decoration.textSideMargin = textSideMargin;
            return this;
        }

        public StickyDecoration build() {
            return decoration;
        }
    }
}
