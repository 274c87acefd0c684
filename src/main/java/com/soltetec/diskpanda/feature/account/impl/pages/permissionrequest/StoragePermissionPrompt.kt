package com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest

/**
 * The three states ExternalStoragePermissionHost steps through: nothing shown, rationale sheet, or
 * settings sheet.
 */
internal enum class StoragePermissionPrompt {
    None,
    Rationale,
    Settings
}
