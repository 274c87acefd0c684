/*
 * A home section whose preview list holds FilePreviewModel entries.
 */
package com.soltetec.diskpanda.feature.home.api.model

import com.soltetec.diskpanda.core.model.HomeDirectoryType
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.HomeDirectory

/**
 * As a data class, equals, hashCode and copy use only these constructor properties, so the
 * inherited random uuid never affects equality, and copy produces a new uuid.
 */
data class HomeItem(
    override val type: HomeDirectoryType,//主页目录类型
    override val directory: HomeDirectory, //主页目录
    override val dirIconId: Int,//主页目录Icon
    override val dirName: String,//主页目录名字
    override val haveMore: Boolean,//是否有更多
    override val total: Int,//总数
    override val empty: Boolean = false,//是否空数据 目录未开启等场景空数据
    val list: List<FilePreviewModel>//目录预览
) : BaseHomeItem(type, directory, dirIconId, dirName, haveMore, total, empty)
