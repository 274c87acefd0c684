// The rest of MultiTypeHolder: copies of library internals merged into this class, which do not compile against the served libraries; not built (see left-out.txt).

package app.util2

import app.compose.lambda.EventChecks
import android.graphics.Rect
import android.os.SystemClock
import android.view.Surface
import androidx.cardview.widget.CardView
import br.ResultBox
import kotlin.Pair
import c7.LoadEventIds
import ca.ClassMapping
import com.google.android.gms.common.api.Status
import e0.SurfaceRequestCancelledException
import e0.SurfaceResult
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction
import g0.Failures
import gc.DecoderEntry
import gs.TypeSerializer
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.core.util.Consumer
import io.reactivex.CompletableSource
import k2.ValueStore
import ks.ClassValueCache
import ks.KTypeKey
import ks.SerializerLookup
import ks.SoftValueHolder
import ks.TypeArgumentsCache
import rx.scope.EqualsFilter
import rx.scope.EventOrder
import com.uber.autodispose.lifecycle.LifecycleEndedException
import com.uber.autodispose.lifecycle.LifecycleNotStartedException
import ne.CastApiClient
import io.reactivex.functions.Predicate
import p6.ManagedDrmSession
import p6.RequestTask
import kotlin.jvm.functions.Function2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import se.CastClient
import se.CastService
import sq.FailedCompletion
import ta.ValueScope
import com.google.android.gms.common.api.internal.RemoteCall
import ye.GmsChecks
import ye.ServiceClient
import com.google.android.gms.tasks.TaskCompletionSource
import java.lang.ref.SoftReference
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * All state lives in fieldA and fieldB; each constructor fills them with different objects and
 * every method reads them back through casts, so which methods work depends on how the instance
 * was built.
 */
