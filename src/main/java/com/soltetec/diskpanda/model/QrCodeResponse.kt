/*
 * Wraps one optional user, which is null when none is given.
 */
package com.soltetec.diskpanda.model

data class QrCodeResponse(
    val user: UserInfoModel? = null
)
