/*
 * Maps account operations (profile info, avatar upload, name change, auth token and home-directory
 * rescan) onto FebBoxNetworkClient calls. Each method uses a typed request, a file upload, or a
 * mutation whose reply is dropped. Each method reduces its response to the one field callers need,
 * replacing null with an empty string or zero. The class holds only the injected client, so calls
 * are independent of each other.
 */
package com.soltetec.diskpanda.core.network.account.client

import com.soltetec.diskpanda.core.model.AuthTokenResponse
import com.soltetec.diskpanda.core.model.RescanStatusResponse
import com.soltetec.diskpanda.core.model.UserInfoResponse
import com.soltetec.diskpanda.core.network.account.datasource.MyAccountNetworkDataSource
import com.soltetec.diskpanda.core.network.account.model.UpdateAvatarResponseDto
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import java.io.File
import javax.inject.Inject

internal class FebBoxClientMyAccountNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient
) : MyAccountNetworkDataSource {

    override suspend fun fetchUserInfo(): UserInfoResponse {
        return networkClient.request(
            module = "user_info",
            responseType = UserInfoResponse::class.java,
            params = emptyMap()
        )
    }

    /**
     * The file is sent under the form field AVATAR_UPLOAD_FORM_NAME. The returned avatar value is
     * passed back, or an empty string if it is absent.
     */
    override suspend fun uploadAvatar(file: File): String {
        return networkClient.requestUpload(
            module = "user_update_avatar",
            responseType = UpdateAvatarResponseDto::class.java,
            file = file,
            formName = AVATAR_UPLOAD_FORM_NAME,
            params = emptyMap()
        ).avatar.orEmpty()
    }

    override suspend fun updateUsername(username: String) {
        networkClient.requestMutation(
            module = "profile_edit",
            params = mapOf(
                "newname" to username
            )
        )
    }

    override suspend fun fetchAuthToken(): String {
        return networkClient.request(
            module = "auth_token",
            responseType = AuthTokenResponse::class.java,
            params = emptyMap()
        ).auth.orEmpty()
    }

    /**
     * A missing queue value is reported as 0, which callers cannot tell apart from an empty queue.
     */
    override suspend fun fetchRescanQueueStatus(): Int {
        return networkClient.request(
            module = "home_dir_file_reload_status",
            responseType = RescanStatusResponse::class.java,
            params = emptyMap()
        ).queue ?: 0
    }

    override suspend fun triggerRescanFiles() {
        networkClient.requestMutation(
            module = "home_dir_file_reload"
        )
    }
}
