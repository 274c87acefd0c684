/*
 * Carries a chosen save location; every field is optional and defaults to null.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

data class MoveFileSaveBundleDto(
    val path: String? = null,
    val parentId: String? = null,
    val shareFid: String? = null,
    val fromUid: String? = null,
)
