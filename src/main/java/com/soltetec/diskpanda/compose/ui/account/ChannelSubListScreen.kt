/*
 * Shows a full-screen list of channel subscription users under a title bar whose back action pops
 * the navigator's back stack. Each user's fields are turned into display values and drawn as a
 * ChannelSubItem. Tapping a row starts ChannelActivity for that user's uid, using the
 * composition's context.
 */
package com.soltetec.diskpanda.compose.ui.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.model.ChannelUser
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity

@Composable
fun ChannelSubListScreen(
    title: String,
    type: String,
    list: ArrayList<ChannelUser>,
    navigator: DestinationsNavigator
) {
    val context = LocalContext.current

    Surface(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CommonTitleBar(title = title) {
                navigator.popBackStack()
            }
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                contentPadding = PaddingValues(16.dp)
            ) {
                // Rows are indexed over list.size, so an empty list shows only the title bar; the
                // list is only read here.
                items(list.size) { index ->
                    val user = list[index]
                    val avatarUrl = user.avatar
                    val name = user.username
                    val channelName = user.channel_name
                    val desc = user.channel_desc
                    val level = user.level_name
                    val amount = user.amount.toString()
                    // An auto value of 1 marks auto-renewal; any other value, including 0, picks
                    // the expiry time instead. The chosen seconds are multiplied by 1000 before
                    // formatting, so 60 becomes 60000.
                    val isAuto = user.auto == 1
                    // Auto-renewing subscriptions show the next renewal, others the expiry; times are in seconds
                    val nextRenewalTime = TimeUtils.formatTime3(if (user.auto == 1) (user.next_renewal_time * 1000) else user.expire_time * 1000)

                    // The type and the literal false go straight to ChannelSubItem by position,
                    // and each row fills the width and responds to clicks.
                    ChannelSubItem(avatarUrl, name, channelName, desc, level, amount, type, isAuto, nextRenewalTime, false, modifier = Modifier.fillMaxWidth().clickable {
                        // A null uid becomes an empty string, so the activity is still started.
                        ChannelActivity.start(context, user.uid ?: "")
                    })
                }
            }
        }
    }
}
