/*
 * Creates a Uri for a crop output file in the app's external cache directory, named after the
 * current millisecond clock. For example, a reading of 1234 gives 1234.jpg.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import android.content.Context
import android.net.Uri
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverPlatformPort
import java.io.File
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * `choosemovielistcover` 平台 Port 实现：生成输出图片文件 Uri。
 *
 * @param appContext 用于访问应用外部缓存目录
 */
class ChooseMovieListCoverPlatformPortImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
) : ChooseMovieListCoverPlatformPort {

    /**
     * 在外部缓存目录下取一个以时间戳命名的 jpg 文件路径，并返回其 [Uri]。
     *
     * @return 指向候选输出文件的 [Uri]
     */
    override fun createOutputImageUri(): Uri {
        // Only the path is built; the file itself is not created. Two calls within the same
        // millisecond return the same Uri.
        return Uri.fromFile(
            File(
                appContext.externalCacheDir,
                "${System.currentTimeMillis()}.jpg",
            ),
        )
    }
}
