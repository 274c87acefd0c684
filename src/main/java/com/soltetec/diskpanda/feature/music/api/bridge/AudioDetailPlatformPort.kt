/*
 * Declares platform services for audio detail: an uid, a cache directory, the device language,
 * path formatting and a suspending cover lookup.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import java.io.File

interface AudioDetailPlatformPort {
    fun getOriUid(): String
    fun getCacheDir(): String
    fun getDeviceLang(): String
    fun formatAudioDetailPath(path: String): String
    /**
     * The File result is nullable and the call suspends, so callers need a coroutine and a null
     * check.
     */
    suspend fun resolveCoverFile(uriOrUrl: String): File?
}
