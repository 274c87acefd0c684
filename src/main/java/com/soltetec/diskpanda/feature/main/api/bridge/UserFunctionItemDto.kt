/*
 * Holds one user-tab entry: label and icon resource ids, target function, optional hint and new
 * flag.
 */
package com.soltetec.diskpanda.feature.main.api.bridge

data class UserFunctionItemDto(
    val nameResId: Int,
    val iconResId: Int,
    val function: UserTabFunction,
    val hint: String? = null,
    val newNotice: Boolean = false
)
