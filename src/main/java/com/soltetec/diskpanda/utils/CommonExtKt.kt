/*
 * Kotlin extensions shared across the app cover view and RecyclerView setup, visibility and
 * throttled clicks, span text styling, dialog display, small id and index checks, and network
 * helpers that turn a parameter map into a request. The main request path runs from doRequest,
 * doRequestResponse or the CoroutineScope overload into netRequestApiDeferred. That function
 * writes shared fields into the caller's map, derives a cache key, then either posts an encoded
 * body or builds a GET query string. netRequestStringApi and netUploadApiDeferred repeat that flow
 * for raw string responses and file uploads. The map passed in is mutated, so a map reused across
 * calls keeps the added fields.
 */
@file:JvmName("CommonExtKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.scope.NetCoroutineScope
import com.gyf.immersionbar.ImmersionBar
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.core.common.rxbinding.clicks
import io.reactivex.Observable
import java.io.File
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import com.bradetro.videoplayer.view.LinearItemDecoration

/**
 * Sets a linear layout manager and a spacing decoration; vertical lists pass the margin straight
 * to LinearItemDecoration, while horizontal ones pass 0 first and the margin second. Each call
 * adds another decoration, so calling it twice on the same list stacks the spacing.
 */
fun RecyclerView.initLinearAndMargin(context: Context?,isVertical:Boolean=true,margin:Int=10,includeEdge:Boolean=true) {
    if (isVertical) {
        layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        addItemDecoration(LinearItemDecoration(margin,includeEdge))
    } else {
        layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        addItemDecoration(LinearItemDecoration(0,margin,includeEdge))
    }
    disableRefreshAnimation()
}

/**
 * Grid form of the same setup; spacing comes from GridSpacingItemDecoration, and as above,
 * repeated calls add decorations rather than replace them.
 */
fun RecyclerView.initGridAndMargin(context: Context,spanCount:Int,margin:Int=10,includeEdge: Boolean=true) {
    layoutManager=GridLayoutManager(context,spanCount)
    addItemDecoration(GridSpacingItemDecoration(margin,includeEdge))
    disableRefreshAnimation()
}
/**
 * The column count changes only when the current layout manager is a GridLayoutManager; with any
 * other manager only the adapter refresh happens. The full notifyDataSetChanged makes every item
 * rebind under the new span count.
 */
fun RecyclerView.resetSpanCount(adapter: BaseQuickAdapter<*,BaseViewHolder>?, spanCount: Int) {
    (layoutManager as? GridLayoutManager)?.let {
        it.spanCount=spanCount
    }
    adapter?.notifyDataSetChanged()
}

/**
 * Turning off change animations stops DefaultItemAnimator from cross-fading an item that is
 * updated in place; any other animator type is left untouched.
 */
fun RecyclerView.disableRefreshAnimation() {
    (itemAnimator as? androidx.recyclerview.widget.DefaultItemAnimator)?.apply {
        supportsChangeAnimations = false
    }
}
inline fun <reified T> Context.starter() {
    val intent = intentOf<T>(this)
    startActivity(intent)
}

/**
 * Every pair is packed into a Bundle through bundleOf, so each value must be a type a Bundle can
 * hold, or bundleOf throws IllegalArgumentException.
 */
inline fun <reified T> intentOf(context: Context?,vararg pairs: Pair<String, Any?>): Intent {
    val intent = Intent(context, T::class.java)
    intent.putExtras(bundleOf(*pairs))
    return intent
}

inline fun <reified T> intentOf(context: Context?): Intent {
    return Intent(context, T::class.java)
}

/**
 * throttleFirst delivers a tap and then drops any further taps within the next 500 ms, so taps at
 * 0 ms and 300 ms run the block once, while a third tap at 600 ms runs it again.
 */
fun View.click(click :()->Unit) {
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribeTo { click.invoke() }
}

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}


/**
 * The colour resource is resolved through colorInt, so a null context falls back to the
 * application context.
 */
fun TextView.textColor(context: Context?,colorId: Int) {
    this.setTextColor(colorInt(context, colorId))
}

/**
 * Replaces the text with one bold span in the given colour resource plus a semi-transparent black
 * shadow; the colour is resolved against the application context, not the view's.
 */
