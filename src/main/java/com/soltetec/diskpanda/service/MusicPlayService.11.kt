package com.soltetec.diskpanda.service

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.session.MediaSessionService
import com.soltetec.diskpanda.core.database.model.DownloadFile
import com.soltetec.diskpanda.core.model.MusicFile
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer

@AndroidEntryPoint
class MusicPlayService : MediaSessionService(), LifecycleOwner {
    private var localPath = ""
    /**
     * A position in randomIndex, not in fileItems or offlineFiles.
     */
    private var currRandomIndex = 0
    /**
     * 3 is list loop, 2 is sequential, 1 is single-track loop and -1 is shuffle. Any other value
     * makes getTimerDurationByNum return 0.
     */
    private var playRepeatMode: Int = 3
    private var timerFileNum: Int = 0
    private lateinit var vlcPlayer: MediaPlayer
    /**
     * Chooses which list the timer reads: offlineFiles when true, fileItems when false.
     */
    var localFile: Boolean = false
    var currIndex: Int = 0
    var fileItems: ArrayList<MusicFile> = arrayListOf()
    var offlineFiles: ArrayList<DownloadFile> = arrayListOf()
    private val randomIndex: ArrayList<Int> = arrayListOf()


    /**
     * 根据播放次数，返回指定播放时长
     */
    suspend fun getTimerDurationByNum(num: Int): Long {
        // The shuffle branch walks randomIndex with i % randomIndex.size, so it needs an order to
        // walk before any mode is evaluated.
        if (randomIndex.size == 0) {
            initRandomIndex()
        }
        var duration = 0L
        // Runs on IO because Media.parse reads each local file and blocks. The result is in
        // milliseconds, and any exception returns whatever was summed before it was thrown.
        return withContext(lifecycleScope.coroutineContext + Dispatchers.IO) {
            try {
                when (playRepeatMode) {
                    //列表循环模式
                    3 -> {
                        if (localFile) {
                            for (i in currIndex until (currIndex + num)) {
                                // Wraps past the end of the list. For example, with size 4,
                                // currIndex 3 and num 3, the indices are 3, 0, 1. An empty list
                                // throws on % 0, and the catch turns that into 0.
                                val arrayIndex = i % offlineFiles.size
                                if (i == currIndex) {
                                    // The current track counts only its remaining time. A length
                                    // of 0 means the player does not know it yet, so the whole
                                    // file is parsed and counted in full.
                                    duration = if (vlcPlayer.length != 0L) {
                                        (duration + (vlcPlayer.length - vlcPlayer.time))
                                    } else {
                                        offlineFiles.getOrNull(arrayIndex)?.let {
                                            val media = Media(vlcPlayer.libVLC, (File(it.localPath, it.fileName)).path)
                                            media.parse()
                                            if (media.isParsed) {
                                                duration + media.duration
                                            } else {
                                                duration
                                            }.apply {
                                                // The media is freed after its duration is read.
                                                // apply keeps the computed sum as the result.
                                                media.release()
                                            }
                                        } ?: duration
                                    }
                                } else {
                                    duration = offlineFiles.getOrNull(arrayIndex)?.let {
                                        val media = Media(vlcPlayer.libVLC, (File(it.localPath, it.fileName)).path)
                                        media.parse()
                                        if (media.isParsed) {
                                            duration + media.duration
                                        } else {
                                            duration
                                        }.apply {
                                            media.release()
                                        }
                                    } ?: duration
                                }
                            }
                        } else {
                            for (i in currIndex until (currIndex + num)) {
                                val arrayIndex = i % fileItems.size
                                fileItems.getOrNull(arrayIndex)?.let {
                                    if (i == currIndex) {
                                        // runtime is in seconds and time is in milliseconds. For
                                        // example, runtime 200 and time 50_000 give 150_000 left.
                                        duration = it.runtime * 1000 - vlcPlayer.time + duration
                                    } else {
                                        duration += it.runtime * 1000
                                    }
                                }
                            }
                        }
                    }
                    //顺序播放模式
                    2 -> {
                        if (localFile) {
                            // Sequential play does not wrap. If the span runs past the end,
                            // nothing is summed. For example, size 10, currIndex 8 and num 3 give
                            // 0.
                            if (currIndex + num <= offlineFiles.size) {
                                for (i in currIndex until (currIndex + num)) {
                                    if (i == currIndex) {
                                        duration = if (vlcPlayer.length != 0L) {
                                            (duration + (vlcPlayer.length - vlcPlayer.time))
                                        } else {
                                            offlineFiles.getOrNull(i)?.let {
                                                val media = Media(vlcPlayer.libVLC, (File(it.localPath, it.fileName)).path)
                                                media.parse()
                                                if (media.isParsed) {
                                                    duration + media.duration
                                                } else {
                                                    duration
                                                }.apply {
                                                    media.release()
                                                }
                                            } ?: duration
                                        }
                                    } else {
                                        duration = offlineFiles.getOrNull(i)?.let {
                                            val media = Media(vlcPlayer.libVLC, (File(it.localPath, it.fileName)).path)
                                            media.parse()
                                            if (media.isParsed) {
                                                duration + media.duration
                                            } else {
                                                duration
                                            }.apply {
                                                media.release()
                                            }
                                        } ?: duration
                                    }
                                }
                            }
                        } else {
                            if (currIndex + num <= fileItems.size) {
                                for (i in currIndex until (currIndex + num)) {
                                    fileItems.getOrNull(i)?.let {
                                        if (i == currIndex) {
                                            duration = it.runtime * 1000 - vlcPlayer.time + duration
                                        } else {
                                            duration += it.runtime * 1000
                                        }
                                    }
                                }
                            }
                        }
                    }
                    //单曲循环模式
                    1 -> {
                        if (localFile) {
                            // This adds the remaining time of the current track plus num - 1 full
                            // repeats. For example, length 180_000, time 60_000 and num 3 give
                            // 120_000 + 360_000 = 480_000.
                            if (vlcPlayer.length != 0L) {
                                duration = (duration + (vlcPlayer.length - vlcPlayer.time))
                                for (i in 1 until num) {
                                    duration += vlcPlayer.length
                                }
                            } else {
                                // With the length unknown, the playback position is ignored and
                                // the full file is counted num times.
                                for (i in 1..num) {
                                    duration = offlineFiles.getOrNull(currIndex)?.let {
                                        val media = Media(vlcPlayer.libVLC, (File(it.localPath, it.fileName)).path)
                                        media.parse()
                                        if (media.isParsed) {
                                            duration + media.duration
                                        } else {
                                            duration
                                        }.apply {
                                            media.release()
                                        }
                                    } ?: duration
                                }
                            }

                        } else {
                            if (vlcPlayer.length != 0L) {
                                duration = (duration + (vlcPlayer.length - vlcPlayer.time))
                                for (i in 1 until num) {
                                    duration += vlcPlayer.length
                                }
                            } else {
                                for (i in 1..num) {
                                    // This indexes directly, so an out-of-range currIndex ends in
                                    // the catch with the partial sum.
                                    duration += fileItems[currIndex].runtime * 1000
                                }
                            }
                        }
                    }
                    //随机播放模式
                    -1 -> {
                        if (localFile) {
                            // Walks the shuffle order from currRandomIndex and wraps around. Each
                            // entry of randomIndex is an index into offlineFiles. An entry outside
                            // that list adds nothing.
                            for (i in currRandomIndex until (currRandomIndex + num)) {
                                val arrayIndex = i % randomIndex.size
                                if (i == currRandomIndex) {
                                    duration = if (vlcPlayer.length != 0L) {
                                        (duration + (vlcPlayer.length - vlcPlayer.time))
                                    } else {
                                        randomIndex.getOrNull(arrayIndex)?.let { newIndex ->
                                            offlineFiles.getOrNull(newIndex)?.let { newItem ->
                                                val media = Media(vlcPlayer.libVLC, (File(newItem.localPath, newItem.fileName)).path)
                                                media.parse()
                                                if (media.isParsed) {
                                                    duration + media.duration
                                                } else {
                                                    duration
                                                }.apply {
                                                    media.release()
                                                }
                                            } ?: duration
                                        } ?: duration
                                    }
                                } else {
                                    // Unlike the first step, a missing file here yields null from
                                    // the inner let, so duration keeps its previous value.
                                    duration = randomIndex.getOrNull(arrayIndex)?.let { newIndex ->
                                        offlineFiles.getOrNull(newIndex)?.let { newItem ->
                                            val media = Media(vlcPlayer.libVLC, (File(newItem.localPath, newItem.fileName)).path)
                                            media.parse()
                                            if (media.isParsed) {
                                                duration + media.duration
                                            } else {
                                                duration
                                            }.apply {
                                                media.release()
                                            }
                                        }
                                    } ?: duration
                                }
                            }
                        } else {
                            // Same walk over fileItems. Only the track at currRandomIndex
                            // subtracts the current playback time.
                            for (i in currRandomIndex until (currRandomIndex + num)) {
                                val arrayIndex = i % randomIndex.size
                                randomIndex.getOrNull(arrayIndex)?.let { newIndex ->
                                    fileItems.getOrNull(newIndex)?.let { newItem ->
                                        if (i == currRandomIndex) {
                                            duration = newItem.runtime * 1000 - vlcPlayer.time + duration
                                        } else {
                                            duration += newItem.runtime * 1000
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (_: Exception) {
            }
            // The partial total is returned if any step threw. num <= 0 gives empty ranges and
            // returns 0.
            duration
        }
    }

    fun getTimerFileNum(): Int {
        return timerFileNum
    }
}
