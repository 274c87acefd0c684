/*
 * Declares reading and writing of device-level strings: an API host, a zip URL, a URL suffix and a
 * nullable message id.
 */
package com.soltetec.diskpanda.core.data.settings.repository

interface DeviceMiscPreferencesRepository {
    fun setApiHost(host: String)
    fun getApiHost(defaultValue: String = ""): String
    var googleMessageId: String?
    fun getZipUrl(defaultValue: String = ""): String
    fun setZipUrl(url: String)
    fun getUrlSuffix(defaultValue: String = ""): String
    fun setUrlSuffix(suffix: String)
}
