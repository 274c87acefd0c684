/*
 * A scope built from optional file JSON and the sender uid searches users or lists recent ones,
 * then shares by email with an Int read-only flag. initialPermissionIndex gives the starting
 * permission choice, and permissionLocked tells whether that choice may change.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

import com.soltetec.diskpanda.feature.share.api.model.ShareUserItem

interface ShareToUserStore {
    interface Scope {
        suspend fun searchShareUsers(keyword: String): List<ShareUserItem>
        suspend fun getLastShareUsers(): List<ShareUserItem>
        suspend fun shareFileToUser(readOnly: Int, email: String)
        val initialPermissionIndex: Int
        val permissionLocked: Boolean
    }

    fun createScope(
        fileModelJson: String?,
        fromUid: String,
    ): Scope
}
