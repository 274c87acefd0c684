/*
 * Holds static helpers that keep no state between calls: finding a dialog's message view, integer
 * rule and name tables, string building, map insertion, releasing several resource types, and
 * colouring system bars. Only the two bar colour setters have side effects beyond their arguments,
 * writing through a window state's controller and window.
 */
package app.util3

import android.database.Cursor
import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import com.soltetec.diskpanda.core.common.ExecutorUtils
import entries.EntryValue
import entries.PositionEntry
import keys.EntryKey
import listener.Listener
import systemui.ColorTransforms
import systemui.WindowColorState
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.ExecutorService

object ViewUtils {
    /**
     * A TextView with no id is given the message id, which changes the view passed in, and a
     * TextView with any other id throws. For any other layout, a missing message view or one that
     * is not a TextView also throws.
     */
    @JvmStatic
    fun findMessageView(layout: View): TextView {
        // The layout itself or a TextView inside it must carry android.R.id.message
        val messageView: TextView
        if (layout is TextView) {
            // Single text view, give it the message id if it has none
            messageView = layout
            if (messageView.id == View.NO_ID) {
                messageView.id = android.R.id.message
            } else if (messageView.id != android.R.id.message) {
                throw IllegalArgumentException(
                    "You must set the ID value of TextView to android.R.id.message"
                )
            }
        } else {
            // Complex layout, look up the message view inside it
            messageView = layout.findViewById<View?>(android.R.id.message) as? TextView?
                ?: throw IllegalArgumentException(
                    "You must include a TextView with an ID value of message " +
                            "(xml code: android:id=\"@android:id/message\", " +
                            "java code: view.setId(android.R.id.message))"
                )
        }
        return messageView
    }

    /**
     * Chooses one of eight rules by difference and tests column c and row r against it. Any value
     * outside 1 to 7 falls to the last rule. For difference 5 with c 3 and r 4, 3/2 + 4/3 = 1 + 1
     * = 2, which is even, so the result is true.
     */
    @JvmStatic
    fun matchesPattern(difference: Int, c: Int, r: Int): Boolean {
        val value = when (difference) {
            1 -> (c + r) % 2 == 0
            2 -> c % 2 == 0
            3 -> r % 3 == 0
            4 -> (c + r) % 3 == 0
            5 -> (c / 2 + r / 3) % 2 == 0
            6 -> (c * r) % 6 == 0
            7 -> (c * r) % 6 < 3
            else -> (c * r % 3 + c + r) % 2 == 0
        }
        return value
    }

    @JvmStatic
    fun computeIndex(position: Int, cols: Int, step: Int, itemMin: Int): Int {
        // Integer division truncates toward zero. Position 10, cols 2 and step 3 give 8/3 = 2, and
        // adding itemMin 5 gives 7. Position 1 with cols 2 gives -1/3 = 0, not -1. A step of zero
        // throws ArithmeticException.
        val visibleCount = (position - cols) / step
        val firstIndex = visibleCount + itemMin
        return firstIndex
    }

    @JvmStatic
    fun getStageName(bookId: Int): String {
        // Values outside 1 to 6 return the text "null", not a null reference.
        val value = when (bookId) {
            1 -> "INITIALIZE"
            2 -> "RESOURCE_CACHE"
            3 -> "DATA_CACHE"
            4 -> "SOURCE"
            5 -> "ENCODE"
            6 -> "FINISHED"
            else -> "null"
        }
        return value
    }

    @JvmStatic
    fun getPositionName(position: Int): String {
        // Values outside 1 to 9 throw NullPointerException instead of returning a name.
        val value = when (position) {
            1 -> "NONE"
            2 -> "LEFT"
            3 -> "TOP"
            4 -> "RIGHT"
            5 -> "BOTTOM"
            6 -> "BASELINE"
            7 -> "CENTER"
            8 -> "CENTER_X"
            9 -> "CENTER_Y"
            else -> throw NullPointerException()
        }
        return value
    }

    @JvmStatic
    fun swapListener(listener: Listener?, newListener: Listener?) {
        // Nothing happens when both arguments are the same reference. Otherwise the new listener
        // is attached before the old one is detached, each with a null argument. A null on either
        // side skips only that call.
        if (listener !== newListener) {
            newListener?.attach(null)
            listener?.detach(null)
        }
    }

    @JvmStatic
    fun appendAll(value: Int, prefix: String, first: String?, second: String?): String {
        // The output order is prefix, first, second, then value, so (7, "a", "b", null) gives
        // "abnull7", because StringBuilder appends a null string as "null".
        return StringBuilder(prefix).append(first).append(second).append(value).toString()
    }

    @JvmStatic
    fun StringBuilder.appendFlags(difference: Boolean, separator: String?, second: Boolean, boolTwo: String?): String {
        this.append(difference)
        this.append(separator)
        this.append(second)
        this.append(boolTwo)
        return this.toString()
    }

    @JvmStatic
    fun appendInt(value: Int, prefix: String): String {
        return StringBuilder(prefix).append(value).toString()
    }

    @JvmStatic
    fun StringBuilder.appendStrings(first: String?, second: String?, third: String?, fourth: String?) {
        this.append(first)
        this.append(second)
        this.append(third)
        this.append(fourth)
    }

    @JvmStatic
    fun sumFour(a: Int, b: Int, c: Int, amount: Int): Int {
        return a + b + c + amount
    }

