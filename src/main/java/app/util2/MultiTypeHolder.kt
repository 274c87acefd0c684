package app.util2

import app.compose.lambda.EventChecks
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.os.SystemClock
import android.view.Surface
import androidx.cardview.widget.CardView
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.node.LayoutNode
import androidx.work.impl.WorkDatabase_Impl
import br.ResultBox
import kotlin.Pair
import c7.LoadEventIds
import ca.ClassMapping
import com.google.android.gms.common.api.Status
import e0.SurfaceRequestCancelledException
import e0.SurfaceResult
import app.delegate.EventsResolver
import g0.Failures
import gc.DecoderEntry
import gs.TypeSerializer
import i0.FutureListener
import i4.ValueConsumer
import jq.Completion
import jq.TaskScheduler
import k2.ValueStore
import ks.ClassValueCache
import ks.KTypeKey
import ks.SerializerLookup
import ks.SoftValueHolder
import ks.TypeArgumentsCache
import rx.scope.EqualsFilter
import rx.scope.EventOrder
import rx.scope.LifecycleEndedError
import rx.scope.LifecycleNotStartedError
import ne.CastApiClient
import oq.ValueFilter
import oq.ValueMapper
import p6.ManagedDrmSession
import p6.RequestTask
import pb.EncodeOptions
import pb.ResourceWriter
import pr.BinaryFunction
import rb.ResourceHandle
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sb.BitmapPool
import se.CastClient
import se.CastService
import sq.FailedCompletion
import ta.ValueScope
import we.ClientCall
import xq.TimedValue
import yb.BitmapResourceHolder
import yb.BitmapWriter
import ye.GmsChecks
import ye.ServiceClient
import yf.TaskSource
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.lang.ref.SoftReference
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * One holder class serves many roles; which fields mean what depends on the constructor used, and
 * each method casts fieldA and fieldB to the types its role expects.
 */
