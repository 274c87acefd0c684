/*
 * Forwards callbacks from many interfaces to the one object held in target, casting it to whatever
 * type each callback expects. The kind value only picks a branch in accept, apply, onFailure(call,
 * t) and onResponse; every other method relies on target already having the right type, and a
 * wrong pairing fails with a ClassCastException. The secondary constructors fix the pairing: an
 * array of names gets 29, a route set gets 15, input content gets 8, an executor gets 28 and a
 * provider client gets 0. The DASH loader callbacks report start, completion, error and
 * cancellation of manifest loads to the source's event dispatcher and decide when to reload. Audio
 * sink events are reposted onto the renderer dispatcher's handler.
 */
package app.adapter

import android.content.ClipDescription
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.RemoteException
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.media3.decoder.ffmpeg.FfmpegAudioRenderer

import audio.AudioErrorTask
import audio.AudioSinkListener
import audio.AudioTrackConfig
import audio.AudioTrackTask

import callbacks.CompletedCallback

import castclient.CastApiClient
import castclient.DeviceClient
import castclient.DeviceService
import castclient.ResultBinder
import castclient.SessionClient
import castclient.SessionService

import castcore.CastConnection
import castcore.CastSessionHolder

import castimage.BitmapCallback
import castimage.ImageLoaderTask

import castsession.CastChannel

import checks.Preconditions

import com.google.android.gms.internal.cast.b0_2
import com.koushikdutta.async.v_2
import com.koushikdutta.async.w_2
import com.soltetec.diskpanda.core.network.client.FebBoxTransportApi

import common.GzipHeaderState
import common.Logger
import common.Util

import dash.DashMediaSource
import dash.Iso8601Parser

import deps.Component
import deps.Option

import dispatch.DispatchTask

import errors.NullResponseBodyException

import events.EventTask

import functions.BiConsumer
import functions.BiMapper
import functions.Mapper

import futurecompat.FutureCompletion

import androidx.media3.exoplayer.source.LoadEventInfo
import com.google.common.util.concurrent.FutureCallback

import glue.Creator
import glue.DependencySet
import glue.SharedHook

import gmsapi.RemoteCall

import gmsclient.GmsClient

import gzip.GzipInputFilter

import handlers.CompletionHandler

import holders.MultiHolder

import hooks.HostCallback

import inputcontent.InputContentInfoApi25

import kotlinx.coroutines.CancellableContinuation

import loading.DeferredTask
import loading.LoadErrorAction
import loading.Loadable
import loading.Loader
import loading.LoaderCallback
import loading.ParsingLoadable
import loading.UnexpectedLoaderException

import manifest.DashManifest

import menu.MenuBuilder
import menu.MenuCallback

import okhttp3.Route

import parsing.ParserException

import posting.PostedTask

import providers.ValueProvider

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response


import steps.ParseStep

import support.ToolbarActionBar
import support.XsDateTimeParser

import tasks.OnCompleteListener
import tasks.Task
import tasks.TaskCompletion

import threads.WorkerThreadFactory

import upstream.CleartextNotPermittedException
import upstream.DataSourceException

import widgets.StateSwitcher

import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteOrder
import java.util.Collections
import java.util.Objects
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Multi-purpose callback whose behaviour is selected by [kind]; [target] is the object each
 * callback forwards to.
 */
