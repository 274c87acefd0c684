package com.soltetec.diskpanda.feature.playback.impl

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.o0_2
import androidx.lifecycle.viewModelScope
import com.bradetro.videoplayer.model.Subtitle
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoPlaybackRepository
import com.soltetec.diskpanda.core.data.videosubtitle.repository.VideoSubtitleRepository
import com.soltetec.diskpanda.core.network.rx.subscribeTo
import com.soltetec.diskpanda.core.network.rx.transform
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.core.ui.coroutines.execute
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort
import com.soltetec.diskpanda.feature.playback.impl.mapper.toPlayerSubtitle
import com.soltetec.diskpanda.feature.playback.impl.mapper.toSubtitleGroups
import java.io.File
import kotlinx.coroutines.launch

class VideoPlayVideoModel() : ViewModel(),
    LoadView {

    private val videoPlaybackRepository: VideoPlaybackRepository =
        CoreRuntime.resolve(VideoPlaybackRepository::class.java)
    private val videoSubtitleRepository: VideoSubtitleRepository =
        CoreRuntime.resolve(VideoSubtitleRepository::class.java)
    private var currOpenSubtitleFile: File? = null

    lateinit var lifecycleOwner: LifecycleOwner

    val subtitlesLiveData = o0_2<Map<String, List<Subtitle>>?>()
    private val runtimePort: PlaybackRuntimePort =
        CoreRuntime.resolve(PlaybackRuntimePort::class.java)


    val trafficFlow = o0_2<Long>()
    var subtitles: LinkedHashMap<String, ArrayList<Subtitle>>? = LinkedHashMap()

    fun getSubtitle(fid: String?, uid: String?, ossFid: String?, imdbId: String?) {
        viewModelScope.launch {
            showLoadingView()
            try {
                val userSubtitleFId = resolveSubtitleOssFid(ossFid)
                // Null ids are sent as empty strings instead of skipping the request.
                val fileSubtitleList = videoSubtitleRepository.fetchFileSubtitleList(fid ?: "", uid ?: "")
                val subtitleGroups = toSubtitleGroups(fileSubtitleList)
                // With a null or blank user subtitle id the user list is skipped, and no "My
                // Subtitles" group is added further down.
                val userSubtitles = if (userSubtitleFId.isNullOrBlank()) {
                    emptyList()
                } else {
                    videoSubtitleRepository.fetchUserSubtitleList(imdbId.orEmpty(), userSubtitleFId).map { subtitle ->
                        toPlayerSubtitle(subtitle)
                    }
                }
                hideLoadingView()
                // A fresh map replaces the old one, so entries from an earlier call never mix with
                // this result.
                subtitles = LinkedHashMap()
                // The user's own subtitles come first, before the file's subtitle groups
                if (userSubtitles.isNotEmpty()) {
                    subtitles!!["My Subtitles"] = ArrayList(userSubtitles)
                }
                subtitleGroups.forEach { (groupName, groupSubtitles) ->
                    subtitles!![groupName] = groupSubtitles
                }
                // Runs after the map is fully rebuilt, so the selected subtitle is checked against
                // the new entries rather than the previous list.
                reconcileSelectedSubtitleWithList()
                // Both branches post the map, so observers also get the empty result and can clear
                // what they show; only the empty case adds a toast.
                if (subtitles!!.isNotEmpty()) {
                    subtitlesLiveData.k(subtitles)
                } else {
                    subtitlesLiveData.k(subtitles)
                    runtimePort.showShortToast("No subtitle")
                }
            } catch (throwable: Exception) {
                hideLoadingView()
                runtimePort.showShortToast("Load subtitle failed:${throwable.message}")
            }
        }
    }

    /**
     * The callback is always called exactly once: with the fetched delay on success, or 0 on
     * error.
     */
    fun getSubtitleDelay(sid:String, success: (Long) -> Unit) {
        execute(
            execute = {
                videoSubtitleRepository.querySubtitleDelayMs(sid)
            }
        ).onSuccess {
            success(it)
        }.onStart { showLoadingView() }.onError { success(0L) }.onFinally { hideLoadingView() }
    }

    fun getSubtitleUrl(fid: String?, shareFid: String?, fromUid: String?, file: File) {
        val download = suspendObservable {
            val urls = videoPlaybackRepository.fetchFileDownloadUrls(
                fIds = listOf(fid.orEmpty()),
                shareId = shareFid,
                fromUid = fromUid
            )
            // With no url entry the download fails here and goes to onError; the current subtitle
            // file stays unchanged.
            val entry = urls.firstOrNull() ?: throw IllegalStateException("download url missing")
            val downloadUrl = entry.download_url ?: ""
            videoSubtitleRepository.downloadFileToPath(downloadUrl, file)
        }
        // lifecycleOwner is lateinit and must be assigned before this call, or it throws.
        download.transform(lifecycleOwner).subscribeTo(
            onStart = {
                showLoadingView()
            },
            onError = {
                hideLoadingView()
            }
        ) {
            hideLoadingView()
            // Set only after the download succeeds, so a failed download never points at a partial
            // file.
            currOpenSubtitleFile = file
        }
    }


    fun getTransCode(url: String, fileName: String) {
        val encoding = subtitleEncodingObservable()

        val open = suspendObservable {
            val subtitlePath = File(runtimePort.cacheDirectory(), fileName)
            videoSubtitleRepository.downloadExternalSubtitle(url, subtitlePath)
            // Recorded inside the download chain, before the encoding step, so it is set even if
            // the later step fails.
            currOpenSubtitleFile = subtitlePath
            subtitlePath
        }

        val subtitles = open.flatMap {
            subtitleEncodingObservable()
        }

        // Subscribed on its own, separate from the chain below that shows the loading view.
        encoding.transform(lifecycleOwner).subscribeTo { }

        subtitles.transform(lifecycleOwner).subscribeTo(
            onStart = {
                showLoadingView()
            },
            onError = {
                hideLoadingView()
            }
        ) {
            hideLoadingView()
        }
    }
}
