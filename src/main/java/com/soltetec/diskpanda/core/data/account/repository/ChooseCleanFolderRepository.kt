package com.soltetec.diskpanda.core.data.account.repository

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem

/**
 * EN: Repository interface for Choose Clean duplicate folder/file operations.
 * ZH: 选择清理重复文件夹/文件操作仓库接口。
 */
interface ChooseCleanFolderRepository {
    /**
     * EN: Search duplicate files.
     * ZH: 搜索重复文件。
     *
     * @param fid Root folder id
     * @return list of duplicate groups; each group is list of FilePreviewPageItem
     */
    suspend fun searchDuplicateFiles(fid: String): List<List<FilePreviewPageItem>>

    /**
     * EN: Permanently delete files (e.g. duplicate cleanup).
     * ZH: 永久删除文件（如重复文件清理）。
     *
     * @param fids EN: File ids to delete. ZH: 要删除的文件 id 列表。
     */
    suspend fun deleteFilesReally(fids: List<String>)
}
