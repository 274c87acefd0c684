/*
 * Groups unrelated static helpers in a companion object. They cover single-element coroutine
 * context operations, reactive error delivery to a global consumer, host canonicalization backed
 * by a hand-written IPv6 parser, packed text-unit longs and their type checks, Android bitmap
 * drawing, zip end-record lookup, HTTP cacheability and small argument checks. Most helpers stand
 * alone. canonicalizeHost calls parseIpv6, which hands dotted tails to decodeIpv4Suffix, and
 * resourceToBitmap feeds drawableToBitmap. errorConsumer is shared state read by deliverError, and
 * TextLayoutCache.last is read and replaced by cachedParagraph across calls.
 */
package androidx.constraintlayout.compose

import app.compose.lambda.MessageText
import a9.CentralDirectory
import android.content.Context
import android.database.SQLException
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.inputmethod.ExtractedText
import androidx.camera.lifecycle.ThrowableConsumer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.input.TextFieldValue
import androidx.glance.LocalThemeColors
import b1.ArgumentChecks
import app.io.Buffer
import app.drawable.WrappedDrawable
import com.soltetec.diskpanda.feature.file.impl.pages.files.QuotedText
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.TicketDetailLambdas
import e3.DensityValues
import e3.LayoutDir
import e3.ScreenDensity
import e3.TextUnitBits
import e3.TextUnitKind
import e3.UnitChecks
import h5.ThemeColors
import io.reactivex.internal.util.ExceptionHelper
import j1.TextLayoutCache
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.Callable
import java.util.zip.ZipException
import jq.Scheduler
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import app.util3.IndexText
import nq.CompositeException
import nq.MissingBackpressureException
import nq.OnErrorNotImplementedException
import nq.UndeliverableException
import okhttp3.Request
import okhttp3.Response
import qq.ObjectHelper
import qs.InternalUtil
import t2.StyleDefaults
import t2.TextRangeUtils
import t2.TextRangeValue
import androidx.sqlite.SQLiteConnection
import x2.FontResolver

abstract class ComposeCoroutineUtils {

