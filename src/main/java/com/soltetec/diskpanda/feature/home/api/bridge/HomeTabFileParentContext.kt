/*
 * Bundles a resolved file parent's details, matching openLegacyFile's share arguments.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

data class HomeTabFileParentContext(
    val fileJson: String,
    val shareFid: String,
    val fromUid: String,
    val isShare: Int,
    val parentReadOnly: Int
)
