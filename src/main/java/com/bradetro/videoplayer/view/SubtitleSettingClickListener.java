/*
 * Acts as the shared OnClickListener for SubtitleSettingView's controls. The selector fixed at
 * construction chooses which static method on that class runs, called with the owner and the
 * clicked view.
 */
package com.bradetro.videoplayer.view;

import android.view.View;

/* Routes clicks to the SubtitleSettingView handler picked by selector. */
public final class SubtitleSettingClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 map to their own methods; any other value, such as 6 or -1, runs
     * translateSubtitle.
     */
    public final int selector;
    public final SubtitleSettingView owner;

    public SubtitleSettingClickListener(SubtitleSettingView owner, int selector) {

        this.selector = selector;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // increaseDelay and decreaseDelay sit at selectors 1 and 4, so the two delay buttons must
        // be built with those numbers.
        switch (selector) {
            case 0:
                SubtitleSettingView.lastSaidSubtitle(this.owner, view);
                return;
            case 1:
                SubtitleSettingView.increaseDelay(this.owner, view);
                return;
            case 2:
                SubtitleSettingView.hideDelayPanel(this.owner, view);
                return;
            case 3:
                SubtitleSettingView.showInfoPanel(this.owner, view);
                return;
            case 4:
                SubtitleSettingView.decreaseDelay(this.owner, view);
                return;
            case 5:
                SubtitleSettingView.showDelayPanel(this.owner, view);
                return;
            default:
                SubtitleSettingView.translateSubtitle(this.owner, view);
                return;
        }
    }
}
