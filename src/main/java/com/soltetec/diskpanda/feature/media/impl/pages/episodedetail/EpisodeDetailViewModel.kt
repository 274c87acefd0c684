/*
 * Runs episode detail store calls in the view model's coroutine scope and exposes a
 * Compose-observable loading flag while they run. Results come back through callbacks: bindFile
 * sends a text and then calls success, getFileInfo hands over the fetched file-and-parent data,
 * and any exception becomes a "Load failed:" message. Overlapping calls share one flag, so
 * whichever finishes first clears it.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.episodedetail

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeDetailStore
import com.soltetec.diskpanda.feature.media.api.bridge.FileAndParentInfoBridgeDto
import kotlinx.coroutines.launch
import javax.inject.Inject

class EpisodeDetailViewModel @Inject constructor(
    private val episodeDetailStore: EpisodeDetailStore
) : ViewModel(

) {
    var loading by mutableStateOf(false)

    fun bindFile(imdbId:String, fid:String, ossFid:String, shareFid:String, fromUid:String, error:(txt:String) -> Unit, success:()-> Unit){
        viewModelScope.launch {
            try {
                loading = true
                // The store takes the arguments in a different order than bindFile receives them:
                // ossFid comes first and imdbId last.
                episodeDetailStore.bindFileToMedia(ossFid,fid, shareFid, fromUid, imdbId)
                loading = false
                // The confirmation text goes through the error callback before success runs, so
                // the caller's error handler also receives it.
                error("Bind Successfully")
                success()
            } catch (e: Exception) {
                // Clearing the flag here stops a failure from leaving loading true; the message is
                // appended as text, so a null message gives "Load failed:null".
                loading = false
                error("Load failed:"+e.message)
            }
        }
    }

    fun getFileInfo(fid:String, error:(txt:String) -> Unit, success:(droId: FileAndParentInfoBridgeDto)-> Unit){
        viewModelScope.launch {
            try {
                loading = true
                val dto = episodeDetailStore.getFileAndParentInfo(fid)
                loading = false
                success(dto)
            } catch (e: Exception) {
                loading = false
                error("Load failed:"+e.message)
            }
        }
    }
}
