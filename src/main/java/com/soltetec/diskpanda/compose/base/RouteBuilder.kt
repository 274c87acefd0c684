/*
 * Collects static helpers for compose screens and Java callers: activity starts, route directions,
 * JSON list parsing, response type tags on requests, common device parameters, Rx conversion and
 * lifecycle binding, refresh events, user checks, compose scopes and spacers. Many methods are
 * aliases that pass their arguments unchanged to one working method, so a change to that method
 * reaches every alias. The object holds no state. User data is read from UserDataHelper.instance
 * and the compose scopes from composition locals.
 */
package com.soltetec.diskpanda.compose.base

import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import com.drake.net.request.BaseRequest
import com.drake.net.request.setKType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ramcosta.composedestinations.spec.Direction
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.ui.main.LocalSharedTransitionScope
import com.soltetec.diskpanda.event.RefreshFileListEvent
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import okhttp3.Request
import org.greenrobot.eventbus.EventBus

/**
 * Small helpers shared by the compose screens, their destinations and their requests: opening
 * activities and building routes, JSON list parsing, the request type tag, the common request
 * parameters, shared-transition scopes and spacers.
 *
 * Arguments that only name the expression being checked (such as "get(...)" or "compose(...)")
 * are accepted and not used.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
object RouteBuilder {

    //=================================activities=================================

    @JvmStatic
    fun startActivity(context: Context, cls: Class<*>) {
        // No flags are added; Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a
        // non-activity context, so callers pass an activity.
        context.startActivity(Intent(context, cls))
    }

    /**
     * Forwards to startActivity, as openActivity below does.
     */
    @JvmStatic
    fun start(context: Context, cls: Class<*>) {
        startActivity(context, cls)
    }

    /**
     * Context.openActivity in this package calls this method.
     */
    @JvmStatic
    fun openActivity(context: Context, cls: Class<*>) {
        startActivity(context, cls)
    }

    /** An intent for [cls] that carries [value] under [key]. */
    @JvmStatic
    fun buildIntent(context: Context, cls: Class<*>, key: String, value: String?): Intent =
        Intent(context, cls).putExtra(key, value)

    /**
     * Forwards to buildIntent; a null value is stored as a null String extra under key.
     */
    @JvmStatic
    fun createIntent(context: Context, cls: Class<*>, key: String, value: String?): Intent =
        buildIntent(context, cls, key, value)

    //=================================routes=================================

    /** The direction to [baseRoute] followed by [separator] and the serialized argument. */
    @JvmStatic
    fun buildDirection(baseRoute: String, separator: String, value: String?): Direction =
        Direction("$baseRoute$separator$value")

    /**
     * Like directionOf and from below, forwards to buildDirection: baseRoute "detail", separator
     * "/" and value "42" give "detail/42", and a null value puts the text null after the
     * separator.
     */
    @JvmStatic
    fun buildRoute(baseRoute: String, separator: String, value: String?): Direction =
        buildDirection(baseRoute, separator, value)

    @JvmStatic
    fun directionOf(baseRoute: String, separator: String, value: String?): Direction =
        buildDirection(baseRoute, separator, value)

    @JvmStatic
    fun from(baseRoute: String, separator: String, value: String?): Direction =
        buildDirection(baseRoute, separator, value)

    //=================================json=================================

    /** The JSON text of a JSON element read from a response. */
    @JvmStatic
    fun toJsonString(element: Any?, expression: String, value: Any?): String = value.toString()

    /**
     * Like toJsonString, this and the converters below each call value.toString() separately, so a
     * null value gives the text "null", and a change to one of them is not shared by the others.
     */
    @JvmStatic
    fun asJsonString(element: Any?, expression: String, value: Any?): String = value.toString()

    @JvmStatic
    fun checkedToString(element: Any?, expression: String, value: Any?): String = value.toString()

    @JvmStatic
    fun elementToString(element: Any?, expression: String, value: Any?): String = value.toString()

    @JvmStatic
    fun jsonText(element: Any?, expression: String, value: Any?): String = value.toString()

    @JvmStatic
    fun jsonToString(element: Any?, expression: String, value: Any?): String = value.toString()

    @JvmStatic
    fun toJsonStr(element: Any?, expression: String, value: Any?): String = value.toString()

    @JvmStatic
    fun toJsonText(element: Any?, expression: String, value: Any?): String = value.toString()

    @JvmStatic
    fun toText(element: Any?, expression: String, value: Any?): String = value.toString()

    /** [json] parsed as a list of [cls]; empty for a null or "null" text. */
    @JvmStatic
    fun <T> fromJsonList(gson: Gson, json: String?, cls: Class<T>): List<T> {
        // The token stands for List of cls, so Gson builds elements of cls instead of generic
        // maps.
        val type = TypeToken.getParameterized(List::class.java, cls).type
        // Gson returns null for the JSON literal null, which becomes an empty list; malformed text
        // is not caught, so Gson's JsonSyntaxException reaches the caller.
        return gson.fromJson<List<T>>(json ?: return emptyList(), type) ?: emptyList()
    }

    /**
     * fromJson, parseJson and decodeList all forward to fromJsonList.
     */
    @JvmStatic
    fun <T> fromJson(gson: Gson, json: String?, cls: Class<T>): List<T> = fromJsonList(gson, json, cls)

    @JvmStatic
    fun <T> parseJson(gson: Gson, json: String?, cls: Class<T>): List<T> = fromJsonList(gson, json, cls)

    @JvmStatic
    fun <T> decodeList(gson: Gson, json: String?, cls: Class<T>): List<T> = fromJsonList(gson, json, cls)

    //=================================request type=================================

    /**
     * Tags [request] (the okhttp builder, or the request holding it) with the type its body is
     * converted to: response<list<item>>.
     */
    @JvmStatic
    fun setResponseType(
        item: Class<*>,
        projection: KTypeProjection.Companion,
        list: Class<*>,
        response: Class<*>,
        request: Any?,
    ) {
        // Builds the type from the inside out, with each argument invariant: first item, then list
        // of item, then response of that list. For example, item String, list List and response
        // Set give Set<List<String>>.
        val type: KType = Reflection.typeOf(
            response,
            projection.invariant(Reflection.typeOf(list, projection.invariant(Reflection.typeOf(item)))),
        )
        // Any other request value, null included, is left untagged and raises no error.
        when (request) {
            is Request.Builder -> request.setKType(type)
            is BaseRequest -> request.okHttpRequest.setKType(type)
        }
    }

    /**
     * This and the next eight methods forward to setResponseType with the same arguments.
     */
    @JvmStatic
    fun tagResponseType(item: Class<*>, projection: KTypeProjection.Companion, list: Class<*>, response: Class<*>, request: Any?) =
        setResponseType(item, projection, list, response, request)

    @JvmStatic
    fun setResponseKType(item: Class<*>, projection: KTypeProjection.Companion, list: Class<*>, response: Class<*>, request: Any?) =
        setResponseType(item, projection, list, response, request)

    @JvmStatic
    fun setKType(item: Class<*>, projection: KTypeProjection.Companion, list: Class<*>, response: Class<*>, request: Any?) =
        setResponseType(item, projection, list, response, request)

    @JvmStatic
    fun registerType(item: Class<*>, projection: KTypeProjection.Companion, list: Class<*>, response: Class<*>, request: Any?) =
        setResponseType(item, projection, list, response, request)

    @JvmStatic
    fun registerTypes(item: Class<*>, projection: KTypeProjection.Companion, list: Class<*>, response: Class<*>, request: Any?) =
        setResponseType(item, projection, list, response, request)

    @JvmStatic
    fun getType(item: Class<*>, projection: KTypeProjection.Companion, list: Class<*>, response: Class<*>, request: Any?) =
        setResponseType(item, projection, list, response, request)

    @JvmStatic
    fun attachResponseType(item: Class<*>, projection: KTypeProjection.Companion, list: Class<*>, response: Class<*>, request: Any?) =
        setResponseType(item, projection, list, response, request)

    @JvmStatic
    fun applyResponseType(item: Class<*>, projection: KTypeProjection.Companion, list: Class<*>, response: Class<*>, request: Any?) =
        setResponseType(item, projection, list, response, request)

    @JvmStatic
    fun showTypeAdapter(item: Class<*>, projection: KTypeProjection.Companion, list: Class<*>, response: Class<*>, request: Any?) =
        setResponseType(item, projection, list, response, request)

    //=================================common request parameters=================================

    /**
     * Puts the open udid under [udidKey] and the user's time zone under [timezoneKey] into
     * [params], and returns the current time in milliseconds (the base of the request's expiry).
     */
    @JvmStatic
    fun putDeviceParams(
        params: MutableMap<String, in String>,
        udidKey: String,
        openUdid: Any?,
        userDataHelper: Any?,
        timezoneKey: String,
    ): Long {
        // A null openUdid is stored as an empty string, so the udid key is always present.
        params[udidKey] = openUdid?.toString() ?: ""
        // The time zone is read from the UserDataHelper.instance singleton at each call.
        params[timezoneKey] = UserDataHelper.instance.timezone
        return System.currentTimeMillis()
    }

    /**
     * This and the next five methods forward to putDeviceParams and return its timestamp.
     */
    @JvmStatic
    fun getTimeValue(params: MutableMap<String, in String>, udidKey: String, openUdid: Any?, userDataHelper: Any?, timezoneKey: String): Long =
        putDeviceParams(params, udidKey, openUdid, userDataHelper, timezoneKey)

    @JvmStatic
    fun getTimestamp(params: MutableMap<String, in String>, udidKey: String, openUdid: Any?, userDataHelper: Any?, timezoneKey: String): Long =
        putDeviceParams(params, udidKey, openUdid, userDataHelper, timezoneKey)

    @JvmStatic
    fun signTimestamp(params: MutableMap<String, in String>, udidKey: String, openUdid: Any?, userDataHelper: Any?, timezoneKey: String): Long =
        putDeviceParams(params, udidKey, openUdid, userDataHelper, timezoneKey)

    @JvmStatic
    fun computeExpiry(params: MutableMap<String, in String>, udidKey: String, openUdid: Any?, userDataHelper: Any?, timezoneKey: String): Long =
        putDeviceParams(params, udidKey, openUdid, userDataHelper, timezoneKey)

    @JvmStatic
    fun putUdidAndTimezone(params: MutableMap<String, in String>, udidKey: String, openUdid: Any?, userDataHelper: Any?, timezoneKey: String): Long =
        putDeviceParams(params, udidKey, openUdid, userDataHelper, timezoneKey)

    @JvmStatic
    fun putOpenUdidAndTimezone(params: MutableMap<String, in String>, udidKey: String, openUdid: Any?, userDataHelper: Any?, timezoneKey: String): Long =
        putDeviceParams(params, udidKey, openUdid, userDataHelper, timezoneKey)

    //=================================rx=================================

    /** The response list of [cls] from a request observable. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Any> build(cls: Class<T>, observable: Observable<*>, expression: String): Observable<List<T>> =
        (observable as Observable<Any?>).compose(
            RxUtils.rxTranslate2List(cls) as ObservableTransformer<Any?, List<T>>
        )

    /** The response object of [cls] from a request observable. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Any> composeAs(
        lifecycleOwner: LifecycleOwner,
        name: String,
        cls: Class<T>,
        observable: Observable<*>,
        expression: String,
    ): Observable<T> =
        (observable as Observable<Any?>).compose(
            RxUtils.rxTranslate2Bean(cls) as ObservableTransformer<Any?, T>
        )

    /** [observable] disposed with [lifecycleOwner]. */
    @JvmStatic
    fun <T> bindLifecycle(
        lifecycleOwner: LifecycleOwner,
        observable: Observable<T>,
        expression: String,
    ): ObservableSubscribeProxy<T> =
        observable.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))

    //=================================events and user=================================

    /** Asks the file lists to reload. */
    @JvmStatic
    fun postEvent(eventBus: EventBus) {
        // Each call posts a new RefreshFileListEvent to the bus passed in, which need not be the
        // default one; subscribers get it on the thread their ThreadMode picks.
        eventBus.post(RefreshFileListEvent())
    }

    /**
     * Forwards to postEvent.
     */
    @JvmStatic
    fun postRefresh(eventBus: EventBus) {
        postEvent(eventBus)
    }

    /** Whether [uid] is the signed-in user (either of the user's ids); false for a blank uid. */
    @JvmStatic
    fun isCurrentUser(userDataHelper: Any?, uid: String?): Boolean {
        // A null or blank uid returns false before any user data is read, so an empty id can never
        // match an unset user id.
        if (uid.isNullOrBlank()) return false
        val helper = UserDataHelper.instance
        // Either match is enough: a uid equal to oriUid but not to uid still returns true.
        return uid == helper.oriUid || uid == helper.uid
    }

    //=================================compose=================================

    /** The animated visibility scope of the current navigation entry; it must be provided. */
    @Composable
    fun animatedVisibilityScope(): AnimatedVisibilityScope = LocalNavAnimatedVisibilityScope.current!!

    /**
     * Forwards to animatedVisibilityScope; both throw NullPointerException through !! when no
     * scope is provided above the caller.
     */
    @Composable
    fun currentAnimatedVisibilityScope(): AnimatedVisibilityScope = animatedVisibilityScope()

    /** The shared transition scope around the navigation host; it must be provided. */
    @Composable
    fun currentSharedTransitionScope(): SharedTransitionScope = LocalSharedTransitionScope.current!!

    /**
     * This function and the property below both read currentSharedTransitionScope.
     */
    @Composable
    fun sharedTransitionScope(): SharedTransitionScope = currentSharedTransitionScope()

    /**
     * The getter is composable, so the property can only be read during composition, like the
     * functions above.
     */
    val sharedTransitionScope: SharedTransitionScope
        @Composable get() = currentSharedTransitionScope()

    /** A horizontal gap of [width] dp. */
    @Composable
    fun Space(width: Float, modifier: Modifier) {
        // width is a Float read as dp; Spacing below takes an Int height instead.
        Spacer(modifier.width(width.dp))
    }

    /** A vertical gap of [height] dp. */
    @Composable
    fun Spacing(height: Int, modifier: Modifier) {
        Spacer(modifier.height(height.dp))
    }
}
