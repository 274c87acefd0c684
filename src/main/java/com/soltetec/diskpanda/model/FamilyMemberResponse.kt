/*
 * Pairs a list of family members with a list of invited email accounts, and either list may be
 * null.
 */
package com.soltetec.diskpanda.model

data class FamilyMemberResponse(
    val user_list: ArrayList<FamilyMember>? = null,
    val email_list: ArrayList<InviteEmailAccount>? = null
)
