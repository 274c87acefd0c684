/*
 * A black overlay built from status_view_layout that shows a message, an action button and a
 * report link that can be shown or hidden. At the start of a gesture it keeps the parent from
 * intercepting touches. Once the finger moves past the touch slop it lets the parent intercept
 * again, so taps stay here while drags can reach the parent.
 */
package com.bradetro.videoplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradetro.videoplayer.R;

public class StatusView extends LinearLayout {
    private TextView tvMessage;
    private TextView btnAction;
    private TextView tvReport;
    /**
     * Position of the last ACTION_DOWN, used as the starting point for the slop check on
     * ACTION_MOVE.
     */
    private float downX, downY;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflating with this view as the root attaches the layout's children directly to this
        // LinearLayout.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.status_view_layout, this);
        tvMessage = contentView.findViewById(R.id.message);
        btnAction = contentView.findViewById(R.id.status_btn);
        tvReport = contentView.findViewById(R.id.tvReport);
        setBackgroundResource(android.R.color.black);
        // Being clickable makes the view consume touches, so they do not reach views beneath it.
        setClickable(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:

                // Distance from the down point on each axis. Going past the slop on either axis is
                // enough.
                float deltaX = Math.abs(ev.getX() - downX);
                float deltaY = Math.abs(ev.getY() - downY);

                if (deltaX > ViewConfiguration.get(getContext()).getScaledTouchSlop() || deltaY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    // Let the parent intercept once the touch moves past the slop
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Keep the parent from intercepting at the start of a touch
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }

        // Events are always dispatched normally; only the parent's permission to intercept
        // changes.
        return super.dispatchTouchEvent(ev);
    }

    public void setMessage(String msg) {
        if (null != tvMessage) {
            tvMessage.setText(msg);
        }
    }

    public void setButtonTextAndAction(String msg, OnClickListener listener) {
        if (null != btnAction) {
            btnAction.setText(msg);
            btnAction.setOnClickListener(listener);
        }

    }

    public void setReportListener(OnClickListener listener) {
        tvReport.setOnClickListener(listener);
    }

    public void showReport() {
        tvReport.setVisibility(VISIBLE);
    }

    public void hideReport() {
        tvReport.setVisibility(GONE);
    }
}
