/*
 * Response wrapper whose optional info entry defaults to null when omitted.
 */
package com.soltetec.diskpanda.core.model

data class UserInfoResponse(
    val info: UserInfoEntry? = null,
)
