/*
 * Backs a notification list for one NotificationsType. A Paging pager pulls ShareFileNotice
 * records from NotificationsPagingSource using the type's serviceType, and toNotificationItem
 * turns each record into one of five NotificationItem kinds. String date headers are inserted
 * between items whose timeFormat differs, so the stream mixes items and strings. Two on-demand
 * loaders, getArticleDetail and getFileInfo, fetch extra data for a notification and hand it to a
 * callback. While they run, both raise the shared Compose-backed loading flag.
 */
package com.soltetec.diskpanda.compose.ui.account

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.soltetec.diskpanda.core.common.CommentMapUtils
import com.google.gson.internal.LinkedTreeMap
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.compose.model.NotificationsType
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.NotificationsPagingSource
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.ActorDetail
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.model.ShareFileNotice
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.model.UserArticleResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Built through the assisted factory, so the caller supplies the notification type at runtime
 * while Hilt supplies the data source and the application context.
 */
@HiltViewModel(assistedFactory = NotificationListViewModel.NotificationListViewModelFactory::class)
class NotificationListViewModel @AssistedInject constructor(
    @Assisted private val type: NotificationsType,
    private val fileCommonDataSource: FileCommonDataSource,
    @ApplicationContext val context: Context
) : ViewModel() {

    /**
     * Hilt implements this interface; the type must be passed to create because it is an assisted
     * parameter rather than a graph dependency.
     */
    @AssistedFactory
    interface NotificationListViewModelFactory {
        fun create(type: NotificationsType): NotificationListViewModel
    }

    /**
     * Held in Compose state, so UI that reads loading recomposes whenever a request starts or
     * ends.
     */
    private val loadingState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Plain property view over loadingState; getArticleDetail's callbacks and getFileInfo's
     * coroutine both write through it.
     */
    var loading: Boolean
        get() {
            return loadingState.value
        }
        set(value) {
            loadingState.value = value
        }

    /**
     * Page size 10 is passed to getDefaultPagingConfig. The factory lambda builds a new
     * NotificationsPagingSource on every invalidation, as Paging needs a fresh source each time.
     * cachedIn keeps the transformed pages in viewModelScope, so later collectors reuse them
     * instead of reloading.
     */
    val pager: Flow<PagingData<Any>> = Pager(
        config = getDefaultPagingConfig(10),
        pagingSourceFactory = {
            NotificationsPagingSource(type.serviceType)
        }
    ).flow.map {
        // The element type is Any because separators are timeFormat strings while the other
        // elements are NotificationItem. A header goes before the first item (before is null) and
        // wherever timeFormat changes. For example, items with timeFormat A, A, B yield A, item,
        // item, B, item. No trailing header is added because after is null past the last item.
        it.map { notice -> toNotificationItem(notice) }
            .insertSeparators { before: NotificationItem?, after: NotificationItem? ->
                if (after != null && (before == null || after.timeFormat != before.timeFormat)) {
                    after.timeFormat
                } else null
            }
    }
        .cachedIn(viewModelScope)

    /**
     * Chooses the subtype by checking data fields in a fixed order: a non-blank fid wins, then
     * article, then imdb_info, then actor, and otherwise a normal item. A notice carrying both fid
     * and article therefore becomes a file item. A notice whose data is null also becomes a normal
     * item, with empty avatar, name and comment fields.
     */
    private fun toNotificationItem(it: ShareFileNotice): NotificationItem {
        if (it.data != null) {
            // When Gson parsed comment into a LinkedTreeMap, the text is read through
            // CommentMapUtils; otherwise it comes from at_comment's own comment; with neither, it
            // is empty.
            val comment =
                if (it.data!!.comment is LinkedTreeMap<*, *>) CommentMapUtils.commentText((it.data!!.comment as LinkedTreeMap<*, *>)).toString() else if (it.data!!.at_comment != null) {
                    it.data?.at_comment?.comment ?: ""
                } else {
                    ""
                }
            // Despite its name, uid holds a comment id: the map's commentId, or data.comment_id
            // when only at_comment exists.
            val uid =
                if (it.data!!.comment is LinkedTreeMap<*, *>) CommentMapUtils.commentId((it.data!!.comment as LinkedTreeMap<*, *>)).toString() else if (it.data!!.at_comment != null) {
                    it.data?.comment_id ?: ""
                } else {
                    ""
                }
            // Only at_comment notices get this tag. It is "Your Comment" when
            // RouteBuilder.isCurrentUser matches the at_comment uid, and otherwise that comment's
            // username. Map-form comments get an empty tag.
            val tag2 =
                if (it.data!!.comment is LinkedTreeMap<*, *>) "" else if (it.data!!.at_comment != null) {
                    if (RouteBuilder.isCurrentUser(
                            UserDataHelper,
                            it.data?.at_comment?.uid
                        )
                    ) "Your Comment" else {
                        it.data?.at_comment!!.username ?: ""
                    }
                } else {
                    ""
                }

            if (!it.data!!.fid.isNullOrBlank()) {
                // Only is_read equal to 1 counts as read, so 0 or any other value marks the row
                // unread.
                val parsedUnreadStatus: Boolean = it.`is_read` != 1
                // from_user_avatar is used when non-blank, falling back to avatar and then to an
                // empty string; the username below follows the same pattern.
                val parsedAvatarPath: String =
                    if (!it.data!!.from_user_avatar.isNullOrBlank()) it.data!!.from_user_avatar
                        ?: "" else (it.data!!.avatar ?: "")
                val parsedUsername: String =
                    if (!it.data!!.from_username.isNullOrBlank()) it.data!!.from_username
                        ?: "" else (it.data!!.username ?: "")
                // add_time is in seconds; multiplying by 1000L turns it into Long milliseconds, so
                // 90 becomes 90000 with no Int overflow for large values.
                val parsedDate: String =
                    TimeUtils.formatRecentFileTime(context, it.`add_time` * 1000L)
                val parsedDetailedTime: String = TimeUtils.formatHm(it.`add_time` * 1000L)
                val parsedOperationName: String = it.`desc` ?: ""
                val parsedFileId: String = if (!it.data!!.fid.isNullOrBlank()) it.data!!.fid
                    ?: "" else ""
                val parsedFileName: String = it.data!!.file_name ?: ""
                // A zero size leaves the size text empty, so no size is shown; any other value is
                // formatted by byte2FitMemorySize.
                val parsedFileSize: String =
                    if (it.data!!.file_size == 0L) "" else FileUtils.byte2FitMemorySize(it.data!!.file_size)
                val parsedFileCover: String = it.data!!.thumb_small ?: ""
                // is_dir is an integer flag, and only 1 means a directory.
                val isDir: Boolean = it.data!!.`is_dir` == 1
                return NotificationFileItem(
                    parsedUnreadStatus,
                    parsedAvatarPath,
                    parsedUsername,
                    parsedDate,
                    parsedDetailedTime,
                    parsedOperationName,
                    comment,
                    tag2,
                    uid,
                    it,
                    parsedFileId,
                    parsedFileName,
                    parsedFileSize,
                    parsedFileCover,
                    isDir
                )
            } else if (it.data!!.article != null) {
                val parsedUnreadStatus: Boolean = it.`is_read` != 1
                val parsedAvatarPath: String =
                    if (!it.data!!.from_user_avatar.isNullOrBlank()) it.data!!.from_user_avatar
                        ?: "" else (it.data!!.avatar ?: "")
                val parsedUsername: String =
                    if (!it.data!!.from_username.isNullOrBlank()) it.data!!.from_username
                        ?: "" else (it.data!!.username ?: "")
                val parsedDate: String =
                    TimeUtils.formatRecentFileTime(context, it.`add_time` * 1000L)
                val parsedDetailedTime: String = TimeUtils.formatHm(it.`add_time` * 1000L)
                val parsedOperationName: String = it.`desc` ?: ""
                // The !! cannot throw here, because this branch is entered only after article was
                // checked to be non-null; the same holds for imdb_info and actor below.
                val parseArticle: UserArticle = it.data!!.article!!
                // The article's last_time is also in seconds, but it is formatted with formatTime4
                // rather than the relative format used for the notice.
                val parseArticleTime: String =
                    TimeUtils.formatTime4(it.data!!.article!!.last_time * 1000L)
                return NotificationArticleItem(
                    parsedUnreadStatus,
                    parsedAvatarPath,
                    parsedUsername,
                    parsedDate,
                    parsedDetailedTime,
                    parsedOperationName,
                    comment,
                    tag2,
                    uid,
                    it,
                    parseArticle,
                    parseArticleTime
                )

            } else if (it.data!!.imdb_info != null) {
                val parsedUnreadStatus: Boolean = it.`is_read` != 1
                val parsedAvatarPath: String =
                    if (!it.data!!.from_user_avatar.isNullOrBlank()) it.data!!.from_user_avatar
                        ?: "" else (it.data!!.avatar ?: "")
                val parsedUsername: String =
                    if (!it.data!!.from_username.isNullOrBlank()) it.data!!.from_username
                        ?: "" else (it.data!!.username ?: "")
                val parsedDate: String =
                    TimeUtils.formatRecentFileTime(context, it.`add_time` * 1000L)
                val parsedDetailedTime: String = TimeUtils.formatHm(it.`add_time` * 1000L)
                val parsedOperationName: String = it.`desc` ?: ""
                val parseMedia: IMDBInfo = it.data!!.imdb_info!!
                return NotificationMediaItem(
                    parsedUnreadStatus,
                    parsedAvatarPath,
                    parsedUsername,
                    parsedDate,
                    parsedDetailedTime,
                    parsedOperationName,
                    comment,
                    tag2,
                    uid,
                    it,
                    parseMedia
                )

            } else if (it.data!!.actor != null) {
                val parsedUnreadStatus: Boolean = it.`is_read` != 1
                val parsedAvatarPath: String =
                    if (!it.data!!.from_user_avatar.isNullOrBlank()) it.data!!.from_user_avatar
                        ?: "" else (it.data!!.avatar ?: "")
                val parsedUsername: String =
                    if (!it.data!!.from_username.isNullOrBlank()) it.data!!.from_username
                        ?: "" else (it.data!!.username ?: "")
                val parsedDate: String =
                    TimeUtils.formatRecentFileTime(context, it.`add_time` * 1000L)
                val parsedDetailedTime: String = TimeUtils.formatHm(it.`add_time` * 1000L)
                val parsedOperationName: String = it.`desc` ?: ""
                val parseActor: ActorDetail = it.data!!.actor!!
                return NotificationActorItem(
                    parsedUnreadStatus,
                    parsedAvatarPath,
                    parsedUsername,
                    parsedDate,
                    parsedDetailedTime,
                    parsedOperationName,
                    comment,
                    tag2,
                    uid,
                    it,
                    parseActor,
                )

            } else {
                // Normal notices first prefer master_avatar and master_username, then the
                // from_user fields, then the plain ones, giving three levels of fallback.
                val parsedUnreadStatus: Boolean = it.`is_read` != 1
                val parsedAvatarPath: String =
                    if (!it.data?.master_avatar.isNullOrBlank()) it.data?.master_avatar
                        ?: "" else if (!it.data!!.from_user_avatar.isNullOrBlank()) (it.data!!.from_user_avatar
                        ?: "") else (it.data!!.avatar ?: "")
                val parsedUsername: String =
                    if (!it.data?.master_username.isNullOrBlank()) it.data?.master_username
                        ?: "" else if (!it.data!!.from_username.isNullOrBlank()) (it.data!!.from_username
                        ?: "") else (it.data!!.username ?: "")
                val parsedDate: String =
                    TimeUtils.formatRecentFileTime(context, it.`add_time` * 1000L)
                val parsedDetailedTime: String = TimeUtils.formatHm(it.`add_time` * 1000L)
                val parsedOperationName: String = it.`desc` ?: ""
                return NotificationNormalItem(
                    parsedUnreadStatus,
                    parsedAvatarPath,
                    parsedUsername,
                    parsedDate,
                    parsedDetailedTime,
                    parsedOperationName,
                    comment,
                    tag2,
                    uid,
                    it
                )

            }
        } else {
            // Without a data payload only notice-level fields exist, so avatar, username, comment,
            // tag and comment id are passed as empty strings.
            val parsedUnreadStatus: Boolean = it.`is_read` != 1
            val parsedDate: String = TimeUtils.formatRecentFileTime(context, it.`add_time` * 1000L)
            val parsedDetailedTime: String = TimeUtils.formatHm(it.`add_time` * 1000L)
            val parsedOperationName: String = it.`desc` ?: ""

            return NotificationNormalItem(
                parsedUnreadStatus,
                "",
                "",
                parsedDate,
                parsedDetailedTime,
                parsedOperationName,
                "",
                "",
                "",
                it
            )
        }

    }

    /**
     * Builds the parameter map from Api.getUserArticleList(uid, 1, 10, 0) and adds common request
     * parameters. The map is then sent either as an encoded POST body or as a GET query, and the
     * response's data is passed to success. Failures reach the caller only as a toast.
     */
    fun getArticleDetail(
        uid: String,
        success: (UserArticleResponse) -> Unit
    ) {
        // execute runs the block and routes its outcome to the chained handlers: loading is raised
        // in onStart and cleared in onFinally, whichever of onSuccess or onError ran.
        execute {
            val map = Api.getUserArticleList(uid, 1, 10, 0)
            // Map filling and request building run on the IO dispatcher, mutating the map returned
            // by getUserArticleList in place.
            withContext(Dispatchers.IO) {
                map["env"] = "release"
                // lang is added only when getUserArticleList did not set it, so an explicit
                // language takes precedence over the device language.
                if (!map.containsKey("lang")) {
                    map["lang"] = MyApplication.getDeviceLang()
                }
                map["app_version"] = "12.4"
                map["platform"] = "android"
                map["open_udid"] =
                    com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
                // expired_date gets the current epoch seconds plus 43200; for example, a now of
                // 1000000 ms gives 1000 + 43200 = 44200. When putExpiredDateAndHasUid returns
                // false, uid is added separately through putUid.
                if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
                        "expired_date",
                        "uid",
                        com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, map, "timezone") / 1000 + 43200,
                        map
                    )
                ) {
                    com.drake.net.RequestParamHelpers.putUid(UserDataHelper, map, "uid")
                }
                // The transport is chosen by the BASE_URL prefix. One branch serializes the whole
                // map to JSON with fastjson, encodes it with HttpUtils.encodeBody and sends it as
                // a single data form field plus fixed fields. The other branch turns each map
                // entry into a URL query parameter.
                val deferred =
                    if (API.BASE_URL.startsWith("http://api.example")) {
                        // Encrypted request body
                        val dataString = JSON.toJSONString(map)
                        val encodedData =
                            HttpUtils.encodeBody(dataString, CipherKeys.getCiperKeys("febbox"))
                        Post<BaseResponse<UserArticleResponse>>(API.BASE_URL) {
                            param("data", encodedData)
                            param("appid", 27)
                            param("platform", "android")
                            param("version", 164)
                            param("medium", "internationalWeb")
                        }
                    } else {
                        val urlBuilder = StringBuilder()
                        // Null values are skipped. Lists and arrays become JSON text before
                        // URL-encoding, and other values use toString. The first pair starts with
                        // '?' and later pairs with '&', so {a=1, b=[x]} becomes
                        // ?a=1&b=%5B%22x%22%5D.
                        for ((key, valueToEncode) in map) {
                            if (valueToEncode == null) continue
                            val value = if (valueToEncode is List<*> || valueToEncode is Array<*>) {
                                JSON.toJSONString(valueToEncode)
                            } else {
                                valueToEncode.toString()
                            }
                            if (urlBuilder.toString().isEmpty()) {
                                urlBuilder.append("?$key=")
                                    .append(URLEncoder.encode(value, "utf-8"))
                            } else {
                                urlBuilder.append("&$key=")
                                    .append(URLEncoder.encode(value, "utf-8"))
                            }
                        }
                        val url = API.BASE_URL + urlBuilder
                        // Kotlin's toByteArray counts UTF-8 bytes of the full URL, including
                        // BASE_URL; the query part is already percent-encoded ASCII.
                        val byteCount =
                            url.toByteArray().size
                        // Query URLs of 7 MiB or more are sent as POST instead of GET
                        if (byteCount < 7340032) {
                            Get<BaseResponse<UserArticleResponse>>(url)
                        } else {
                            // Both branches use the same url with its query string; no body
                            // parameters are added to this POST.
                            Post<BaseResponse<UserArticleResponse>>(url)
                        }
                    }
                // await suspends until the request completes; only the BaseResponse's data field
                // becomes the block's result and reaches onSuccess.
                deferred.await().data
            }
        }.onStart {
            loading = true
        }.onSuccess {
            success(it)
        }.onError {
            // On error, success is never called; the exception message is appended to the toast
            // text.
            ToastUtils.showShort("Load failed:" + (it.message))
        }.onFinally {
            loading = false
        }

    }

    /**
     * Fetches file and parent info for fid in viewModelScope and calls success with it. loading is
     * set by hand here and cleared before success runs. Any Exception, including one thrown inside
     * success itself, is caught and shown as a load-failure toast with loading reset.
     */
    fun getFileInfo(
        fid: String,
        success: (FileAndParentInfo) -> Unit
    ) {
        viewModelScope.launch {
            try {
                loading = true
                val pid =
                    fileCommonDataSource.getFileAndParentInfo(fid)
                loading = false
                success(pid)
            } catch (e: Exception) {
                loading = false
                ToastUtils.showShort("Load failed:" + e.message)
            }
        }
    }
}
