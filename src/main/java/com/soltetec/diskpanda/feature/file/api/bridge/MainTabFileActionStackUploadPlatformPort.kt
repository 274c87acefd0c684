/*
 * Platform-side upload starters. They take the same parameters as
 * MainTabFileActionStackUploadHostPort, including the relativePaths list of the first method
 * beside its uris.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import android.net.Uri

interface MainTabFileActionStackUploadPlatformPort {
    fun startUploadWithRelativePaths(
        context: Context,
        uris: List<Uri>,
        relativePaths: List<String>,
        parentId: String,
        parentPath: String,
        fid: String,
        fromUid: String,
    )

    fun startUpload(
        context: Context,
        uris: List<Uri>,
        parentId: String,
        parentPath: String,
        fid: String,
        fromUid: String,
    )
}
