/*
 * Supplies the terms-of-service, privacy-policy and subscription-store URLs. The two legal URLs
 * start from built-in defaults and can be replaced at runtime, while the store URL is fixed.
 */
package com.soltetec.diskpanda.platform

import com.soltetec.diskpanda.core.common.runtime.AppExternalLinks
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 法务 / Google Play 链接；法务链接可通过 [updateLegalUrls] 更新。
 */
@Singleton
class AppExternalLinksImpl @Inject constructor() : AppExternalLinks {
    @Volatile
    private var termsOfServiceUrlValue: String = DEFAULT_TERMS_URL

    @Volatile
    private var privacyPolicyUrlValue: String = DEFAULT_PRIVACY_URL

    override val termsOfServiceUrl: String
        get() = termsOfServiceUrlValue

    override val privacyPolicyUrl: String
        get() = privacyPolicyUrlValue

    override val googlePlayStoreUrl: String
        get() = GOOGLE_PLAY_STORE_URL

    fun updateLegalUrls(
        terms: String,
        privacy: String,
    ) {
        // Each field is written on its own, so nothing makes the pair change as one unit for
        // readers on other threads.
        termsOfServiceUrlValue = terms
        privacyPolicyUrlValue = privacy
    }

    private companion object {
        const val DEFAULT_TERMS_URL = "https://www.filevault.example/Terms_of_Service"
        const val DEFAULT_PRIVACY_URL = "https://www.filevault.example/privacy_policy"
        const val GOOGLE_PLAY_STORE_URL = "https://play.google.com/store/account/subscriptions"
    }
}
