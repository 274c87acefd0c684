/*
 * Builds the one-item lists of PermissionRequestItem that the permission sheets display. Each item
 * pairs a type key constant with a title and description read from string resources through the
 * given Context. Strings are resolved at call time, so they follow that context's current
 * configuration. A caller that wants a stable list must remember the result itself, as the
 * location host does by keying it on its context.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.feature.account.api.bridge.PermissionRequestItem

const val STORAGE_PERMISSION = "storage_permission"

fun externalImportStoragePermissionItems(context: Context): List<PermissionRequestItem> {
    return listOf(
        PermissionRequestItem(
            type = STORAGE_PERMISSION,
            title = context.getString(R.string.write_and_read_storage),
            desc = context.getString(R.string.write_and_read_storage),
        )
    )
}

const val CAMERA_PERMISSION = "camera_permission"
const val NOTIFICATION_PERMISSION = "notification_permission"
const val LOCATION_PERMISSION = "location_permission"


/**
 * Camera item with separate title and rationale strings.
 */
fun cameraScanPermissionItems(context: Context): List<PermissionRequestItem> {
    return listOf(
        PermissionRequestItem(
            type = CAMERA_PERMISSION,
            title = context.getString(R.string.scan_qr_code_permission_title),
            desc = context.getString(R.string.scan_qr_code_permission_rationale),
        )
    )
}

/**
 * Used by LocationPermissionHost for both of its sheets, the rationale one and the settings one.
 */
fun locationPermissionItems(context: Context): List<PermissionRequestItem> {
    return listOf(
        PermissionRequestItem(
            type = LOCATION_PERMISSION,
            title = context.getString(R.string.speed_test_ip_location_hint),
            desc = context.getString(R.string.speed_test_ip_location_hint),
        )
    )
}

fun notificationPermissionItems(context: Context): List<PermissionRequestItem> {
    return listOf(
        PermissionRequestItem(
            type = NOTIFICATION_PERMISSION,
            title = context.getString(R.string.notification_permission_desc),
            desc = context.getString(R.string.request_notification_permission_to_setting),
        )
    )
}
