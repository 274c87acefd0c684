/*
 * Supplies the Android side of choosing an audio-list cover. It takes track cover URLs from the
 * session port, downloads images through Glide as a File, turns a Uri into a File, and hands the
 * chosen file to ChooseImageFileState.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import android.content.Context
import android.net.Uri
import com.bumptech.glide.Glide
import com.soltetec.diskpanda.core.common.ChooseImageFileState
import com.soltetec.diskpanda.core.common.UriUtils
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListSessionPort
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseAudioListCoverPlatformPort
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class ChooseAudioListCoverPlatformPortImpl @Inject constructor(
    private val session: AudioListSessionPort,
    @ApplicationContext private val appContext: Context,
) : ChooseAudioListCoverPlatformPort {
    override fun getTrackCoverUrls(): List<String> = session.trackCoverUrls()

    /**
     * Runs on the IO dispatcher because submit().get() blocks its thread until Glide finishes; a
     * failed load surfaces as an exception from get().
     */
    override suspend fun downloadImageFromUrl(url: String): File = withContext(Dispatchers.IO) {
        Glide.with(appContext)
            .asFile()
            .load(url)
            .submit()
            .get()
    }

    /**
     * Kept off the caller's thread, like the download above.
     */
    override suspend fun fileFromUri(uri: Uri): File = withContext(Dispatchers.IO) {
        UriUtils.uri2File(appContext, uri)
    }

    override fun postSelectedCoverFile(file: File) = ChooseImageFileState.postSelected(file)
}
