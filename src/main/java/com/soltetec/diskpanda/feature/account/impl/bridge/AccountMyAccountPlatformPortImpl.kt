package com.soltetec.diskpanda.feature.account.impl.bridge

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.soltetec.diskpanda.core.data.account.UserLocalProfileWriter
import com.soltetec.diskpanda.core.data.session.AccountSessionRepository
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.feature.account.api.bridge.AccountMyAccountPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayWidgetPlatformPort
import hx.e_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ws.l
import java.io.File
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

internal class AccountMyAccountPlatformPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val accountSessionRepository: AccountSessionRepository,
    private val userLocalProfileWriter: UserLocalProfileWriter,
    private val musicPlayWidgetPlatformPort: MusicPlayWidgetPlatformPort,
    private val appStoragePaths: AppStoragePaths,
) : AccountMyAccountPlatformPort {
    override fun updateAppWidget() {
        musicPlayWidgetPlatformPort.notifyUserProfileChanged()
    }

    override fun updateLocalNickname(username: String) {
        userLocalProfileWriter.patchNickname(username = username)
    }

    override fun updateLocalAvatar(avatar: String) {
        userLocalProfileWriter.patchAvatar(avatar = avatar)
    }

    override fun notifyUserAvatarUpdated() {
        musicPlayWidgetPlatformPort.notifyUserProfileChanged()
    }

    /**
     * Runs on the IO dispatcher and writes output into the app cache directory; if no compressed
     * file comes back, the original file is returned.
     */
    override suspend fun compressImage(source: File): File {
        return withContext(Dispatchers.IO) {
            val compressed = e_2
                .b(context)
                .apply {
                    J(source)
                    c = appStoragePaths.cacheDir()
                }
                .p()
            compressed.firstOrNull() ?: source
        }
    }

    override suspend fun signOutGoogle() {
        // Failures are swallowed so the current account sign-out can still proceed.
        runCatching {
            l.u(
                context,
                GoogleSignInOptions.Builder(GoogleSignInOptions.k).build(),
            ).e()
        }
    }

    override suspend fun signOutCurrentAccount() {
        accountSessionRepository.signOutCurrent()
    }
}