fun TextView.textShadow(text:String,textSize:Int=12,textColor:Int=R.color.white) {
    SpanUtils.with(this)
        .append(text)
        .setFontSize(textSize, true)
        .setForegroundColor(colorInt(MyApplication.context, textColor))
        .setTypeface(Typeface.DEFAULT_BOLD)
        .setShadow(3f, 0f, 4f, Color.parseColor("#80000000"))
        .create()
}

/**
 * Builds the same span as textShadow, but textColor is already a colour int; its default is
 * resolved from the view's own context when the call is made.
 */
fun TextView.textShadowColor(text:String,textSize:Int=12,textColor: Int=colorInt(context, R.color.white)) {
    SpanUtils.with(this)
        .append(text)
        .setFontSize(textSize, true)
        .setForegroundColor(textColor)
        .setTypeface(Typeface.DEFAULT_BOLD)
        .setShadow(3f, 0f, 4f, Color.parseColor("#80000000"))
        .create()
}

/**
 * A null context is replaced by the application context; an unknown colorId still makes
 * ContextCompat throw Resources.NotFoundException.
 */
fun colorInt(context: Context?,colorId: Int): Int {
    return ContextCompat.getColor(context ?: MyApplication.context, colorId)
}

/**
 * Appends one span and returns the same builder so calls can chain; the colour is a resource id
 * resolved through colorInt.
 */
fun SpanUtils.addText(context: Context?, text:String, sizeSp:Int, colorId:Int): SpanUtils {
    append(text)
        .setFontSize(sizeSp, true)
        .setForegroundColor(colorInt(context, colorId))
    return this
}


/**
 * Works like the resource variant, but parses colorHex with Color.parseColor, which throws
 * IllegalArgumentException for a string it cannot parse.
 */
fun SpanUtils.addText(text:String, sizeSp:Int, colorHex:String): SpanUtils {
    this
        .append(text)
        .setFontSize(sizeSp, true)
        .setForegroundColor(Color.parseColor(colorHex))
    return this
}


/**
 * Here colorId is used directly as a colour int, not as a resource id.
 */
fun SpanUtils.addTextWithColor(text:String, sizeSp: Int, colorId:Int): SpanUtils {
    this
        .append(text)
        .setFontSize(sizeSp, true)
        .setForegroundColor(colorId)
    return this
}

/**
 * Passing this as the parent with attachToRoot false applies the layout's own layout params
 * without adding the view, which adapters need before handing the view to a view holder.
 */
fun ViewGroup.layoutInflate(@LayoutRes layoutResId: Int): View {
    return LayoutInflater.from(context).inflate(layoutResId, this, false)
}

/**
 * Uses the application context, so it works where no view or activity is at hand.
 */
fun Int.dp2Px(): Int {
    return CommonUtils.dp2px(MyApplication.context,this)
}

/**
 * Walks down the ContextWrapper chain through baseContext until it meets a FragmentActivity. If
 * the chain reaches a context that is not a wrapper first, as it does when starting from the
 * application context, the result is null.
 */
