/*
 * Holds one family-space member's is_master flag, identity fields, quota figures and join time.
 * Every field defaults to zero or null.
 */
package com.soltetec.diskpanda.core.model

data class UserFamilySpaceEntry(
	val is_master: Int = 0,
	val uid: String? = null,
	val avatar: String? = null,
	val username: String? = null,
	val quota: Long = 0,
	val join_time: Long = 0,
	val quota_used: Long = 0,
	val usedSpace: String? = null,
	val email: String? = null
)