    companion object {

        @JvmField
        @Volatile
        var errorConsumer: ThrowableConsumer? = null

        /**
         * Treats the element as a one-element context: removing its own key leaves
         * EmptyCoroutineContext, and any other key leaves the element unchanged.
         */
        @JvmStatic
        fun minusKey(
            element: CoroutineContext.Element,
            key: CoroutineContext.Key<*>,
        ): CoroutineContext = if (element.key == key) EmptyCoroutineContext else element

        @JvmStatic
        fun wrapToUnsignedShort(address: Int): Int {
            // Kotlin's % keeps the sign of the dividend, so negatives are shifted up by 0x10000:
            // -1 gives -1 and then 65535, while 70000 gives 4464 directly.
            val shortAddress = address % 0x10000
            return if (shortAddress >= 0) shortAddress else shortAddress + 0x10000
        }

        /**
         * Normalizes the throwable and then tries errorConsumer. If there is no consumer, or the
         * consumer throws, the error is printed and passed to the current thread's
         * uncaught-exception handler, so it is never silently dropped.
         */
        @JvmStatic
        fun deliverError(e1: Throwable?) {
            // Read once into a local so that a concurrent change to errorConsumer cannot switch
            // consumers between the null check and the call.
            val consumer = errorConsumer
            // A null is replaced by a NullPointerException, the listed runtime and reactive
            // exception types pass through unchanged, and anything else is wrapped in
            // UndeliverableException with the original as its cause.
            val error: Throwable = if (e1 == null) {
                NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
            } else if (e1 !is OnErrorNotImplementedException && e1 !is MissingBackpressureException
                && e1 !is IllegalStateException && e1 !is NullPointerException
                && e1 !is IllegalArgumentException && e1 !is CompositeException
            ) {
                UndeliverableException(
                    "The exception could not be delivered to the consumer because it has "
                            + "already canceled/disposed the flow or the exception has nowhere to go to begin with. "
                            + "Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error"
                            + "-handling"
                            + " | "
                            + e1, e1
                )
            } else {
                e1
            }
            if (consumer != null) {
                // Returning here skips the fallback below only when the consumer accepted the
                // error without throwing.
                try {
                    consumer.accept(error)
                    return
                } catch (t: Throwable) {
                    // crashing user defined method
                    t.printStackTrace()
                    // The consumer's own failure is reported first; execution then falls through,
                    // so the original error is also printed and reported.
                    val t2 = Thread.currentThread()
                    val h = t2.uncaughtExceptionHandler
                    h.uncaughtException(t2, t)
                }
            }
            error.printStackTrace()
            val t = Thread.currentThread()
            val h = t.uncaughtExceptionHandler
            h.uncaughtException(t, error)
        }

        /**
         * Keeps the unit type in the high bits and stores the float's raw IEEE bits, masked to 32
         * bits, in the low word; for example, a type of 1 shl 32 with 2f gives 0x1_4000_0000.
         */
        @JvmStatic
        fun pack(unitType: Long, value: Float): Long =
            unitType or (value.toRawBits().toLong() and 0xffffffffL)

        /**
         * Builds the context made of element plus context, treating an empty context as nothing to
         * add.
         */
        @JvmStatic
        fun plusContext(
            element: CoroutineContext.Element,
            context: CoroutineContext,
        ): CoroutineContext {
            // Identity check short-circuits the empty case, so the element itself is returned
            // without folding.
            if (context === EmptyCoroutineContext) {
                return element
            }
            // Merges each element of the context into the accumulated one.
            @Suppress("UNCHECKED_CAST")
            val combine = TicketDetailLambdas(24) as (CoroutineContext, CoroutineContext.Element) -> CoroutineContext
            // Folds over context's elements, starting from element as the accumulator and applying
            // the combiner once per element.
            return context.fold(element, combine)
        }

        @JvmStatic
        fun tintDrawable(drawable: Drawable, color: Int) {
            drawable.setTint(color)
        }

        /**
         * Always throws; the message part is appended only when one is given, so a null message
         * yields just the error code.
         */
        @JvmStatic
        fun throwSqlError(code: Int, message: String?) {
            throw when {
                message != null -> SQLException("Error code: $code, message: $message")
                else -> SQLException("Error code: $code")
            }
        }

        /**
         * Returns a canonical host string or null. Input containing ':' is treated as an IPv6
         * literal, with optional brackets, and reprinted in compressed lowercase hex. Any other
         * input is converted with IDN.toASCII, lowercased, and rejected if it is empty or contains
         * control characters, non-ASCII characters or URL delimiters.
         */
        @JvmStatic
        fun canonicalizeHost(host: String): String? {
            if (host.contains(":")) {
                // Brackets are stripped by parsing only the inner range, so "[::1]" and "::1"
                // yield the same address.
                val address = (if (host.startsWith("[") && host.endsWith("]")) {
                    parseIpv6(1, host.length - 1, host)
                } else {
                    parseIpv6(0, host.length, host)
                }) ?: return null
                val bytes = address.address
                // A 16-byte result is an IPv6 address that must be reprinted; a 4-byte one comes
                // from InetAddress.getByAddress turning an IPv4-mapped address into an IPv4
                // address.
                if (bytes.size == 16) {
                    // Find the longest run of zero groups, which is written as "::".
                    var longestRunOffset = -1
                    var longestRunLength = 0
                    var runStart = 0
                    while (runStart < bytes.size) {
                        var runEnd = runStart
                        // Advances two bytes at a time while both bytes of the group are zero;
                        // runEnd ends on the first non-zero group or at 16.
                        while (runEnd < 16 && bytes[runEnd].toInt() == 0 && bytes[runEnd + 1].toInt() == 0) {
                            runEnd += 2
                        }
                        val runLength = runEnd - runStart
                        // Only runs of at least two groups qualify, so a lone zero group prints as
                        // "0". The strict > keeps the first of equal-length runs.
                        if (runLength > longestRunLength && runLength >= 4) {
                            longestRunOffset = runStart
                            longestRunLength = runLength
                        }
                        // Skips past the non-zero group that ended the run, so the next run starts
                        // at the following group.
                        runStart = runEnd + 2
                    }
                    val result = Buffer()
                    var i = 0
                    while (i < bytes.size) {
                        // For ::1, the run starts at offset 0 with length 14. This branch writes
                        // ':', jumps to byte 14, and the separator below adds the second ':'
                        // before "1", giving "::1".
                        if (i == longestRunOffset) {
                            result.writeByte(':'.code)
                            i += longestRunLength
                            // When the run reaches the end, as in 1::, no group follows to supply
                            // a separator, so the second ':' is written here.
                            if (i == 16) {
                                result.writeByte(':'.code)
                            }
                            continue
                        }
                        // Every group but the first is preceded by ':'; the compressed run
                        // supplies only its own leading ':'.
                        if (i > 0) {
                            result.writeByte(':'.code)
                        }
                        // Combines two bytes into a 16-bit group; hex output drops leading zeros,
                        // so 0x00 0x0a prints as "a".
                        val group = (bytes[i].toInt() and 0xff) shl 8 or (bytes[i + 1].toInt() and 0xff)
                        result.writeHexadecimalUnsignedLong(group.toLong())
                        i += 2
                    }
                    return result.readUtf8()
                }
                if (bytes.size != 4) {
                    throw AssertionError(QuotedText.wrap('\'', "Invalid IPv6 address: '", host))
                }
                return address.hostAddress
            }
            try {
                // IDN.toASCII throws IllegalArgumentException on labels it cannot convert; the
                // catch below turns that into null.
                val ascii = IDN.toASCII(host)
                        .lowercase(Locale.US)
                if (ascii.isEmpty()) {
                    return null
                }
                // Reject control characters, non-ASCII characters and URL delimiters.
                for (c in ascii) {
                    // Rejects codes 0–31 and 127 and above, plus space and the delimiters in the
                    // string; for example, "a b.com" fails on the space.
                    if (c.code <= 31 || c.code >= 127 || " #%/:?@[\\]".indexOf(c) != -1) {
                        return null
                    }
                }
                return ascii
            } catch (ignored: IllegalArgumentException) {
            }
            return null
        }

        /**
         * Copies the full text into an ExtractedText for an input connection, with the selection
         * normalized so that start is not after end.
         */
        @JvmStatic
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            val extracted = ExtractedText()
            val text = value.annotatedString.text
            extracted.text = text
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            // -1 marks the whole text as replaced, matching partialEndOffset set to the full
            // length above.
            extracted.partialStartOffset = -1
            val selection = value.selection
            extracted.selectionStart = TextRangeUtils.min(selection)
            extracted.selectionEnd = TextRangeUtils.max(selection)
            // Sets flag 1, ExtractedText.FLAG_SINGLE_LINE, only when the text has no newline.
            extracted.flags = if (!value.annotatedString.text.contains('\n')) 1 else 0
            return extracted
        }

