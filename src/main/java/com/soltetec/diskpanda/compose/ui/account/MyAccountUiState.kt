/*
 * Bundles one account's profile values and a nested UserScreenUiState into one immutable snapshot.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.soltetec.diskpanda.compose.ui.main.user.UserScreenUiState

/**
 * Being a data class, it gets value equality and copy() for changing single fields.
 */
data class MyAccountUiState(
    val avatar:String,
    val username:String,
    val vip:Int,
    val family:Int,
    val email:String,
    val uid:String,
    val spaceDesc:String,
    val febCoins:String,
    val timezone:String,
    val planDesc:String,
    val userState: UserScreenUiState
)
