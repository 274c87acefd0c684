/*
 * Account facade in which every method calls exactly one gateway method and returns its token,
 * rescan status or avatar result unchanged.
 */
package com.soltetec.diskpanda.core.data.account.repository

import com.soltetec.diskpanda.core.data.account.source.MyAccountNetworkGateway
import java.io.File
import javax.inject.Inject

class DefaultMyAccountRepository @Inject constructor(
    private val myAccountNetworkGateway: MyAccountNetworkGateway,
) : MyAccountRepository {
    override suspend fun getAuthToken(): String = myAccountNetworkGateway.fetchAuthToken()

    override suspend fun rescanFiles() {
        myAccountNetworkGateway.triggerRescanFiles()
    }

    /**
     * The Int is returned as received and is not mapped to any status type.
     */
    override suspend fun getRescanStatus(): Int = myAccountNetworkGateway.fetchRescanQueueStatus()

    override suspend fun updateUsername(username: String) {
        myAccountNetworkGateway.updateUsername(username)
    }

    /**
     * The File is handed over as it is, and the returned String is the gateway's upload result.
     */
    override suspend fun uploadAvatar(file: File): String = myAccountNetworkGateway.uploadAvatar(file)
}
