/*
 * Names the three states a location permission prompt can take.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest

internal enum class LocationPermissionPrompt {
    None,
    Rationale,
    Settings
}
