package com.drake.net;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.drake.net.request.BaseRequest;
import com.drake.net.request.RequestExtensionKt;
import com.soltetec.diskpanda.model.FilePreviewModel;
import com.soltetec.diskpanda.utils.CommonUtils;
import com.soltetec.diskpanda.utils.DeviceUtils;
import com.soltetec.diskpanda.utils.TimeUtils;
import com.soltetec.diskpanda.utils.helper.UserDataHelper;
import com.soltetec.diskpanda.utils.tool.RxUtils;

import io.reactivex.Observable;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

import okhttp3.Request;

/**
 * The app's own request helpers: the common parameters every request map carries (appid, channel,
 * open_udid, timezone, expired_date, uid), the pieces of a Get/Post (group and tag, response type,
 * the encrypted "data" fields), the query-string helpers, and a few list-row formatters.
 */
public final class RequestParamHelpers {

    private RequestParamHelpers() {
    }

    // ---- common request parameters ----

    /**
     * Puts the application id and channel into the map and returns the device's open_udid, which
     * the caller stores under "open_udid".
     */
    public static String putAppIdAndChannelAndGetOpenUdid(Map<String, ? super String> map, String appidKey, String appid,
                           String channelKey, String channel) {
        map.put(appidKey, appid);
        map.put(channelKey, channel);
        return DeviceUtils.getAndroidID();
    }

    /**
     * Puts the user's timezone under the key and returns the current time in milliseconds, from
     * which the caller works out expired_date (seconds + 12 hours).
     */
    public static long putTimezoneAndGetNowMillis(UserDataHelper.Companion helper, Map<String, ? super String> map, String key) {
        map.put(key, helper.getInstance().getTimezone());
        return System.currentTimeMillis();
    }

    /**
     * Puts expired_date (as text) and tells whether the map already has a uid; when it has none
     * the caller adds it with {@link #putUid}.
     */
    public static boolean putExpiredDateAndHasUid(String expiredKey, String uidKey, long expiredDate, Map<String, ? super String> map) {
        map.put(expiredKey, String.valueOf(expiredDate));
        return map.containsKey(uidKey);
    }

    /** Puts the logged-in user's uid under the key ("" when nobody is logged in). */
    public static void putUid(UserDataHelper.Companion helper, Map<String, ? super String> map, String key) {
        map.put(key, helper.getInstance().getUid());
    }

    /**
     * Adds two body fields: the first with a text value, the second with a number, as in
     * ("data", encrypted, 27, "appid") and ("platform", "android", 164, "version").
     */
    public static void addTextAndNumberParams(BaseRequest request, String name, String value, int number, String numberName) {
        request.param(name, value, false);
        request.param(numberName, number, false);
    }

    // ---- building the request ----

    /** The same as {@link androidx.media3.common.util.RequestCallHelpers#setGroupAndTag}. */
    public static <E extends CoroutineContext.Element> void setGroupAndTag(CoroutineContext context, CoroutineContext.Key<E> key,
                                                              BaseRequest request, Object tag) {
        request.setGroup(context.get(key));
        request.setTag(tag);
    }

    /**
     * Marks the request with its response type BaseResponse&lt;data&gt; (responseClass of
     * dataClass) and returns the OkHttp request built from it.
     */
    public static Request buildTypedRequest(Class<?> dataClass, KTypeProjection.Companion projection, Class<?> responseClass,
                            Request.Builder okHttpRequest, BaseRequest request) {
        RequestExtensionKt.setKType(okHttpRequest, responseType(dataClass, projection, responseClass));
        return request.buildRequest();
    }

    /** The same as {@link #buildTypedRequest}. */
    public static Request buildGetRequest(Class<?> dataClass, KTypeProjection.Companion projection, Class<?> responseClass,
                            Request.Builder okHttpRequest, BaseRequest request) {
        RequestExtensionKt.setKType(okHttpRequest, responseType(dataClass, projection, responseClass));
        return request.buildRequest();
    }

    /**
     * The type responseClass&lt;mapClass&lt;key, valueClass&gt;&gt;, as in
     * BaseResponse&lt;HashMap&lt;String, String&gt;&gt;; keyProjection is the map's key argument.
     */
    public static KType mapResponseType(Class<?> valueClass, KTypeProjection.Companion projection, Class<?> mapClass,
                          KTypeProjection keyProjection, Class<?> responseClass) {
        KType map = Reflection.typeOf(mapClass, keyProjection, projection.invariant(Reflection.typeOf(valueClass)));
        return Reflection.typeOf(responseClass, projection.invariant(map));
    }

    private static KType responseType(Class<?> dataClass, KTypeProjection.Companion projection, Class<?> responseClass) {
        return Reflection.typeOf(responseClass, projection.invariant(Reflection.typeOf(dataClass)));
    }

    // ---- query string ----

    /** Length of the query built so far; 0 means the next pair starts with "?". */
    public static int queryLength(String message, StringBuilder builder) {
        return builder.toString().length();
    }

    /** The full URL: the base followed by the query string built so far. */
    public static String urlWithQuery(String baseUrl, StringBuilder query) {
        return baseUrl + query;
    }

    // ---- Rx ----

    /** Turns the JSON reply of an Rx request into its data, parsed as dataClass. */
    public static <T> Observable<T> translateToBean(Class<T> dataClass, Observable<String> source, String message) {
        return source.compose(RxUtils.rxTranslate2Bean(dataClass));
    }

    // ---- list rows ----

    /** When the video was last played, for the row's play-time label (last_time is in seconds). */
    public static String formatLastPlayTime(FilePreviewModel item, long unit, TimeUtils timeUtils, Context context) {
        return TimeUtils.formatPlayTime(context, item.getVideo_progress().getLast_time() * unit);
    }

    /** Watched share of the video as a whole-number percentage text, "0" for nothing watched. */
    public static String watchedPercent(FilePreviewModel item, TimeUtils timeUtils, int seconds) {
        return TimeUtils.calPercent(seconds, item.getVideo_progress().getRuntime());
    }

    /** Shows the video quality label of the file. */
    public static void showQuality(TextView tvQuality, FilePreviewModel item, CommonUtils commonUtils) {
        tvQuality.setVisibility(View.VISIBLE);
        tvQuality.setText(CommonUtils.formatQuality(item.getQuality()));
    }
}
