/*
 * Wraps device-level settings: API host, URL suffix, zip URL and a Google message id, each
 * forwarded to the device misc data source. Hosts and URLs are read with a default from the
 * caller, while the message id is a nullable read/write property.
 */
package com.soltetec.diskpanda.core.data.settings.repository

import com.soltetec.diskpanda.core.datastore.preferences.device.DeviceMiscPreferencesDataSource
import javax.inject.Inject

class DefaultDeviceMiscPreferencesRepository @Inject constructor(
    private val deviceMiscPreferencesDataSource: DeviceMiscPreferencesDataSource
) : DeviceMiscPreferencesRepository {

    /**
     * The default is handed to the data source, which decides when it applies.
     */
    override fun getApiHost(default: String): String =
        deviceMiscPreferencesDataSource.getApiHost(default)

    /**
     * Assigning null is forwarded as is to the data source setter.
     */
    override var googleMessageId: String? get() =
        deviceMiscPreferencesDataSource.getGoogleMessageId()
    set(messageId) {
        deviceMiscPreferencesDataSource.setGoogleMessageId(messageId)
    }

    override fun getUrlSuffix(default: String): String =
        deviceMiscPreferencesDataSource.getUrlSuffix(default)

    override fun getZipUrl(default: String): String =
        deviceMiscPreferencesDataSource.getZipUrl(default)

    override fun setApiHost(host: String) {
        deviceMiscPreferencesDataSource.setApiHost(host)
    }

    override fun setUrlSuffix(suffix: String) {
        deviceMiscPreferencesDataSource.setUrlSuffix(suffix)
    }

    override fun setZipUrl(url: String) {
        deviceMiscPreferencesDataSource.setZipUrl(url)
    }
}
