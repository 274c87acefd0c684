/*
 * Bundles unrelated helpers that share two untyped fields, fieldA and fieldB, whose meaning
 * depends on the method called. Each method casts the fields to the type it needs, so an object
 * built for one role throws ClassCastException if used in another. Its roles are RxJava time
 * stamping, Glide BitmapDrawable encoding, Compose global-position dispatch, a WorkManager
 * dependency query, a keyed list registry, Messenger sending, and a two-way character table that
 * is loaded once into the shared instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.util2

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireCoordinator
import androidx.work.impl.WorkDatabase_Impl
import io.reactivex.Scheduler
import io.reactivex.functions.Function
import io.reactivex.schedulers.Timed
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit

class MultiTypeHolder : Function<Any, Any>, ResourceEncoder<BitmapDrawable> {

    /**
     * Depending on role, this holds the TimeUnit, the queued layout nodes, the work database, the
     * forward character map, the Messenger, the BitmapPool, or the key-to-list map.
     */
    @JvmField
    var fieldA: Any? = null

    /**
     * Depending on role, this holds the Scheduler, the node array reused between dispatch calls,
     * the reverse character map, the Bitmap encoder, or the ordered key list.
     */
    @JvmField
    var fieldB: Any? = null

    companion object {
        @JvmField
        var instance: MultiTypeHolder? = null

        /**
         * Without global-position observers this does nothing, and the flag is left set. Otherwise
         * the node's own modifiers are notified only while it is idle, placed, active and has no
         * pending work; then the flag is cleared and each child is visited.
         */
        @JvmStatic
        fun dispatchHierarchy(layoutNode: LayoutNode) {
            if (layoutNode.globallyPositionedObservers > 0) {
                val layoutState = layoutNode.layoutDelegate.layoutState
                val idle = LayoutNode.LayoutState.Idle
                if (layoutState == idle && !layoutNode.layoutPending && !layoutNode.measurePending && !layoutNode.isDeactivated && layoutNode.isPlaced) {
                    val nodes = layoutNode.nodes
                    // 0x100 marks global-position-aware modifier nodes
                    if ((nodes.head.aggregateChildKindSet and 0x100) != 0) {
                        var head: androidx.compose.ui.Modifier.Node? = nodes.head
                        while (head != null) {
                            if ((head.kindSet and 0x100) != 0) {
                                var node: androidx.compose.ui.Modifier.Node? = head
                                var pending: MutableVector<androidx.compose.ui.Modifier.Node>? = null
                                // Walks a node and its delegates depth first. One matching
                                // delegate is followed directly through continue; two or more go
                                // onto pending. Example: if D1 and D2 both match, D1 first becomes
                                // node, then D2 pushes D1 and D2, so the pop below takes D2 and
                                // then D1.
                                while (node != null) {
                                    if (node is androidx.compose.ui.node.GlobalPositionAwareModifierNode) {
                                        node.onGloballyPositioned(node.requireCoordinator(androidx.compose.ui.node.Nodes.GlobalPositionAware) as androidx.compose.ui.layout.LayoutCoordinates)
                                    } else if ((node.kindSet and 0x100) != 0 && node is androidx.compose.ui.node.DelegatingNode) {
                                        var delegate: androidx.compose.ui.Modifier.Node? = node.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x100) != 0) {
                                                if (++count == 1) {
                                                    node = delegate
                                                } else {
                                                    if (pending == null) {
                                                        pending = MutableVector(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16), 0)
                                                    }
                                                    if (node != null) {
                                                        pending.add(node)
                                                        node = null
                                                    }
                                                    pending.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // Resumes from the most recently pushed node, or ends the walk
                                    // when pending is empty.
                                    node = if (pending == null || pending.isEmpty()) null else pending.removeAt(pending.size - 1)
                                }
                            }
                            if ((head.aggregateChildKindSet and 0x100) == 0) {
                                break
                            }
                            head = head.child
                        }
                    }
                }
                // The recursion clears this flag across the subtree, so dispatch skips queued
                // descendants that were already reached.
                layoutNode.needsOnGloballyPositionedDispatch = false
                val children = layoutNode._children
                val content = children.content
                val size = children.size
                for (i1 in 0 until size) {
                    dispatchHierarchy(content[i1] as LayoutNode)
                }
            }
        }

        // Loads the character table once; entries come in pairs, mapped both ways
        @JvmStatic
        @Throws(IOException::class)
        fun loadConversionTable(): MultiTypeHolder {
            // Once instance is set, the resource is not read again. A throw leaves instance null,
            // so a later call retries. Example: the text "abcd" maps a to b and c to d in fieldA,
            // and the reverse in fieldB. A repeated key keeps its last pair.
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
     * Stores the arguments in the opposite order from the two-argument constructor: o goes to
     * fieldB and o1 to fieldA.
     */
    constructor(o: Any?, o1: Any?, z: Boolean) {
        this.fieldB = o
        this.fieldA = o1
    }

    constructor()

    /**
     * Pairs the value with the Scheduler's current time, read in fieldA's unit.
     */
    override fun apply(o: Any): Any {
        val unit = fieldA as TimeUnit
        val now = (fieldB as Scheduler).now(unit)
        return Timed(o, now, unit)
    }

    /**
     * Sorts the queue with DepthComparator, copies it into a scratch array, then dispatches from
     * the last entry to the first. The array in fieldB is reused when it is large enough;
     * otherwise a new one with at least 16 slots is made. Example: 3 nodes with a cached array of
     * length 2 allocate 16 slots.
     */
    fun dispatch() {
        val layoutNodes = fieldA as MutableVector<LayoutNode>
        layoutNodes.sortWith(androidx.compose.ui.node.OnPositionedDispatcher.Companion.DepthComparator)
        var size = layoutNodes.size
        val previous = fieldB as Array<LayoutNode?>?
        val cache: Array<LayoutNode?> = if (previous == null || previous.size < size) {
            arrayOfNulls(Math.max(16, size))
        } else {
            previous
        }
        // Detached during dispatch so that a nested call cannot share the array.
        fieldB = null
        for (i1 in 0 until size) {
            cache[i1] = layoutNodes.content[i1]
        }
        // Cleared before dispatching, so nodes queued by callbacks stay for the next call.
        layoutNodes.clear()
        size--
        while (-1 < size) {
            val layoutNode = cache[size]!!
            // Nodes already reached through an ancestor's recursion have the flag cleared and are
            // skipped.
            if (layoutNode.needsOnGloballyPositionedDispatch) {
                dispatchHierarchy(layoutNode)
            }
            cache[size] = null
            size--
        }
        fieldB = cache
    }

    /**
     * Returns the work_spec_id of each row whose prerequisite_id equals s. A null s is bound as
     * NULL, which SQL equality never matches, so the result is empty.
     */
    fun getDependentWorkIds(s: String?): ArrayList<String?> {
        val db: androidx.room.RoomDatabase = fieldA as WorkDatabase_Impl
        val query = androidx.room.RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1)
        if (s == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, s)
        }
        db.assertNotSuspendingTransaction()
        val cursor = androidx.room.util.query(db, query, false, null)
        val list = try {
            val ids = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0))
            }
            ids
        } finally {
            // Runs even if reading throws, so the cursor is closed and the query is released.
            cursor.close()
            query.release()
        }
        return list
    }

    /**
     * Locked on this object so the key list and the map change together. A key enters fieldB once,
     * in first-use order. Its list is created empty on the first request and the same list is
     * returned afterwards; a null key is allowed.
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

    /**
     * Looks up each char in fieldB, the second-to-first direction of the table, so the output has
     * the input's length. Example: with the pair a,b loaded, "bx" becomes "ax".
     */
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

    /**
     * Rewraps the drawable's bitmap with fieldA's pool and returns the result of fieldB's encoder.
     */
    override fun encode(o: Resource<BitmapDrawable>, file: File, k_: Options): Boolean {
        val resource = o
        val writer = fieldB as ResourceEncoder<android.graphics.Bitmap>
        val bitmap = resource.get().bitmap
        val pool = fieldA as BitmapPool
        return writer.encode(BitmapResource(bitmap, pool), file, k_)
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

    override fun getEncodeStrategy(k_: Options): EncodeStrategy {
        return EncodeStrategy.TRANSFORMED
    }

    /**
     * Looks up each char in fieldA, the first-to-second direction. Example: with a,b loaded, "ax"
     * becomes "bx".
     */
    fun transliterateForward(s: String): String {
        val cs = CharArray(s.length)
        for (i1 in 0 until s.length) {
            val charAt = s[i1]
            val table = fieldA as HashMap<Char, Char>
            cs[i1] = if (table[charAt] == null) charAt else table[charAt]!!
        }
        return String(cs)
    }

    /**
     * Returns null when fieldA is unset; any other type in fieldA throws ClassCastException.
     */
    fun getMap(): MutableMap<Any?, Any?>? {
        return fieldA as HashMap<Any?, Any?>?
    }
}
