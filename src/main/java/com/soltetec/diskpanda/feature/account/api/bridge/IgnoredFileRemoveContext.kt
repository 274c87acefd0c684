/*
 * Value pair of nullable shareFid and fromUid; data class equality compares both fields.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

data class IgnoredFileRemoveContext(
    val shareFid: String?,
    val fromUid: String?,
)
