/*
 * Shows channel messages as Android toasts, short or long, using the application context that Hilt
 * injects.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.content.Context
import android.widget.Toast
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class ChannelToastPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : ChannelToastPort {
    override fun showShort(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showLong(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
