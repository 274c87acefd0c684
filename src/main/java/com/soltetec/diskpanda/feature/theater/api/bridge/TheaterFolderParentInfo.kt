/*
 * Carries a folder's parent share details, with sharing and read-only flags as integers.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

data class TheaterFolderParentInfo(
    val parentShareFid: String,
    val parentFromUid: String,
    val isShared: Int,
    val readOnly: Int,
)
