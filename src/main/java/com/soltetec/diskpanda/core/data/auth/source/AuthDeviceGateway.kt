/*
 * Supplies device details and a nullable token, and suspends to bind a uid.
 */
package com.soltetec.diskpanda.core.data.auth.source

interface AuthDeviceGateway {
    val firebaseToken: String?
    val deviceBrand: String
    val deviceModel: String
    val platformVersion: String
    suspend fun bindDevice(uid: String)
}
