/*
 * Suspending port that uploads a local cover thumbnail file for the item given by fid and
 * shareFid.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import java.io.File

interface FileMoreInfoThumbUploadPort {
    suspend fun uploadCoverThumb(fid: String, shareFid: String, coverFile: File)
}
