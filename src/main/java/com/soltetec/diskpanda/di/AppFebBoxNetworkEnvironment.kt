/*
 * Gives the network layer its FebBoxNetworkEnvironment: app identity, device details and the
 * signed-in user's ids. The application id, channel, version and request environment are fixed
 * constants. The base URL and device language are read again on every access from the endpoint
 * registry and the locale provider. User values come from the profile state holder's current user,
 * falling back to the in-memory user held by UserLocalProfileWriterImpl.
 */
package com.soltetec.diskpanda.di

import android.content.Context
import android.os.Build
import com.soltetec.diskpanda.core.common.DeviceUtils
import com.soltetec.diskpanda.core.common.runtime.DeviceLocaleTagProvider
import com.soltetec.diskpanda.core.data.account.UserProfileStateHolder
import com.soltetec.diskpanda.core.model.UserInfoModel
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkEnvironment
import com.soltetec.diskpanda.core.network.client.FebBoxUidOrgResolver
import com.soltetec.diskpanda.core.network.legacy.FebBoxLegacyEndpoints
import com.soltetec.diskpanda.data.account.UserLocalProfileWriterImpl
import java.util.TimeZone
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class AppFebBoxNetworkEnvironment @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val legacyEndpoints: FebBoxLegacyEndpoints,
    private val userProfileStateHolder: UserProfileStateHolder,
    private val deviceLocaleTagProvider: DeviceLocaleTagProvider
) : FebBoxNetworkEnvironment {
    override val applicationId: String = "com.example.client"
    override val baseUrl: String
        get() = legacyEndpoints.baseUrl
    override val channel: String = "internationalWeb"
    override val deviceLanguage: String
        get() = deviceLocaleTagProvider.deviceLanguageTag
    override val requestEnvironment: String = "release"
    override val versionCode: Int = 178
    override val versionName: String = "13.6"

    /**
     * Returns an empty string when neither source has a user or when uid_v2 is null.
     */
    override fun currentUid(): String {
        return (userProfileStateHolder.userInfo.value ?: UserLocalProfileWriterImpl.peekInMemoryUser())?.uid_v2
            .orEmpty()
    }

    override fun openUdid(): String = DeviceUtils.getAndroidID(appContext)

    /**
     * A missing or blank profile timezone falls back to the device's default zone id. This path
     * reads only the state holder and does not use the in-memory fallback user.
     */
    override fun timezone(): String {
        val timezoneId = TimeZone.getDefault().id
        return userProfileStateHolder.userInfo.value?.timezone
            ?.takeUnless { it.isBlank() }
            ?: timezoneId
    }

    /**
     * Both ids may be null when no user is known. The resolver receives them as they are.
     */
    override fun uidOrg(): String {
        return FebBoxUidOrgResolver.resolveForUser(
            uidOrg = currentUser()?.uid_org,
            uidV2 = currentUser()?.uid_v2
        )
    }

    override fun childMode(): Int = 0

    /**
     * The two parts are joined with no separator, so release 13 gives "Android13".
     */
    override fun platformVersion(): String = "Android" + Build.VERSION.RELEASE

    override fun deviceName(): String = Build.BRAND ?: ""

    override fun deviceModel(): String = Build.MODEL ?: ""

    private fun currentUser(): UserInfoModel? {
        return userProfileStateHolder.userInfo.value ?: UserLocalProfileWriterImpl.peekInMemoryUser()
    }
}
