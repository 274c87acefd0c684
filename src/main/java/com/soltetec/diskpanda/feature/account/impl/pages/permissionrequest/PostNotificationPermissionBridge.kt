/*
 * Holds one shared, optional callback that stays null until some code assigns it.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest

object PostNotificationPermissionBridge {
    var request: (() -> Unit)? = null
}
