/*
 * One action entry: resId defaults to -1, enable defaults to true.
 */
package com.soltetec.diskpanda.model

data class FileMoreAction(
    val name: String,
    val resId: Int = -1,
    val type: FileMoreActionType,
    val enable: Boolean = true,
)
