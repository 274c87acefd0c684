package com.soltetec.diskpanda.service

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import androidx.lifecycle.LifecycleOwner
import androidx.media.session.MediaButtonReceiver
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.database.model.DownloadFile
import com.soltetec.diskpanda.core.model.MusicFile
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class MusicPlayService : Hilt_MusicPlayService(), LifecycleOwner {

    internal var currIndex = 0
    private val randomIndex = ArrayList<Int>()
    private lateinit var mediaSession: MediaSessionCompat
    var fileItems = arrayListOf<MusicFile>()
    internal var localFile: Boolean = false
    internal var offlineFiles = arrayListOf<DownloadFile>()

    private fun initMediaSession() {
        val mediaButtonIntent = Intent(Intent.ACTION_MEDIA_BUTTON)

        mediaButtonIntent.setClass(this, MediaButtonReceiver::class.java)

        // Android 12 and later reject PendingIntents that declare no mutability flag, so
        // FLAG_IMMUTABLE is required.
        val mbrIntent = PendingIntent.getBroadcast(
            this, 0, mediaButtonIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        mediaSession = MediaSessionCompat(
            this,
            getString(
                R.string.app_name
            ),
            ComponentName(this, MediaButtonReceiver::class.java),  /*pending intent*/mbrIntent
        )
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
        mediaSession.setCallback(
            MediaSessionCallback(
                this
            )
        )
        // If activating throws NullPointerException, the session is switched off, given its flags
        // again and activated a second time; a second failure is not caught.
        try {
            mediaSession.isActive = true
        } catch (e: NullPointerException) {
            mediaSession.isActive = false
            mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
            mediaSession.isActive = true
        }
        // Set last, once the session is built and active.
        sessionToken = mediaSession.sessionToken
    }



    private fun hasNext(): Boolean {
        // localFile decides whether offlineFiles or fileItems bounds the index.
        return if (localFile) currIndex != offlineFiles.size - 1
        else currIndex != fileItems.size - 1
    }

    private fun hasPrevious(): Boolean {
        return currIndex != 0
    }


    private fun initRandomIndex() {
        // Holds a shuffled copy of every index of the active list. For example, 3 files give [0,
        // 1, 2] shuffled into something like [2, 0, 1].
        randomIndex.clear()
        if (localFile) offlineFiles.forEachIndexed { index, _ ->
            randomIndex.add(index)
        }
        else fileItems.forEachIndexed { index, _ ->
            randomIndex.add(index)
        }
        randomIndex.shuffle()
    }
}
