/*
 * Does the Android-side work of the My Account screen. Nickname and avatar edits are patched into
 * the local profile writer, and profile changes are signalled to the music widget. Chosen images
 * are compressed with Luban into the cache dir. Sign-out goes through Google Sign-In and the
 * session repository separately. No state is kept beyond the injected collaborators.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.soltetec.diskpanda.core.data.account.UserLocalProfileWriter
import com.soltetec.diskpanda.core.data.session.AccountSessionRepository
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.feature.account.api.bridge.AccountMyAccountPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayWidgetPlatformPort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban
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
        userLocalProfileWriter.patchNickname(nickname = username)
    }

    override fun updateLocalAvatar(avatar: String) {
        userLocalProfileWriter.patchAvatar(avatar = avatar)
    }

    /**
     * Sends the same widget notification as updateAppWidget.
     */
    override fun notifyUserAvatarUpdated() {
        musicPlayWidgetPlatformPort.notifyUserProfileChanged()
    }

    /**
     * Luban's get() compresses synchronously, so it runs on the IO dispatcher. When Luban returns
     * no file, the original source comes back.
     */
    override suspend fun compressImage(source: File): File {
        return withContext(Dispatchers.IO) {
            val compressed = Luban
                .with(context)
                .apply {
                    load(source)
                    setTargetDir(appStoragePaths.cacheDir())
                }
                .get()
            compressed.firstOrNull() ?: source
        }
    }

    /**
     * Uses default sign-in options. Any exception while calling signOut is swallowed, and the
     * returned task is not awaited, so this returns without waiting for sign-out to finish.
     */
    override suspend fun signOutGoogle() {
        runCatching {
            GoogleSignIn.getClient(
                context,
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build(),
            ).signOut()
        }
    }

    override suspend fun signOutCurrentAccount() {
        accountSessionRepository.signOutCurrent()
    }
}
