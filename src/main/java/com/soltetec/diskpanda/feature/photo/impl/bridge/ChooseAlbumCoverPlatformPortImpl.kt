/*
 * Builds a file Uri for a new JPEG in the app's external cache directory, named after the current
 * time in milliseconds; only the Uri is made, no file is created.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge

import android.content.Context
import android.net.Uri
import com.soltetec.diskpanda.feature.photo.api.bridge.ChooseAlbumCoverPlatformPort
import java.io.File
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

internal class ChooseAlbumCoverPlatformPortImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
) : ChooseAlbumCoverPlatformPort {
    override fun createOutputImageUri(): Uri = Uri.fromFile(
        File(appContext.externalCacheDir, "${System.currentTimeMillis()}.jpg"),
    )
}
