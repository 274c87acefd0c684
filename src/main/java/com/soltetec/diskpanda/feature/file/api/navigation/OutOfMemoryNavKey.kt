package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/** 内存不足页 */
@Serializable
data object OutOfMemoryNavKey : DiskPandaNavKey
