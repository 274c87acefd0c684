/*
 * Value holder for a member's uid, name, email and avatar, plus an isAll flag.
 */
package com.soltetec.diskpanda.core.data.comment.model

data class AtUserMemberEntry(
  val uidOrg: String,
  val username: String,
  val email: String,
  val avatar: String,
  val isAll: Boolean,
)
