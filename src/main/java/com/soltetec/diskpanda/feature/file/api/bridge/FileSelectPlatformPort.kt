package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.feature.file.api.model.FileSelectQuery
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.flow.Flow

/**
 * 文件选择页的平台能力接口
 */
interface FileSelectPlatformPort {

    /**
     * 构建文件分页查询流
     */
    fun filePager(query: FileSelectQuery): Flow<*>

    /**
     * 传递选择结果
     */
    fun deliverSelection(
        requestId: String,
        files: List<FilePreviewModel>,
        parentId: String,
        shareFid: String,
        fromUid: String,
        searchMusic: Boolean
    )

    /**
     * 执行操作按钮点击
     */
    fun performActionClick(requestId: String)

    /**
     * 判断条目是否允许交互
     * @return true 表示允许，false 表示被过滤
     */
    fun isFilterAllowed(
        requestId: String,
        item: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        parentIsShared: Int
    ): Boolean

    /**
     * 获取默认排序方式
     */
    fun defaultOrder(): String

    /**
     * 根据文件 fid 逆向解析所在目录链与面包屑名称。
     */
    suspend fun resolvePathFromFid(fid: String): FileSelectPathResolutionDto

    /**
     * 解析上次保存目录的目录链与面包屑名称。
     */
    suspend fun resolveLastSaveFolderPath(fid: String): FileSelectPathResolutionDto
}
