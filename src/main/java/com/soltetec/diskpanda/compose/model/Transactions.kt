/*
 * Holds one transaction record deserialized from JSON by Gson, where each @SerializedName maps a
 * snake_case key to a property and unannotated properties such as after_amount match their keys by
 * name. @Parcelize lets the record be passed through a Parcel, and Room's @Ignore keeps the
 * mutable addTimeFormat out of any Room mapping.
 */
package com.soltetec.diskpanda.compose.model

import androidx.room.Ignore
import com.google.gson.annotations.SerializedName
import com.soltetec.diskpanda.model.ChannelUser
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize writes every primary-constructor property, addTimeFormat included, to the Parcel. Note
 * the crossed keys: JSON "type" fills fromType, while "income_or_expenses" fills type.
 */
@Parcelize
data class Transactions(
    val id: String,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("transaction_id")
    val transactionId: String,
    @SerializedName("package_id")
    val packageId: String,
    val family: Int,
    val cancelled: Int,
    val vip: Int,
    val platform: String,
    val after_amount: String,
    @SerializedName("purchase_date")
    val purchaseDate: Long,
    @SerializedName("expires_date")
    val expiresDate: Long,
    @SerializedName("add_time")
    val addTime: Long,
    val amount: String,
    val price: String,
    val currency: String,
    val package_price: String,
    @SerializedName("type")
    val fromType: String,
    @SerializedName("package_name")
    val packageName: String,
    //收支类型
    @SerializedName("income_or_expenses")
    val type: String,
    @Ignore
    var addTimeFormat: String,
    @SerializedName("channel_user")
    val channelUser: ChannelUser? = null,
    @SerializedName("buyer")
    val buyer: ChannelUser? = null,
    @SerializedName("continue")
    val continueUrl: String,
    @SerializedName("cancel")
    val cancelUrl: String,
    @SerializedName("level_name")
    val levelName: String,
) : Parcelable
