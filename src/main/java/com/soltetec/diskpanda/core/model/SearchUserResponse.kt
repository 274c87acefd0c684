/*
 * Holds two ShareFileMember lists, list and user_list, both defaulting to null.
 */
package com.soltetec.diskpanda.core.model

import java.util.ArrayList

data class SearchUserResponse (
    val list : ArrayList<ShareFileMember>?= null,
    val user_list : ArrayList<ShareFileMember>?= null,
)
