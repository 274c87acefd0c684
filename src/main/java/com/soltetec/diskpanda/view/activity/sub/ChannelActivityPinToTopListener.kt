/*
 * Passes the time picked in a TimePickerDialog to the activity's pinToTop for this one article.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.view.dialog.TimePickerDialog

class ChannelActivityPinToTopListener(private val activity: ChannelActivity, private val item: UserArticle) : TimePickerDialog.TimePickerListener {
    override fun onTimeSelected(time: Long) {
        // A null article id is sent as an empty string.
        activity.pinToTop(time, item.id ?: "")
    }
}
