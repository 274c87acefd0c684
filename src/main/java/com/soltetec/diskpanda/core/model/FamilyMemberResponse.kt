/*
 * Holds nullable lists of FamilyMember and InviteEmailAccount entries, and either may be absent.
 */
package com.soltetec.diskpanda.core.model

data class FamilyMemberResponse(
    val user_list: ArrayList<FamilyMember>? = null,
    val email_list: ArrayList<InviteEmailAccount>? = null
)
