/*
 * Contract for changing one member of a shared file: editing the remark, removing them,
 * transferring ownership or updating read-only permission.
 */
package com.soltetec.diskpanda.core.data.share.repository

interface ShareMemberDetailRepository {
    suspend fun updateRemark(fid: String, receiveUid: String, remark: String, ownerUid: String)
    suspend fun removeMember(fid: String, receiveUid: String, copy: Int)
    suspend fun makeOwner(fid: String, transferUid: String)
    suspend fun updatePermission(fid: String, receiveUid: String, readOnly: Int)
}
