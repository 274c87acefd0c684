/*
 * Fills the header of a JoinChannelActivity from its package list, yearly discount and channel
 * user, then builds a styled line of follower and article counts for it. The recycler view,
 * discount label, avatar and name are set directly on the activity's views. The counts text is
 * returned as a SpannableStringBuilder.
 */
package com.soltetec.diskpanda.view.activity

import android.text.SpannableStringBuilder
import com.drake.brv.utils.setModels
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.model.ChannelSubPackage
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.StringUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible
import java.util.ArrayList

fun buildChannelSummary(activity: JoinChannelActivity, list: ArrayList<ChannelSubPackage>): SpannableStringBuilder {
    activity.binding.recyclerView.setModels(list)
    // yearDiscount is read as the percentage still paid, so 100 hides the label, and 80 shows "20%
    // OFF".
    if (activity.yearDiscount != 100) {
        activity.binding.tvDiscount.visible()
        ((100 - activity.yearDiscount).toString() + "% OFF").also { activity.binding.tvDiscount.text = it }
    } else {
        activity.binding.tvDiscount.gone()
    }
    activity.binding.userAvatar.setAvatar(activity.channelUser.avatar, activity.channelUser.username)
    activity.binding.tvUsername.text = activity.channelUser.channel_name
    // This text view is handed to SpanUtils as the target the spans are built for.
    val checkPriceContent = activity.binding.tvSubPaperNum
    // Each count is bold, and the plural label after it is regular, all at size 12. The label form
    // follows the count, so 1 follower and 5 followers differ. The padding spaces keep the four
    // pieces apart.
    return SpanUtils.with(checkPriceContent)
        .addText(activity, StringUtils.formatCount(activity.channelUser.follow_count), 12, R.color.main_text_color).setBold()
        .addText(activity, " " + activity.resources.getQuantityString(com.android.resources.R.plurals.numberOfFollowers, activity.channelUser.follow_count) + " ", 12, R.color.main_text_color)
        .addText(activity, StringUtils.formatCount(activity.channelUser.article_count), 12, R.color.main_text_color).setBold()
        .addText(activity, " " + activity.resources.getQuantityString(com.android.resources.R.plurals.numberOfArticles, activity.channelUser.article_count) + " ", 12, R.color.main_text_color)
        .create()
}
