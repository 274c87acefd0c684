package com.soltetec.diskpanda.compose.data.source.network.home

import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * 首页目录文件列表远程数据源接口
 */
interface HomeDirectoryFileListRemoteDataSource {
    /**
     * 加载首页目录文件列表
     * @param fid 文件夹ID
     * @param page 第几页
     * @param pageSize 分页大小
     */
    suspend fun loadHomeDirectoryFiles(fid: String, page: Int, pageSize: Int): List<FilePreviewModel>
}
