/*
 * One file category: its type, name resource, count, total size as text, groupSize and its items.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

data class CleanFileGroup(
    val type: CleanGroupType,
    val groupNameResId: Int,
    val count: Int,
    val totalSize: String,
    val groupSize: Int,
    val files: List<CleanFileItem>
)
