/*
 * Shows short toast messages through the application Context and builds the localized load-failure
 * text.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import android.content.Context
import android.widget.Toast
import com.android.resources.R
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFeedbackPort
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class AccountFeedbackPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : AccountFeedbackPort {

    override fun showShortMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Puts errorMessage into the format argument of the load_failed_s resource; the text is
     * returned, not shown.
     */
    override fun formatLoadFailedMessage(errorMessage: String): String =
        context.getString(R.string.load_failed_s, errorMessage)
}