class MultiTypeHolder : com.google.android.gms.internal.measurement.x_2, FutureListener, SerializerLookup,
    ClientCall, ValueMapper, Callback<Any?>, ResourceWriter {

    @JvmField
    var fieldA: Any? = null

    @JvmField
    var fieldB: Any? = null

    companion object {
        @JvmField
        var instance: MultiTypeHolder? = null

        /**
         * This walks the layout tree depth first. It skips subtrees whose counter Q is not
         * positive and clears flag P on each node it visits.
         */
        @JvmStatic
        fun dispatchHierarchy(layoutNode: LayoutNode) {
            if (layoutNode.Q > 0) {
                val layoutState = layoutNode.H.d
                val idle = androidx.compose.ui.node.e0_2.Idle
                // Only idle nodes that pass all these state checks have their modifier nodes
                // visited; children are still recursed into either way.
                if (layoutState == idle && !layoutNode.p() && !layoutNode.q() && !layoutNode.R && layoutNode.I()) {
                    val nodes = layoutNode.G
                    // 0x100 marks global-position-aware modifier nodes
                    if ((nodes.f.`getAggregateChildKindSet$ui`() and 0x100) != 0) {
                        var head: androidx.compose.ui.q_2? = nodes.f
                        while (head != null) {
                            if ((head.`getKindSet$ui`() and 0x100) != 0) {
                                var node: androidx.compose.ui.q_2? = head
                                // The pending vector holds delegate nodes still to visit. It is
                                // only allocated when a delegating node has more than one matching
                                // delegate.
                                var pending: MutableVector<androidx.compose.ui.q_2>? = null
                                while (node != null) {
                                    if (node is androidx.compose.ui.node.q_2) {
                                        node.U(androidx.compose.ui.node.n_2.t(node, 256))
                                    } else if ((node.`getKindSet$ui`() and 0x100) != 0 && node is androidx.compose.ui.node.m_2) {
                                        var delegate: androidx.compose.ui.q_2? = node.b
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.`getKindSet$ui`() and 0x100) != 0) {
                                                // If exactly one delegate matches, it replaces the
                                                // current node directly and no vector is needed.
                                                if (++count == 1) {
                                                    node = delegate
                                                } else {
                                                    if (pending == null) {
                                                        pending = MutableVector(arrayOfNulls<androidx.compose.ui.q_2>(16))
                                                    }
                                                    if (node != null) {
                                                        pending.c(node)
                                                        node = null
                                                    }
                                                    pending.c(delegate)
                                                }
                                            }
                                            delegate = delegate.`getChild$ui`()
                                        }
                                        if (count == 1) {
                                            // With a single matching delegate, the loop continues
                                            // with that delegate as the node instead of popping
                                            // from pending.
                                            continue
                                        }
                                    }
                                    node = androidx.compose.ui.node.n_2.e(pending)
                                }
                            }
                            // Stop early once no later node in the chain carries the 0x100 kind
                            // bit.
                            if ((head.`getAggregateChildKindSet$ui`() and 0x100) == 0) {
                                break
                            }
                            head = head.`getChild$ui`()
                        }
                    }
                }
                layoutNode.P = false
                val children = layoutNode.y()
                val content = children.a
                val size = children.c
                for (i1 in 0 until size) {
                    dispatchHierarchy(content[i1] as LayoutNode)
                }
            }
        }

        // Loads the character table once; entries come in pairs, mapped both ways
        @JvmStatic
        @Throws(IOException::class)
        fun loadConversionTable(): MultiTypeHolder {
            // The table is built only on the first call and cached in instance afterwards. The
            // check is not synchronized, so concurrent first calls may each build a table.
            if (instance == null) {
                val holder = MultiTypeHolder()
                val list = ArrayList<Char>()
                val reader = BufferedReader(
                    InputStreamReader(MultiTypeHolder::class.java.getResourceAsStream("/cfg/ts.tab"), "UTF-8")
                )
                while (true) {
                    val read = reader.read()
                    if (read == -1) {
                        reader.close()
                        // An odd number of characters means a pair is incomplete, so the table is
                        // rejected. The reader is already closed by then.
                        if (list.size % 2 != 0) {
                            throw RuntimeException("The conversion table may be damaged or not exists")
                        }
                        holder.fieldA = HashMap<Char, Char>()
                        holder.fieldB = HashMap<Char, Char>()
                        var i1 = 0
                        while (i1 < list.size) {
                            val forward = holder.fieldA as HashMap<Char, Char>
                            val character = list[i1]
                            val i2 = i1 + 1
                            // Each pair goes into both maps: fieldA maps the first character to
                            // the second, and fieldB maps them back. For the pair "ab", fieldA
                            // gets 'a'→'b' and fieldB gets 'b'→'a'. A repeated character keeps its
                            // last pairing.
                            forward[character] = list[i2]
                            (holder.fieldB as HashMap<Char, Char>)[list[i2]] = list[i1]
                            i1 += 2
                        }
                        instance = holder
                        break
                    }
                    list.add(read.toChar())
                }
            }
            return instance!!
        }
    }

    constructor(o: Any?) {
        this.fieldB = o
    }

    constructor(o: Any?, o1: Any?) {
        this.fieldA = o
        this.fieldB = o1
    }

    /**
     * The Boolean only selects this overload; note that the argument order is swapped relative to
     * the two-argument constructor.
     */
    constructor(o: Any?, o1: Any?, z: Boolean) {
        this.fieldB = o
        this.fieldA = o1
    }

    /**
     * The code selects which role the holder plays. Any code not listed falls through to the pair
     * of ValueStore(0) fields.
     */
    constructor(i1: Int) {
        when (i1) {
            3 -> {
                this.fieldA = androidx.collection.t0<Any, Any>()
                this.fieldB = androidx.collection.t0<Any, Any>()
            }
            4 -> {
                this.fieldA = MutableVector(arrayOfNulls<LayoutNode>(16))
            }
            5 -> {
                // The state starts with the counter at Int.MIN_VALUE; post increments it on each
                // call.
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

    constructor(function: BinaryFunction) {
        this.fieldA = function
        this.fieldB = ClassValueCache()
    }

    constructor(r1_: com.google.common.collect.r1_2, b: IntArray?) {
        this.fieldA = com.google.common.collect.u0_2.o(r1_)
        this.fieldB = b
    }

    constructor()

    override fun onSuccess(o: Any?) {
        val consumer = fieldA as ValueConsumer
        val surface = fieldB as Surface?
        consumer.accept(SurfaceResult(0, surface))
    }

    override fun accept(o: Any?, o1: Any?) {
        val apiClient = fieldA as CastApiClient
        val name = fieldB as String?
        val client: ServiceClient = o as CastClient
        val task = o1 as TaskSource?
        GmsChecks.checkState("Not connected to device", apiClient.isConnected())
        val service: com.google.android.gms.internal.cast.a_2 = client.getService() as CastService
        val parcel = service.o0()
        parcel.writeString(name)
        service.j2(parcel, 5)
        synchronized(apiClient.lock) {
            // Only one pending result is kept. A second task arriving while one is pending fails
            // with status 2001 instead of replacing it.
            if (apiClient.pendingResult == null) {
                apiClient.pendingResult = task
                return
            }
            task!!.setException(GmsChecks.toException(Status(2001, null, null, null)))
        }
    }

    override fun apply(o: Any?): Any? {
        val unit = fieldA as TimeUnit
        val now = TaskScheduler.computeNow(unit)
        return TimedValue(now, unit, o)
    }

    override fun get(kc: KClass<*>, list: ArrayList<*>): Any? {
        val holder = (fieldB as ClassValueCache).get(ClassMapping.javaClassOf(kc)) as SoftValueHolder
        var cached = holder.softReference.get()
        if (cached == null) {
            // This uses double-checked creation: the soft reference is re-read under the lock,
            // because the cache may have been cleared by GC or filled by another thread.
            synchronized(holder) {
                cached = holder.softReference.get()
                if (cached == null) {
                    cached = TypeArgumentsCache()
                    holder.softReference = SoftReference(cached)
                }
            }
        }
        val entry = cached as TypeArgumentsCache
        val keyTypes = ArrayList<Any?>(kotlin.collections.r_2.o0(list, 10))
        for (type in list as ArrayList<KType>) {
            keyTypes.add(KTypeKey(type))
        }
        val results = entry.results as ConcurrentHashMap<Any?, Any?>
        var result = results[keyTypes]
        // A failure is boxed and cached just like a success, so the same type arguments do not
        // retry it. putIfAbsent keeps the first stored result when callers race.
        if (result == null) {
            val computed: Any? = try {
                (fieldA as BinaryFunction).invoke(kc, list) as TypeSerializer?
            } catch (e: Throwable) {
                Failures.create(e)
            }
            val boxed = ResultBox(computed)
            result = results.putIfAbsent(keyTypes, boxed)
            if (result == null) {
                result = boxed
            }
        }
        return (result as ResultBox).unbox()
    }

    /**
     * This sorts the queued nodes, copies them into a reusable array and clears the queue, then
     * processes the array from last to first. A node is only dispatched if its flag P is still
     * set.
     */
    fun dispatch() {
        val layoutNodes = fieldA as MutableVector<LayoutNode>
        layoutNodes.o(androidx.compose.ui.node.a2_2.b)
        var size = layoutNodes.c
        val previous = fieldB as Array<LayoutNode?>?
        val cache: Array<LayoutNode?> = if (previous == null || previous.size < size) {
            arrayOfNulls(Math.max(16, size))
        } else {
            previous
        }
        fieldB = null
        for (i1 in 0 until size) {
            cache[i1] = layoutNodes.a[i1] as LayoutNode?
        }
        layoutNodes.h()
        size--
        while (-1 < size) {
            val layoutNode = cache[size]!!
            if (layoutNode.P) {
                dispatchHierarchy(layoutNode)
            }
            // The slot is cleared so the cached array does not keep nodes alive.
            cache[size] = null
            size--
        }
        fieldB = cache
    }

    override fun onFailure(e: Throwable) {
        val cancelled = e is SurfaceRequestCancelledException
        com.bumptech.glide.e_2.m(
            "Camera surface session should only fail with request cancellation. Instead failed due to:\n$e",
            cancelled
        )
        val consumer = fieldA as ValueConsumer
        val surface = fieldB as Surface?
        consumer.accept(SurfaceResult(1, surface))
    }

    fun getDependentWorkIds(s: String?): ArrayList<String?> {
        val db: androidx.room.w0_2 = fieldA as WorkDatabase_Impl
        val query = androidx.room.i1_2.a(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        // A null id is bound as SQL NULL, which never equals a value in this query, so the result
        // is empty.
        if (s == null) {
            query.g(1)
        } else {
            query.K(1, s)
        }
        db.assertNotSuspendingTransaction()
        val cursor = androidx.room.util.a_2.s(db, query, false)
        val list = try {
            val ids = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0))
            }
            ids
        } finally {
            // The cursor and the query are released even if reading throws.
            cursor.close()
            query.b()
        }
        return list
    }

    override fun g(q_: com.google.android.gms.internal.measurement.q_2): ValueScope {
        val scope = fieldA as ValueScope
        scope.define(fieldB as String?, q_)
        return scope
    }

    /**
     * The key order is kept in fieldB, with no duplicates, and each key gets its list in fieldA.
     * getResourceClasses walks keys in this order.
     */
    @Synchronized
    fun getOrAddEntryList(s: String?): MutableList<Any?> {
        if (!(fieldB as ArrayList<String?>).contains(s)) {
            (fieldB as ArrayList<String?>).add(s)
        }
        var list = (fieldA as HashMap<String?, MutableList<Any?>>)[s]
        if (list == null) {
            list = ArrayList()
            (fieldA as HashMap<String?, MutableList<Any?>>)[s] = list
        }
        return list
    }

    @Synchronized
    fun getResourceClasses(c: Class<*>, c1: Class<*>): ArrayList<Class<*>?> {
        val list = ArrayList<Class<*>?>()
        for (s in fieldB as ArrayList<String?>) {
            val entries = (fieldA as HashMap<String?, MutableList<Any?>>)[s] ?: continue
            for (entry in entries as List<DecoderEntry>) {
                // This matches entries whose data class accepts c and whose resource class is
                // assignable to c1. Each resource class appears once, in order of first match.
                if (entry.dataClass.isAssignableFrom(c) && c1.isAssignableFrom(entry.resourceClass)
                    && !list.contains(entry.resourceClass)
                ) {
                    list.add(entry.resourceClass)
                }
            }
        }
        return list
    }

    /**
     * The sessions are copied and the set is cleared before notification, so any session that
     * re-requests provisioning during onError starts a new round. The code passed is 1 when z is
     * true and 3 otherwise.
     */
    fun onProvisionError(e: Exception?, z: Boolean) {
        fieldB = null
        val waiting = fieldA as HashSet<ManagedDrmSession>
        val sessions = com.google.common.collect.u0_2.o(waiting)
        waiting.clear()
        val iterator = sessions.listIterator(0)
        while (iterator.hasNext()) {
            val session = iterator.next() as ManagedDrmSession
            session.onError(if (z) 1 else 3, e)
        }
    }

    fun provisionRequired(b: ManagedDrmSession) {
        (fieldA as HashSet<ManagedDrmSession>).add(b)
        // Only one provisioning request is in flight at a time. Later sessions only join the
        // waiting set.
        if (fieldB as ManagedDrmSession? != null) {
            return
        }
        fieldB = b
        val request = b.mediaDrm.getProvisionRequest()
        b.currentProvisionRequest = request
        val handler = b.requestHandler
        Objects.requireNonNull(request)
        handler.obtainMessage(
            1,
            RequestTask(LoadEventIds.nextId.getAndIncrement(), true, SystemClock.elapsedRealtime(), request)
        ).sendToTarget()
    }

    fun requestScope(): Completion {
        val events = fieldB as com.uber.autodispose.e_2
        val lifecycle = events.b as androidx.lifecycle.r_2
        val subject = events.c as io.reactivex.subjects.b_2
        // The lifecycle state ordinal is mapped to the event that led to it, and anything
        // unmatched maps to ON_DESTROY. Both 3 and 4 map to ON_RESUME.
        val ordinal = (lifecycle as androidx.lifecycle.d0_2).d.ordinal
        subject.onNext(
            when (ordinal) {
                1 -> androidx.lifecycle.p_2.ON_CREATE
                2 -> androidx.lifecycle.p_2.ON_START
                3, 4 -> androidx.lifecycle.p_2.ON_RESUME
                else -> androidx.lifecycle.p_2.ON_DESTROY
            }
        )
        val value = subject.a.get()
        val complete = io.reactivex.internal.util.l.COMPLETE
        var comparator: androidx.camera.core.impl.l1? = null
        val lastEvent = (if (value === complete || value is io.reactivex.internal.util.k_2) null else value)
                as androidx.lifecycle.p_2?
        val resolver = fieldA as EventsResolver?
        if (lastEvent == null) {
            throw LifecycleNotStartedError("Lifecycle hasn't started!")
        }
        // A LifecycleEndedError is rethrown; any other failure while resolving the end event
        // becomes a failed completion.
        val endEvent = try {
            resolver!!.endEvent as androidx.lifecycle.p_2
        } catch (e: Exception) {
            if (e is LifecycleEndedError) {
                throw e
            }
            return FailedCompletion(e, 1)
        }
        if (EventChecks.isComparable(endEvent)) {
            comparator = EventOrder.COMPARATOR
        }
        val filter: ValueFilter = if (comparator != null) {
            androidx.camera.lifecycle.d_2(comparator, 28, endEvent)
        } else {
            EqualsFilter(endEvent)
        }
        // The first event, the one just pushed, is skipped, and completion happens at the end
        // event.
        return events.skip(1L).takeUntil(filter).ignoreElements()
    }

    fun transliterateReverse(s: String): String {
        val cs = CharArray(s.length)
        for (i1 in 0 until s.length) {
            val charAt = s[i1]
            val table = fieldB as HashMap<Char, Char>
            // Characters missing from the table are kept as they are. The same rule applies in
            // transliterateForward.
            cs[i1] = if (table[charAt] == null) charAt else table[charAt]!!
        }
        return String(cs)
    }

    override fun encode(o: Any?, file: File, k_: EncodeOptions): Boolean {
        val resource = o as ResourceHandle
        val writer = fieldB as BitmapWriter
        val bitmap = (resource.get() as BitmapDrawable).bitmap
        val pool = fieldA as BitmapPool?
        return writer.encode(BitmapResourceHolder(pool, bitmap), file, k_)
    }

    fun post(o: Any?) {
        val state = fieldA as kotlinx.coroutines.flow.d3_2<Any?>
        // The counter is incremented so that equal values still produce a distinct state.
        val next = Pair(((state.value as Pair).first() as Number).toInt() + 1, o)
        state.l(null, next)
    }

    @Throws(RemoteException::class)
    fun sendMessage(what: Int, bundle: Bundle?, replyTo: Messenger?) {
        val message = Message.obtain()
        message.what = what
        message.arg1 = 1
        if (bundle != null) {
            message.data = bundle
        }
        message.replyTo = replyTo
        (fieldA as Messenger).send(message)
    }

    fun setShadowPadding(i1: Int, i2: Int, i3: Int, i5: Int) {
        val card = fieldB as CardView
        card.d.set(i1, i2, i3, i5)
        val padding = card.c
        // The card's own padding is added on top of the shadow insets.
        CardView.e(card, i1 + padding.left, i2 + padding.top, i3 + padding.right, i5 + padding.bottom)
    }

    override fun getEncodeStrategy(k_: EncodeOptions?): Int {
        return 2
    }

    override fun onFailure(call: Call<Any?>, e: Throwable) {
        // Both retrofit callbacks are handed to the retrofit executor instead of running on the
        // calling thread.
        val executor = (fieldB as retrofit2.m_2).a
        val callback = fieldA as Callback<Any?>?
        executor.execute(androidx.camera.core.impl.c1_2(this, callback, 24, e))
    }

    fun transliterateForward(s: String): String {
        val cs = CharArray(s.length)
        for (i1 in 0 until s.length) {
            val charAt = s[i1]
            val table = fieldA as HashMap<Char, Char>
            cs[i1] = if (table[charAt] == null) charAt else table[charAt]!!
        }
        return String(cs)
    }

    fun removeNestedContent(a1_: androidx.compose.runtime.a1_2) {
        val contentMap = fieldA as androidx.collection.t0<Any, Any>
        // A removed entry is either a single value or a list of values; each value is then dropped
        // from the content map.
        val removed = (fieldB as androidx.collection.t0<Any, Any>).g(a1_)
        if (removed != null) {
            if (removed is androidx.collection.o0_2<*>) {
                val values = removed as androidx.collection.b1_2<*>
                val content = values.a
                val size = values.b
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

    fun getMap(): MutableMap<Any?, Any?>? {
        return fieldA as HashMap<Any?, Any?>?
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val executor = (fieldB as retrofit2.m_2).a
        val callback = fieldA as Callback<Any?>?
        executor.execute(androidx.camera.core.impl.c1_2(this, callback, 23, response))
    }
}
