/*
 * Sends a click to one of three static handlers on SubFollowNoticeAttachView. Each handler gets
 * both the view captured at construction and the view that was clicked, so one listener class can
 * serve three click actions.
 */
package com.soltetec.diskpanda.feature.channel.impl.widget;

import android.view.View;

public final class SubFollowClickListener implements View.OnClickListener {
    // Selects which click handler of the view runs.
    public final int kind;
    public final SubFollowNoticeAttachView view;

    public SubFollowClickListener(SubFollowNoticeAttachView subFollowNoticeAttachView, int i) {
        this.kind = i;
        this.view = subFollowNoticeAttachView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SubFollowNoticeAttachView.onNoticeOnClick(this.view, view);
                return;
            case 1:
                SubFollowNoticeAttachView.onNoticeOffClick(this.view, view);
                return;
            // Kind 2 and any value other than 0 or 1 end here.
            default:
                SubFollowNoticeAttachView.onCancelFollowClick(this.view, view);
                return;
        }
    }
}
