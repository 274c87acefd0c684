/*
 * Keeps cover-picking flags and Uris in Compose state so readers recompose on change, and turns a
 * poster reference into a local file Uri via Glide, setting loading during the download and
 * reporting through a callback or a toast.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.bumptech.glide.Glide
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.tool.ToastUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ChooseMovieListCoverViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    var currChooseUri by mutableStateOf<Uri?>(null)
    var outUri by mutableStateOf<Uri?>(null)

    var launchChooseCover by mutableStateOf(false)
    var coverChoose by mutableStateOf(false)
    var loading by mutableStateOf(false)

    fun getPosterUri(context: Context, poster: String, success: (Uri) -> Unit) {
        // Glide's submit().get() blocks until the file is ready or throws, so it runs inside
        // execute rather than directly.
        execute {
            Glide.with(context).asFile().load(poster).submit().get()
        }.onStart { loading = true }
            .onSuccess { file ->
                val uri = Uri.fromFile(file)
                success(uri)
            }
            .onFinally { loading = false }
            .onError {
                // Failures show the exception message; success is not invoked.
                ToastUtils.showShort("Load failed:${it.message}")
            }
    }
}
