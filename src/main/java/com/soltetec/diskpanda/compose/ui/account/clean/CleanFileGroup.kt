/*
 * Holds one display group of clean-up entries together with its counts and size summary.
 */
package com.soltetec.diskpanda.compose.ui.account.clean

data class CleanFileGroup(
    val type: GroupType,
    val groupName: Int,
    val count: Int,
    val totalSize: String,
    val groupSize: Int,
    val files: List<CleanFileItem>
)
