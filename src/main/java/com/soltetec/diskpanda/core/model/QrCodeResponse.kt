/*
 * Wraps one optional user entry, which stays null unless it is supplied.
 */
package com.soltetec.diskpanda.core.model

data class QrCodeResponse(
    val user: UserInfoEntry? = null)
