package com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverStore
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import javax.inject.Inject

class ChooseMovieListCoverViewModel @Inject constructor(private val store: ChooseMovieListCoverStore) : ViewModel() {
    var currChooseUri by mutableStateOf<Uri?>(null)
    var outUri by mutableStateOf<Uri?>(null)
    var launchChooseCover by mutableStateOf(false)
    var coverChoose by mutableStateOf(false)

    var loading by mutableStateOf(false)

    fun dismissLoading() {
        loading = false
    }

    /**
     * Downloads the poster to a local file, then publishes the source and output URIs and raises
     * launchChooseCover. On any exception none of these change, and onError gets the message unless
     * the work was cancelled.
     */
    fun loadPosterForCrop(
        posterUrl: String,
        outputUri: Uri,
        onReady: () -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch {
            loading = true
            try {
                val path = store.downloadPosterToLocalPath(posterUrl)
                currChooseUri = Uri.fromFile(File(path))
                outUri = outputUri
                // Raised only after both URIs are set, so whatever reacts to this flag sees a
                // complete pair.
                launchChooseCover = true
                onReady()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // Uses "Load failed" when the exception has no message.
                onError(e.message ?: "Load failed")
            } finally {
                // Clears loading on both success and failure.
                loading = false
            }
        }
    }
}