fun Context.getActivity(): FragmentActivity? {
    var context=this
    while (context is ContextWrapper) {
        if (context is FragmentActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

/**
 * The tag is the dialog's simple class name, so two dialogs of the same class share one tag.
 */
fun FragmentActivity.showDialogFragment(dialogFragment: DialogFragment) {
    dialogFragment.show(
        supportFragmentManager,
        dialogFragment::class.simpleName
    )
}

/**
 * AppCompatActivity is a FragmentActivity subclass, so this more specific overload is the one
 * chosen for AppCompatActivity receivers; its behaviour is identical.
 */
fun AppCompatActivity.showDialogFragment(dialogFragment: DialogFragment) {
    dialogFragment.show(
        supportFragmentManager,
        dialogFragment::class.simpleName
    )
}

/**
 * T is created by reflection, so it needs a public no-argument constructor; it is shown in the
 * child fragment manager so it follows this fragment's lifecycle.
 */
inline fun <reified T : DialogFragment> Fragment.showDialogFragment(){
    T::class.java.newInstance().apply {
        show(this@showDialogFragment.childFragmentManager, T::class.simpleName)
    }
}

fun Fragment.showDialogFragment(dialogFragment: DialogFragment){
    dialogFragment.show(
        childFragmentManager,
        dialogFragment::class.simpleName
    )
}
/**
 * Activity-level form of the same reflective creation, shown through supportFragmentManager.
 */
inline fun <reified T : DialogFragment> FragmentActivity.showDialogFragment(){
    T::class.java.newInstance().apply {
        show(supportFragmentManager, T::class.simpleName)
    }
}

/**
 * True only for a non-null, non-blank value other than "0", so for every input it returns the
 * opposite of idEmpty.
 */
fun String?.subFile():Boolean {
    return this!="0"&&this!=null&&!this.isBlank()
}
/**
 * The colour argument goes to statusBarColor as a resource id and defaults to mainColor.
 */
fun Activity.initImmersionBar(color:Int=R.color.mainColor) {
    ImmersionBar.with(this)
        .fitsSystemWindows(true)
        .autoDarkModeEnable(true)
        .statusBarColor(color)
        .init()
}
fun SwipeRefreshLayout.initColor() {
    this.setColorSchemeColors(Color.parseColor("#0579FF"))
    this.setProgressBackgroundColorSchemeColor(Color.parseColor("#ffffff"))
}

fun SwipeRefreshLayout.show() {
    isRefreshing=true
}

fun SwipeRefreshLayout.hide() {
    isRefreshing=false
}


fun Context.getScreenHeight(): Int {
    return resources.displayMetrics.heightPixels
}

fun Context.getScreenWidth(): Int {
    return resources.displayMetrics.widthPixels
}

/**
 * Pads single-digit values with a leading zero, so 7 becomes "07" while 12 stays "12".
 */
fun Int.format2(): String{
    if (this<10) {
        return "0$this"
    }
    return "$this"
}

/**
 * A null list counts as size 0, so every index is rejected; otherwise the legal range is 0 to size
 * minus one, so index 3 is legal only for a list of 4 or more.
 */
fun Int.checkIndexLegal(list:List<*>?):Boolean {
    return this in 0 until (list?.size?:0)
}

/**
 * Passes the clicked item and its adapter position; getItem reads the adapter's data at that
 * position.
 */
fun <T> BaseQuickAdapter<T,BaseViewHolder>.itemClick(click:(T,Int)->Unit) {
    setOnItemClickListener { _, _, position ->
        click.invoke(getItem(position),position)
    }
}

// An id counts as empty when it is null, blank or "0"
fun String?.idEmpty(): Boolean {
     return this == null || this.isBlank() || this == "0"
}

/**
 * A file counts as shared when it carries a non-empty original fid or its is_shared flag is
 * non-zero.
 */
fun FilePreviewModel.isShareFile(): Boolean{
     return !fid_org.idEmpty()||is_shared!=0
}


/**
 * Prefers fid_org when it is a real id and falls back to fid. With fid_org "0" and fid "42" the
 * result is "42", and when both are null it is the empty string.
 */
fun FilePreviewModel.getUsefulFid(): String {
     return if (fid_org.idEmpty()) {
          fid?:""
     } else {
          fid_org?:""
     }
}

/**
 * Uses the same rule for owners: from_uid wins unless idEmpty, then uid, then the empty string.
 */
fun FilePreviewModel.getUsefulUid(): String {
     return if (from_uid.idEmpty()) {
          uid?:""
     } else {
          from_uid?:""
     }
}

/**
 * Launches block in a LoadingCoroutineScope tied to this activity on the given dispatcher and
 * returns that scope so the caller can cancel it; activities default to a cancelable loading
 * state.
 */
fun FragmentActivity.scopeLoading(cancelable:Boolean=true, dispatcher: CoroutineDispatcher= Dispatchers.Main, block:suspend CoroutineScope.() -> Unit
): NetCoroutineScope {
     return LoadingCoroutineScope(this, cancelable, dispatcher).launch(block)
}

/**
 * The fragment form uses the host activity, so requireActivity throws IllegalStateException when
 * the fragment is not attached; here cancelable defaults to false.
 */
fun Fragment.scopeLoading(cancelable:Boolean=false, dispatcher: CoroutineDispatcher= Dispatchers.Main, block:suspend CoroutineScope.() -> Unit
): NetCoroutineScope {
     return LoadingCoroutineScope(
          requireActivity(),
          cancelable,
          dispatcher
     ).launch(block)
}


/**
 * Tags the log line with the receiver's simple class name.
 */
fun Any.logD(content:String?) {
     LogUtils.logD(javaClass.simpleName,content)
}

fun Any.logXmlD(xml:String?) {
     LogUtils.logD(javaClass.simpleName,xml)
}

/**
 * Runs on Dispatchers.IO. Inside withContext, this is the IO scope, so the request's Deferred is
 * created there while the map stays the extension receiver; only the response's data field is
 * returned.
 */
suspend inline fun <reified T>HashMap<String,Any?>.doRequest(cacheMode: CacheMode?=null, cacheKey:String?=null)=withContext(Dispatchers.IO) {
    netRequestApi<T>(this, cacheMode, cacheKey)
}

/**
 * Works like doRequest, but returns the whole BaseResponse so the caller can read fields beside
 * data.
 */
suspend inline fun <reified T>HashMap<String,Any?>.doRequestResponse(cacheMode: CacheMode?=null, cacheKey:String?=null)=withContext(Dispatchers.IO) {
    netRequestApiDeferred<T>(this, cacheMode, cacheKey).await()
}

/**
 * Unlike the map extensions, this does not call withContext; the request is started in the calling
 * scope.
 */
suspend inline fun <reified T>CoroutineScope.doRequest(params: HashMap<String,Any?>, cacheMode: CacheMode?=null, cacheKey:String?=null):T {
    return params.netRequestApiDeferred<T>(this, cacheMode, cacheKey).await().data
}

suspend inline fun <reified T>HashMap<String,Any?>.requestUpload(file: File, formName:String)=withContext(Dispatchers.IO) {
     netUploadApi<T>(this, file, formName)
}

/**
 * Awaits the deferred request and unwraps data; a failed request surfaces as the exception that
 * await rethrows.
 */
suspend inline fun <reified T>HashMap<String,Any?>.netRequestApi(coroutineScope: CoroutineScope, cacheMode: CacheMode?=null, cacheKey:String?=null):T {
    return netRequestApiDeferred<T>(coroutineScope, cacheMode, cacheKey).await().data
}

/**
 * Returns the request unawaited, so callers decide when to suspend and can start several requests
 * at once.
 */
suspend inline fun <reified T>HashMap<String,Any?>.netRequestApiDeferred(coroutineScope: CoroutineScope, cacheMode: CacheMode?=null, cacheKey:String?=null):Deferred<BaseResponse<T>> {
    // The cache key is fixed before the shared fields are written. An explicit cacheKey wins, a
    // cacheMode without a key uses the JSON of the caller's own parameters, and with neither the
    // key is empty. Taking it first keeps per-call values such as expired_date out of the key, so
    // identical calls map to the same cache entry.
    val realCacheKey=if (cacheMode!=null&&cacheKey==null||cacheKey!=null) {
        if (cacheKey!=null) {
            cacheKey
        } else {
            GSON.toJson(this)
        }
    } else {
        ""
    }
    this["env"]="release"
    // A lang supplied by the caller is kept; only a missing one is filled from the device
    // language.
    if (!this.containsKey("lang")) {
        this["lang"]= MyApplication.deviceLang
    }
    this["app_version"]="12.4"
    this["platform"]="android"
    this["appid"]="APP_ID"
    this["channel"]="internationalWeb"
    this["open_udid"]=CommonUtils.getUniqueId(MyApplication.context)
    this["timezone"]=UserDataHelper.getInstance().timezone
    // Current Unix time in seconds plus 43200, twelve hours ahead; at 1000000 seconds it sends
    // "1043200".
    this["expired_date"]=(System.currentTimeMillis()/1000+43200).toString()
    // An existing uid key is left as it is, even with a null value; only an absent key gets the
    // stored user's uid_v2, which is null when no user info exists.
    if (!containsKey("uid")) {
        this["uid"]=UserDataHelper.getInstance().userInfo?.uid_v2
    }
    // This host takes the parameters as an encrypted body
    if (API.BASE_URL.contains("http://api.cloudstore.example")){
        // The whole map is serialised to JSON with fastjson, encoded through HttpUtils.encodeBody
        // and sent as the single form field data.
        val encodeBody = HttpUtils.encodeBody(JSON.toJSONString(this), CipherKeys.getCiperKeys("febbox"))
        return coroutineScope.Post<BaseResponse<T>>(API.BASE_URL) {
            if (cacheMode!=null) setCacheMode(cacheMode)
            setCacheKey(cacheKey?:realCacheKey)
            param("data", encodeBody)
        }
    } else {
        val sb =  StringBuilder()
        // Null values are skipped; lists and arrays go out as JSON text and everything else
        // through toString, each URL-encoded as UTF-8. Pairs follow HashMap iteration order, not
        // insertion order, so {page=1, ids=[3,4]} can give ?page=1&ids=%5B3%2C4%5D or the reverse.
        for ((key, value) in this) {
            value?.let {
                val valueStr = if(value is List<*> || value is kotlin.Array<*>) {
                    JSON.toJSONString(value)
                } else {
                    value.toString()
                }
                if (sb.toString().isEmpty()) {
                    sb.append("?").append(key).append("=").append(URLEncoder.encode(valueStr, "utf-8"))
                } else {
                    sb.append("&").append(key).append("=").append(URLEncoder.encode(valueStr, "utf-8"))
                }
            }
        }
        val finalUrl = API.BASE_URL+sb
        val byteArray = finalUrl.toByteArray()
        // URLs of 7 MB or more are sent as POST
        return if (byteArray.size<7*1024*1024) {
            coroutineScope.Get<BaseResponse<T>>(finalUrl) {
                if (cacheMode!=null) setCacheMode(cacheMode)
                setCacheKey(cacheKey?:realCacheKey)
            }
        } else {
            // The oversized fallback posts the same encoded body as the branch above, so the
            // server receives the same data either way.
            val encodeBody = HttpUtils.encodeBody(JSON.toJSONString(this), CipherKeys.getCiperKeys("febbox"))
            coroutineScope.Post<BaseResponse<T>>(API.BASE_URL) {
                if (cacheMode!=null) setCacheMode(cacheMode)
                setCacheKey(cacheKey?:realCacheKey)
                param("data", encodeBody)
            }
        }
    }
}

/**
 * Follows the same flow as netRequestApiDeferred, but awaits internally and returns the raw
 * response body as a String.
 */
suspend inline fun HashMap<String,Any?>.netRequestStringApi(coroutineScope: CoroutineScope, cacheMode: CacheMode?=null, cacheKey:String?=null):String? {
    // Here the uid is filled before the cache key is computed, so it becomes part of a key derived
    // from JSON; all other shared fields are added afterwards.
    if (!this.containsKey("uid")) {
        this["uid"]=UserDataHelper.getInstance().userInfo?.uid_v2
    }
    val realCacheKey=if (cacheMode!=null&&cacheKey==null||cacheKey!=null) {
        if (cacheKey!=null) {
            cacheKey
        } else {
            GSON.toJson(this)
        }
    } else {
        ""
    }
    this["env"]="release"
    // lang is always overwritten here, and uid_org is added, falling back to an empty string when
    // no user info exists.
    this["lang"]= MyApplication.deviceLang
    this["uid_org"]=UserDataHelper.getInstance().userInfo?.uid_org?:""
    this["app_version"]="12.4"
    this["platform"]="android"
    this["appid"]="APP_ID"
    this["channel"]="internationalWeb"
    this["open_udid"]=CommonUtils.getUniqueId(MyApplication.context)
    this["expired_date"]=(System.currentTimeMillis()/1000+43200).toString()
    if (API.BASE_URL.contains("http://api.cloudstore.example")){
        val encodeBody = HttpUtils.encodeBody(JSON.toJSONString(this), CipherKeys.getCiperKeys("febbox"))
        return coroutineScope.Post<String>(API.BASE_URL) {
            if (cacheMode!=null) setCacheMode(cacheMode)
            setCacheKey(cacheKey?:realCacheKey)
            param("data", encodeBody)
        }.await()
    } else {
        val sb =  StringBuilder()
        // Every non-null value, lists included, is converted with toString before URL encoding.
        for ((key, value) in this) {
            value?.let {
                val valueStr = value.toString()
                if (sb.isEmpty()) {
                    sb.append("?").append(key).append("=").append(URLEncoder.encode(valueStr, "utf-8"))
                } else {
                    sb.append("&").append(key).append("=").append(URLEncoder.encode(valueStr, "utf-8"))
                }
            }
        }
        val finalUrl = API.BASE_URL+sb
        val byteArray = finalUrl.toByteArray()
        return if (byteArray.size<7*1024*1024) {
            coroutineScope.Get<String>(finalUrl) {
                if (cacheMode!=null) setCacheMode(cacheMode)
                setCacheKey(cacheKey?:realCacheKey)
            }.await()
        } else {
            val encodeBody = HttpUtils.encodeBody(JSON.toJSONString(this), CipherKeys.getCiperKeys("febbox"))
            return coroutineScope.Post<String>(API.BASE_URL) {
                if (cacheMode!=null) setCacheMode(cacheMode)
                setCacheKey(cacheKey?:realCacheKey)
                param("data", encodeBody)
            }.await()
        }
    }
}

/**
 * Awaits the upload and unwraps data.
 */
suspend inline fun <reified T>HashMap<String,Any?>.netUploadApi(coroutineScope: CoroutineScope, file: File, formName:String):T {
    return netUploadApiDeferred<T>(coroutineScope, file, formName).await().data
}

/**
 * Upload requests carry the same shared fields plus uid_org; neither branch sets a cache mode or
 * key.
 */
suspend inline fun <reified T>HashMap<String,Any?>.netUploadApiDeferred(coroutineScope: CoroutineScope, file: File, formName:String):Deferred<BaseResponse<T>> {
    this["env"]="release"
    this["lang"]= MyApplication.deviceLang
    this["uid_org"]=UserDataHelper.getInstance().userInfo?.uid_org?:""
    this["app_version"]="12.4"
    this["platform"]="android"
    this["appid"]="APP_ID"
    this["channel"]="internationalWeb"
    this["open_udid"]=CommonUtils.getUniqueId(MyApplication.context)
    this["timezone"]=UserDataHelper.getInstance().timezone
    this["expired_date"]=(System.currentTimeMillis()/1000+43200).toString()
    if (!containsKey("uid")) {
        this["uid"]=UserDataHelper.getInstance().userInfo?.uid_v2
    }
    // The plain branch puts every non-null parameter in this query string and sends only the file
    // in the body under formName.
    val sb =  StringBuilder()
    for ((key, value) in this) {
        value?.let {
            val valueStr = value.toString()
            if (sb.isEmpty()) {
                sb.append("?").append(key).append("=").append(URLEncoder.encode(valueStr, "utf-8"))
            } else {
                sb.append("&").append(key).append("=").append(URLEncoder.encode(valueStr, "utf-8"))
            }
        }
    }
    if (API.BASE_URL.contains("http://api.cloudstore.example")){
        // The encoded parameters and the file are sent together in the same POST body.
        val encodeBody = HttpUtils.encodeBody(JSON.toJSONString(this), CipherKeys.getCiperKeys("febbox"))
        return coroutineScope.Post<BaseResponse<T>>(API.BASE_URL) {
            param("data",encodeBody)
            param(formName, file)
        }
    } else {
        val finalUrl = API.BASE_URL+sb
        return coroutineScope.Post<BaseResponse<T>>(finalUrl) {
            param(formName, file)
        }
    }
}

/**
 * Hands the map to HttpRequest.post with no lifecycle owner and returns the Retrofit Call that its
 * request() gives back.
 */
fun HashMap<String,Any?>.callRequest(): Call<String> {
    return HttpRequest.post(this, null).request()
}

/**
 * Delegates to HttpRequest.post with the optional lifecycle owner and returns the Observable of
 * the raw response string.
 */
fun HashMap<String,Any?>.request(lifecycleOwner: LifecycleOwner?=null): Observable<String> {
    return HttpRequest.post(this,lifecycleOwner).asRequest()
}

/**
 * Returns the parameter map that HttpRequest.post builds for this lifecycle owner.
 */
fun HashMap<String,Any?>.param(lifecycleOwner: LifecycleOwner?=null): HashMap<String,Any?> {
    return HttpRequest.post(this,lifecycleOwner).getParams()
}

fun Any.logCollections(any: Any) {
    LogUtils.logCollections(any)
}
