/*
 * Holds the optional texts of a permission request, and any of them may be absent, since each
 * defaults to null.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

data class PermissionRequestItem(
    val type: String? = null,
    val desc: String? = null,
    val settingDesc: String? = null,
    val title: String? = null
)
