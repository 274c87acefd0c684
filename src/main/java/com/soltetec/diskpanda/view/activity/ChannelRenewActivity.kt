/*
 * Opens this activity with channel data attached to the intent and shows ChannelRenewScreen inside
 * FebTheme. The start method packs four values into extras, and the activity closes when the
 * screen invokes its callback.
 */
package com.soltetec.diskpanda.view.activity

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.channel.ChannelRenewScreen
import com.soltetec.diskpanda.model.ChannelSubPackage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChannelRenewActivity : Hilt_ChannelRenewActivity() {

    companion object {
        fun start(
            context: Context,
            channelName: String,
            channelSubPackage: ChannelSubPackage,
            discount: Int,
            month: Boolean
        ) {
            val intent = Intent(context, ChannelRenewActivity::class.java).apply {
                // bundleOf accepts only values a Bundle can hold, so ChannelSubPackage must be
                // Parcelable or Serializable, or this throws IllegalArgumentException.
                putExtras(
                    bundleOf(
                        "channelName" to channelName,
                        "channelSubPackage" to channelSubPackage,
                        "discount" to discount,
                        "month" to month
                    )
                )
            }
            context.startActivity(intent)
        }
    }

    @Composable
    override fun OnContent() {
        FebTheme {
            // The lambda passed to the screen ends this activity through finish().
            ChannelRenewScreen { finish() }
        }
    }

}
