/*
 * Shows a bottom-sheet dialog for renewing a channel subscription package for a given user, and
 * sends the renewal request when the join button is tapped. initData fills the title, price,
 * renewal date, total and Feb coin balance from the package and user info, and keeps the balance
 * updated through UserInfoLiveData. The join flow builds a parameter map from Api.subscribeChannel
 * plus fixed client fields, sends it by one of two transports, then reloads user info, publishes
 * the renewed level and closes. If the server answers with error tag -10086, a confirm popup shows
 * its message, and confirming repeats the request with the third subscribeChannel argument set to
 * 1.
 */
package com.soltetec.diskpanda.view.dialog

import com.alibaba.fastjson.JSONObject
import com.drake.net.NetConfig
import com.drake.net.exception.ResponseException
import com.lxj.xpopup.XPopup
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment2
import com.soltetec.diskpanda.databinding.DialogChannelRenewBinding
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.livedata.RenewChannelLiveData
import com.soltetec.diskpanda.livedata.UserInfoLiveData
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ChannelSubPackage
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.DeviceUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.drake.net.Get
import com.drake.net.Post
import com.soltetec.diskpanda.utils.PostBodyConfig
import com.soltetec.diskpanda.utils.scopeLoading
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Both properties are set only through newInstance before the dialog is shown, and are read later
 * in initListener and initData.
 */
class ChannelRenewDialog : BaseBindingBottomDialogFragment2<DialogChannelRenewBinding>(R.layout.dialog_channel_renew) {
    /**
     * The setter is private, so only this class, including its companion's newInstance, can assign
     * the package.
     */
    var channelSubPackage by arg<ChannelSubPackage>()
        private set

    private var username by arg<String>()

    companion object {
        // Use this factory rather than the constructor, because initData and initListener read
        // both arg values and expect them to be set.
        fun newInstance(username: String, channelSubPackage: ChannelSubPackage): ChannelRenewDialog {
            val dialog = ChannelRenewDialog()

            dialog.channelSubPackage = channelSubPackage
            dialog.username = username
            return dialog
        }
    }

