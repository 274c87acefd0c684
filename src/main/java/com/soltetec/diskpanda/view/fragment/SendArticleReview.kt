/*
 * Posts a review for the fragment's article. Once the awaited response returns, it clears the
 * input, reloads data, and hides the bottom bar and keyboard. The parameters gain fixed env,
 * version, platform, app id, timezone, expiry and uid fields. The base URL then selects an
 * encrypted JSON post, a GET with a query string, or a large post for URLs of 7 MB or more.
 */
package com.soltetec.diskpanda.view.fragment

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.RequestParamHelpers
import com.drake.softinput.hideSoftInput
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.NetRequestEncryptedPostBlock
import com.soltetec.diskpanda.utils.NetRequestGetBlock
import com.soltetec.diskpanda.utils.NetRequestLargePostBlock
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CoroutineScope
import java.net.URLEncoder

 suspend fun CoroutineScope.sendArticleReview(fragment: ArticleDetailFragment, content: String) {

		//发表评论
		val postReviewApi = Api.sendArticleReview(fragment.articleId, content, arrayListOf(), "")
		postReviewApi.put("env", "release")
		// A lang value already set by the Api builder is kept; only a missing one falls back to
		// the device language.
		if (!postReviewApi.containsKey("lang")) {
			postReviewApi.put("lang", MyApplication.deviceLang)
		}
		postReviewApi.put("app_version", "12.4")
		postReviewApi.put("platform", "android")
		val openUdid = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(postReviewApi, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
		postReviewApi.put("open_udid", openUdid)

		// The expiry is the returned value divided by 1000 plus 43,200 seconds, so a return of
		// 1,000,000,000 gives 1,043,200.
		val hasUid = RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid",
			RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, postReviewApi, "timezone") / 1000 + 12 * 60 * 60, postReviewApi)
		if (!hasUid) {
			RequestParamHelpers.putUid(UserDataHelper, postReviewApi, "uid")
		}

		val url = API.BASE_URL
		val request = if (url.startsWith("http://api.example")) {
			val body = JSON.toJSONString(postReviewApi)
			val jsonBody = HttpUtils.encodeBody(body, CipherKeys.getCiperKeys("febbox"))
			netRequestApi<Any>(url, null, NetRequestEncryptedPostBlock(null, null, "", jsonBody))
		} else {
			val sb = StringBuilder()
			postReviewApi.forEach {
				// Null values are skipped, so they never appear in the query string.
				val tmpValue = it.value ?: return@forEach
				// Lists and arrays are sent as JSON text and other values by toString, both then
				// URL-encoded as UTF-8.
				val value = if (it.value is List<*> || it.value is Array<*>) {
					JSON.toJSONString(tmpValue)
				} else {
					tmpValue.toString()
				}
				if (sb.isEmpty()) {
					androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "?", it.key, "=")
					sb.append(URLEncoder.encode(value, "utf-8"))
				} else {
					androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "&", it.key, "=")
					sb.append(URLEncoder.encode(value, "utf-8"))
				}
			}
			val bodyUrl = RequestParamHelpers.urlWithQuery(API.BASE_URL, sb)
			val bodyByte = bodyUrl.toByteArray()
			val length = bodyByte.size // 获取数组的长度
			val maxSize = 7 * 1024 * 1024 // 7MB
			// The size is counted in bytes of the full URL, so a URL of exactly 7,340,032 bytes
			// already takes the large post.
			if (length < maxSize) {
				Get<BaseResponse<Any>>(bodyUrl, null, NetRequestGetBlock(null, null, ""))
			} else {
				netRequestApi<Any>(bodyUrl, null, NetRequestLargePostBlock(null, null, ""))
			}
		}

		request.await().also { response ->
			// 评论成功后刷新数据
			response.data
			fragment.binding.etContent.setText("")
			fragment.binding.etContent.clearFocus()
			fragment.refreshData()
			fragment.binding.llBottom.gone()
			fragment.hideSoftInput()
		}
	}
