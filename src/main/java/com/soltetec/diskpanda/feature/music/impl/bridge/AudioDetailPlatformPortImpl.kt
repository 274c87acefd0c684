/*
 * Supplies the audio detail screen with Android-backed values: the app cache path, a breadcrumb
 * form of a file path headed by the app name, the original user id, a lowercased device language
 * tag and a local File for a cover image. Only cover resolution suspends, and it moves onto the IO
 * dispatcher because both the Glide future and the URI conversion block the calling thread.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import android.content.Context
import android.net.Uri
import com.android.resources.R
import com.bumptech.glide.Glide
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.UriUtils
import com.soltetec.diskpanda.core.common.formatFilePathBreadcrumb
import com.soltetec.diskpanda.core.common.runtime.DeviceLocaleTagProvider
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.feature.music.api.bridge.AudioDetailPlatformPort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class AudioDetailPlatformPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userProfileStore: UserProfileStore,
    private val deviceLocaleTagProvider: DeviceLocaleTagProvider,
) : AudioDetailPlatformPort {
    override fun getCacheDir(): String = context.cacheDir.absolutePath

    override fun formatAudioDetailPath(path: String): String =
        formatFilePathBreadcrumb(context.getString(R.string.app_name), path, "/")

    /**
     * orEmpty turns a missing original uid into an empty string, so callers always receive a
     * non-null value.
     */
    override fun getOriUid(): String = userProfileStore.originalUid().orEmpty()

    /**
     * Locale.ROOT keeps lowercasing independent of the device's own locale rules, so a tag like
     * "en-US" becomes "en-us".
     */
    override fun getDeviceLang(): String =
        deviceLocaleTagProvider.deviceLanguageTag.lowercase(Locale.ROOT)

    // Remote covers are downloaded through Glide and copied into the cache dir; local URIs are resolved directly.
    override suspend fun resolveCoverFile(uriOrUrl: String): File =
        withContext(Dispatchers.IO) {
            if (uriOrUrl.startsWith("http://") || uriOrUrl.startsWith("https://")) {
                val future = Glide.with(context).asFile()
                    .load(uriOrUrl)
                    .submit()
                try {
                    // get blocks this IO thread until Glide has the file; a load failure comes out
                    // as an exception from get, and the finally still runs.
                    val srcFile = future.get()
                    // A millisecond timestamp name gives each resolved cover its own file in the
                    // cache dir, separate from the file Glide returned.
                    val targetFile = File(context.cacheDir, "${System.currentTimeMillis()}.jpg")
                    FileIoUtils.copy(srcFile, targetFile)
                    targetFile
                } finally {
                    // Clearing in finally releases the Glide request whether the copy succeeded or
                    // threw.
                    Glide.with(context).clear(future)
                }
            } else {
                UriUtils.uri2File(context, Uri.parse(uriOrUrl))
            }
        }
}