    /**
     * The recharge button opens the coin purchase dialog as a child of this one, so the user can
     * top up without leaving the renewal screen.
     */
    override fun initListener() {

        binding.tvRecharge.setOnClickListener {
            FebCoinPayDialog().show(childFragmentManager, FebCoinPayDialog::class.simpleName)
        }

        // scopeLoading runs the block as a coroutine with a loading indicator, and the catch below
        // receives any exception thrown inside it.
        binding.tvJoin.setOnClickListener {
            scopeLoading {
                // The third argument is 0 on this first attempt; the confirm path below sends 1.
                val map = Api.subscribeChannel(channelSubPackage.uid, channelSubPackage.level, 0)

                // A uid supplied by subscribeChannel is kept, and the logged-in user's uid is used
                // only when the map has none.
                if (!map.containsKey("uid")) {
                    map["uid"] = UserDataHelper.getInstance().uid

                }
                map["env"] = "test"
                map["lang"] = MyApplication.getDeviceLang()
                map["app_version"] = "8.8"
                map["platform"] = "android"
                map["appid"] = "com.topspeed.febbox2"
                map["channel"] = "internationalGoogle"
                map["open_udid"] = DeviceUtils.getAndroidID()
                map["timezone"] = UserDataHelper.getInstance().timezone
                // The expiry is the current Unix time in seconds plus 43200, which is 12 hours;
                // for example, a current time of 1000000 gives "1043200".
                map["expired_date"] = ((System.currentTimeMillis() / 1000) + 60 * 60 * 12).toString()
                // The transport is chosen from the base URL: a match sends the whole map as one
                // encoded POST body, and anything else sends it as a query string.
                val baseResponse =
                    if (API.BASE_URL.contains("http://api.example")) {  //走新的加密接口
                        // In the encoded branch the map becomes a JSON string before
                        // HttpUtils.encodeBody applies the febbox cipher keys.
                        val baseParams = JSONObject.toJSONString(map)
                        val encodeBody =
                            HttpUtils.encodeBody(baseParams, CipherKeys.getCiperKeys("febbox"))
                        val baseUrl = API.BASE_URL
                        Post<BaseResponse<Any>>(baseUrl, null, PostBodyConfig(null, null, "", encodeBody))
                    } else {

                        var basePath = API.BASE_URL

                        val stringBuilder = StringBuilder()
                        // Null values are skipped entirely. Lists and arrays are written as JSON,
                        // and every value is URL-encoded as UTF-8.
                        map.forEach {
                            val value = it.value

                            if (value != null) {
                                val realValue: String =
                                    if (value is List<*> || value is Array<*>) {
                                        JSONObject.toJSONString(value)
                                    } else {
                                        value.toString()
                                    }
                                // The first pair gets "?" and later pairs get "&"; for example,
                                // uid=5 then lang=en gives "?uid=5&lang=en".
                                if (stringBuilder.isNotEmpty()) {
                                    stringBuilder
                                        .append("&")
                                        .append(it.key)
                                        .append("=")
                                        .append(URLEncoder.encode(realValue, "utf-8"))
                                } else {
                                    stringBuilder
                                        .append("?")
                                        .append(it.key)
                                        .append("=")
                                        .append(URLEncoder.encode(realValue, "utf-8"))
                                }
                            }

                        }


                        // The token is appended with "&" because the map above always holds at
                        // least the fixed keys, so a "?" is already present.
                        if (UserDataHelper.getInstance().isLogin()) {
                            stringBuilder.append("&fb_token=")
                            stringBuilder.append(UserDataHelper.getInstance().userInfo?.login_token)
                        }
                        basePath += stringBuilder
                        // The threshold is 7 * 1024 * 1024 = 7340032 bytes of the full URL.
                        // Shorter URLs go as GET and longer ones as POST to the same URL.
                        if (basePath.toByteArray().size < 7 * 1024 * 1024) {

                            Get<BaseResponse<Any>>(basePath)
                        } else {
                            Post<BaseResponse<Any>>(basePath)
                        }

                    }
                // await suspends until the response arrives; a failure here is thrown before any
                // state below is changed.
                baseResponse.await().data

                // User info is reloaded so the balance observer in initData and any other
                // observers see the amount after the charge.
                UserDataHelper.getInstance().loadUserInfo()
                // Publishing the level lets other screens react to the renewed subscription.
                RenewChannelLiveData.get().value = channelSubPackage.level


                // The state-loss-tolerant dismiss avoids a crash if the request finishes after the
                // host has saved its state.
                dismissAllowingStateLoss()
            }.catch {
                if (it is ResponseException) {
                    // Only this tag opens a second-chance confirm popup; any other
                    // ResponseException, and any other exception, goes to the global error
                    // handler.
                    if (it.tag == -10086) {

                        // The popup follows the app's night-mode setting and shows the server's
                        // message with an empty title.
                        XPopup.Builder(context)
                            .isDarkTheme(SettingManager.isNightMode(context))
                            .asConfirm("", it.message,
                                {
                                    // Confirming runs the same map building, transport choice and
                                    // completion steps as the first attempt, but in a new loading
                                    // scope.
                                    scopeLoading {
                                        // The only difference from the first request is the third
                                        // argument, 1, which is passed after the user has seen the
                                        // confirm message.
                                        val map =
                                            Api.subscribeChannel(channelSubPackage.uid, channelSubPackage.level, 1)

                                        if (!map.containsKey("uid")) {
                                            map["uid"] = UserDataHelper.getInstance().uid

                                        }
                                        map["env"] = "test"
                                        map["lang"] = MyApplication.getDeviceLang()
                                        map["app_version"] = "8.8"
                                        map["platform"] = "android"
                                        map["appid"] = "com.topspeed.febbox2"
                                        map["channel"] = "internationalGoogle"
                                        map["open_udid"] = DeviceUtils.getAndroidID()
                                        map["timezone"] = UserDataHelper.getInstance().timezone
                                        map["expired_date"] =
                                            ((System.currentTimeMillis() / 1000) + 60 * 60 * 12).toString()

                                        val baseResponse =
                                            if (API.BASE_URL.contains("http://api.example")) {  //走新的加密接口
                                                val baseParams = JSONObject.toJSONString(map)
                                                val encodeBody =
                                                    HttpUtils.encodeBody(
                                                        baseParams,
                                                        CipherKeys.getCiperKeys("febbox")
                                                    )
                                                val baseUrl = API.BASE_URL
                                                Post<BaseResponse<Any>>(baseUrl, null, PostBodyConfig(null, null, "", encodeBody))
                                            } else {

                                                var basePath = API.BASE_URL

                                                val stringBuilder = StringBuilder()
                                                map.forEach {
                                                    val value = it.value

                                                    if (value != null) {
                                                        val realValue: String =
                                                            if (value is List<*> || value is Array<*>) {
                                                                JSONObject.toJSONString(value)
                                                            } else {
                                                                value.toString()
                                                            }
                                                        if (stringBuilder.isNotEmpty()) {
                                                            stringBuilder
                                                                .append("&")
                                                                .append(it.key)
                                                                .append("=")
                                                                .append(URLEncoder.encode(realValue, "utf-8"))
                                                        } else {
                                                            stringBuilder
                                                                .append("?")
                                                                .append(it.key)
                                                                .append("=")
                                                                .append(URLEncoder.encode(realValue, "utf-8"))
                                                        }
                                                    }

                                                }


                                                if (UserDataHelper.getInstance().isLogin()) {
                                                    stringBuilder.append("&fb_token=")
                                                    stringBuilder.append(UserDataHelper.getInstance().userInfo?.login_token)



                                                }
                                                basePath += stringBuilder
                                                // This uses the same 7340032-byte URL threshold as
                                                // the first attempt to choose between GET and POST.
                                                if (basePath.toByteArray().size < 7 * 1024 * 1024) {
                                                    Get<BaseResponse<Any>>(basePath)
                                                } else {
                                                    Post<BaseResponse<Any>>(basePath)
                                                }
                                            }
                                        // A failure in this retry is not caught by the outer
                                        // catch, since it runs in its own scope started from the
                                        // popup callback.
                                        baseResponse.await().data

                                        UserDataHelper.getInstance().loadUserInfo()
                                        RenewChannelLiveData.get().value = channelSubPackage.level

                                        dismissAllowingStateLoss()

                                    }
                                }
                            )
                            .show()

                    } else {
                        // Any ResponseException without the special tag is passed to the app-wide
                        // network error handler.
                        NetConfig.errorHandler.onError(it)
                    }
                } else {
                    NetConfig.errorHandler.onError(it)
                }
            }
        }
    }

