/*
 * Adapts one untyped delegate object to many unrelated callback and provider interfaces: the
 * constructor stores a kind number and a delegate, and each interface method casts the delegate to
 * the type it needs and forwards the call to it. Most methods ignore kind. Only apply, close and h
 * branch on it, so the caller must pair the right constructor with the methods it will call, or a
 * ClassCastException follows at the first call. Constructors pick the pairing, for example 3 for a
 * content provider client, 6 for a class loader, 16 for a cache map, 24 for a pending step and 25
 * for validated key arrays.
 */
package app.delegate

import android.app.Activity
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.View

import accessibility.ViewCommand

import analytics.AnalyticsConfigListener

import androidx.camera.core.impl.h2_2
import androidx.camera.core.impl.y0_2
import androidx.camera.core.impl.z0_2
import androidx.compose.ui.platform.a3_2
import androidx.concurrent.futures.j_2
import androidx.lifecycle.p_2
import androidx.viewpager2.widget.ViewPager2

import app.media.stub.FileSelectFilter

import camera.ImageFrame
import camera.SizedImage

import castapi.CastFeatures

import castsetup.CastContextHolder

import checks.Requirements

import com.google.android.gms.internal.cast.b4_2
import com.google.android.gms.internal.cast.i2_2
import com.google.android.gms.internal.cast.j2_2
import com.google.android.gms.internal.cast.k1
import com.google.android.gms.internal.cast.x5_2
import com.google.android.gms.internal.cast.y_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.common.util.concurrent.e0_2
import com.koushikdutta.async.o_2
import com.koushikdutta.async.q_2
import com.koushikdutta.async.t_2
import com.koushikdutta.async.w_2
import com.soltetec.diskpanda.core.common.ExecutorTools

import descriptors.Descriptor

import destinations.UploadDestination

import drm.DrmEventListener
import drm.LicenseFetcher

import encoding.EncodingName

import entries.EntryKey

import features.ApiFeature

import fontquery.ContentQuery

import futures.FutureList

import gzip.GzipFilter

import httpparse.BodyReader
import httpparse.ResponseParser

import httputil.HttpUtil

import imageinfo.ImageInfoBox

import imaging.ImageCallback
import imaging.ImageSaver

import inflate.ChecksumState
import inflate.Pool

import inject.ValueProvider

import java.io.IOException
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

import kotlin.reflect.KClass

import kotlinx.serialization.json.internal.k_2

import layoutcallbacks.LayoutCallback

import lines.LineCallback

import loading.ErrorThrower

import media.PeriodId

import menu.MenuCallback
import menu.MenuModel

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import pager.PageAccessibilityProvider

import playlist.PlaylistLoaderHost

import reactive.Mapper
import reactive.RunAction
import reactive.ValueConsumer

import signals.Signal

import taginfo.TaggedImageInfo

import tasks.SuccessListener
import tasks.TaskRunners

import text.Strings

import transport.TransportRegistry

import windowlayout.ListenerRegistration
import windowlayout.RetrofitApiInvocationHandler

import work.PendingStep

