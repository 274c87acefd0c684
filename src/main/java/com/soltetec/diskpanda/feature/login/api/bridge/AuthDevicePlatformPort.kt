/*
 * Declares four read-only strings for the platform version, device brand, device model and a
 * token.
 */
package com.soltetec.diskpanda.feature.login.api.bridge

interface AuthDevicePlatformPort {
    val platformVersion: String
    val deviceBrand: String
    val deviceModel: String
    val firebaseToken: String
}
