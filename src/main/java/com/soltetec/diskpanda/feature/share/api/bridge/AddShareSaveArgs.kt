/*
 * Carries the share key, password and file ids needed to save shared items.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

data class AddShareSaveArgs(
    val isFolder: Boolean,
    val shareKey: String,
    val pwd: String,
    val fids: List<String>,
)
