/*
 * Suspending lookup of a file's parent path by fid; the result may be null.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

interface FileDetailParentPathPort {

    suspend fun loadParentPath(fid: String): String?
}