class TaggedAdapter(val target: Any?, val kind: Int) : ContentQueryWrapper, FutureCallback, v_2,
  CompletedCallback, Creator, MenuCallback, AudioSinkListener, LoaderCallback, RemoteCall,
  OnCompleteListener, BitmapCallback, Mapper, BiConsumer, SharedHook, HostCallback,
  Callback<Any?> {

  /**
   * The client is not stored; only the names are kept, and the kind-29 path in accept writes them
   * into the service parcel.
   */
  constructor(client: CastApiClient, names: Array<String>) : this(names, 29)

  /**
   * Creates an empty insertion-ordered route set that removeRoute later shrinks.
   */
  constructor() : this(LinkedHashSet<Route>(), 15)

  /**
   * On API 25 and above the platform-backed holder is used; older devices get a plain holder with
   * the same URIs and description.
   */
  constructor(uri: Uri, description: ClipDescription, linkUri: Uri?) : this(
    if (Build.VERSION.SDK_INT >= 25) {
      InputContentInfoApi25(uri, description, linkUri)
    } else {
      MultiHolder(uri, description, false, linkUri, 7)
    },
    8
  )

  /**
   * Core size 0 with a SynchronousQueue means no task is ever queued: each submit runs on an idle
   * thread or a new one, and idle threads end after 60 seconds.
   */
  constructor(threadFactory: WorkerThreadFactory) : this(
    ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory),
    28
  )

  /**
   * The acquire call can return null when no provider matches, so close and query both accept a
   * null target.
   */
  constructor(context: Context, uri: Uri) : this(
    context.contentResolver.acquireUnstableContentProviderClient(uri),
    0
  )

  override fun onPositionDiscontinuity() {
    (target as FfmpegAudioRenderer).onPositionDiscontinuity()
  }

  override fun onOffloadBufferEmptying() {}

  /**
   * Reads the two-byte length field that follows an extra-field flag in a gzip header, then asks
   * the parser for that many bytes.
   */
  override fun G(o: Any?) {
    val header = o as ByteArray
    val state = target as GzipHeaderState
    // The header CRC has to cover these two bytes as well, so they are added before parsing goes
    // on.
    if (state.hasHeaderCrc) {
      (state.filter as GzipInputFilter).crc.update(header, 0, 2)
    }
    val order = ByteOrder.LITTLE_ENDIAN
    // Masking with 0xffff makes the short unsigned, so a raw value of -1 becomes a length of 65535
    // rather than a negative count.
    val length = GzipInputFilter.peekShort(header).toInt() and 0xffff
    (state.parser as w_2).a(length, ParseStep(this, 6))
  }

  /**
   * Accepts a freshly parsed manifest or schedules a reload, then makes sure a clock offset exists
   * before the manifest is processed.
   */
  override fun onLoadCompleted(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long) {
    val parsingLoadable = loadable as ParsingLoadable
    val source = target as DashMediaSource
    val idSource = LoadEventInfo.ID_SOURCE
    val loadTaskId = parsingLoadable.loadTaskId
    val dataSource = parsingLoadable.dataSource
    val uri = dataSource.lastOpenedUri
    val headers = dataSource.lastResponseHeaders
    val bytesLoaded = dataSource.bytesRead
    val loadEventInfo = LoadEventInfo(uri, headers, loadDurationMs, bytesLoaded)
    source.manifestEventDispatcher.loadCompleted(loadEventInfo, parsingLoadable.type)
    val newManifest = parsingLoadable.result as DashManifest
    val oldManifest = source.manifest
    // A missing old manifest counts as zero periods, so the loop below never reads it.
    val oldPeriodCount = if (oldManifest == null) 0 else oldManifest.periods.size
    val newFirstPeriodStartMs = newManifest.getPeriod(0).startMs
    // Counts the old periods that start before the new manifest's first period. For example, old
    // starts of 0, 10000 and 20000 ms with a new first start of 10000 ms give 1.
    var removedPeriodCount = 0
    while (removedPeriodCount < oldPeriodCount
      && source.manifest.getPeriod(removedPeriodCount).startMs < newFirstPeriodStartMs) {
      removedPeriodCount++
    }
    if (newManifest.dynamic) {
      var inSync = false
      // The old periods that remain must fit inside the new list; if more remain than the new
      // manifest has, the new one is older than what is already held.
      if (oldPeriodCount - removedPeriodCount > newManifest.periods.size) {
        Logger.warn("DashMediaSource", "Loaded out of sync manifest")
      } else {
        val expiredPublishTimeUs = source.expiredManifestPublishTimeUs
        // The sentinel means no expiry has been recorded. Otherwise the publish time, converted
        // from ms to µs, must be later than the expired one.
        if (expiredPublishTimeUs == -9223372036854775807L
          || newManifest.publishTimeMs * 1000L > expiredPublishTimeUs) {
          source.staleManifestReloadAttemptCount = 0
          inSync = true
        } else {
          Logger.warn(
            "DashMediaSource",
            "Loaded stale dynamic manifest: " + newManifest.publishTimeMs + ", "
              + source.expiredManifestPublishTimeUs
          )
        }
      }
      if (!inSync) {
        // The counter is read before it is incremented, so the first stale load compares 0 and
        // then waits (1-1)*1000 = 0 ms. The fourth waits 3000 ms, and every delay is capped at
        // 5000 ms.
        if (source.staleManifestReloadAttemptCount++
          < source.loadErrorHandlingPolicy.getMinimumLoadableRetryCount(parsingLoadable.type)) {
          val delayMs = Math.min((source.staleManifestReloadAttemptCount - 1) * 1000, 5000).toLong()
          source.handler.postDelayed(source.refreshManifestRunnable, delayMs)
          return
        }
        // Retries are exhausted, so a fatal error is recorded instead of scheduling another
        // refresh.
        source.manifestFatalError = androidx.media3.exoplayer.hls.u_2()
        return
      }
    }
    source.manifest = newManifest
    val wasLoadPending = source.manifestLoadPending
    // A pending load flag survives only for dynamic manifests; a static one clears it.
    source.manifestLoadPending = newManifest.dynamic and wasLoadPending
    source.manifestLoadStartTimestampMs = elapsedRealtimeMs - loadDurationMs
    source.manifestLoadEndTimestampMs = elapsedRealtimeMs
    // Keeps period ids stable when periods drop off the front of the window.
    source.firstPeriodId += removedPeriodCount
    synchronized(source.manifestUriLock) {
      // The URI is replaced only if this load used the current manifest URI, so a URI changed
      // while the load ran is not overwritten. The manifest's location wins, and otherwise the
      // last opened URI is used.
      if (parsingLoadable.dataSpec.uri.equals(source.manifestUri)) {
        val location = source.manifest.location
        source.manifestUri =
          location ?: Preconditions.checkNotNull(parsingLoadable.dataSource.lastOpenedUri)
      }
    }
    val manifest = source.manifest
    // A dynamic manifest needs a server clock offset before it is processed. When that offset is
    // still the unset sentinel, the utcTiming scheme decides how to get it.
    if (manifest.dynamic && source.elapsedRealtimeOffsetMs == -9223372036854775807L) {
      val utcTiming = manifest.utcTiming
      if (utcTiming != null) {
        val scheme = utcTiming.b
        if (Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2014")
          || Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2012")) {
          try {
            // Direct schemes carry the time in the element itself, so the offset is computed right
            // away against the end of this load.
            source.elapsedRealtimeOffsetMs =
              Util.parseXsDateTime(utcTiming.c) - source.manifestLoadEndTimestampMs
            source.processManifest(true)
          } catch (e: ParserException) {
            source.onUtcTimestampResolutionError(e)
          }
        } else if (Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2014")
          || Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
          source.resolveUtcTimingElementHttp(utcTiming, Iso8601Parser())
        } else if (Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2014")
          || Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
          source.resolveUtcTimingElementHttp(utcTiming, XsDateTimeParser())
        } else if (Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2014")
          || Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
          source.loadNtpTimeOffset()
        } else {
          source.onUtcTimestampResolutionError(IOException("Unsupported UTC timing scheme"))
        }
        // Every utcTiming path either processes the manifest itself or resolves the offset
        // asynchronously, so processing must not happen here as well.
        return
      }
      // Without a utcTiming element the offset falls back to NTP.
      source.loadNtpTimeOffset()
      return
    }
    source.processManifest(true)
  }

  /**
   * Passes the result to the completer through a; if that throws, the throwable goes to b instead,
   * so the failure is not lost.
   */
  override fun onSuccess(value: Any?) {
    val completer = target as androidx.concurrent.futures.i_2
    try {
      completer.a(value)
    } catch (e: Throwable) {
      completer.b(e)
    }
  }

  override fun accept(first: Any?, second: Any?) {
    when (kind) {
      13 -> {
        // Writes the listener stub to the service, makes a second call on a fresh parcel, then
        // completes the task with a null result.
        val client: GmsClient = first as SessionClient
        val completion = second as TaskCompletion
        val service = client.getService() as SessionService
        val listenerStub = (target as CastChannel).listenerStub
        val parcel = service.o0()
        b0_2.d(parcel, listenerStub)
        service.j2(parcel, 18)
        val stopService = client.getService() as SessionService
        stopService.j2(stopService.o0(), 17)
        completion.setResult(null)
      }
      23 -> {
        // The key comes from the target mapper, so two values that map to the same key leave only
        // the later one.
        @Suppress("UNCHECKED_CAST")
        (first as MutableMap<Any?, Any?>).put((target as Mapper).apply(second), second)
      }
      else -> {
        // The kind-29 path: target is the names array from the secondary constructor, sent to the
        // device service together with a binder that completes the task.
        val client: GmsClient = first as DeviceClient
        val completion = second as TaskCompletion
        val binder = ResultBinder(0, completion)
        val service = client.getService() as DeviceService
        @Suppress("UNCHECKED_CAST")
        val names = target as Array<String>
        val parcel = service.o0()
        b0_2.d(parcel, binder)
        parcel.writeStringArray(names)
        service.j2(parcel, 5)
      }
    }
  }

  override fun apply(value: Any?): Any? {
    return when (kind) {
      21 -> {
        val values = value as Array<*>
        // Only exactly two elements are accepted; both are passed to the target bi-mapper in
        // order.
        if (values.size != 2) {
          throw IllegalArgumentException("Array of size 2 expected but got " + values.size)
        }
        (target as BiMapper).apply(values[0], values[1])
      }
      else -> {
        // The list is sorted in place with the target comparator, and the same instance is
        // returned rather than a copy.
        @Suppress("UNCHECKED_CAST")
        val list = value as MutableList<Any?>
        @Suppress("UNCHECKED_CAST")
        Collections.sort(list, target as Comparator<Any?>)
        list
      }
    }
  }

  /**
   * Locks on this adapter, so removals from the shared route set do not interleave.
   */
  @Synchronized
  fun removeRoute(route: Route) {
    @Suppress("UNCHECKED_CAST")
    (target as LinkedHashSet<Route>).remove(route)
  }

  override fun onSilenceSkipped() {
    (target as FfmpegAudioRenderer).hasPendingReportedSkippedSilence = true
  }

  /**
   * Releases the provider client once; a null client from the constructor makes this a no-op.
   */
  override fun close() {
    val client = target as ContentProviderClient?
    if (client != null) {
      client.release()
    }
  }

  override fun create(): Any? {
    val dependencies = target as DependencySet
    return Component(
      dependencies.firstProvider as ValueProvider,
      dependencies.secondProvider as ValueProvider,
      dependencies.thirdProvider as ValueProvider,
      dependencies.fourthProvider as ValueProvider,
      dependencies.firstOption as Option,
      dependencies.secondOption as Option,
      dependencies.holder as MultiHolder
    )
  }

  /**
   * The view is hidden only while it is attached, but the switcher is reset to state 0 in every
   * case.
   */
  fun hideView(view: View) {
    if (view.parent != null) {
      view.visibility = 8
    }
    (target as StateSwitcher).showState(0)
  }

  override fun onFailure(t: Throwable) {
    (target as androidx.concurrent.futures.i_2).b(t)
  }

  override fun onCompleted(e: Exception?) {
    (target as CompletionHandler).onCompleted(e)
  }

  override fun onMenuItemSelected(menu: MenuBuilder?, item: MenuItem?): Boolean {
    return false
  }

  /**
   * While the overflow menu is showing, the panel is reported as closed. Otherwise it is reported
   * open only if the window callback agrees to prepare it.
   */
  override fun onMenuModeChange(menu: MenuBuilder?) {
    val actionBar = target as ToolbarActionBar
    val windowCallback = actionBar.windowCallback
    if (actionBar.decorToolbar.toolbar.isOverflowMenuShowing()) {
      windowCallback.onPanelClosed(108, menu)
      return
    }
    if (windowCallback.onPreparePanel(0, null, menu)) {
      windowCallback.onMenuOpened(108, menu)
    }
  }

  /**
   * Returns null both for a missing client and for a RemoteException, so callers see a single
   * failure value.
   */
  override fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
    val client = target as ContentProviderClient? ?: return null
    return try {
      client.query(uri, projection, "query = ?", selectionArgs, null, null)
    } catch (e: RemoteException) {
      Log.w("FontsProvider", "Unable to query the content provider", e)
      null
    }
  }

  override fun onOffloadBufferFull() {}

  /**
   * Chooses retry or fatal for a failed manifest load and reports the error with a canceled flag.
   */
  override fun onLoadError(
    loadable: Loadable,
    elapsedRealtimeMs: Long,
    loadDurationMs: Long,
    error: IOException?,
    errorCount: Int
  ): LoadErrorAction {
    val parsingLoadable = loadable as ParsingLoadable
    val source = target as DashMediaSource
    val idSource = LoadEventInfo.ID_SOURCE
    val loadTaskId = parsingLoadable.loadTaskId
    val dataSource = parsingLoadable.dataSource
    val uri = dataSource.lastOpenedUri
    val headers = dataSource.lastResponseHeaders
    val bytesLoaded = dataSource.bytesRead
    val loadEventInfo = LoadEventInfo(uri, headers, loadDurationMs, bytesLoaded)
    val dataType = parsingLoadable.type
    // The sentinel marks "no retry"; it stays set for parser, missing-file, cleartext and
    // unexpected-loader errors.
    var retryDelayMs = -9223372036854775807L
    if (error !is ParserException && error !is FileNotFoundException
      && error !is CleartextNotPermittedException && error !is UnexpectedLoaderException) {
      val positionOutOfRange = DataSourceException.POSITION_OUT_OF_RANGE
      // Errors caused by reading past the end of the data are not retried
      var cause: Throwable? = error
      while (cause != null) {
        if (cause is DataSourceException && cause.reason == 2008) {
          break
        }
        cause = cause.cause
      }
      if (cause == null) {
        // The delay grows linearly and is capped: errorCount 1 gives 0 ms, 3 gives 2000 ms, and 7
        // or more gives 5000 ms.
        retryDelayMs = Math.min((errorCount - 1) * 1000, 5000).toLong()
      }
    }
    val action = if (retryDelayMs == -9223372036854775807L) {
      Loader.DONT_RETRY_FATAL
    } else {
      LoadErrorAction(0, retryDelayMs, false)
    }
    // Any action that is not a retry is reported to listeners as canceled.
    val wasCanceled = !action.isRetry()
    source.manifestEventDispatcher.loadError(loadEventInfo, dataType, error, wasCanceled)
    return action
  }

  override fun onComplete(task: Task?) {
    CastConnection.handleTaskResult(
      (target as CastSessionHolder).connection as CastConnection,
      "joinApplication",
      task
    )
  }

  /**
   * The audio callbacks below are delivered on the dispatcher's handler; when it has none, the
   * event is dropped.
   */
  override fun onAudioSessionIdChanged(audioSessionId: Int) {
    val dispatcher = (target as FfmpegAudioRenderer).eventDispatcher
    val handler = dispatcher.handler
    if (handler != null) {
      handler.post(PostedTask(dispatcher, audioSessionId, 5))
    }
  }

  override fun onAudioSinkError(audioSinkError: Exception?) {
    Logger.error("DecoderAudioRenderer", "Audio sink error", audioSinkError)
    val dispatcher = (target as FfmpegAudioRenderer).eventDispatcher
    val handler = dispatcher.handler
    if (handler != null) {
      handler.post(AudioErrorTask(dispatcher, audioSinkError, 1))
    }
  }

  override fun onAudioTrackInitialized(audioTrackConfig: AudioTrackConfig?) {
    val dispatcher = (target as FfmpegAudioRenderer).eventDispatcher
    val handler = dispatcher.handler
    if (handler != null) {
      handler.post(AudioTrackTask(dispatcher, audioTrackConfig, 0))
    }
  }

  override fun onAudioTrackReleased(audioTrackConfig: AudioTrackConfig?) {
    val dispatcher = (target as FfmpegAudioRenderer).eventDispatcher
    val handler = dispatcher.handler
    if (handler != null) {
      handler.post(AudioTrackTask(dispatcher, audioTrackConfig, 1))
    }
  }

  override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
    val dispatcher = (target as FfmpegAudioRenderer).eventDispatcher
    val handler = dispatcher.handler
    if (handler != null) {
      handler.post(DispatchTask(dispatcher, skipSilenceEnabled, 1))
    }
  }

  /**
   * The first attempt is described from the request spec alone; retries report what the data
   * source has already opened and read.
   */
  override fun onLoadStarted(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, retryCount: Int) {
    val parsingLoadable = loadable as ParsingLoadable
    val source = target as DashMediaSource
    val loadEventInfo: LoadEventInfo
    if (retryCount == 0) {
      val idSource = LoadEventInfo.ID_SOURCE
      val loadTaskId = parsingLoadable.loadTaskId
      val dataSpec = parsingLoadable.dataSpec
      loadEventInfo = LoadEventInfo(dataSpec)
    } else {
      val idSource = LoadEventInfo.ID_SOURCE
      val loadTaskId = parsingLoadable.loadTaskId
      val dataSource = parsingLoadable.dataSource
      val uri = dataSource.lastOpenedUri
      val headers = dataSource.lastResponseHeaders
      val bytesLoaded = dataSource.bytesRead
      loadEventInfo = LoadEventInfo(uri, headers, loadDurationMs, bytesLoaded)
    }
    source.manifestEventDispatcher.loadStarted(
      loadEventInfo,
      parsingLoadable.type,
      -1,
      null,
      0,
      null,
      -9223372036854775807L,
      -9223372036854775807L,
      retryCount
    )
  }

  override fun onPositionAdvancing(playoutStartSystemTimeMs: Long) {
    val dispatcher = (target as FfmpegAudioRenderer).eventDispatcher
    val handler = dispatcher.handler
    if (handler != null) {
      handler.post(EventTask(dispatcher, playoutStartSystemTimeMs, 4))
    }
  }

  /**
   * Kind 26 fails the retrofit future; any other kind fails the suspended coroutine.
   */
  override fun onFailure(call: Call<Any?>, t: Throwable) {
    when (kind) {
      26 -> FutureCompletion.failWith(target as retrofit2.h_2, t)
      else -> {
        @Suppress("UNCHECKED_CAST")
        (target as CancellableContinuation<Any?>).resumeWith(Result.failure(t))
      }
    }
  }

  override fun onBitmapLoaded(bitmap: Bitmap?) {
    val logger = ImageLoaderTask.LOGGER
    var padded: Bitmap? = null
    if (bitmap != null) {
      // Letterbox the image into a 16:9 frame of the same width
      val width = bitmap.width
      val widthF = width.toFloat()
      val height = bitmap.height
      // Fits the image into a 16:9 frame. A 1600x600 bitmap gets a height of (9*1600/16 + 0.5) =
      // 900, so top is 150 and the image sits in rows 150 to 750. A taller image gives a negative
      // top and is clipped at both edges.
      val paddedHeight = (9.0f * widthF / 16.0f + 0.5f).toInt()
      val top = (paddedHeight - height) / 2.0f
      val destination = RectF(0.0f, top, widthF, height + top)
      val config = bitmap.config
      // Falls back to ARGB_8888 when the source bitmap reports no config.
      val result = Bitmap.createBitmap(width, paddedHeight, config ?: Bitmap.Config.ARGB_8888)
      padded = result
      Canvas(result).drawBitmap(bitmap, null, destination, null)
    }
    (target as ImageLoaderTask).onBitmapReady(padded, 0)
  }

  override fun onUnderrun(bufferSize: Int, bufferSizeMs: Long, elapsedSinceLastFeedMs: Long) {
    val dispatcher = (target as FfmpegAudioRenderer).eventDispatcher
    val handler = dispatcher.handler
    if (handler != null) {
      handler.post(DeferredTask(dispatcher, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs, 1))
    }
  }

  override fun onRendererCapabilitiesChanged() {
    (target as FfmpegAudioRenderer).onRendererCapabilitiesChanged()
  }

  override fun onLoadCanceled(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
    val parsingLoadable = loadable as ParsingLoadable
    (target as DashMediaSource).onLoadCanceled(parsingLoadable, loadDurationMs)
  }

  override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
    when (kind) {
      26 -> {
        val future = target as retrofit2.h_2
        if (response.isSuccessful) {
          FutureCompletion.complete(future, response.body())
        } else {
          FutureCompletion.failWithHttpError(future, HttpException(response))
        }
      }
      else -> {
        @Suppress("UNCHECKED_CAST")
        val continuation = target as CancellableContinuation<Any?>
        if (response.isSuccessful) {
          val body = response.body()
          if (body == null) {
            val request = call.request()
            // Retrofit tags each request with its Invocation; the !! throws if that tag is absent.
            val invocation = request.tag(Invocation::class.java)!!
            val method = invocation.method()
            // A successful response with no body is turned into a failure naming the API method,
            // because the declared type does not allow null.
            continuation.resumeWith(
              Result.failure(
                NullResponseBodyException(
                  "Response from " + FebBoxTransportApi::class.java.name + "." + method.name
                    + " was null but response body type was declared as non-null"
                )
              )
            )
          } else {
            continuation.resumeWith(Result.success(body))
          }
        } else {
          continuation.resumeWith(Result.failure(HttpException(response)))
        }
      }
    }
  }
}
