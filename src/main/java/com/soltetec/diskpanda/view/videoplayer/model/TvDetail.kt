package com.soltetec.diskpanda.view.videoplayer.model

/**
 * The tv show handed to the file list screen's player navigation (FilePreviewContract.View.goTvPlayer).
 * No caller reads a field of it yet.
 */
class TvDetail
