package com.soltetec.diskpanda.feature.book.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 某个文件夹图书内列表。
 */
@Serializable
data object BooksFolderTabNavKey : DiskPandaNavKey
