// Stand-in for the unserved library StickyDecoration: only the members this app calls.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration that leaves room above the first row of each group and draws that group's header
 * there; the header of the top group sticks to the top of the list until the next group's header
 * pushes it up.
 */
public abstract class BaseDecoration extends RecyclerView.ItemDecoration {
    protected int groupHeight = 120;
    protected int divideHeight = 0;

    abstract String getGroupName(int position);

    /** Draws the header of {@code position} in the given box. */
    abstract void drawHeader(Canvas c, RecyclerView parent, int position, int left, int top, int right, int bottom);

    protected boolean needDraw(int position) {
        return true;
    }

    protected int headerHeight(RecyclerView parent, int position) {
        return groupHeight;
    }

    protected boolean isFirstInGroup(int position) {
        if (position < 0) return false;
        String name = getGroupName(position);
        if (name == null) return false;
        if (position == 0) return true;
        String prev = getGroupName(position - 1);
        return !name.equals(prev);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        if (isFirstInGroup(position) && needDraw(position)) {
            outRect.top = headerHeight(parent, position);
        } else if (getGroupName(position) != null) {
            outRect.top = divideHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            String name = getGroupName(position);
            if (name == null || !needDraw(position)) continue;
            int height = headerHeight(parent, position);
            if (i == 0) {
                int top = Math.max(parent.getPaddingTop(), child.getTop() - height);
                String next = getGroupName(position + 1);
                if (next != null && !next.equals(name) && child.getBottom() < top + height) {
                    top = child.getBottom() - height;
                }
                drawHeader(c, parent, position, left, top, right, top + height);
            } else if (isFirstInGroup(position)) {
                int top = child.getTop() - height;
                drawHeader(c, parent, position, left, top, right, top + height);
            }
        }
    }
}
