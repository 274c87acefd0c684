/*
 * Keeps two untyped slots, store and holder, and what they hold depends on the constructor used: a
 * list of fresh ListItem entries, a Source with its SourceWrapper, a HelperCallback or a two-int
 * array, a FileSelectFilter, or a Context. The concrete methods cast these slots, so each works
 * only after a matching constructor. wrapMenuItem needs a Context in holder, prepare and
 * unregisterBroadcast need a FileSelectFilter in store, and setPair needs the IntArray. prepare
 * always unregisters first, then registers a new receiver only when the subclass filter has
 * actions.
 */
package app.widget

import android.content.Context
import android.content.IntentFilter
import android.view.MenuItem
import androidx.collection.k1
import app.media.stub.FileSelectFilter
import callback.HelperCallback
import errors.HttpError
import errors.ParseError
import menu.MenuItemAdapter
import menuitem.MenuItemWrapper
import receiver.BroadcastReceiverWrapper
import source.Source
import wrapper.SourceWrapper
import java.util.ArrayList

abstract class BaseReceiverHelper {
    var store: Any? = null
    var holder: Any? = null

    constructor(context: Context) {
        holder = context
    }

    constructor(size: Int) {
        store = ArrayList<ListItem>()
        for (index in 0 until size) {
            (store as ArrayList<ListItem>).add(ListItem())
        }
    }

    constructor(source: Source) {
        holder = source
        store = SourceWrapper(source)
    }

    constructor(kind: Int, flag: Boolean) {
        when (kind) {
            // Kind 5 leaves store null, and every other kind gets the two-slot array that setPair
            // fills.
            5 -> holder = HelperCallback(this)
            else -> store = IntArray(2)
        }
    }

    constructor(filter: FileSelectFilter) {
        store = filter
    }

    abstract val count: Int

    abstract fun release()

    abstract fun getPositions(int: Int): IntArray

    abstract fun getRange(index: Int): IntArray

    abstract fun setListener(listener: ControllerClickListener)

    /**
     * A null holder throws UninitializedPropertyAccessException, and a non-String holder, such as
     * the Context, fails the cast instead.
     */
    fun getText(): String = holder as String?
        ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")

    @Throws(ParseError::class, HttpError::class)
    abstract fun getTitle(): String

    fun wrapMenuItem(o: MenuItem): MenuItem {
        return if (o is MenuItemWrapper) {
            // Wrapped items are cached so the same wrapper is returned for the same item
            val n = store as k1<MenuItemWrapper, MenuItem>?
                ?: k1<MenuItemWrapper, MenuItem>(0).also { store = it }
            // On a miss the adapter is built from holder, which must be a Context on this path.
            n.get(o) ?: let {
                val p = MenuItemAdapter(holder as Context, o)
                n.put(o, p)
                p
            }
        } else o
    }

    fun prepare() {
        unregisterBroadcast()
        val filter = createIntentFilter()
        // With no actions nothing is registered, and holder stays null after the unregister above.
        if (filter.countActions() == 0) return
        val h = holder as BroadcastReceiverWrapper? ?: BroadcastReceiverWrapper(this, 3)
            .also { holder = it }
        (store as FileSelectFilter).context.registerReceiver(h, filter)
    }

    fun unregisterBroadcast() {
        val h = holder as BroadcastReceiverWrapper? ?: return
        try {
            (store as FileSelectFilter).context.unregisterReceiver(h)
        } catch (e: IllegalArgumentException) {
            // The receiver was not registered
        }
        // Cleared so that the next prepare builds a fresh receiver wrapper instead of reusing this
        // one.
        holder = null
    }

    abstract fun hide()

    abstract fun show()

    abstract fun dismiss()

    abstract fun onPause()

    abstract fun onResume()

    abstract fun start()

    abstract fun stop()

    abstract fun update()

    abstract fun createIntentFilter(): IntentFilter

    fun setPair(first: Int, second: Int): IntArray? {
        // Returns the shared array itself, not a copy: setPair(2, 5) yields [2, 5], while
        // setPair(3, 3) or any negative value returns null and leaves the array unchanged.
        if (first >= 0 && second >= 0 && first != second) {
            val pair = store as IntArray
            pair[0] = first
            pair[1] = second
            return pair
        }
        return null
    }

    companion object {
        /**
         * Uses float division: computeFraction(10, 4, 3) is 2.0, and a mul of 0 gives Infinity
         * rather than an exception.
         */
        @JvmStatic
        fun computeFraction(first: Int, second: Int, mul: Int) = (first - second).toFloat() / mul
    }
}
