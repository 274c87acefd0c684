/*
 * Describes one file action entry; resId defaults to -1 and enable to true.
 */
package com.soltetec.diskpanda.core.model

data class FileMoreAction(
    val name: String,
    val resId: Int = -1,  // 资源 ID
    val type: FileMoreActionType,
    val enable: Boolean = true
)
