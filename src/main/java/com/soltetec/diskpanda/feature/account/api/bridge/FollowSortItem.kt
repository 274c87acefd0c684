/*
 * One sort option with two choices (icon, label and sort key each); only selectName is mutable.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

data class FollowSortItem(
    val firstIcon: Int,
    val secondIcon: Int,
    val name: String,
    val firstItemName: String,
    val secondItemName: String,
    var selectName: String,
    val firstSort:String,
    val secondSort:String
)
