/*
 * Reports a failed movie-list creation as a short toast.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.tool.ToastUtils

fun AddMediaToMovieListViewModel.onCreateMovieListFailed(it: Throwable) {
    // A null message appears as "null".
    ToastUtils.showShort("Create failed:${it.message}")
}
