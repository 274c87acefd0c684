/*
 * Packs four unrelated payloads into two untyped slots and a long, with variant recording which
 * constructor filled them: a url, mime and length; two axis velocity trackers; bytes and a string
 * read from a Parcel; or a wrapped q_2 with an h2_2 and a timestamp. The q_2 accessors cast first
 * and second back, delegate to the wrapped first when it is present, and otherwise fall back to
 * UNKNOWN or the stored timestamp. toString formats only variant 0, and setFromPacked casts the
 * slots to the trackers of variant 1.
 */
package app.task

import android.hardware.camera2.CaptureResult
import android.os.Parcel

import androidx.camera.core.impl.h2_2
import androidx.camera.core.impl.n_2
import androidx.camera.core.impl.o_2
import androidx.camera.core.impl.p_2
import androidx.camera.core.impl.q_2

import com.soltetec.diskpanda.feature.file.impl.pages.files.DesktopFilePageUtils

import velocity.AxisVelocityTracker
import velocity.VelocityStrategy

class FrameInfo : q_2 {
    @JvmField
    val variant: Int
    /**
     * first and second hold different types for each variant, so every reader casts them and must
     * match the variant that filled them.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    var longValue: Long

    constructor(url: String?, length: Long, mime: String?) {
        variant = 0
        first = url
        longValue = length
        second = mime
    }

    constructor() {
        variant = 1
        val strategy = VelocityStrategy.Lsq2
        first = AxisVelocityTracker()
        second = AxisVelocityTracker()
        longValue = 0
    }

    constructor(result: q_2?, tagBundle: h2_2?, timestamp: Long) {
        variant = 3
        first = result
        second = tagBundle
        longValue = timestamp
    }

    /**
     * Reads an int byte count, that many bytes, a non-null string and a long, in that order; a
     * null string throws at the !! assertion.
     */
    constructor(parcel: Parcel) {
        variant = 2
        val newFile = ByteArray(parcel.readInt())
        parcel.readByteArray(newFile)
        second = newFile
        val general = parcel.readString()!!
        first = general
        longValue = parcel.readLong()
    }

    override fun a(): h2_2? {
        return second as h2_2?
    }

    /**
     * With no wrapped result, a stored -1 means there is no timestamp and throws
     * IllegalStateException, while any other value, for example 500, is returned as it is.
     */
    override fun b(): Long {
        val result = first as q_2?

        if (result != null) {
            return result.b()
        }

        val message: String? = if (longValue == -1L) "No timestamp is available." else null
        return if (message != null) {
            throw IllegalStateException(message)
        } else {
            longValue
        }
    }

    override fun d(): CaptureResult? {
        return null
    }

    override fun e(): o_2 {
        val result = first as q_2?
        return if (result != null) {
            result.e()
        } else o_2.UNKNOWN
    }

    override fun g(): p_2 {
        val result = first as q_2?
        return if (result != null) {
            result.g()
        } else p_2.UNKNOWN
    }

    override fun j(): n_2 {
        val result = first as q_2?
        return if (result != null) {
            result.j()
        } else n_2.UNKNOWN
    }

    override fun toString(): String {
        return when (variant) {
            0 -> DesktopFilePageUtils.appendTwoStrings(
                StringBuilder().append("SourceInfo{url='").append(first as String?).append("', length=")
                    .append(longValue).append(", mime='"), second as String?,
                "'}"
            )
            else -> super.toString()
        }
    }

    // The packed value holds the x component in the high 32 bits and the y component in the low 32 bits
    fun setFromPacked(timeMillis: Long, packed: Long) {
        (first as AxisVelocityTracker).addDataPoint(timeMillis, java.lang.Float.intBitsToFloat((packed shr 32).toInt()))
        (second as AxisVelocityTracker).addDataPoint(timeMillis, java.lang.Float.intBitsToFloat((packed and 0xffffffff).toInt()))
    }
}
