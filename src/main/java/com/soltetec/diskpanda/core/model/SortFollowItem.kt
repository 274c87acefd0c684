/*
 * Holds one sort choice: two icon-label pairs, their sort keys and a mutable selectName.
 */
package com.soltetec.diskpanda.core.model

data class SortFollowItem(
    val firstIcon: Int,
    val secondIcon: Int,
    val name: String,
    val firstItemName:String,
    val secondItemName:String,
    var selectName: String,
    val firstSort: String,
    val secondSort: String
)
