/*
 * Loads a movie's detail for the imdbId in the navigation arguments, then keeps the screen's file
 * list in step with local download state. The init block makes the request and, on each emission
 * of the download-files flow, rebuilds the list by pairing each file with a download record that
 * has the same fid. Compose state fields drive a pull-refresh indicator and a separate loading
 * overlay, and getFileInfo toggles the overlay through the LoadView callbacks.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ramcosta.composedestinations.generated.destinations.MovieDownloadScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.compose.ui.util.formatData
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.VideoInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class MovieDownloadViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fileCommonDataSource: FileCommonDataSource
) : ViewModel(), LoadView {
    private val navArgs: MovieDownloadScreenDestinationNavArgs =
        savedStateHandle.navArgs()
    var loading by mutableStateOf(false)

    /**
     * Starts true so the refresh indicator shows before the request has begun.
     */
    var refreshing by mutableStateOf(true)

    private val _files = MutableStateFlow<List<FilePreviewModel>>(ArrayList())

    val fileList: StateFlow<List<FilePreviewModel>> = _files.asStateFlow()

    init {
        execute {
            val info = Api.getImdbDetail(navArgs.imdbId, MyApplication.deviceLang).doRequest<VideoInfo>()
            // Merge the movie's files with their local download state whenever downloads change
            DownloadFileHelper.getInstance().getDownloadFilesFlow().collectLatest {
                info.file_list?.formatData()
                // Files without a matching download record are kept unchanged, and a null
                // file_list yields an empty list.
                _files.value = info.file_list?.map { f->
                    val df = it.firstOrNull { it.fid == f.fid }
                    if (df != null) {
                        f.copy(f, df)
                    } else {
                        f
                    }
                } ?: emptyList()
                // Cleared on every emission, so later download updates leave the indicator off.
                refreshing = false
            }
        }.onStart {
            refreshing = true
        }.onError {
            refreshing = false
            ToastUtils.showShort("Load failed:${it.message}")
        }
    }

    /**
     * Shows the loading overlay and fetches the file with its parent info. Success is called only
     * when the fetch does not throw. Any exception hides the overlay and shows a toast instead.
     */
    fun getFileInfo(fid:String, success: (FileAndParentInfo) -> Unit) {
        viewModelScope.launch {
            try {
                showLoadingView()
                val info = fileCommonDataSource.getFileAndParentInfo(fid)
                hideLoadingView()
                success.invoke(info)
            }catch (e: Exception) {
                hideLoadingView()
                ToastUtils.showShort("Load failed:${e.message}")
            }
        }
    }

    /**
     * The page-level LoadView callbacks do nothing here; only the view-level pair changes loading.
     */
    override fun hideLoadingPage() {
    }

    override fun hideLoadingView() {
        loading = false
    }

    override fun showErrorPage() {
    }

    override fun showLoadingPage() {
    }

    override fun showLoadingView() {
        loading = true
    }
}
