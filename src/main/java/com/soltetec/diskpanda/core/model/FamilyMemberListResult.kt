/*
 * Bundles member records with pending email addresses kept as plain strings.
 */
package com.soltetec.diskpanda.core.model

data class FamilyMemberListResult(
    val members: List<FamilyMemberListMember>,
    val pendingEmails: List<String>
)
