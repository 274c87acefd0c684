/*
 * Supplies Android-side UI helpers to the message feature: it formats group timestamps and shows
 * short toasts for load failures and failed user searches. Everything runs against the application
 * context.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge

import android.content.Context
import android.widget.Toast
import com.android.resources.R
import com.soltetec.diskpanda.core.common.TimeUtils
import com.soltetec.diskpanda.feature.main.api.bridge.MessageUiPort
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Toasts and string lookups use the application context rather than an activity.
 */
class MessageUiPortImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : MessageUiPort {
    /**
     * Delegates to the shared recent-file time formatter, which needs the context.
     */
    override fun formatMessageGroupTime(epochMillis: Long): String {
        return TimeUtils.formatRecentFileTime(context, epochMillis)
    }

    override fun showLoadFailed(message: String?) {
        // A null message is formatted into the load_failed_s string as an empty string.
        Toast.makeText(context, context.getString(R.string.load_failed_s, message.orEmpty()), Toast.LENGTH_SHORT).show()
    }

    override fun showNoUserFound() {
        Toast.makeText(context, context.getString(R.string.no_user_found), Toast.LENGTH_SHORT).show()
    }
}
