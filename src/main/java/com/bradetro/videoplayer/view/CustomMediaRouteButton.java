/*
 * Lets an outside listener take over clicks on a MediaRouteButton through setListener; with no
 * listener set, it clicks like a plain MediaRouteButton.
 */
package com.bradetro.videoplayer.view;

import android.app.MediaRouteButton;
import android.content.Context;
import android.util.AttributeSet;

public class CustomMediaRouteButton extends MediaRouteButton {
    private OnClickListener onClickListener;

    public CustomMediaRouteButton(Context context) {
        super(context);
    }

    public CustomMediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMediaRouteButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean performClick() {
        // With a listener set, the superclass click handling is skipped and the click is reported
        // as handled. Passing null to setListener brings the default handling back.
        if (onClickListener != null) {
            onClickListener.onClick(this);
            return true;
        }
        return super.performClick();
    }

    public void setListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