    /**
     * Returns today's date plus 29 days in the default locale; for example, day 1 of a 31-day
     * month gives day 30 of the same month.
     */
    private fun getAfter30Days(): String {
        val calendar: Calendar = Calendar.getInstance() // 获取当前日期

        calendar.add(Calendar.DAY_OF_MONTH, 29) // 加 29 天

        // The pattern has no space after the comma, so the output looks like "Jan 30,2024".
        val dateFormat = SimpleDateFormat("MMM dd,yyyy", Locale.getDefault()) // 设置日期格式
        return dateFormat.format(calendar.time) // 格式化新的日期
    }

    /**
     * The text fields are filled once from the package and the cached user info, then the balance
     * is updated again whenever user info changes.
     */
    override fun initData() {

        UserDataHelper.getInstance().userInfo

        // The title is the username, a typographic apostrophe and "s", followed by the localized
        // channel word.
        binding.tvTitle.text = username + "’s " + getString(com.android.resources.R.string.channel)
        binding.tvPackage.text =
            channelSubPackage.name + " ($ " + channelSubPackage.amount_month + "/" + getString(com.android.resources.R.string.month) + ")"
        binding.tvRenew.text = getAfter30Days()

        // The total line has three styled runs: a 14 sp label in the secondary color, the monthly
        // amount at 20 sp in bold, and the coin unit at 14 sp in bold.
        SpanUtils.with(binding.tvTotal)
            .addText(context, getString(com.android.resources.R.string.total) + " ", 14, R.color.second_main_text_color)
            .addText(context, channelSubPackage.amount_month.toString(), 20, R.color.main_text_color)
            .setBold()
            .addText(context, " " + getString(com.android.resources.R.string.feb_coins), 14, R.color.main_text_color)
            .setBold()
            .create()

        // If there is no cached user info, the safe call yields null and the balance shows "null"
        // until the observer below delivers a value.
        binding.tvBalance.text = UserDataHelper.getInstance().userInfo?.amount.toString()

        // Observing with the fragment as lifecycle owner stops updates once it is destroyed,
        // including the refresh started after a successful renewal.
        UserInfoLiveData.get().observe(this) {

            // A null user info is ignored, so the last shown balance stays in place.
            if (it == null) return@observe


            binding.tvBalance.text = it.amount.toString()
        }
    }

    /**
     * Nothing needs setting up here; all view content is filled in initData and all listeners are
     * attached in initListener.
     */
    override fun initView() {
    }

}
