/*
 * Single UI callback for reporting a successful login on the user tab.
 */
package com.soltetec.diskpanda.feature.main.api.bridge

interface UserTabUiPort {
    fun showLoginSuccess()
}
