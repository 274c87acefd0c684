/*
 * Opens the video player when this broadcast arrives, copying the broadcast's extras into the
 * player intent. If no MainActivity2 is in the activity list, MainActivity2 is started in the same
 * call so that it sits beneath the player. Nothing happens when the context is null.
 */
package com.soltetec.diskpanda.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.soltetec.diskpanda.utils.tool.ActivityUtils
import com.soltetec.diskpanda.view.activity.MainActivity2
import com.soltetec.diskpanda.view.videoplayer.VideoPlayActivity

class PopPlayerOpenReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            val bundle = intent?.extras
            val playIntent = Intent(it, VideoPlayActivity::class.java)
                .apply {
                    bundle?.let { bundle ->
                        putExtras(bundle)
                    }
                    // A receiver context is not an activity, so Android requires NEW_TASK to start
                    // an activity from it.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

            val isMain = ActivityUtils.getActivityList().any { it is MainActivity2 }

            // Start the main screen underneath the player when it is not running yet
            val flags = if (isMain) {
                arrayOf(playIntent)
            } else {
                val mainIntent = Intent(it, MainActivity2::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                // Order matters: startActivities stacks the intents in array order, so the player,
                // being last, ends up on top.
                arrayOf(mainIntent, playIntent)
            }

            // A failed launch is only printed and not rethrown out of onReceive.
            try {
                it.startActivities(flags)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
