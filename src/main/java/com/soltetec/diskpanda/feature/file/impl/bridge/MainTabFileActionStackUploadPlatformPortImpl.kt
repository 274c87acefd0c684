/*
 * Implements the upload platform port by delegating each call, with all arguments in the same
 * order, to the injected upload host port. It adds no checks, state or transformation, so the host
 * port's own behaviour defines how URIs, parent ids and paths are handled.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import android.net.Uri
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackUploadHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackUploadPlatformPort
import javax.inject.Inject

class MainTabFileActionStackUploadPlatformPortImpl @Inject constructor(
    private val uploadHostPort: MainTabFileActionStackUploadHostPort,
) : MainTabFileActionStackUploadPlatformPort {

    override fun startUpload(
        context: Context,
        uris: List<Uri>,
        parentId: String,
        parentPath: String,
        fid: String,
        fromUid: String,
    ) {
        uploadHostPort.startUpload(context, uris, parentId, parentPath, fid, fromUid)
    }

    /**
     * Variant that also forwards relativePaths alongside the URIs. Any pairing between the two
     * lists is left to the host port, because nothing here compares their sizes.
     */
    override fun startUploadWithRelativePaths(
        context: Context,
        uris: List<Uri>,
        relativePaths: List<String>,
        parentId: String,
        parentPath: String,
        fid: String,
        fromUid: String,
    ) {
        uploadHostPort.startUploadWithRelativePaths(
            context,
            uris,
            relativePaths,
            parentId,
            parentPath,
            fid,
            fromUid,
        )
    }
}
