/*
 * Implements the audio-list cover store by forwarding each of its five calls unchanged to the
 * injected runtime port, with no caching, checks or state of its own.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import android.net.Uri
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseAudioListCoverRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseAudioListCoverStore
import com.soltetec.diskpanda.feature.music.api.bridge.FebBoxImageDownloadParams
import java.io.File
import javax.inject.Inject

class ChooseAudioListCoverStoreImpl @Inject constructor(
    private val chooseAudioListCoverRuntimePort: ChooseAudioListCoverRuntimePort,
) : ChooseAudioListCoverStore {
    override fun getTrackCoverUrls(): List<String> = chooseAudioListCoverRuntimePort.getTrackCoverUrls()

    /**
     * The port's nullable File is returned as is, so a null from the port reaches the caller
     * directly with no retry or fallback here.
     */
    override suspend fun downloadFebBoxImage(params: FebBoxImageDownloadParams): File? =
        chooseAudioListCoverRuntimePort.downloadFebBoxImage(params)

    override suspend fun downloadImageFromUrl(url: String): File? =
        chooseAudioListCoverRuntimePort.downloadImageFromUrl(url)

    override fun postSelectedCoverFile(file: File) = chooseAudioListCoverRuntimePort.postSelectedCoverFile(file)

    /**
     * Suspends for as long as the port's conversion takes; a null result is passed straight
     * through.
     */
    override suspend fun fileFromUri(uri: Uri): File? = chooseAudioListCoverRuntimePort.fileFromUri(uri)
}
