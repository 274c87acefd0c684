/*
 * Downloads a cover image through Glide and keeps a private copy of it in the app cache folder.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import android.content.Context

import com.bumptech.glide.Glide
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.feature.music.api.bridge.MusicCoverCachePort

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

internal class MusicCoverCachePortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : MusicCoverCachePort {
    /**
     * Runs on Dispatchers.IO because future.get() blocks until Glide has the file. The copy is
     * named after the current time in milliseconds with a .jpg suffix.
     */
    override suspend fun downloadCoverToCacheFile(coverUrl: String): File = withContext(Dispatchers.IO) {
        val future = Glide.with(context).asFile().load(coverUrl).submit()
        try {
            val source = future.get()
            val cacheFile = File(context.cacheDir, "${System.currentTimeMillis()}.jpg")
            FileIoUtils.copy(source, cacheFile)
            cacheFile
        } finally {
            // The finally block releases the request whether the copy succeeds or throws. The
            // returned file was copied before this step.
            Glide.with(context).clear(future)
        }
    }
}
