/*
 * Immutable value holding four separate integer counts, one per notice type.
 */
package com.soltetec.diskpanda.core.data.account.model

data class NoticeCountEntry(
    val typeReplies: Int,
    val typeAt: Int,
    val typeFiles: Int,
    val typeLikes: Int
)
