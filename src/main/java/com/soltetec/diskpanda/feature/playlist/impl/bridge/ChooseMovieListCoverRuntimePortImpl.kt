/*
 * Downloads a poster URL to a local file with Glide on the IO dispatcher and returns that file's
 * absolute path. The coroutine suspends while an IO thread blocks on the download.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import android.content.Context
import com.bumptech.glide.Glide
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverRuntimePort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * `choosemovielistcover` runtime 实现：使用 Glide 下载封面到本地文件。
 *
 * @param context 用于下载文件的上下文
 */
class ChooseMovieListCoverRuntimePortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : ChooseMovieListCoverRuntimePort {

    /**
     * 下载封面为本地文件，返回其绝对路径。
     *
     * @param posterUrl 封面完整 URL
     */
    override suspend fun downloadPosterToLocalPath(posterUrl: String): String =
        withContext(Dispatchers.IO) {
            // submit() starts the load and get() blocks the IO thread until it finishes. A failed
            // load throws from get() and is passed up to the suspend caller.
            val file = Glide.with(context)
                .asFile()
                .load(posterUrl)
                .submit()
                .get()
            file.absolutePath
        }
}
