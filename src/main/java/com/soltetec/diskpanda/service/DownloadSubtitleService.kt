/*
 * Downloads every subtitle listed for one video into a per-user, per-video folder, as a
 * short-lived started service. start() packs the file ids and owner into an intent, and
 * onStartCommand() reads them back under the same keys. It then fetches the subtitle JSON on the
 * main thread, pulls out the "srt_list" array and parses it into Subtitle objects. Each file is
 * fetched and written one after another on the IO dispatcher. However the job ends, the service
 * stops itself.
 */
package com.soltetec.diskpanda.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.bradetro.videoplayer.model.Subtitle
import com.google.gson.JsonElement
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.logD
import com.soltetec.diskpanda.core.common.runtime.DeviceLocaleTagProvider
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource
import com.soltetec.diskpanda.core.network.videosubtitle.datasource.VideoSubtitleNetworkDataSource
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class DownloadSubtitleService: Hilt_DownloadSubtitleService() {
    @Inject
    lateinit var videoPlaybackNetworkDataSource: VideoPlaybackNetworkDataSource
    @Inject
    lateinit var videoSubtitleNetworkDataSource: VideoSubtitleNetworkDataSource
    @Inject
    lateinit var appStoragePaths: AppStoragePaths
    @Inject
    lateinit var deviceLocaleTagProvider: DeviceLocaleTagProvider
    @Inject
    lateinit var currentUserUidProvider: CurrentUserUidProvider


    /**
     * A missing uid becomes an empty string, so the storage path is still built rather than
     * failing.
     */
    private fun currentUid(): String = currentUserUidProvider.originalUid().orEmpty()

    /**
     * SupervisorJob keeps one failed download job from cancelling jobs launched by later start
     * commands.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Returning null means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.apply {
            val fid = getStringExtra("fid")
            val realFid = getStringExtra("real_fid")
            val ownerUid = getStringExtra("ownerUid")
            // The target folder is resolved before the coroutine starts, from the current user's
            // uid and the real fid.
            val downloadSubtitleDir = appStoragePaths.downloadSubtitleDir(currentUid(), realFid.orEmpty())
            serviceScope.launch {
                try {
                    val subtitles = videoPlaybackNetworkDataSource.fetchVideoSubtitles(
                        ownerUid.orEmpty(),
                        fid.orEmpty(),
                        deviceLocaleTagProvider.deviceLanguageTag
                    )
                    val path = arrayOf("srt_list")
                    val gson = FebBoxGsonHolder.instance
                    var curJson: JsonElement = subtitles
                    // Walks the key path; with the single key "srt_list", curJson ends up as that
                    // child element.
                    path.forEach {
                        curJson = subtitles.get(it)
                    }
                    val listType = ParameterizedTypeImpl(Subtitle::class.java)
                    val listString = gson.toJson(curJson)
                    // A parse failure or a result that is not a list becomes an empty list, which
                    // ends the job quietly below.
                    val list = runCatching { gson.fromJson<Any>(listString, listType) as? List<Subtitle> }.getOrNull() ?: mutableListOf()
                    if (list.isEmpty()) {
                        return@launch
                    }
                    withContext(Dispatchers.IO) {
                        // Downloads run in sequence, so one exception ends the batch and later
                        // subtitles are skipped.
                        list.forEach {
                            val sid = it.sid ?: ""
                            val url = it.url ?: ""
                            val name = it.name ?: ""
                            downloadSubtitle(sid, url, name, downloadSubtitleDir)
                        }
                    }
                } catch (e: Exception) {
                    logD("")
                } finally {
                    // Runs after success, after the empty-list return and after a caught exception
                    // alike.
                    stopSelf()
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private suspend fun downloadSubtitle(sid: String, url: String, name: String, dirPath: String) {
        // The file name joins sid and name with an underscore, for example "12_en.srt" inside
        // dirPath.
        val subtitleDirPath = "$dirPath/${sid}_$name"
        // Both paths are canonicalised so ".." parts are resolved first; sid "7" with name
        // "a/../../b" resolves to a sibling of dirPath and is skipped.
        if (!isInsideDir(File("$dirPath/").canonicalFile, File(subtitleDirPath).canonicalFile)) {
            return
        }
        videoSubtitleNetworkDataSource.downloadRemoteFileBytes(url).let { bytes ->
            FileIoUtils.createOrExistsFile(File(subtitleDirPath))
            FileIoUtils.writeFileFromBytesByStream(File(subtitleDirPath), bytes)
        }
    }

    /**
     * Walks up from the file's parent and returns true once any ancestor equals dir, so nested
     * subfolders pass; a file equal to dir itself returns false.
     */
    private fun isInsideDir(dir: File, file: File): Boolean {
        var parent = file.parentFile
        while (parent != null) {
            if (parent == dir) return true
            parent = parent.parentFile
        }
        return false
    }

    companion object {
        /**
         * The extra keys must stay the same as the ones onStartCommand reads.
         */
        fun start(context: Context, fid: String?, realFid: String, ownerUid: String?) {
            val intent = Intent(context, DownloadSubtitleService::class.java).apply {
                putExtra("fid", fid)
                putExtra("real_fid", realFid)
                putExtra("ownerUid", ownerUid)
            }
            context.startService(intent)
        }
    }
}
