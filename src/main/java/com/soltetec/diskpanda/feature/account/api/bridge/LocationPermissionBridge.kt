/*
 * Process-wide mutable hook: request takes a callback and stays null until assigned.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

object LocationPermissionBridge {
    var request: ((() -> Unit) -> Unit)? = null
}
