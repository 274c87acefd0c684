/*
 * Holds a blocked account's avatar, uid, username and email; every field may be null.
 */
package com.soltetec.diskpanda.core.model

data class BlockedUser(val avatar : String?= null,
                       val uid : String?= null,
                       val username : String?= null,
                       val email : String?= null)
