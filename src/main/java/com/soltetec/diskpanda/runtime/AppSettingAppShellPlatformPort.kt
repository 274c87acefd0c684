/*
 * Implements the settings screen's shell actions: contacting support and restarting the app.
 * openAboutContactSupport shows a hint dialog containing the support address. Confirming opens an
 * email chooser whose body is the device diagnostics text. Cancelling copies the address to the
 * clipboard and shows a toast. restartApp finishes every tracked activity and then relaunches the
 * main activity.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.android.resources.R
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.core.common.activity.finishAllActivities
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingAppShellPlatformPort
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingTabNavPlatformPort
import com.soltetec.diskpanda.platform.MainActivityNavLauncher
import javax.inject.Inject

class AppSettingAppShellPlatformPort @Inject constructor(
    private val deviceDiagnosticsCoordinator: DeviceDiagnosticsCoordinator,
    private val channelMsgHintRouterPort: ChannelMsgHintRouterPort,
    private val settingTabNavPlatformPort: SettingTabNavPlatformPort,
) : SettingAppShellPlatformPort {

    private fun sendSupportEmail(context: Context) {
        // The address is used both as the mailto target and as a CC entry. ACTION_SENDTO with a
        // mailto URI limits matching apps to those handling mailto.
        val uri = Uri.parse("mailto:support@help.example")
        val email = arrayOf("support@help.example")
        val intent = Intent(Intent.ACTION_SENDTO, uri)

        intent.putExtra(Intent.EXTRA_CC, email)
        intent.putExtra(Intent.EXTRA_SUBJECT, "Error msg")
        // The diagnostics text is built when the user confirms, not when the dialog opens.
        intent.putExtra(Intent.EXTRA_TEXT, deviceDiagnosticsCoordinator.formatSupportContactUserInfo())
        // A chooser is shown so the user picks the mail app each time instead of a saved default.
        context.startActivity(
            Intent.createChooser(
                intent,
                context.getString(R.string.about_choose),
            ),
        )
    }

    private fun copySupportEmailToClipboard(context: Context) {
        ClipboardUtils.copyText(context, "support@help.example")
        settingTabNavPlatformPort.onShowToast(context.getString(R.string.about_email_copied))
    }

    override fun openAboutContactSupport(context: Context, navigator: Navigator) {
        // The negative button is labelled as copy, so cancelling copies the address rather than
        // only dismissing the dialog.
        channelMsgHintRouterPort.open(
            context,
            "support@help.example",
            positiveText = context.getString(R.string.about_send_email),
            negativeText = context.getString(R.string.copy),
            onConfirm = {
                ::sendSupportEmail.invoke(context)
            },
            onCancel = { ::copySupportEmailToClipboard.invoke(context) },
            navigator = navigator,
        )
    }

    override fun restartApp(context: Context) {
        // Activities are finished first so none of them remain under the relaunched main activity.
        finishAllActivities()
        MainActivityNavLauncher.restartMainActivity(context)
    }
}