    @JvmStatic
    fun StringBuilder.appendLongFloat(value: Long, separator: String?, so: Float) {
        this.append(value)
        this.append(separator)
        this.append(so)
    }

    @JvmStatic
    fun getFromEnd(offset: Int, list: ArrayList<Any?>?): Any? {
        // An offset of 1 returns the last element. An offset of 0, or one larger than the size,
        // throws. A null list fails at the !! check.
        val index: Int = list!!.size - offset
        return list[index]
    }

    @JvmStatic
    fun appendList(prefix: String, suffix: String?, list: ArrayList<*>?): String {
        return StringBuilder(prefix).append(list).append(suffix).toString()
    }

    @JvmStatic
    fun appendUri(uri: Uri?, prefix: String): String {
        return StringBuilder(prefix).append(uri).toString()
    }

    @JvmStatic
    fun randomUuid(bookId: String): String {
        val x0 = UUID.randomUUID().toString()
        return x0
    }

    @JvmStatic
    fun newBuilderPair(first: String?, second: String?): StringBuilder {
        return StringBuilder().append(first).append(second)
    }

    @JvmStatic
    fun newBuilderFlags(start: String, middle: String?, end: String?, difference: Boolean, second: Boolean): StringBuilder {
        // The booleans are placed between the strings, so ("s", "m", "e", true, false) gives
        // "struemfalsee".
        return StringBuilder(start).append(difference).append(middle).append(second).append(end)
    }

    @JvmStatic
    fun newBuilderWithStrings(value: Int, start: String, difference: String?, middle: String?, end: String?): StringBuilder {
        return StringBuilder(start).append(value).append(difference).append(middle).append(end)
    }

    @JvmStatic
    fun newBuilderWithInt(value: Int, start: String, difference: String?): StringBuilder {
        return StringBuilder(start).append(value).append(difference)
    }

    @JvmStatic
    fun putNewEntry(firstIndex: Int, c: Int, key: EntryKey, map: HashMap<Int?, PositionEntry>, t: Int?) {
        val itemRef = PositionEntry(firstIndex, c, key)
        // HashMap accepts a null key t, and any entry already stored under t is replaced.
        map[t] = itemRef
    }

    @JvmStatic
    fun putAndReturn(a: Int, map: HashMap<Int?, Int>, t: Int?, b: Int): Int? {
        // The value b is returned unchanged, not the value that was previously mapped under t.
        map[t] = a
        return b
    }

    @JvmStatic
    fun putEntryWithName(value: Int, name: String, map: HashMap<String?, EntryValue>, key: String?) {
        map[key] = EntryValue(value, name)
    }

    @JvmStatic
    fun Cursor?.closeCursor() {
        // A Cursor is AutoCloseable, so a non-null receiver takes the first branch. A null
        // receiver matches no branch and throws IllegalArgumentException.
        when (val resource = this as Any?) {
            is AutoCloseable -> resource.close()
            is ExecutorService -> ExecutorUtils.closeExecutor(resource)
            is TypedArray -> resource.recycle()
            is MediaMetadataRetriever -> resource.release()
            is MediaDrm -> resource.release()
            is DrmManagerClient -> resource.release()
            is ContentProviderClient -> resource.release()
            else -> throw IllegalArgumentException()
        }
    }

    @JvmStatic
    fun closeResource(closeable: AutoCloseable?) {
        // The parameter is typed AutoCloseable, so any non-null argument is closed by the first
        // branch, and only null reaches the throw.
        when (val resource = closeable as Any?) {
            is AutoCloseable -> resource.close()
            is ExecutorService -> ExecutorUtils.closeExecutor(resource)
            is TypedArray -> resource.recycle()
            is MediaMetadataRetriever -> resource.release()
            is MediaDrm -> resource.release()
            is DrmManagerClient -> resource.release()
            is ContentProviderClient -> resource.release()
            else -> throw IllegalArgumentException()
        }
    }

    // Light colors get dark icons; without light icons support the color is transformed first
    @JvmStatic
    fun setNavigationBarColor(state: WindowColorState, color: Color) {
        val controller = state.controller
        // Luminance runs from 0 to 1. White at 1.0 requests dark icons, while black at 0.0, or
        // exactly 0.5, requests light icons.
        val darkIcons = color.luminance() > 0.5f
        val transform = ColorTransforms.defaultLightContentTransform
        controller?.isAppearanceLightNavigationBars = darkIcons
        state.setNavigationBarContrastEnforced(true)
        // With no window, only the controller flag and the contrast setting change, and the bar
        // colour stays as it was.
        val window = state.window ?: return
        window.navigationBarColor = (
            if (darkIcons && (controller == null || !controller.isAppearanceLightNavigationBars)) {
                transform.invoke(color) as Color
            } else {
                color
            }
        ).toArgb()
    }

    /**
     * Follows the same steps as setNavigationBarColor, except that it does not request contrast
     * enforcement.
     */
    @JvmStatic
    fun setStatusBarColor(state: WindowColorState, color: Color) {
        val controller = state.controller
        val darkIcons = color.luminance() > 0.5f
        val transform = ColorTransforms.defaultLightContentTransform
        controller?.isAppearanceLightStatusBars = darkIcons
        val window = state.window ?: return
        window.statusBarColor = (
            if (darkIcons && (controller == null || !controller.isAppearanceLightStatusBars)) {
                transform.invoke(color) as Color
            } else {
                color
            }
        ).toArgb()
    }
}
