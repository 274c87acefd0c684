/*
 * Sends clicks on download and upload notifications to the main activity's transfer screen.
 */
package com.soltetec.diskpanda.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.soltetec.diskpanda.platform.MainActivityExternalNavigationLauncher

class NotificationClickReceiver : BroadcastReceiver() {
	override fun onReceive(context: Context?, intent: Intent?) {
		val action = intent?.action
		// Both recognized actions are passed through unchanged. A null intent, a null context path
		// or any other action does nothing.
		if (action == "download_action") {
			MainActivityExternalNavigationLauncher.startTransfer(context, action = action)
		} else if (action == "upload_action") {
			MainActivityExternalNavigationLauncher.startTransfer(context, action = action)
		}
	}
}
