/*
 * Declares suspend operations on files addressed by fid strings: looking up a file with its
 * parent, listing a parent's files, copying and deleting.
 */
package com.soltetec.diskpanda.core.data.filelist.source

import com.soltetec.diskpanda.model.FileAndParentInfo
import com.soltetec.diskpanda.model.FilePreviewModel

interface FileCommonDataSource {
    suspend fun getFileAndParentInfo(fid: String): FileAndParentInfo?
    
    suspend fun getParentFileList(
        fid: String
    ): List<FilePreviewModel>
    
    /**
     * checkShare defaults to false, so callers omit it unless they opt in.
     */
    suspend fun copyFiles(fids: List<String>, toFid: String, checkShare: Boolean = false)
    
    suspend fun deleteFile(fids: List<String>, shareFid: String, fromUid: String)

}