// Multipurpose adapter; which interface is actually served depends on [kind].
class TypedDelegate private constructor(val kind: Int, var delegate: Any?) : ValueProvider, z0_2,
    ViewCommand, ContentQuery,
    Callback, LineCallback, j_2, t_2, MenuCallback, Mapper, ErrorThrower, SuccessListener, DrmEventListener,
    ImageCallback, RunAction {

    /**
     * z is ignored and the delegate starts null, so every forwarding method that casts it to a
     * non-null type throws until delegate is assigned.
     */
    constructor(kind: Int, z: Boolean) : this(kind, null)

    /**
     * Rejects bad input before anything is stored: params must be non-null, every array non-null,
     * the array count must equal params.d and every array length must equal params.b. With
     * params.d = 3 and params.b = 32, three 32-byte arrays pass, while a fourth array or a 31-byte
     * one raises IllegalArgumentException.
     */
    constructor(params: androidx.collection.i_2?, bs: Array<ByteArray?>) : this(25, null) {
        if (params == null) {
            throw NullPointerException("params == null")
        }
        for (i in bs.indices) {
            if (bs[i] == null) {
                throw NullPointerException("publicKey byte array == null")
            }
        }
        if (bs.size != params.d) {
            throw IllegalArgumentException("wrong publicKey size")
        }
        // The !! cannot fail here because the first loop already rejected null entries.
        for (q in bs.indices) {
            if (bs[q]!!.size != params.b) {
                throw IllegalArgumentException("wrong publicKey format")
            }
        }
        this.delegate = i3_2.A(bs)
    }


    /**
     * entryKey is not kept; only the step becomes the delegate, under kind 24.
     */
    constructor(entryKey: EntryKey, b1: PendingStep) : this(24, b1)

    /**
     * Delegate comes first and kind second. Nothing checks that the delegate's type matches the
     * kind.
     */
    constructor(delegate: Any?, kind: Int) : this(kind, delegate)

    /**
     * Chooses a default delegate from the kind: 11 gets Pool(10), 16 gets a ConcurrentHashMap with
     * initial capacity 16 (read by lookupCached), and every other kind gets an empty ArrayList.
     */
    constructor(kind: Int) : this(
        kind, when (kind) {
            11 -> {
                Pool(10)
            }
            16-> {
                ConcurrentHashMap<Any, Any>(16)
            }
            else -> {
                ArrayList<Any>()
            }
        }
    )

    /**
     * The loader is what registerLayoutListener and loadConsumerClass cast the delegate back to.
     */
    constructor(loader: ClassLoader) : this(6, loader)

    /**
     * acquireUnstableContentProviderClient returns null when no provider matches the uri, so the
     * delegate may be null; queryFontProvider and close both handle that case.
     */
    constructor(context: Context, uri: Uri) : this(
        3,
        context.contentResolver.acquireUnstableContentProviderClient(uri)
    )


    /**
     * Reports the submenu as handled even when the window has no callback.
     */
    override fun onOpenSubMenu(ll: MenuModel): Boolean {
        val callback = (delegate as FileSelectFilter).window.callback
        if (callback != null) {
            // 108 is the support action bar feature id
            callback.onMenuOpened(108, ll)
        }
        return true
    }

    /**
     * Does nothing unless k1.k is already true on entry. It then reads the Cast flags bundle to
     * pick a session mode, builds the transport, and optionally requests session dictionaries and
     * reloads feature-usage state from shared preferences.
     */
    override fun onSuccess(result: Any?) {
        val holder = delegate as CastContextHolder
        val bundle: BaseBundle = result as Bundle
        if (k1.k) {
            val context = holder.context
            val apiClient = holder.apiClient
            val castConfig = holder.castConfig
            val castStateProvider = holder.castStateProvider
            val castDispatcher = holder.castDispatcher
            val analytics = k1(context, apiClient, castConfig, castStateProvider, castDispatcher)
            // An explicit mode int wins; otherwise a true ENABLED flag gives 1, and anything else
            // gives 0. A bundle holding only ENABLED=true yields 1, while MODE=2 with
            // ENABLED=false yields 2.
            var sessionMode: Int
            if (bundle.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE")) {
                sessionMode = bundle.getInt("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE", 0)
            } else if (bundle.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED")
                && bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED", false)
            ) {
                sessionMode = 1
            } else {
                sessionMode = 0
            }
            val featureUsageEnabled =
                bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_FEATURE_USAGE_ANALYTICS_ENABLED", false)
            val clientAnalyticsEnabled =
                bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_ANALYTICS_ENABLED", false)
            // Overwriting the static flag here also decides the final x5_2.a() call below and
            // whether a later onSuccess does any work at all.
            k1.k = clientAnalyticsEnabled
            // With mode 0 and both flags off, it returns before any transport or preferences are
            // touched.
            if (sessionMode == 0) {
                if (!featureUsageEnabled && !clientAnalyticsEnabled) {
                    return
                }
                sessionMode = 0
            }
            // Uses a 5-second timeout when the bundle has no value.
            val timeoutSeconds = bundle.getLong("com.google.android.gms.cast.FLAG_ANALYTICS_CONSENT_TIMEOUT_SECONDS", 5L)
            analytics.h = y_2(context, timeoutSeconds)
            val packageName = context.packageName
            val locale = Locale.ROOT
            val prefsName = Strings.concat(packageName, ".client_cast_analytics_data")
            // getLong without a default returns 0 for a missing key, so an absent upload mode
            // gives 1 and any non-zero value gives 2.
            analytics.i = if (bundle.getLong("com.google.android.gms.cast.FLAG_FIRELOG_UPLOAD_MODE") == 0L) 1 else 2
            TransportRegistry.initialize(context)
            analytics.g = TransportRegistry.getInstance().newFactory(UploadDestination.LEGACY)
                .getTransport("CAST_SENDER_SDK", EncodingName("proto"), i2_2(8))
            // e is replaced only when the bundle carries a bucket size; otherwise it keeps
            // whatever the k1 constructor set.
            if (bundle.containsKey("com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE")) {
                analytics.e = bundle.getLong("com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE")
            }
            // Mode 0 is MODE_PRIVATE. For package a.b the preferences file is named
            // a.b.client_cast_analytics_data.
            val sharedPreferences = context.applicationContext.getSharedPreferences(prefsName, 0)
            // Only a non-zero session mode requests the two dictionaries. The listener gets the
            // mode and preferences and runs on TaskRunners.MAIN once the task succeeds.
            if (sessionMode != 0) {
                val dictionaries = arrayOf(
                    "com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_ERROR",
                    "com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_CHANGE_REASON"
                )
                val builder = a3_2.b()
                val request = retrofit2.i_2()
                request.a = dictionaries
                builder.d = request
                builder.e = arrayOf<ApiFeature>(CastFeatures.CLIENT_ANALYTICS)
                builder.c = false
                builder.b = 8426
                val task = apiClient.execute(0, builder.a())
                val listener = AnalyticsConfigListener(analytics, packageName, sessionMode, sharedPreferences)
                task.addSuccessListener(TaskRunners.MAIN, listener)
            }
            if (featureUsageEnabled) {
                Requirements.checkNotNull(sharedPreferences)
                val logger = b4_2.i
                // Creates the shared b4_2 instance once under the class lock; later calls reuse it
                // even when they pass other preferences or analytics objects.
                val reporter = synchronized(b4_2::class.java) {
                    if (b4_2.k == null) {
                        b4_2.k = b4_2(sharedPreferences, analytics, packageName)
                    }
                    b4_2.k
                }
                val reporterPackage = reporter.c
                val prefs = reporter.b
                val detected = reporter.f
                val storedSdkVersion = prefs.getString("feature_usage_sdk_version", null)
                val storedPackageName = prefs.getString("feature_usage_package_name", null)
                // Empties the in-memory sets and the last report time so they are rebuilt only
                // from what preferences hold.
                detected.clear()
                val reported = reporter.g
                reported.clear()
                reporter.h = 0L
                val sdkVersion = b4_2.j
                // Stored timestamps are reused only when both the stored SDK version and the
                // stored package name match. Otherwise every timestamp key is discarded and the
                // new version and package are written.
                if (sdkVersion.equals(storedSdkVersion) && reporterPackage.equals(storedPackageName)) {
                    reporter.h = prefs.getLong("feature_usage_last_report_time", 0L)
                    val currentTimeMillis = System.currentTimeMillis()
                    val set = HashSet<String>()
                    for (key in prefs.all.keys) {
                        // A non-zero timestamp older than the limit goes into the removal set. A
                        // reported key counts as both reported and detected, and a detected key
                        // counts as detected only. Both prefixes are 41 characters (24 plus 17),
                        // so substring(41) leaves just the feature name, and a timestamp of 0 is
                        // never treated as expired.
                        if (key.startsWith("feature_usage_timestamp_")) {
                            val timestamp = prefs.getLong(key, 0L)
                            // entries older than 14 days are dropped
                            if (timestamp != 0L && currentTimeMillis - timestamp > 1209600000L) {
                                set.add(key)
                                continue
                            }
                            if (key.startsWith("feature_usage_timestamp_reported_feature_")) {
                                val feature = b4_2.b(key.substring(41))
                                if (feature != null) {
                                    reported.add(feature)
                                    detected.add(feature)
                                }
                                continue
                            }
                            if (key.startsWith("feature_usage_timestamp_detected_feature_")) {
                                val feature = b4_2.b(key.substring(41))
                                if (feature != null) {
                                    detected.add(feature)
                                }
                            }
                        }
                    }
                    // The expired keys collected above are handed to reporter.c before reporter.d
                    // is posted to reporter.e.
                    reporter.c(set)
                    Requirements.checkNotNull(reporter.e)
                    Requirements.checkNotNull(reporter.d)
                    reporter.e.post(reporter.d)
                } else {
                    val set = HashSet<String>()
                    for (key in prefs.all.keys) {
                        if (key.startsWith("feature_usage_timestamp_")) {
                            set.add(key)
                        }
                    }
                    // The mismatch path also drops the stored last report time along with the
                    // timestamp keys.
                    set.add("feature_usage_last_report_time")
                    reporter.c(set)
                    prefs.edit().putString("feature_usage_sdk_version", sdkVersion)
                        .putString("feature_usage_package_name", reporterPackage)
                        .apply()
                }
                // Runs after either branch, so it does not depend on whether stored state matched.
                b4_2.a(j2_2.CAST_CONTEXT)
            }
            if (k1.k) {
                x5_2.a()
            }
        }
    }

    /**
     * For kind 18 the input is only cast to p_2, which throws if it is another type, and the
     * delegate itself is returned. Every other kind uses Class.cast, which returns null for null
     * input and throws for a non-instance.
     */
    override fun apply(o1: Any?): Any? {
        return when (kind) {
            18 -> {
                val p = o1 as p_2
                return delegate as p_2
            }
            else -> {
                (delegate as Class<*>).cast(o1)
            }
        }
    }

    /**
     * The loader's own error is raised first, so it takes precedence over any pending error on the
     * host.
     */
    override fun drainAndThrow() {
        val host = delegate as PlaylistLoaderHost
        host.loader.maybeThrowError()
        val u = host.pendingError
        if (u != null) {
            throw u
        }
    }

    /**
     * The frame comes from the reader handle, and wrapImage turns a null frame into a null result.
     */
    override fun c(): ImageFrame? {
        return wrapImage((delegate as ImageReaderHandle).c())
    }

    /**
     * Kind 1 closes the reader handle; every other kind treats the delegate as a nullable
     * ContentProviderClient, and null means nothing is closed. On API 24 and later
     * ContentProviderClient implements AutoCloseable, so close() is used there, while release()
     * covers older releases.
     */
    override fun close() {
        when (kind) {
            1 -> {
                (delegate as ImageReaderHandle).close()
            }
            else -> {
                (delegate as ContentProviderClient?)?.let {
                    if (it is AutoCloseable) {
                        (it as AutoCloseable).close()
                    } else if (it is ExecutorService) {
                        ExecutorTools.shutdown(it as ExecutorService)
                    } else {
                        it.release()
                    }
                }
            }
        }

    }

    override fun d(): Int {
        return (delegate as ImageReaderHandle).d()
    }

    override fun closeMenu(ll: MenuModel, zz: Boolean) {
        (delegate as FileSelectFilter).closeActionMenu(ll)
    }

    override fun onDataAcknowledged(windowIndex: Int, periodId: PeriodId?, value: Int) {
        // Nothing to do for this event.
    }

    override fun onEnd(windowIndex: Int, periodId: PeriodId?) {
        // Nothing to do for this event.
    }

    override fun g() {
        (delegate as ImageReaderHandle).g()
    }

    /**
     * Returns null when the context has no connectivity service.
     */
    override fun get(): Any? {
        return (delegate as Context).getSystemService("connectivity") as ConnectivityManager?
    }

    override fun getHeight(): Int {
        return (delegate as ImageReaderHandle).getHeight()
    }

    override fun getSurface(): Surface? {
        return (delegate as ImageReaderHandle).getSurface()
    }

    override fun getWidth(): Int {
        return (delegate as ImageReaderHandle).getWidth()
    }

    /**
     * Kind 7 hands the incoming list to the delegate's o_2 through c. Other kinds treat the
     * delegate as gzip checksum state. When checksums are on, each drained buffer's remaining
     * bytes go into the CRC and the buffer is then passed to o_2.l. A buffer with arrayOffset 0,
     * position 4 and limit 10 adds 6 bytes starting at index 4. array() requires heap-backed
     * buffers.
     */
    override fun h(q: q_2, o: o_2) {
        when (kind) {
            7 -> {
                o.c(delegate as o_2)
            }
            else -> {
                val state = delegate as ChecksumState
                val filter = state.filter as GzipFilter
                if (state.checksumEnabled) {
                    while (o.a.size > 0) {
                        val buffer: ByteBuffer = o.n()
                        filter.crc.update(
                            buffer.array(),
                            buffer.arrayOffset() + buffer.position(),
                            buffer.remaining()
                        )
                        o_2.l(buffer)
                    }
                }
                o.m()
                // With checksums on, the parser gets a new PendingStep for the same state;
                // otherwise the header ends here and the filter switches to the state's emitter.
                if (state.checksumEnabled) {
                    (state.parser as w_2).a(2, PendingStep(state))
                } else {
                    filter.inHeader = false
                    filter.setDataEmitter(state.emitter as q_2)
                }

            }
        }

    }

    /**
     * This and the other three LicenseFetcher events all open the same condition, so success and
     * failure both release whoever waits on it.
     */
    override fun openChannel(i: Int, periodId: PeriodId?) {
        (delegate as LicenseFetcher).condition.open()
    }

    override fun onOpenFailed(i: Int, periodId: PeriodId?, e: Exception?) {
        (delegate as LicenseFetcher).condition.open()
    }

    /**
     * The listener is wrapped together with this adapter before registration, so the handle never
     * receives the caller's listener directly.
     */
    override fun o(listener: y0_2?, executor: Executor?) {
        return (delegate as ImageReaderHandle).o(androidx.camera.lifecycle.d_2(this, 16, listener), executor)
    }

    /**
     * The failure goes to e0_2.m and a response to e0_2.l, so the future sees exactly one of the
     * two.
     */
    override fun onFailure(j: Call, e: IOException) {
        (delegate as e0_2).m(e)
    }

    override fun onResponse(j: Call, p0: Response) {
        (delegate as e0_2).l(p0)
    }

    /**
     * The target index comes from the view argument but the move happens on the provider's pager,
     * and only when its r flag is set. From item 3 it moves to 2, and from item 0 it passes -1.
     * The result is true either way.
     */
    override fun selectPreviousPage(viewPager2: View): Boolean {
        val pager = viewPager2 as ViewPager2
        val provider = delegate as PageAccessibilityProvider
        val item = pager.currentItem - 1
        val target = provider.pagerView as ViewPager2
        if (target.r) {
            target.d(item, true)
        }
        return true
    }

    override fun openResource(i: Int, periodId: PeriodId?) {
        (delegate as LicenseFetcher).condition.open()
    }

    override fun openStream(i: Int, periodId: PeriodId?) {
        (delegate as LicenseFetcher).condition.open()
    }

    /**
     * Selection is "query = ?" with ss1 as its arguments. A null uri throws at the !!. A missing
     * client or a RemoteException, which is logged, yields null.
     */
    override fun queryFontProvider(uri: Uri?, ss: Array<String?>?, ss1: Array<String?>?): Cursor? {
        val client = delegate as ContentProviderClient?
        if (client == null) {
            return null
        }
        try {
            return client.query(uri!!, ss, "query = ?", ss1, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
        }
        return null
    }

    /**
     * Works as a line-driven state machine: the first line becomes the status line, later lines
     * are added as headers, and a line equal to "\r" ends the header block. A status line without
     * "HTTP/" clears socket.h and stops there.
     */
    override fun parseHeaderLine(f: String) {
        val b1 = delegate as ResponseParser
        var i = b1.headers

        try {
            if (b1.statusLine == null) {
                b1.statusLine = f
                if (!f.contains("HTTP/")) {
                    println("not http!")
                    b1.socket.h = null
                    return
                }
                return
            } else if ("\r" != f) {
                i.b(f)
                return
            }

            // The body decoder is chosen from the socket and headers. When the headers select no
            // body reader, headers.c is called with Content-Type and BodyReader(0) is used. Any
            // exception in this method goes to report instead of propagating.
            val h = b1.socket
            val bodyDecoder = HttpUtil.getBodyDecoder(h, i)
            b1.body = HttpUtil.getBody(i)
            if (b1.body == null) {
                i.c("Content-Type")
                b1.body = BodyReader(0)
            }

            b1.body.parse(bodyDecoder, b1.completedCallback)
            b1.onHeadersDone()
        } catch (e: Exception) {
            b1.report(e)
        }

    }

    override fun m(): Int {
        return (delegate as ImageReaderHandle).m()
    }

    /**
     * Each run sends the same Signal.INSTANCE to the consumer.
     */
    override fun run() {
        (delegate as ValueConsumer).accept(Signal.INSTANCE)
    }

    /**
     * The check receives the condition that no completer has been set yet. The returned
     * description embeds this adapter's toString, not the list's.
     */
    override fun s(f: androidx.concurrent.futures.i_2?): Any {
        val b1 = (delegate) as FutureList
        com.bumptech.glide.e_2.m("The result can only set once!", b1.completer == null)
        b1.completer = f

        return "ListFuture[" + this + "]"
    }

    override fun t(): ImageFrame? {
        return wrapImage((delegate as ImageReaderHandle).t())
    }

    override fun saveBitmap(bitmap: Bitmap) {
        (delegate as ImageSaver).deliver(bitmap, 3)
    }


    /**
     * Needs the kind 6 class-loader delegate. It builds a Proxy implementing
     * java.util.function.Consumer whose calls go to the invocation handler wrapping the info class
     * and callback. It then registers that proxy reflectively through addWindowLayoutInfoListener.
     * The returned registration keeps the remove method, the component and the same proxy, because
     * removal needs the identical object. A null component throws at the !!.
     */
    fun registerLayoutListener(
        windowLayoutComponent: Any?,
        windowLayoutInfoClass: KClass<*>,
        activity: Activity,
        callback: LayoutCallback
    ): ListenerRegistration {
        val consumer = RetrofitApiInvocationHandler(windowLayoutInfoClass, callback);
        val proxyInstance = Proxy.newProxyInstance(
            delegate as ClassLoader, arrayOf<Class<*>>(
                loadConsumerClass()
            ), consumer
        )

        val wg = windowLayoutComponent!!::class.java
        wg.getMethod(
            "addWindowLayoutInfoListener", Activity::class.java,
            loadConsumerClass()
        )
            .invoke(windowLayoutComponent, activity, proxyInstance)

        val removeListenerMethod =
            windowLayoutComponent.javaClass.getMethod(
                "removeWindowLayoutInfoListener",
                loadConsumerClass()
            )

        return ListenerRegistration(removeListenerMethod, windowLayoutComponent, proxyInstance)
    }

    companion object {

        /**
         * Null frames pass through as null. The size is taken from the frame's width and height,
         * and the info pairs h2_2.b with the frame's timestamp.
         */
        @JvmStatic
        fun wrapImage(image: ImageFrame?): SizedImage? {
            if (image == null) {
                return null
            }
            val tags = h2_2.b
            return SizedImage(
                image,
                Size(image.getWidth(), image.getHeight()),
                ImageInfoBox(TaggedImageInfo(null, tags, image.imageInfo().timestamp()))
            )
        }
    }

    /**
     * Does a two-level lookup, descriptor to inner map and then k to value; a miss at either level
     * returns null. Needs the kind 16 map delegate.
     */
    fun lookupCached(descriptor: Descriptor, k: k_2?): Any? {
        val value = (delegate as ConcurrentHashMap<Any, Any>).get(descriptor)?.let {
            (it as Map<*, *>)[k]
        }
        return if (value == null) null else value
    }

    /**
     * Throws ClassNotFoundException when the delegate loader cannot see
     * java.util.function.Consumer, which Android provides only from API 24.
     */
    @Throws(ClassNotFoundException::class)
    fun loadConsumerClass(): Class<*> {
        return (delegate as ClassLoader).loadClass("java.util.function.Consumer")
    }
}
