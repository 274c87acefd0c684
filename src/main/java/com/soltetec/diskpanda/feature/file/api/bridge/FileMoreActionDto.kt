/*
 * Describes one more-action entry; resource ids default to -1 and enable to true.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

data class FileMoreActionDto(
    val name: String,
    val nameResId: Int = -1,
    val resId: Int = -1,
    val type: FileMoreActionTypeDto,
    val enable: Boolean = true
)
