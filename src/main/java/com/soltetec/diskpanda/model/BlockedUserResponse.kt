/*
 * Wraps a list of blocked users; the list itself may be null.
 */
package com.soltetec.diskpanda.model

import java.util.ArrayList

data class BlockedUserResponse(
    val user_list: ArrayList<BlockedUser>? = null,
)
