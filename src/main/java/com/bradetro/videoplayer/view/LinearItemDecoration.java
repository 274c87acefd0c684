/*
 * Adds spacing around RecyclerView items laid out by a plain LinearLayoutManager, with decoration
 * as the size in pixels. orientation chooses which sides get space, and includeEdge decides
 * whether the outer edges of the list are padded too. Any other layout manager, including
 * GridLayoutManager, keeps the zero offsets set by the superclass.
 */
package com.bradetro.videoplayer.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Pixel amount applied unchanged to each side chosen in getItemOffsets.
     */
    private final int decoration;
    private boolean includeEdge = true;
    private boolean includeSide = false;
    /**
     * getItemOffsets treats any value other than VERTICAL as horizontal.
     */
    private int orientation = LinearLayoutManager.VERTICAL;

    public LinearItemDecoration(int decoration) {
        this.decoration = decoration;
    }

    public LinearItemDecoration(int decoration, boolean includeEdge) {
        this.decoration = decoration;
        this.includeEdge = includeEdge;
    }

    /**
     * With two ints the first is the orientation, whereas the one-int constructor takes only the
     * spacing and keeps vertical.
     */
    public LinearItemDecoration(int orientation, int decoration) {
        this.orientation = orientation;
        this.decoration = decoration;
    }

    public LinearItemDecoration(int orientation, int decoration, boolean includeEdge) {
        this.orientation = orientation;
        this.decoration = decoration;
        this.includeEdge = includeEdge;
    }

    private int dp2px(Context context, float val) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, val, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        state.getItemCount();

        final int itemPosition = parent.getChildLayoutPosition(view);
        // 无有效位置（-1），直接跳过
        if (itemPosition == RecyclerView.NO_POSITION) {
            return;
        }

        // 仅处理非网格的 LinearLayoutManager
        if (layoutManager instanceof LinearLayoutManager && !(layoutManager instanceof GridLayoutManager)) {
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Vertical with edges and decoration 8: item 0 gets 8 on every side, and later
                // items get 8 on left, right and bottom. Neighbours end up 8 apart, and the list
                // top is padded once.
                if (includeEdge) {
                    if (itemPosition == 0) {
                        outRect.set(decoration, decoration, decoration, decoration);
                    } else {
                        outRect.set(decoration, 0, decoration, decoration);
                    }
                } else {
                    // Without edges the sides get nothing; item 0 still gets top and bottom, and
                    // every later item gets only a bottom gap.
                    if (itemPosition == 0) {
                        outRect.set(0, decoration, 0, decoration);
                    } else {
                        outRect.set(0, 0, 0, decoration);
                    }
                }
            } else {
                // Horizontal with edges mirrors the vertical case. Later items drop their left
                // offset because the previous item's right offset already separates them.
                if (includeEdge) {
                    if (itemPosition == 0) {
                        outRect.set(decoration, decoration, decoration, decoration);
                    } else {
                        outRect.set(0, decoration, decoration, decoration);
                    }
                } else {
                    // Without edges, item 0 gets left and right, and later items get only right.
                    if (itemPosition == 0) {
                        outRect.set(decoration, 0, decoration, 0);
                    } else {
                        outRect.set(0, 0, decoration, 0);
                    }
                }
            }
        }
    }
}
