/*
 * UI hooks that format group time from epoch millis and show load-failure or no-user-found
 * feedback.
 */
package com.soltetec.diskpanda.feature.main.api.bridge

interface MessageUiPort {
    fun formatMessageGroupTime(epochMillis: Long): String
    fun showLoadFailed(message: String?)
    fun showNoUserFound()
}
