/*
 * Wraps an optional list of BlockedUser records; the list itself may be null.
 */
package com.soltetec.diskpanda.core.model

data class BlockedUserResponse(val user_list : ArrayList<BlockedUser>? = null)
