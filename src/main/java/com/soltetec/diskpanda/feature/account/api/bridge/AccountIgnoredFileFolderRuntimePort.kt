/*
 * Suspending calls that resolve the removal context for an ignored file by fid, which may be null,
 * and that refresh the ignored file list.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

interface AccountIgnoredFileFolderRuntimePort {
    suspend fun resolveRemoveIgnoredFileContext(fid: String): IgnoredFileRemoveContext?
    suspend fun refreshIgnoredFileList()
}
