/*
 * Confirms movie-list creation with a short toast, then runs the caller's success callback.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.tool.ToastUtils

fun AddMediaToMovieListViewModel.onCreateMovieListSucceeded(success: () -> Unit) {
    ToastUtils.showShort("Create successfully")
    success()
}
