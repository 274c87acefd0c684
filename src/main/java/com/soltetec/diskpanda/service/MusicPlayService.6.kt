package com.soltetec.diskpanda.service

import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.core.database.model.DownloadFile
import com.soltetec.diskpanda.core.model.MusicFile
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer

// This file shows part 6 of 14 of the MusicPlayService class. This part starts a timer
// that adds up the remaining playback time of the tracks that come next.
// Used here, declared in other parts:
//   private fun initRandomIndex()
@AndroidEntryPoint
class MusicPlayService : LifecycleService() {

    var localFile = false // 현재 재생중인 파일이 오프라인 파일인가?
    var currIndex = 0 // 현재 재생중인 곡 인덱스
    var offlineFiles = arrayListOf<DownloadFile>()
    private var currRandomIndex = 0 // 현재 재생중인 곡 랜덤 인덱스
    private lateinit var vlcPlayer: MediaPlayer
    var fileItems = arrayListOf<MusicFile>()
    private val randomIndex = arrayListOf<Int>()
    private var localPath = ""
    /**
     * Seen below: 1 repeats one track, 2 plays the list once without wrapping, 3 loops the whole
     * list, and -1 follows the shuffled randomIndex order.
     */
    private var playRepeatMode = 3

    /**
     * Adds up, in milliseconds, the playback time left in the current track plus the next num - 1
     * tracks, in the order set by playRepeatMode, and hands the total to updateTimerDuration on
     * the main thread.
     */
    private fun initTimerNumDuration(num: Int){

        // Shuffle mode divides by randomIndex.size, so it is built first; a size of zero would
        // throw there and the total would be lost.
        if(randomIndex.size == 0){
            initRandomIndex()
        }

        // A mutable holder lets the coroutine add to one total; values are milliseconds, matching
        // libVLC length and time, so runtime is scaled by 1000.
        val duration = Ref.LongRef()
        // Media.parse() blocks while it reads the file, so the sum is computed off the main
        // thread.
        lifecycleScope.launch(Dispatchers.IO){
            // Any exception, such as a remainder by an empty list's size, skips the update
            // entirely.
            try {
                when(playRepeatMode){
                    1 ->{ // 한 곡 반복
                        if(localFile){
                            // A length of 0 means the player has no length yet, so the full track
                            // length is used for every repeat with nothing subtracted.
                            if(vlcPlayer.length != 0L){
                                // Example: length 200000, time 50000, num 3 gives 150000 + 2 *
                                // 200000 = 550000. This remainder is added even when num is 0.
                                duration.element += vlcPlayer.length - vlcPlayer.time
                                for(i in 1 until num){
                                    duration.element += vlcPlayer.length
                                }
                            }else{
                                // The same offline file is parsed once per repeat, because each
                                // pass adds a single duration.
                                for(i in 1..num){
                                    val fileItem = offlineFiles.getOrNull(currIndex)
                                    if(fileItem != null){
                                        // Each Media is released right after its duration is read.
                                        val localFile = Media(vlcPlayer.libVLC, File(fileItem.localPath, fileItem.fileName).path)
                                        localFile.parse()
                                        if(localFile.isParsed){
                                            duration.element += localFile.duration
                                        }
                                        localFile.release()
                                    }
                                }
                            }
                        }else{
                            if(vlcPlayer.length != 0L){
                                duration.element += vlcPlayer.length - vlcPlayer.time
                                for(i in 1 until num){
                                    duration.element += vlcPlayer.length
                                }
                            }else{
                                for(i in 1..num){
                                    // Indexes directly, so a currIndex out of range throws into
                                    // the catch instead of being skipped.
                                    duration.element += fileItems[currIndex].runtime * 1000
                                }
                            }
                        }
                    }
                    2 ->{
                        if(localFile){
                            // No wraparound: indexes past the end give null and add nothing.
                            // Example: 5 files, currIndex 3, num 4 counts only 3 and 4.
                            for(i in currIndex until  currIndex + num){
                                if(i == currIndex){
                                    if(vlcPlayer.length != 0L){
                                        duration.element += vlcPlayer.length - vlcPlayer.time
                                    }else{
                                        val fileItem = offlineFiles.getOrNull(i)
                                        if(fileItem != null){
                                            val localFile = Media(vlcPlayer.libVLC, File(fileItem.localPath, fileItem.fileName).path)
                                            localFile.parse()
                                            if(localFile.isParsed){
                                                duration.element += localFile.duration
                                            }
                                            localFile.release()
                                        }
                                    }
                                }else{
                                    val fileItem = offlineFiles.getOrNull(i)
                                    if(fileItem != null){
                                        val localFile = Media(vlcPlayer.libVLC, File(fileItem.localPath, fileItem.fileName).path)
                                        localFile.parse()
                                        if(localFile.isParsed){
                                            duration.element += localFile.duration
                                        }
                                        localFile.release()
                                    }
                                }
                            }
                        }else{
                            for(i in currIndex until  currIndex + num){
                                val fileItem = fileItems.getOrNull(i)
                                if(fileItem != null){
                                    if(i == currIndex){
                                        // Elapsed time comes from the player, but the length comes
                                        // from runtime, not from vlcPlayer.length.
                                        duration.element += fileItem.runtime * 1000 - vlcPlayer.time
                                    }else{
                                        duration.element += fileItem.runtime * 1000
                                    }
                                }
                            }
                        }
                    }
                    3 ->{
                        if(localFile){
                            // Wraps with a remainder. Example: 5 files, currIndex 3, num 4 covers
                            // 3, 4, 0 and 1.
                            for(i in currIndex until currIndex + num){
                                val fileItem = offlineFiles.getOrNull(i % offlineFiles.size)
                                if(fileItem != null){
                                    if(i == currIndex){
                                        if(vlcPlayer.length != 0L){
                                            duration.element += vlcPlayer.length - vlcPlayer.time
                                        }else{
                                            val localFile = Media(vlcPlayer.libVLC, File(fileItem.localPath, fileItem.fileName).path)
                                            localFile.parse()
                                            if(localFile.isParsed){
                                                duration.element += localFile.duration
                                            }
                                            localFile.release()
                                        }
                                    }else{
                                        val localFile = Media(vlcPlayer.libVLC, File(fileItem.localPath, fileItem.fileName).path)
                                        localFile.parse()
                                        if(localFile.isParsed){
                                            duration.element += localFile.duration
                                        }
                                        localFile.release()
                                    }
                                }
                            }
                        }else{
                            for(i in currIndex until  currIndex + num){
                                val fileItem = fileItems.getOrNull(i % fileItems.size)
                                if(fileItem != null){
                                    if(i == currIndex){
                                        duration.element += fileItem.runtime * 1000 - vlcPlayer.time
                                    }else{
                                        duration.element += fileItem.runtime * 1000
                                    }
                                }
                            }
                        }
                    }
                    -1 ->{ // 랜덤 재생
                        if(localFile){
                            // Steps through shuffled positions; randomIndex maps each position to
                            // a track index.
                            for(i in currRandomIndex until  currRandomIndex + num){
                                val index = randomIndex.getOrNull(i % (randomIndex.size))
                                if(i == currRandomIndex){
                                    if(vlcPlayer.length != 0L){
                                        duration.element += vlcPlayer.length - vlcPlayer.time
                                    }else{
                                        if(index != null){
                                            val fileItem = offlineFiles.getOrNull(index)
                                            if(fileItem != null){
                                                val localFile = Media(vlcPlayer.libVLC, File(fileItem.localPath, fileItem.fileName).path)
                                                localFile.parse()
                                                if(localFile.isParsed){
                                                    duration.element += localFile.duration
                                                }
                                                localFile.release()
                                            }
                                        }
                                    }
                                }else{
                                    if(index != null){
                                        val fileItem = offlineFiles.getOrNull(index)
                                        if(fileItem != null){
                                            val localFile = Media(vlcPlayer.libVLC, File(fileItem.localPath, fileItem.fileName).path)
                                            localFile.parse()
                                            if(localFile.isParsed){
                                                duration.element += localFile.duration
                                            }
                                            localFile.release()
                                        }
                                    }
                                }
                            }
                        }else{
                            for(i in currRandomIndex until  currRandomIndex + num){
                                // A track index outside fileItems adds nothing, even for the
                                // current position.
                                val index = randomIndex.getOrNull(i % randomIndex.size)
                                if(index != null){
                                    val fileItem = fileItems.getOrNull(index)
                                    if(fileItem != null){
                                        if(i == currRandomIndex){
                                            duration.element += fileItem.runtime * 1000 - vlcPlayer.time
                                        }else{
                                            duration.element += fileItem.runtime * 1000
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The total is delivered on the main thread.
                withContext(Dispatchers.Main){
                    updateTimerDuration(duration)
                }
            }catch (_: Exception){
            
            }
        }
    }

}