class MultiTypeHolder : com.google.android.gms.internal.measurement.x_2, FutureCallback<Any?>, SerializerLookup,
    RemoteCall<Any, Any>, Callback<Any?> {

    constructor(i1: Int) {
        // Each case fixes the pair for one role: 3 gives the two maps used by removeNestedContent,
        // 5 the counter state used by post, 10 the names and table used by getResourceClasses, and
        // 16 the waiting set used by the provisioning methods; any other value gets two
        // ValueStore(0).
        when (i1) {
            3 -> {
                this.fieldA = androidx.collection.t0<Any, Any>()
                this.fieldB = androidx.collection.t0<Any, Any>()
            }
            4 -> {
                // Cases 4 and 16 assign only fieldA.
                this.fieldA = MutableVector(arrayOfNulls<LayoutNode>(16), 0)
            }
            5 -> {
                // The counter starts at Int.MIN_VALUE, so the first post stores Int.MIN_VALUE + 1;
                // the same state object is then handed to y_2.
                this.fieldA = kotlinx.coroutines.flow.l.c(Pair(Int.MIN_VALUE, null))
                val state = this.fieldA as kotlinx.coroutines.flow.d3_2<Any?>
                this.fieldB = androidx.datastore.core.y_2(state, 2)
            }
            6 -> {
                this.fieldA = Rect()
                this.fieldB = Rect()
            }
            10 -> {
                this.fieldB = ArrayList<String?>()
                this.fieldA = HashMap<String?, MutableList<Any?>>()
            }
            16 -> {
                this.fieldA = HashSet<ManagedDrmSession>()
            }
            else -> {
                this.fieldA = ValueStore(0)
                this.fieldB = ValueStore(0)
            }
        }
    }

    constructor(function: Function2<Any?, Any?, Any?>) {
        // get calls this function on a cache miss and keeps its results in the ClassValueCache.
        this.fieldA = function
        this.fieldB = ClassValueCache()
    }

    constructor(r1_: com.google.common.collect.r1_2, b: IntArray?) {
        this.fieldA = com.google.common.collect.ImmutableList.o(r1_)
        this.fieldB = b
    }

    /**
     * The argument o is ignored; success reports 0 with the stored surface, while onFailure
     * reports 1 with the same surface.
     */
    override fun onSuccess(o: Any?) {
        val consumer = fieldA as Consumer<Any?>
        val surface = fieldB as Surface?
        consumer.accept(SurfaceResult(0, surface))
    }

    override fun accept(o: Any, o1: Any) {
        val apiClient = fieldA as CastApiClient
        val name = fieldB as String?
        val client: ServiceClient = o as CastClient
        val task = o1 as TaskCompletionSource<Any?>?
        GmsChecks.checkState("Not connected to device", apiClient.isConnected())
        val service: com.google.android.gms.internal.cast.a_2 = client.getService() as CastService
        val parcel = service.o0()
        // The name is written and sent through j2 before the pending-result check, so the remote
        // call goes out even when the task ends up failed.
        parcel.writeString(name)
        service.j2(parcel, 5)
        synchronized(apiClient.lock) {
            // Under the lock only one task can be pending: the first one is stored, and a later
            // one is failed with status 2001 while the stored one stays in place; a null task at
            // that point throws NullPointerException.
            if (apiClient.pendingResult == null) {
                apiClient.pendingResult = task
                return
            }
            task!!.setException(GmsChecks.toException(Status(2001, null, null, null)))
        }
    }

    override fun get(kc: KClass<*>, list: ArrayList<*>): Any? {
        val holder = (fieldB as ClassValueCache).get(ClassMapping.javaClassOf(kc)) as SoftValueHolder
        // The first read takes no lock; the second read inside synchronized(holder) stops two
        // threads that both miss from each installing a separate cache.
        var cached = holder.softReference.get()
        if (cached == null) {
            synchronized(holder) {
                cached = holder.softReference.get()
                if (cached == null) {
                    cached = TypeArgumentsCache()
                    // A SoftReference lets the collector drop the cache under memory pressure, and
                    // the next call then builds an empty one again.
                    holder.softReference = SoftReference(cached)
                }
            }
        }
        val entry = cached as TypeArgumentsCache
        val keyTypes = ArrayList<Any?>(kotlin.collections.r_2.o0(list, 10))
        // Each KType is wrapped in a KTypeKey, and the list of keys is the map key, so equal type
        // lists share one entry.
        for (type in list as ArrayList<KType>) {
            keyTypes.add(KTypeKey(type))
        }
        val results = entry.results as ConcurrentHashMap<Any?, Any?>
        var result = results[keyTypes]
        if (result == null) {
            // A throw from the function is turned into Failures.create(e) and boxed like a
            // success, so later calls with the same types get that stored value instead of running
            // fieldA again.
            val computed: Any? = try {
                (fieldA as Function2<Any?, Any?, Any?>).invoke(kc, list) as TypeSerializer?
            } catch (e: Throwable) {
                Failures.create(e)
            }
            val boxed = ResultBox(computed)
            // If another thread stored a box first, putIfAbsent returns it and that box wins; the
            // function may run more than once under a race, but only one result is kept.
            result = results.putIfAbsent(keyTypes, boxed)
            if (result == null) {
                result = boxed
            }
        }
        return (result as ResultBox).unbox()
    }

    override fun onFailure(e: Throwable) {
        val cancelled = e is SurfaceRequestCancelledException
        // Any failure other than SurfaceRequestCancelledException makes checkState throw
        // IllegalStateException, so the consumer is only told 1 for a cancellation.
        androidx.core.util.Preconditions.checkState(
            cancelled,
            "Camera surface session should only fail with request cancellation. Instead failed due to:\n$e"
        )
        val consumer = fieldA as Consumer<Any?>
        val surface = fieldB as Surface?
        consumer.accept(SurfaceResult(1, surface))
    }

    override fun g(q_: com.google.android.gms.internal.measurement.q_2): ValueScope {
        val scope = fieldA as ValueScope
        // The scope is changed in place and returned, not copied.
        scope.define(fieldB as String?, q_)
        return scope
    }

    @Synchronized
    fun getResourceClasses(c: Class<*>, c1: Class<*>): ArrayList<Class<*>?> {
        val list = ArrayList<Class<*>?>()
        // The order follows the name list, then each name's entries; names absent from the map are
        // skipped, and the contains check keeps each resource class once, so two names that both
        // map to X still yield X a single time.
        for (s in fieldB as ArrayList<String?>) {
            val entries = (fieldA as HashMap<String?, MutableList<Any?>>)[s] ?: continue
            for (entry in entries as List<DecoderEntry>) {
                if (entry.dataClass.isAssignableFrom(c) && c1.isAssignableFrom(entry.resourceClass)
                    && !list.contains(entry.resourceClass)
                ) {
                    list.add(entry.resourceClass)
                }
            }
        }
        return list
    }

    fun onProvisionError(e: Exception?, z: Boolean) {
        // Clearing fieldB lets the next provisionRequired start a new request.
        fieldB = null
        val waiting = fieldA as HashSet<ManagedDrmSession>
        // The set is copied before it is cleared, so onError sees a snapshot; sessions added
        // during these callbacks are kept for a later round.
        val sessions = com.google.common.collect.ImmutableList.copyOf(waiting)
        waiting.clear()
        val iterator = sessions.listIterator(0)
        while (iterator.hasNext()) {
            val session = iterator.next() as ManagedDrmSession
            session.onError(if (z) 1 else 3, e)
        }
    }

    fun provisionRequired(b: ManagedDrmSession) {
        (fieldA as HashSet<ManagedDrmSession>).add(b)
        if (fieldB as ManagedDrmSession? != null) {
            return
        }
        fieldB = b
        val request = b.mediaDrm.getProvisionRequest()
        b.currentProvisionRequest = request
        val handler = b.requestHandler
        Objects.requireNonNull(request)
        // The message with what 1 carries a RequestTask that takes a fresh id from
        // LoadEventIds.nextId and the elapsed time at sending.
        handler.obtainMessage(
            1,
            RequestTask(LoadEventIds.nextId.getAndIncrement(), true, SystemClock.elapsedRealtime(), request)
        ).sendToTarget()
    }

    fun requestScope(): CompletableSource {
        val events = fieldB as com.uber.autodispose.e_2
        val lifecycle = events.b as androidx.lifecycle.Lifecycle
        val subject = events.c as io.reactivex.subjects.BehaviorSubject<Any?>
        // Lifecycle.State ordinals run from DESTROYED 0 to RESUMED 4, so INITIALIZED pushes
        // ON_CREATE, CREATED pushes ON_START, STARTED and RESUMED push ON_RESUME, and DESTROYED
        // pushes ON_DESTROY.
        val ordinal = lifecycle.currentState.ordinal
        subject.onNext(
            when (ordinal) {
                1 -> androidx.lifecycle.Lifecycle.Event.ON_CREATE
                2 -> androidx.lifecycle.Lifecycle.Event.ON_START
                3, 4 -> androidx.lifecycle.Lifecycle.Event.ON_RESUME
                else -> androidx.lifecycle.Lifecycle.Event.ON_DESTROY
            }
        )
        val value = subject.a.get()
        val complete = io.reactivex.internal.util.NotificationLite.COMPLETE
        var comparator: androidx.camera.core.impl.l1? = null
        // A value that is NotificationLite.COMPLETE or a k_2 counts as no event, which leads to
        // LifecycleNotStartedException.
        val lastEvent = (if (value === complete || value is io.reactivex.internal.util.k_2) null else value)
                as androidx.lifecycle.Lifecycle.Event?
        val resolver = fieldA as CorrespondingEventsFunction<Any?>?
        if (lastEvent == null) {
            throw LifecycleNotStartedException("Lifecycle hasn't started!")
        }
        val endEvent = try {
            // The !! sits inside the try, so a null resolver ends as a FailedCompletion rather
            // than a throw; only LifecycleEndedException escapes.
            resolver!!.apply(lastEvent) as androidx.lifecycle.Lifecycle.Event
        } catch (e: Exception) {
            if (e is LifecycleEndedException) {
                throw e
            }
            return FailedCompletion(e, 1)
        }
        // A comparable end event is matched through EventOrder.COMPARATOR, any other one by
        // equality.
        if (EventChecks.isComparable(endEvent)) {
            comparator = EventOrder.COMPARATOR
        }
        val filter: Predicate<Any?> = if (comparator != null) {
            androidx.camera.lifecycle.d_2(comparator, 28, endEvent)
        } else {
            EqualsFilter(endEvent)
        }
        // The first emission is skipped, the stream stops once the filter passes, and only
        // completion is passed on.
        return events.skip(1L).takeUntil(filter).ignoreElements()
    }

    fun post(o: Any?) {
        val state = fieldA as kotlinx.coroutines.flow.d3_2<Any?>
        // The counter goes up on every post, so posting the same o twice still gives unequal
        // pairs; (5, x) becomes (6, o), and Int.MAX_VALUE wraps to Int.MIN_VALUE.
        val next = Pair(((state.value as Pair).first() as Number).toInt() + 1, o)
        state.l(null, next)
    }

    fun setShadowPadding(i1: Int, i2: Int, i3: Int, i5: Int) {
        val card = fieldB as CardView
        card.d.set(i1, i2, i3, i5)
        val padding = card.c
        // The raw values are kept in card.d, and each side passed on adds the matching side of
        // card.c; i1 = 4 with padding.left = 8 gives 12.
        CardView.e(card, i1 + padding.left, i2 + padding.top, i3 + padding.right, i5 + padding.bottom)
    }

    override fun onFailure(call: Call<Any?>, e: Throwable) {
        // The callback is not called on the current thread; it is wrapped with code 24 and the
        // throwable and run on the executor held in fieldB.
        val executor = (fieldB as retrofit2.m_2).a
        val callback = fieldA as Callback<Any?>?
        executor.execute(androidx.camera.core.impl.c1_2(this, callback, 24, e))
    }

    fun removeNestedContent(a1_: androidx.compose.runtime.a1_2) {
        val contentMap = fieldA as androidx.collection.t0<Any, Any>
        // The entry for a1_ in fieldB is read, and nothing happens when there is none.
        val removed = (fieldB as androidx.collection.t0<Any, Any>).g(a1_)
        if (removed != null) {
            if (removed is androidx.collection.o0_2<*>) {
                val values = removed as androidx.collection.b1_2<*>
                val content = values.a
                val size = values.b
                // The loop is bounded by b, not by the length of a, so only the first b slots are
                // read; each value goes with fieldA and a new z_2(a1_, 2) to b_2.c.
                for (i1 in 0 until size) {
                    val value = content[i1] as androidx.compose.runtime.y0_2
                    androidx.compose.runtime.collection.b_2.c(
                        contentMap, value,
                        androidx.compose.material3.internal.z_2(a1_, 2)
                    )
                }
            } else {
                androidx.compose.runtime.collection.b_2.c(
                    contentMap, removed as androidx.compose.runtime.y0_2,
                    androidx.compose.material3.internal.z_2(a1_, 2)
                )
            }
        }
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val executor = (fieldB as retrofit2.m_2).a
        val callback = fieldA as Callback<Any?>?
        executor.execute(androidx.camera.core.impl.c1_2(this, callback, 23, response))
    }
}
