/*
 * Forwards member-management actions on a shared item to ShareNetworkDataSource, one call each,
 * using named arguments. These actions remove a member, change read-only permission, set a remark
 * and transfer ownership. Nothing is mapped, cached or returned, so any exception from the data
 * source reaches the caller unchanged.
 */
package com.soltetec.diskpanda.core.data.share.repository

import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource
import javax.inject.Inject

internal class DefaultShareMemberDetailRepository @Inject constructor(
    private val shareNetworkDataSource: ShareNetworkDataSource,
) : ShareMemberDetailRepository {

    override suspend fun removeMember(
        fid: String,
        receiveUid: String,
        copy: Int,
    ) {
        shareNetworkDataSource.removeShareMember(
            fid = fid,
            receiveUid = receiveUid,
            copy = copy,
        )
    }

    override suspend fun updatePermission(
        fid: String,
        receiveUid: String,
        readOnly: Int,
    ) {
        shareNetworkDataSource.updateMemberPermission(
            fid = fid,
            receiveUid = receiveUid,
            readOnly = readOnly,
        )
    }

    override suspend fun updateRemark(
        fid: String,
        receiveUid: String,
        remark: String,
        ownerUid: String,
    ) {
        // The remark goes through updateShareFolderRemark, and ownerUid is sent along with the
        // member's receiveUid.
        shareNetworkDataSource.updateShareFolderRemark(
            fid = fid,
            receiveUid = receiveUid,
            remark = remark,
            ownerUid = ownerUid,
        )
    }

    override suspend fun makeOwner(
        fid: String,
        transferUid: String,
    ) {
        shareNetworkDataSource.makeOwner(
            fid = fid,
            transferUid = transferUid,
        )
    }
}
