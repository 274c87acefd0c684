/*
 * Adds the navigation entry for the send-file permission dialog. It builds the view model from the
 * navigation key and reacts to its events. A ready link is sent back through the result event bus,
 * and the dialog then closes. An error shows a short toast and leaves the dialog open.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission

import android.widget.Toast
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.result.LocalResultEventBus
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.feature.channel.api.navigation.ChooseSendFilePermissionLinkReadyResult
import com.soltetec.diskpanda.feature.channel.api.navigation.ChooseSendFilePermissionNavKey
import androidx.navigation3.scene.DialogSceneStrategy

fun EntryProviderScope<NavKey>.chooseSendFilePermissionEntry(
    navigator: Navigator,
) {
    // The dialog() metadata shows this entry as a dialog instead of a full page.
    entry<ChooseSendFilePermissionNavKey>(metadata = DialogSceneStrategy.dialog()) { key ->
        val context = LocalContext.current
        val resultEventBus = LocalResultEventBus.current
        // One view model instance per file model.
        val viewModel = hiltViewModel<ChooseSendFilePermissionViewModel, ChooseSendFilePermissionViewModel.Factory>(
            key = "choose_send_file_permission_${key.fileModelJson.hashCode()}",
        ) { factory -> factory.create(key) }

        ObserveAsEvents(viewModel.events) { event ->
            when (event) {
                is ChooseSendFilePermissionEvent.LinkReady -> {
                    // The result is published under the text of the result class's toString(), so
                    // a listener must use the same string. It is sent before goBack, while this
                    // entry is still on the back stack.
                    resultEventBus.sendResult(
                        ChooseSendFilePermissionLinkReadyResult(event.link),
                        ChooseSendFilePermissionLinkReadyResult::class.toString(),
                    )
                    navigator.goBack()
                }

                is ChooseSendFilePermissionEvent.Error -> {
                    // If Error was built without an arg, or with a blank one, the resource is
                    // formatted with no arguments. Otherwise arg fills its placeholder.
                    val message = if (event.arg.isBlank()) {
                        context.getString(event.messageRes)
                    } else {
                        context.getString(event.messageRes, event.arg)
                    }
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Closing by hand only goes back and sends no result.
        ChooseSendFilePermissionScreen(
            model = viewModel,
            onCloseClick = navigator::goBack,
        )
    }
}
