/*
 * Declares one read-write flag for denied notification permission.
 */
package com.soltetec.diskpanda.core.data.settings.repository

interface NotificationPermissionPreference {
    var deniedNotificationPermission: Boolean
}
