/*
 * Serves as the one OnClickListener type for the buttons of SubtitleInfoSettingView. Each instance
 * holds an owner and a fixed selector that decides which static handler gets the owner and the
 * clicked view.
 */
package com.bradetro.videoplayer.view;

import android.view.View;

/* Routes clicks to the SubtitleInfoSettingView handler picked by selector. */
public final class SubtitleInfoClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 to 6 each pick one handler, and any other value, including
     * negatives, goes to onBgColorClick.
     */
    public final int selector;
    public final SubtitleInfoSettingView owner;

    public SubtitleInfoClickListener(SubtitleInfoSettingView owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case returns right after its handler, so exactly one handler runs per click.
        switch (selector) {
            case 0:
                SubtitleInfoSettingView.onPositionClick(this.owner, view);
                return;
            case 1:
                SubtitleInfoSettingView.onSizeIncreaseClick(this.owner, view);
                return;

            case 2:
                SubtitleInfoSettingView.onColorClick(this.owner, view);
                return;
            case 3:
                SubtitleInfoSettingView.onSizeDecreaseClick(this.owner, view);
                return;
            case 4:
                SubtitleInfoSettingView.onFontClick(this.owner, view);
                return;
            case 5:
                SubtitleInfoSettingView.onHideClick(this.owner, view);
                return;
            case 6:
                SubtitleInfoSettingView.onBackgroundToggleClick(this.owner, view);
                return;
            default:
                SubtitleInfoSettingView.onBgColorClick(this.owner, view);
                return;
        }
    }
}
