// Stand-in for the unserved library StickyDecoration: only the members this app calls.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.PowerGroupListener;

import java.util.HashMap;
import java.util.Map;

/** Sticky group headers drawn from views the listener builds, one per group name. */
public class PowerfulStickyDecoration extends BaseDecoration {
    private final PowerGroupListener groupListener;
    private final Map<String, View> headerViews = new HashMap<>();
    private boolean fixedHeight;

    private PowerfulStickyDecoration(PowerGroupListener groupListener) {
        this.groupListener = groupListener;
    }

    @Override
    String getGroupName(int position) {
        return groupListener == null || position < 0 ? null : groupListener.getGroupName(position);
    }

    private View headerView(RecyclerView parent, int position) {
        String name = getGroupName(position);
        if (name == null) return null;
        View view = headerViews.get(name);
        if (view == null) {
            view = groupListener.getGroupView(position);
            if (view == null) return null;
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            headerViews.put(name, view);
        }
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int heightSpec = fixedHeight
                ? View.MeasureSpec.makeMeasureSpec(groupHeight, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY), heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    /**
     * Unless setGroupHeight was called, each header is as tall as its view measures with
     * wrap_content, so headers can differ in height; the library lays out every header at the
     * group height, 120 px by default.
     */
    @Override
    protected int headerHeight(RecyclerView parent, int position) {
        View view = headerView(parent, position);
        return view == null ? 0 : view.getMeasuredHeight();
    }

    @Override
    void drawHeader(Canvas c, RecyclerView parent, int position, int left, int top, int right, int bottom) {
        View view = headerView(parent, position);
        if (view == null) return;
        int save = c.save();
        c.translate(left, top);
        c.clipRect(0, 0, right - left, bottom - top);
        view.draw(c);
        c.restoreToCount(save);
    }

    public static class Builder {
        private final PowerfulStickyDecoration decoration;

        private Builder(PowerGroupListener listener) {
            decoration = new PowerfulStickyDecoration(listener);
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupHeight(int groupHeight) {
            decoration.groupHeight = groupHeight;
            decoration.fixedHeight = true;
            return this;
        }

        public PowerfulStickyDecoration build() {
            return decoration;
        }
    }
}
