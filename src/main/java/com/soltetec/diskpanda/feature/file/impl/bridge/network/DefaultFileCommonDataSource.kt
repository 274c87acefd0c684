/*
 * Carries out file copy and delete requests over the network and looks up a file's parent chain to
 * find any shared folder above it. When copyFiles is asked to check sharing, it calls
 * getFileAndParentInfo, which builds on getParentFileList, and then chooses between a share copy
 * and a plain copy. deleteFile forwards its arguments unchanged. Which parent counts as shared
 * depends on the order of the list that fetchParentFileList returns.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.network

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.core.network.file.datasource.FileOperationsNetworkDataSource
import com.soltetec.diskpanda.model.FileAndParentInfo
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toFilePreviewModels
import javax.inject.Inject

/**
 * 文件通用远端数据源实现类
 * 
 * 实现 [FileCommonDataSource] 接口，通过网络处理文件复制、删除等操作。
 * 
 * @param fileOperationsNetworkDataSource 文件操作网络数据源
 */
class DefaultFileCommonDataSource @Inject constructor(private val fileOperationsNetworkDataSource: FileOperationsNetworkDataSource) :
    FileCommonDataSource {
    /**
     * 复制文件
     * @param fids 文件ID列表
     * @param toFid 目标文件夹ID
     * @param checkShare 是否检查分享文件
     */
    override suspend fun copyFiles(
        fids: List<String>,
        toFid: String,
        checkShare: Boolean
    ) {
        // An empty batch returns before any network call is made.
        if (fids.isEmpty()) return
        if (!checkShare) {
            fileOperationsNetworkDataSource.copyFiles(fids, toFid)
            return
        }
        // Only the first fid is inspected, so the share context found for it is used for the whole
        // batch.
        val fid = fids.first()
        // An empty parent list means no shared ancestor, so the plain copy below is used.
        val fileAndParentInfo = try {
            getFileAndParentInfo(fid)
        } catch (e: NoSuchElementException) {
            null
        }
        // The receiver is null when the lookup threw; that case, like a missing shared parent,
        // leads to the plain copy.
        fileAndParentInfo.run {
            val parentShareFileInfo = this?.parentShareFileInfo
            if (parentShareFileInfo != null) {
                // The share ID and source user both come from the shared parent, through
                // getRealFid and getRealUid.
                fileOperationsNetworkDataSource.copyShareFiles(
                    fids, toFid,
                    shareFid = getRealFid(parentShareFileInfo.fid, parentShareFileInfo.fid_org),
                    fromUid = getRealUid(parentShareFileInfo.uid, parentShareFileInfo.from_uid)
                )
            } else {
                fileOperationsNetworkDataSource.copyFiles(fids, toFid)
            }
        }
    }

    /**
     * 删除文件
     * @param fids 文件ID列表
     * @param shareFid 分享文件ID
     * @param fromUid 来源用户ID
     */
    override suspend fun deleteFile(fids: List<String>, shareFid: String, fromUid: String) {
        fileOperationsNetworkDataSource.deleteFiles(fids, shareFid, fromUid)
    }

    /**
     * 获取文件及父目录信息
     * @param fid 文件或文件夹ID
     * @return 文件及父目录信息
     */
    override suspend fun getFileAndParentInfo(fid: String): FileAndParentInfo =
        getParentFileList(fid).run {
            // The first directory entry with a non-empty fid_org counts as the shared parent, and
            // the first list entry is used as the file itself.
            val sharedParent = this.firstOrNull { !it.fid_org.idEmpty() && it.is_dir == 1 }
            if (sharedParent != null) {
                FileAndParentInfo(this.first(), sharedParent)
            } else {
                // An empty list also lands here, where first() throws NoSuchElementException;
                // copyFiles catches it, but other callers receive it.
                FileAndParentInfo(this.first())
            }
        }

    /**
     * 获取父目录列表
     * @param fid 文件或文件夹ID
     * @return 父目录列表
     */
    override suspend fun getParentFileList(fid: String): List<FilePreviewModel> =
        fileOperationsNetworkDataSource.fetchParentFileList(fid).run {
            // A missing list is turned into an empty one, so this never returns null.
            this.list?.toFilePreviewModels() ?: ArrayList<FilePreviewModel>()
        }
}
