/*
 * Callbacks for a seek-bar drag: its start, each progress change with the bar's maximum, and its
 * stop.
 */
package com.bradetro.videoplayer;

import android.widget.SeekBar;

public interface VideoPreviewListener {
    // 开始拖动
    void startDrag();

    void onProgressChanged(SeekBar seekBar, int progress, int max);

    // 停止拖动
    void stopDrag();
}
