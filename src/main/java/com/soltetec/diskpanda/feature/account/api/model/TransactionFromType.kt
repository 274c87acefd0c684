/*
 * Lists seven transaction source types, each pairing a lowercase string parameter with a string
 * resource for its title.
 */
package com.soltetec.diskpanda.feature.account.api.model

import androidx.annotation.StringRes
import com.android.resources.R

enum class TransactionFromType(val serviceParam:String,@StringRes val title:Int) {
    ALL("all",R.string.all),
    VIP("vip",R.string.vip_plan),
    SPACE("space",R.string.storage),
    CHANNEL_SUBSCRIBE("channel_subscribe",R.string.channel_subscription),
    CHANNEL_INCOME("channel_income",R.string.channel_income),
    FEBCOIN_CHARGE("febcoin_charge",R.string.febcoin_charge),
    CHANNEL_AMOUNT_CHARGE("channel_amount_charge",R.string.channel_amount_charge),
}
