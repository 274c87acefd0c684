/*
 * Holds process-wide runtime values in one singleton that four interfaces expose: the app display
 * name, the device language tag, the deployment channel and base URL, and two push tokens. Until
 * bootstrapFromApplication runs, the name and tag are empty strings and the channel is
 * INTERNATIONAL. Bootstrap reads the name from resources and resolves the language tag. On pre-N
 * devices it applies an older stored app language. It then hands a channel chosen from that tag to
 * DeploymentChannelApplicator and seeds the account registry.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context
import android.os.Build
import android.os.LocaleList

import com.bradetro.videoplayer.VideoPlayerApp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.common.LanguageUtil
import com.soltetec.diskpanda.core.common.runtime.AppDisplayNameProvider
import com.soltetec.diskpanda.core.common.runtime.DeploymentChannelIdDefaults
import com.soltetec.diskpanda.core.common.runtime.DeploymentEnvironmentReader
import com.soltetec.diskpanda.core.common.runtime.DeviceLanguageTagHolder
import com.soltetec.diskpanda.core.common.runtime.DeviceLocaleTagProvider
import com.soltetec.diskpanda.core.common.runtime.PushTokenStore
import com.soltetec.diskpanda.core.data.settings.repository.DeploymentChannelRepository
import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource
import com.soltetec.diskpanda.core.model.DeploymentChannel
import com.soltetec.diskpanda.data.account.CurrentUserUidHolder
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton


/**
 * The applicator comes through a Provider and is only fetched during bootstrap, not when this
 * singleton is constructed.
 */
@Singleton
class AppRuntimeState @Inject constructor(
    @ApplicationContext private val context: Context,
    private val deploymentChannelRepository: DeploymentChannelRepository,
    private val deploymentChannelApplicatorProvider: Provider<DeploymentChannelApplicator>,
    private val appSettingPreferencesDataSource: AppSettingPreferencesDataSource
) : DeviceLocaleTagProvider, AppDisplayNameProvider, DeploymentEnvironmentReader, PushTokenStore {

    /**
     * Both push tokens start as null and are kept only in fields of this object, not persisted
     * here.
     */
    private var firebaseTokenValue: String? = null
    private var umTokenValue: String? = null

    private var _appDisplayName: String = ""

    override val appDisplayName: String
        get() = _appDisplayName

    /**
     * Each assignment also copies the tag into DeviceLanguageTagHolder and
     * VideoPlayerApp.deviceLang. The initial empty string is never copied there, because a Kotlin
     * initializer bypasses the setter.
     */
    override var deviceLanguageTag: String = ""
        set(value) {
            field = value
            DeviceLanguageTagHolder.setCurrent(value)
            VideoPlayerApp.deviceLang = value
        }

    override var firebaseToken: String?
        get() = firebaseTokenValue
        set(value) {
            firebaseTokenValue = value
        }

    override var umToken: String?
        get() = umTokenValue
        set(value) {
            umTokenValue = value
        }

    private var _deploymentChannel: DeploymentChannel = DeploymentChannel.INTERNATIONAL
    private var _appBaseUrl: String = ""

    override val deploymentChannel: DeploymentChannel
        get() = _deploymentChannel

    override val appBaseUrl: String
        get() = _appBaseUrl

    /**
     * Computed on every read by passing this object to DeploymentChannelIdDefaults, so nothing is
     * cached here.
     */
    override val deploymentChannelId: String
        get() = DeploymentChannelIdDefaults.channelIdFor(this)

    /**
     * Channel and base URL are always replaced together. Internal visibility keeps callers inside
     * this module.
     */
    internal fun updateDeploymentEnvironment(channel: DeploymentChannel, appBaseUrl: String) {
        _deploymentChannel = channel
        _appBaseUrl = appBaseUrl
    }

    fun bootstrapFromApplication() {
        _appDisplayName = context.getString(R.string.app_name)
        // Must run before the channel step below, because the channel is loaded or inferred from
        // this tag.
        deviceLanguageTag = resolveDeviceLanguageTag()
        applyLegacyAppLocaleIfNeeded()
        deploymentChannelApplicatorProvider.get().apply(
            deploymentChannelRepository.loadOrInfer(deviceLanguageTag),
            false
        )
        bootstrapLoggedInUserRegistry()
    }

    private fun applyLegacyAppLocaleIfNeeded() {
        val oldLang = appSettingPreferencesDataSource.getAppLanguage()
        // Runs only below Android N and only when a non-blank app language is stored. The value
        // "english" selects English, and any other non-blank value, such as "fr", selects Chinese.
        if (!oldLang.isNullOrBlank() && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            if (oldLang == "english") {
                LanguageUtil.switchLanguage(context.resources, Locale.ENGLISH)
            } else {
                LanguageUtil.switchLanguage(context.resources, Locale.CHINESE)
            }
        }
    }

    /**
     * Acts only for a logged-in user whose registry has no accounts yet. It marks the current user
     * as main account and saves it as the first entry. If currentUser() returns null, nothing is
     * saved.
     */
    private fun bootstrapLoggedInUserRegistry() {
        if (!CurrentUserUidHolder.isLoggedIn()) return
        val paper = CurrentUserUidHolder.registry()
        if (paper.accounts().isNotEmpty()) return
        val model = CurrentUserUidHolder.currentUser()
        model?.mainAccount = true
        model?.let(paper::saveCurrentUser)
    }

    /**
     * Precedence is the stored media language first, then the first system locale (LocaleList from
     * N, Locale.getDefault before it), then "en".
     */
    private fun resolveDeviceLanguageTag(): String {
        val stored = appSettingPreferencesDataSource.getMediaLanguage()
        if (!stored.isNullOrBlank()) return stored
        val locale: Locale? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList.getDefault().get(0)
        } else {
            Locale.getDefault()
        }
        if (locale != null) {
            val lang = locale.language
            val country = locale.country
            // Chinese is split by country: zh with CN gives "zh-CN", while zh with any other or
            // empty country, such as zh-HK, gives "zh-TW". Other languages return only the
            // language code, so fr-CA gives "fr".
            return when {
                "zh".equals(lang, ignoreCase = true) &&
                    "CN".equals(country, ignoreCase = true) -> "zh-CN"

                "zh".equals(lang, ignoreCase = true) -> "zh-TW"
                else -> lang
            }
        }
        // Reached only when no system locale was found.
        return "en"
    }
}
