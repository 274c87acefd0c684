/*
 * Holds two optional ShareFileMember lists, list and user_list; both default to null.
 */
package com.soltetec.diskpanda.model

data class SearchUserResponse(
    val list: ArrayList<ShareFileMember>? = null,
    val user_list: ArrayList<ShareFileMember>? = null
)
