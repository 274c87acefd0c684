/*
 * Loads a list of audio files around a given file id, finds that file's position, and then fetches
 * a playable download entry for it. All results go out through LiveData for an observing view.
 * getMusicList records the share context and requests the list. On success it sets currIndex and
 * starts getPlayUrl before audioList is published. getPlayUrl publishes the first returned entry,
 * and failures in either request show a short toast.
 */
package com.soltetec.diskpanda.view.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.base.BaseObservableViewModel
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.core.model.MusicFile
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.callRequest
import com.soltetec.diskpanda.utils.requestApiList
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils

class MusicPlayViewModel : BaseObservableViewModel() {

    val audioList = MutableLiveData<ArrayList<MusicFile>>()

    val currIndex = MutableLiveData<Int>()

    var fromUid: String? = null
    var shareFid: String? = null

    val currMusicFile = MutableLiveData<DownloadUrl>()

    fun getMusicList(fid: String?, shareFid: String?, fromUid: String?) {
        this.shareFid = shareFid
        this.fromUid = fromUid
        viewModelScope.requestApiList(MusicFile::class.java) {
            val request = HttpRequest.post("file_img_list")
                .param("order", SPStaticUtils.getString("file_order", "update_desc"))
                .param("file_type", "audio")
                .param("slide_type", "both")
                .param("fid", fid).param("pagelimit", 8).param(
                    "share_fid", shareFid.takeUnless {
                        // A blank or "0" share id is passed to param as null, so "0" and "" are
                        // treated the same.
                        it.isNullOrBlank() || it == "0"
                    }
                ).param(
                    "from_uid", fromUid.takeUnless {
                        it.isNullOrBlank() || it == "0"
                    }
                ).request()
            setApi(request)
            onSuccess {
                var index = -1
                // Linear search that stops at the first item whose fid equals the requested fid.
                // If nothing matches, index stays -1, so currIndex and currMusicFile are left as
                // they were.
                for ((listIndex, item) in it.withIndex()) {
                    if (item.fid == fid) {
                        index = listIndex
                        break
                    }
                }
                if (index != -1) {
                    currIndex.value = index
                    val musicFile = it[index]
                    // The lookup matches on the raw fid, but the URL request uses the id that
                    // getRealFid derives from fid and fid_org. shareFid and fromUid are passed
                    // here without the blank or "0" filtering applied above.
                    getPlayUrl(
                        CommonUtils.getRealFid(musicFile.fid, musicFile.fid_org),
                        shareFid,
                        fromUid,
                    )
                }
                // Published whether or not a match was found.
                audioList.value = ArrayList(it)
            }
            onFail {
                ToastUtils.showShort("Load failed:${it.message}")
            }
        }
    }

    fun getPlayUrl(fid: String?, shareFid: String?, fromUid: String?) {
        viewModelScope.requestApiList(DownloadUrl::class.java) {
            // A null fid becomes an empty string, so the request is still sent with one id.
            val ids = arrayListOf(fid.orEmpty())
            setApi(
                Api.fileDownloadUrl(ids, "", shareFid, fromUid).callRequest()
            )
            onSuccess {
                // Only the first entry is used. An empty result leaves currMusicFile unchanged.
                if (it.isNotEmpty()) {
                    currMusicFile.value = it.first()
                } else {
                    ToastUtils.showShort("Url list is empty")
                }
            }
            onFail {
                ToastUtils.showShort("Load failed:${it.message}")
            }
        }
    }
}
