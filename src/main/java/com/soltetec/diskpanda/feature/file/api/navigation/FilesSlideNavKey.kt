/*
 * Serializable navigation key carrying a parent id and whether to show folders.
 */
package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class FilesSlideNavKey(
    val parentId: String,
    val showFolder: Boolean,
) : DiskPandaNavKey
