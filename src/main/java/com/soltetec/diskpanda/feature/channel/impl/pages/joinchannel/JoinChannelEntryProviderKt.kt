/*
 * Registers the join-channel screen as a navigation entry, building its view model from the nav
 * key and wiring the screen's callbacks to the navigator. Choosing a plan opens the renew screen
 * with the package fields, the list position and the monthly flag. Unsubscribe and rejoin each
 * store a confirm action under a fresh random id, then open a hint dialog that carries that id.
 * Another callback opens an external web page.
 */
@file:JvmName("JoinChannelEntryProviderKt")
package com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.android.resources.R
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.JoinChannelSubPackageDto
import com.soltetec.diskpanda.feature.channel.api.bridge.MsgHintPendingHandlers
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelRenewNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.JoinChannelNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.buildMsgHintNavKey
import java.util.UUID

fun EntryProviderScope<NavKey>.joinChannelEntry(navigator: Navigator) {
    // The key reaches the view model through its assisted factory, so the model is built with the
    // channel data this key carries.
    entry<JoinChannelNavKey> { key ->
        val model = hiltViewModel<JoinChannelViewModel, JoinChannelViewModel.Factory>(
            creationCallback = { factory -> factory.create(key) }
        )
        // The context is read during composition because the callbacks below run later, outside
        // composition, and still need it for strings, toasts and starting activities.
        val context = LocalContext.current
        JoinChannelScreen(
            Modifier,
            model,
            navigator::goBack,
            { channelName: String, pkg: JoinChannelSubPackageDto, position: Int, monthlySelected: Boolean ->
                navigator.navigate(
                    ChannelRenewNavKey(
                        channelName,
                        pkg.uid,
                        pkg.name,
                        pkg.level,
                        pkg.amountMonth,
                        pkg.amountYear,
                        position,
                        monthlySelected
                    )
                )
            },
            { showUnsubscribeConfirm(navigator, context, model) },
            { showRejoinConfirm(navigator, context, model) },
            {
                // Starting an activity throws if nothing can handle the view intent; the error is
                // only printed and the screen stays as it is.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.cloudhost.example/article/37"))
                    // A new-task flag is required when the composition context is not an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        )
    }
}

internal fun showUnsubscribeConfirm(navigator: Navigator, context: Context, model: JoinChannelViewModel) {
    // the confirm action is registered under a fresh id and handed to the hint dialog
    val handlerId = UUID.randomUUID().toString()
    // The handler must be registered before navigating, so the dialog can look it up by the id it
    // receives.
    MsgHintPendingHandlers.register(
        handlerId,
        MsgHintPendingHandlers.Handlers({
            model.cancelSubscribe { }
        })
    )
    val message = context.getString(R.string.are_you_sure_to_unsubscribe)
    navigator.navigate(buildMsgHintNavKey(message = message, handlerId = handlerId))
}

internal fun showRejoinConfirm(navigator: Navigator, context: Context, model: JoinChannelViewModel) {
    val handlerId = UUID.randomUUID().toString()
    MsgHintPendingHandlers.register(
        handlerId,
        MsgHintPendingHandlers.Handlers({
            // Success needs no action here; on failure the returned message is put into the
            // join-failed string and shown as a short toast.
            model.rejoinChannel({ }) { message ->
                val text = context.getString(R.string.channel_profile_join_failed_s, message)
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
            }
        })
    )
    val message = context.getString(R.string.channel_profile_rejoin_confirm)
    navigator.navigate(buildMsgHintNavKey(message = message, handlerId = handlerId))
}
