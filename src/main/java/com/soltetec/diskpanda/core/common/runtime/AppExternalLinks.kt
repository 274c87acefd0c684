/*
 * Declares the terms-of-service, privacy-policy and Play Store URLs as read-only strings.
 */
package com.soltetec.diskpanda.core.common.runtime

interface AppExternalLinks {

    val termsOfServiceUrl: String

    val privacyPolicyUrl: String

    val googlePlayStoreUrl: String
}
