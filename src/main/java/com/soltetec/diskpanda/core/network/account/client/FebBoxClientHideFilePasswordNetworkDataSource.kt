/*
 * Adapts the hidden-file password operations onto FebBoxNetworkClient. Each method picks a module
 * path, sends its arguments as a params map, and either discards the reply or extracts one field
 * from it. The class holds only the injected client, so the methods need no particular call order.
 */
package com.soltetec.diskpanda.core.network.account.client

import com.soltetec.diskpanda.core.model.ResetEmailResponse
import com.soltetec.diskpanda.core.network.account.datasource.HideFilePasswordNetworkDataSource
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import javax.inject.Inject

internal class FebBoxClientHideFilePasswordNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient
) : HideFilePasswordNetworkDataSource {
    override suspend fun checkPassword(password: String) {
        networkClient.requestMutation(
            module = "user/private_dir_password_verify",
            params = mapOf("password" to password)
        )
    }

    override suspend fun savePassword(password: String) {
        networkClient.requestMutation(
            module = "user/private_dir_password_set",
            params = mapOf("password" to password)
        )
    }

    /**
     * A null email in the response becomes an empty string, so callers never receive null.
     */
    override suspend fun sendResetEmail(): String {
        return networkClient.request(
            module = "user/private_dir_send_email",
            responseType = ResetEmailResponse::class.java,
            params = emptyMap()
        ).email.orEmpty()
    }
}
