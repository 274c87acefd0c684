/*
 * One account list entry; avatar may be null and the region label is a resource id.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

data class AccountManagerAccountItem(
    val uid: String,
    val username: String,
    val avatar: String?,
    val regionLabelRes: Int,
    val isVip: Boolean,
    val isFamily: Boolean,
    val isSelected: Boolean,
)
