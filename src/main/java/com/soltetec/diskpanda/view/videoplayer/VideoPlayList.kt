/*
 * Callback contract for loading video lists: each call gets a start hook, a success handler
 * receiving FilePreviewModel items, and an error-message handler.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.soltetec.diskpanda.model.FilePreviewModel

interface VideoPlayList {
    fun loadNextVideoList(start: () -> Unit, success: (List<FilePreviewModel>) -> Unit, error: (String) -> Unit)
    fun loadVideoList(start: () -> Unit, success: (List<FilePreviewModel>) -> Unit, error: (String) -> Unit)
    fun loadLastVideoList(start: () -> Unit, success: (List<FilePreviewModel>) -> Unit, error: (String) -> Unit)
}
