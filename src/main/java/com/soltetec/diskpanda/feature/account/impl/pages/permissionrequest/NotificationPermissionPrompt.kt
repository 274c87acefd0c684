/*
 * States of the notification permission sheet, from hidden to rationale to settings.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest

internal enum class NotificationPermissionPrompt {
    None,
    Rationale,
    Settings,
}
