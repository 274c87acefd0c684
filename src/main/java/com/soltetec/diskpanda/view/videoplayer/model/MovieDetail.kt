package com.soltetec.diskpanda.view.videoplayer.model

/**
 * The movie handed to the file list screen's player navigation (FilePreviewContract.View.goMoviePlayer).
 * No caller reads a field of it yet.
 */
class MovieDetail
