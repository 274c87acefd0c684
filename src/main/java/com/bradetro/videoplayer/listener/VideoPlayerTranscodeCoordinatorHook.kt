/*
 * Callbacks for a transcode run: start with source URL, encode models, subtitles ready, failure.
 */
package com.bradetro.videoplayer.listener

import com.bradetro.videoplayer.model.EncodeModel

/**
 * 转码流程的协调回调。
 */
interface VideoPlayerTranscodeCoordinatorHook {
    fun onTranscodeStarted(sourceUrl: String)
    fun onEncodeModels(models: List<EncodeModel>?)
    fun onSubtitlesReady()
    /**
     * 转码任务失败。
     */
    fun onTranscodeFailed()
}