        /**
         * Formats NaN and infinities as text and rounds finite values to one decimal place.
         */
        @JvmStatic
        fun formatFloat(value: Float): String {
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                return if (value < 0f) "-Infinity" else "Infinity"
            }
            // digits always evaluates to 1, so factor is 10 and the result keeps one decimal.
            val digits = Math.max(1, 0)
            val factor = Math.pow(10.0, digits.toDouble()).toFloat()
            val scaled = value * factor
            val truncated = scaled.toInt()
            // Rounds half up on the scaled value: 2.345 scales to 23.45, truncates to 23 with a
            // remainder under 0.5, and gives 2.3; 2.35 scales to about 23.5, which rounds to 24
            // and gives 2.4.
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            if (digits > 0) {
                return rounded.toString()
            }
            return rounded.toInt().toString()
        }

        /**
         * Unwraps only one level: a WrappedDrawable yields its inner drawable, which is returned
         * even if it is itself wrapped; null and other drawables come back unchanged.
         */
        @JvmStatic
        fun unwrap(drawable: Drawable?): Drawable? {
            var result = drawable
            if (result is WrappedDrawable) {
                // A wrapped drawable yields the drawable it wraps.
                result = result.wrappedDrawable
            }
            return result
        }

        /**
         * Checks only the first length slots; a length beyond the array size throws
         * ArrayIndexOutOfBoundsException from the indexing.
         */
        @JvmStatic
        fun checkElementsNotNull(length: Int, elements: Array<Any?>) {
            for (index in 0 until length) {
                if (elements[index] == null) {
                    throw NullPointerException(IndexText.describe(index, "at index "))
                }
            }
        }

        /**
         * Provides the given theme colors to content; by default it passes on the current value,
         * so content sees the same colors as the caller.
         */
        @Composable
        @JvmStatic
        fun GlanceContent(
            glanceComposable: ThemeColors = LocalThemeColors.current,
            content: @Composable () -> Unit,
        ) {
            CompositionLocalProvider(
                LocalThemeColors provides glanceComposable,
                content = content
            )
        }

        /**
         * Non-positive spans are passed to ArgumentChecks.fail; the span is then returned widened
         * to Long.
         */
        @JvmStatic
        fun gridItemSpan(span: Int): Long {
            if (span <= 0) {
                ArgumentChecks.fail("The span value should be higher than 0")
            }
            return span.toLong()
        }

        /**
         * Appends one element using a fixed precedence: a transform wins, then CharSequence or
         * null, then Char, then toString.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(
            appendable: Appendable,
            element: Any?,
            transform: ((Any?) -> CharSequence)?,
        ) {
            when {
                transform != null -> appendable.append(transform(element))
                // Appendable.append(null) appends the four characters "null".
                element == null || element is CharSequence -> appendable.append(element as CharSequence?)
                element is Char -> appendable.append(element)
                else -> appendable.append(element.toString())
            }
        }

        /**
         * Runs the callable and returns its result as a Scheduler. A null result, a failing call
         * or a failed cast all end in the catch, which throws what ExceptionHelper.wrapOrThrow
         * returns.
         */
        @JvmStatic
        fun invokeSchedulerCallable(callable: Callable<*>): Scheduler {
            try {
                val result = callable.call()
                ObjectHelper.requireNonNull(result, "Scheduler Callable result can't be null")
                return result as Scheduler
            } catch (e: Throwable) {
                throw ExceptionHelper.wrapOrThrow(e)
            }
        }

        /**
         * Bits 32–39 hold the unit type; all-zero there means unspecified, and that case is passed
         * to UnitChecks.fail.
         */
        @JvmStatic
        fun checkSpecified(a: Long) {
            if ((a and 0xff00000000L) == 0L) {
                UnitChecks.fail("Cannot perform operation for " + "Unspecified type.")
            }
        }

        /**
         * Both values must carry a type, checked as in checkSpecified, and the two types must
         * match; otherwise the failure message names both types.
         */
        @JvmStatic
        fun checkSameSpecifiedType(a: Long, b: Long) {
            if ((a and 0xff00000000L) == 0L || (b and 0xff00000000L) == 0L) {
                UnitChecks.fail("Cannot perform operation for " + "Unspecified type.")
            }
            if (!TextUnitKind.same(TextUnitBits.typeOf(a), TextUnitBits.typeOf(b))) {
                UnitChecks.fail(
                    "Cannot perform operation for " + TextUnitKind.describe(
                        TextUnitBits.typeOf(a)
                    ) + " and " + TextUnitKind.describe(
                        TextUnitBits.typeOf(b)
                    )
                )
            }
        }

        /**
         * Fails with the class's canonical name when a required instance is null.
         */
        @JvmStatic
        fun checkProvided(clazz: Class<*>, instance: Any?) {
            if (instance == null) {
                throw IllegalStateException(clazz.canonicalName + " must be set")
            }
        }

        /**
         * Rejects a null result from a provider method.
         */
        @JvmStatic
        fun checkProvidesNonNull(instance: Any?) {
            if (instance == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        /**
         * Adds in Long, where no overflow can occur, and compares with the truncated Int:
         * 2147483647 + 1 gives 2147483648L, which truncates to -2147483648, so the values differ
         * and it throws.
         */
        @JvmStatic
        fun addExact(x: Int, y: Int): Int {
            val sum = x.toLong() + y
            val result = sum.toInt()
            if (sum != result.toLong()) {
                throw ArithmeticException(MessageText.formatInts("overflow: checkedAdd(", ", ", x, y, ")"))
            }
            return result
        }

        /**
         * Compares after rounding both values to millionths, so 0.1f + 0.2f and 0.3f compare as
         * equal (0).
         */
        @JvmStatic
        fun compareFloats(x: Float, y: Float): Int {
            val xhb = Math.round(x * 1e6f)
            val yhb = Math.round(y * 1e6f)
            return when {
                xhb > yhb -> 1
                xhb < yhb -> -1
                else -> 0
            }
        }

        /**
         * Only the upper bound is checked: toIndex equal to size is allowed, and negative values
         * are not rejected here.
         */
        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            when {
                toIndex > size -> throw IndexOutOfBoundsException(
                    MessageText.formatInts("toIndex (", ") is greater than size (", toIndex, size, ").")
                )
            }
        }

        /**
         * Parses input[pos, limit) as an IPv6 literal into 16 bytes and returns null on any
         * malformed group, delimiter or count. b is the next byte to write, compress is the byte
         * index where "::" sits, and groupOffset is the start of the last group, kept for an IPv4
         * tail.
         */
        @JvmStatic
        fun parseIpv6(pos: Int, limit: Int, input: String): InetAddress? {
            var pos = pos
            val addressByteCount: Int = 16
            val address: ByteArray = ByteArray(addressByteCount)
            var b: Int = 0
            var compress: Int = -1
            var groupOffset: Int = -1
            while (pos < limit) {
                // Sixteen bytes are already filled, so any further input is excess.
                if (b == addressByteCount) {
                    return null // Too many groups.
                }

                // Read a delimiter.
                if (pos + 2 <= limit && input.regionMatches(
                        pos,
                        "::",
                        0,
                        2
                    )
                ) {
                    // Compression "::" delimiter, which is anywhere in the input, including its prefix.
                    if (compress != -1) {
                        return null // Multiple "::" delimiters.
                    }
                    // "::" counts as at least one zero group, so b advances 2 before compress is
                    // recorded; for "1::2", b goes from 2 to 4 and compress becomes 4.
                    pos += 2
                    b += 2
                    compress = b
                    // A trailing "::" ends the input with no group after it, so the loop exits
                    // before trying to read an empty group.
                    if (pos == limit) break
                } else if (b != 0) {
                    // Group separator ":" delimiter.
                    if (input.regionMatches(pos, ":", 0, 1)) {
                        pos++
                    } else if (input.regionMatches(pos, ".", 0, 1)) {
                        // If we see a '.', rewind to the beginning of the previous group and parse as IPv4.
                        if (!decodeIpv4Suffix(input, groupOffset, limit, address, b - 2)) {
                            return null
                        }
                        // The suffix wrote 4 bytes starting at b - 2, so the end of the address is
                        // b + 2.
                        b += 2 // 2 bytes for the IPv4 address.
                        break
                    } else {
                        return null // Wrong delimiter.
                    }
                }

                // Read a group, one to four hex digits.
                var value: Int = 0
                groupOffset = pos
                while (pos < limit) {
                    val hexDigit: Int = InternalUtil.parseHexDigit(input[pos])
                    if (hexDigit == -1) break
                    value = (value shl 4) + hexDigit
                    pos++
                }
                val groupLength = pos - groupOffset
                // A group with no hex digits, such as a single leading ':', or with more than four
                // digits, such as "12345", is rejected.
                if (groupLength == 0 || groupLength > 4) {
                    return null // Group is the wrong size.
                }

                // We've successfully read a group. Assign its value to our byte array.
                address[b++] = (value ushr 8 and 0xff).toByte()
                address[b++] = (value and 0xff).toByte()
            }

            // If compression happened, move the groups after it to the end of the address
            // and fill the gap with zeros.
            if (b != addressByteCount) {
                if (compress == -1) {
                    return null // Address didn't have compression or enough groups.
                }
                // For "1::2", b is 6 and compress is 4: bytes 4–5 move to 14–15 and bytes 4–13 are
                // zeroed, giving 1:0:0:0:0:0:0:2.
                System.arraycopy(
                    address,
                    compress,
                    address,
                    addressByteCount - (b - compress),
                    b - compress
                )
                Arrays.fill(address, compress, compress + (addressByteCount - b), 0.toByte())
            }
            // The array is always 16 bytes here, so getByAddress does not fail on length.
            return InetAddress.getByAddress(address)
        }

        /**
         * Decodes an IPv4 address suffix of an IPv6 address, like 1111::5555:6666:192.168.0.1. Returns
         * true if the IPv4 address was decoded successfully, or false if the address is malformed.
         */
        @JvmStatic
        private fun decodeIpv4Suffix(
            input: String, pos: Int, limit: Int, address: ByteArray,
            addressOffset: Int,
        ): Boolean {
            var pos = pos
            var b = addressOffset
            while (pos < limit) {
                if (b == address.size) {
                    return false // Too many groups.
                }
                if (b != addressOffset) {
                    if (input[pos] != '.') {
                        return false // Wrong delimiter.
                    }
                    pos++
                }

                // Read 1 or more decimal digits for a value in 0..255.
                var value: Int = 0
                val groupOffset = pos
                while (pos < limit) {
                    val c: Char = input[pos]
                    if (c < '0' || c > '9') {
                        break
                    }
                    // A digit after a leading zero is refused, so "0" is accepted but "01" and
                    // "00" are not.
                    if (value == 0 && groupOffset != pos) {
                        return false // Reject unnecessary leading '0's.
                    }
                    value = value * 10 + c.code - '0'.code
                    if (value > 255) {
                        return false // Value is out of range.
                    }
                    pos++
                }
                val groupLength = pos - groupOffset
                if (groupLength == 0) {
                    return false // No digits.
                }

                // We've successfully read a byte.
                address[b++] = value.toByte()
            }
            // Exactly four octets must have been written; "1.2.3" stops short and fails.
            return b == addressOffset + 4
        }

        /**
         * Returns 0 for a null context or a dp that is zero to six decimals. Otherwise it adds 0.5
         * before truncating, so 10dp at density 2.625 gives 26.25 + 0.5, which is 26.
         */
        @JvmStatic
        fun dpToPx(context: Context?, dp: Float): Int {
            return if (context == null || compareFloats(0f, dp) == 0) {
                0
            } else (dp * context
                .getResources().getDisplayMetrics().density + 0.5f).toInt()
        }

        /**
         * Draws image as a nine-patch stretched into bound when it carries a nine-patch chunk;
         * otherwise it draws the bitmap at bound's top-left.
         */
        @JvmStatic
        fun drawNinePatchOrBitmap(
            canvas: Canvas,
            paint: Paint?,
            image: Bitmap,
            bound: Rect,
        ) {
            try {
                if (NinePatch.isNinePatchChunk(image.ninePatchChunk)
                ) {
                    NinePatch.isNinePatchChunk(image.ninePatchChunk)
                    val chunk: ByteArray = image.ninePatchChunk
                    val patch = NinePatch(image, chunk, null)
                    patch.draw(canvas, bound)
                    return
                }
            } catch (e: Exception) {
            }
            // Fallback path: a missing chunk or any exception in the nine-patch path draws the
            // bitmap unscaled with the given paint.
            canvas.drawBitmap(image, bound.left.toFloat(), bound.top.toFloat(), paint)
        }

        /**
         * Returns a width × height bitmap. A BitmapDrawable with a bitmap of positive height is
         * scaled into a new bitmap; any other drawable is drawn into a fresh ARGB_8888 bitmap
         * stretched over its whole area. On an exception the trace is printed and the bitmap
         * assigned so far is returned, which may be null or undrawn.
         */
        @JvmStatic
        fun drawableToBitmap(width: Int, height: Int, drawable: Drawable?): Bitmap? {
            var bitmap: Bitmap? = null
            return try {
                if (drawable is BitmapDrawable) {
                    bitmap = drawable.bitmap
                    val drawBitmap: Bitmap? = bitmap
                    if (drawBitmap != null && drawBitmap.height > 0) {
                        val matrix: Matrix = Matrix()
                        // Scale factors map the source size onto the target: a 100×50 bitmap to
                        // 200×200 gives scaleX 2 and scaleY 4.
                        val scaleX = width * 1.0f / drawBitmap.width
                        val scaleY = height * 1.0f / drawBitmap.height
                        matrix.postScale(scaleX, scaleY)
                        val newBitmap: Bitmap = Bitmap.createBitmap(
                            drawBitmap, 0, 0, drawBitmap.width, drawBitmap.height, matrix, true
                        )
                        return newBitmap
                    }
                }
                val created: Bitmap = Bitmap.createBitmap(width, height,
                            Bitmap.Config.ARGB_8888)
                bitmap = created
                val canvas: Canvas = Canvas(created)
                // A null drawable throws here after the blank bitmap has already been created, so
                // the catch returns that blank bitmap.
                drawable!!.setBounds(0, 0, canvas.getWidth(), canvas.getHeight())
                drawable.draw(canvas)
                bitmap
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                bitmap
            }
        }

        /**
         * Guards the inputs drawableToBitmap needs, returning null for a missing context, a
         * non-positive size or resource id 0.
         */
        @JvmStatic
        fun resourceToBitmap(context: Context?, width: Int, height: Int, resourceId: Int): Bitmap? {
            return if (context == null || width <= 0 || height <= 0 || resourceId == 0) {
                null
            } else drawableToBitmap(
                width, height,
                context.getResources().getDrawable(resourceId, null)
            )
        }

        /**
         * Prepares, steps once and closes the statement; use closes it even if step throws.
         */
        @JvmStatic
        fun execSql(sql: String, connection: SQLiteConnection) {
            connection.prepare(sql).use { statement -> statement.step() }
        }

        /**
         * Finds the zip end-of-central-directory record by scanning backwards and returns the
         * central directory's size and offset. The scan starts at the last position where the
         * 22-byte fixed record fits and moves back one byte at a time, covering a trailing comment
         * of up to 65536 bytes.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun findEndOfCentralDirectory(file: RandomAccessFile): CentralDirectory {
            val fileLength = file.length()
            var position = fileLength - 22
            if (position < 0) {
                throw ZipException("File too short to be a zip file: " + file.length())
            }

            // Lowest start position to check, clamped to 0 for small files.
            var headerStart = fileLength - 22 - 65536
            if (headerStart < 0) {
                headerStart = 0
            }
            // RandomAccessFile.readInt reads big-endian while zip fields are little-endian, so the
            // signature is byte-reversed once instead of reversing each read.
            val EOCDR_SIGNATURE = Integer.reverseBytes(101010256)
            while (true) {
                file.seek(position)
                if (file.readInt() == EOCDR_SIGNATURE) {
                    file.skipBytes(2) // Ignore this disk's index.
                    file.skipBytes(2) // Ignore the index of the disk containing the CD.
                    file.skipBytes(2) // Ignore the number of CD records on this disk.
                    file.skipBytes(2) // Ignore the number of CD records in total.
                    val directory = CentralDirectory(0)
                    // Each field is reversed to little-endian order and masked, so values up to
                    // 2^32 - 1 stay positive as Long.
                    directory.size = Integer.reverseBytes(file.readInt()).toLong() and 0xffffffffL
                    directory.offset = Integer.reverseBytes(file.readInt()).toLong() and 0xffffffffL
                    return directory
                }
                position--
                if (position < headerStart) {
                    throw ZipException("End Of Central Directory signature not found")
                }
            }
        }

        /**
         * A single element folds as one call: operation is applied to initial and element.
         */
        @JvmStatic
        fun <R> fold(
            element: CoroutineContext.Element,
            initial: R,
            operation: (R, CoroutineContext.Element) -> R,
        ): R = operation.invoke(initial, element)

        /**
         * Returns a layout cache matching direction, resolved style, density and font resolver. It
         * first reuses previous and then the shared TextLayoutCache.last; only when neither
         * matches does it build a new one, which becomes the new shared last.
         */
        @JvmStatic
        fun cachedParagraph(
            previous: TextLayoutCache?,
            layoutDirection: LayoutDir,
            style: TextRangeValue,
            density: ScreenDensity,
            fontResolver: FontResolver,
        ): TextLayoutCache {
            // The style is resolved against the layout direction before comparison, because the
            // cache stores the resolved style; direction and font resolver must be the same
            // instances.
            if (previous != null && layoutDirection === previous.layoutDirection as LayoutDir
                && StyleDefaults.resolve(style, layoutDirection) == previous.style as TextRangeValue
                && density.density == (previous.density as DensityValues).density
                && fontResolver === previous.fontResolver as FontResolver
            ) {
                return previous
            }
            // Read into a local so that all four comparisons check the same cache even if last is
            // replaced meanwhile.
            val last = TextLayoutCache.last
            if (last != null && layoutDirection === last.layoutDirection as LayoutDir
                && StyleDefaults.resolve(style, layoutDirection) == last.style as TextRangeValue
                && density.density == (last.density as DensityValues).density
                && fontResolver === last.fontResolver as FontResolver
            ) {
                return last
            }
            val resolved = StyleDefaults.resolve(style, layoutDirection)
            val values = DensityValues(density.density, density.fontScale)
            val created = TextLayoutCache(layoutDirection, resolved, values, fontResolver)
            // Later calls with no matching previous still reuse this entry.
            TextLayoutCache.last = created
            return created
        }

        /**
         * Single-element lookup: returns the element only when the key matches exactly, otherwise
         * null.
         */
        @JvmStatic
        fun getElement(
            element: CoroutineContext.Element,
            key: CoroutineContext.Key<*>,
        ): CoroutineContext.Element? {
            if (element.key == key) {
                return element
            }
            return null
        }

        /**
         * Both converters tag the value with type bits 1 shl 32, inside the mask checked by
         * checkSpecified, so results count as specified; doubles lose precision when converted to
         * Float.
         */
        @JvmStatic
        fun doubleToTextUnit(value: Double): Long = pack(4294967296L, value.toFloat())

        @JvmStatic
        fun intToTextUnit(value: Int): Long = pack(4294967296L, value.toFloat())

        /**
         * Returns true only for the listed status codes, plus 302 and 307 when an Expires header,
         * a max-age, or public or private marks them cacheable, and then only if neither the
         * response nor the request says no-store.
         */
        @JvmStatic
        fun isCacheable(
            response: Response,
            request: Request,
        ): Boolean {
            when (response.code) {
                200, 410, 414, 501, 203, 204, 308, 404, 405, 300, 301 -> {}
                302, 307 ->                  // These codes can be cached only when headers allow it.
                    if (response.header("Expires") == null && response.cacheControl.maxAgeSeconds == -1 && !response.cacheControl.isPublic && !response.cacheControl.isPrivate) {
                        return false
                    }

                else ->                  // All other codes cannot be cached.
                    return false
            }
            // Reached only for codes allowed above; no-store on either side still forbids caching.
            return !response.cacheControl.noStore && !request.cacheControl.noStore
        }

        /**
         * Accepts an existing directory as is, throws if the path exists as a non-directory, and
         * otherwise creates it with any missing parents, throwing if mkdirs reports failure.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun File.ensureDirectory() {
            val dir = this
            if (dir.exists()) {
                if (!dir.isDirectory) {
                    throw IOException("File $dir is not directory!")
                }
                return
            }
            if (!dir.mkdirs()) {
                throw IOException(MessageText.formatStrings("Directory ", dir.absolutePath, " can't be created"))
            }
        }

        /**
         * Measures text bounds at the given size with a fresh Paint. getTextBounds reports bounds
         * relative to the drawing origin, so top is usually negative.
         */
        @JvmStatic
        fun measureText(st: String, size: Float): Rect {
            val textPaint = Paint()
            val textBounds = Rect()
            textPaint.textSize = size
            textPaint.getTextBounds(st, 0, st.length, textBounds)
            textPaint.reset()
            return textBounds
        }
    }

    abstract fun logMessage(tag: String)
}
