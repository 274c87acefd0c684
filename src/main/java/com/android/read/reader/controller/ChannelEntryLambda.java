/*
 * Routes a click to one of three static handlers by the type fixed at construction: 0 to
 * ReadTtsController.e, 1 to SubtitleInfoSettingView.c, and every other value to
 * SubtitleSettingView.h, each given only the clicked view.
 */
package com.android.read.reader.controller;

import android.view.View;

import com.bradetro.videoplayer.view.SubtitleInfoSettingView;
import com.bradetro.videoplayer.view.SubtitleSettingView;

public final class ChannelEntryLambda implements View.OnClickListener {
    public final int type;

    public ChannelEntryLambda(int i) {
        this.type = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ReadTtsController.e(view);
                return;
            case 1:
                SubtitleInfoSettingView.c(view);
                return;
            default:
                SubtitleSettingView.h(view);
                return;
        }
    }
}
