/*
 * Wraps an optional UserInfoModel, which stays null when none is passed.
 */
package com.soltetec.diskpanda.model

data class UserInfoResponse(
    val info: UserInfoModel? = null
)
