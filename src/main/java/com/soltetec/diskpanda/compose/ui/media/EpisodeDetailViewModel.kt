/*
 * Binds a file to a media entry through a network API and fetches a file together with its parent
 * info, reporting results to caller callbacks and failures as short toasts. Both requests and the
 * LoadView view callbacks write one Compose-observable loading flag, so the UI sees whichever
 * write came last.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EpisodeDetailViewModel @Inject constructor(
    private val fileCommonDataSource: FileCommonDataSource,
) : ViewModel(), LoadView {

    var loading by mutableStateOf(false)

    private fun getEpisodes(imdbId: String, season: Int) {
    }

    /**
     * The execute chain sets loading in onStart and clears it in onFinally, so the flag resets
     * after both success and error; the success callback runs only after the confirmation toast.
     */
    fun bindFile(imdbId: String, fid: String, ossFid: String, shareFid: String, fromUid: String, success: () -> Unit) {
        execute {
            Api.bindFileToMedia(ossFid, fid, shareFid, fromUid, imdbId).doRequest<Any>()
        }.onStart {
            loading = true
        }.onError {
            ToastUtils.showShort("Load failed:${it.message}")
        }.onSuccess {
            ToastUtils.showShort("Bind Successfully")
            success()
        }.onFinally {
            loading = false
        }
    }

    fun getFileInfo(fid: String, success: (FileAndParentInfo) -> Unit) {
        viewModelScope.launch {
            try {
                loading = true
                // Loading is cleared before the callback or toast on both paths, so the callback
                // always sees loading false; an exception thrown by the callback itself is also
                // caught and shown as a load failure.
                val fileInfo = fileCommonDataSource.getFileAndParentInfo(fid)
                loading = false
                success(fileInfo)
            } catch (e: Exception) {
                loading = false
                ToastUtils.showShort("Load failed:${e.message}")
            }
        }
    }

    override fun showLoadingPage() {
    }

    override fun hideLoadingPage() {
    }

    /**
     * The view-level LoadView signals drive the same loading flag as the requests; the page-level
     * methods never touch it.
     */
    override fun showLoadingView() {
        loading = true
    }

    override fun hideLoadingView() {
        loading = false
    }

    override fun showErrorPage() {
    }
}
