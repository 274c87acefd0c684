/*
 * Backs the notification-permission flag with a single Boolean property that reads and writes
 * AppSettingPreferencesDataSource directly, with no caching.
 */
package com.soltetec.diskpanda.core.data.settings.repository

import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource
import javax.inject.Inject

internal class DefaultNotificationPermissionPreference @Inject constructor(
    private val appSettingPreferencesDataSource: AppSettingPreferencesDataSource,
) : NotificationPermissionPreference {
    override var deniedNotificationPermission: Boolean
        get() = appSettingPreferencesDataSource.getDeniedNotificationPermission()
        set(value) {
            appSettingPreferencesDataSource.setDeniedNotificationPermission(value)
        }
}
