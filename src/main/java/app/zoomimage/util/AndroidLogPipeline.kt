/*
 * Implements many small callback and policy interfaces in one class, and its integer type picks
 * the behaviour of members that differ, such as apply, equals, hashCode and toString. Several
 * overrides give fixed answers: the time lookups either throw or pass values through. The
 * installer and diagnostic callbacks write fixed messages to the Android log under the
 * ProfileInstaller tag. The class also builds hashed cache file names and chooses between local
 * and remote module versions. The companion adds a ViewModelProvider builder and the level-to-Log
 * dispatch that Logger uses for all its output.
 */
package app.zoomimage.util

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.o1_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import clock.ElapsedClock
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.google.android.gms.internal.play_billing.t3_2
import com.koushikdutta.async.o_2
import com.koushikdutta.async.q_2
import diagnostics.DiagnosticCallback
import errors.ErrorContext
import extras.EmptyExtras
import functions.Transformer
import installer.ResultCallback
import logs.LogSink
import mapping.ValueMapper
import media.ChunkIterator
import modules.ModulePolicy
import modules.ModuleVersions
import selection.ModuleSelection
import stream.DataReceiver
import timeline.TimeMapper
import viewmodels.DefaultFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.NoSuchElementException

/**
 * Pipeline that forwards the logging to Android [android.util.Log]
 */
public class AndroidLogPipeline(
    // selects which behaviour the shared members follow
    public val type: Int,
) : ElapsedClock,
    ChunkIterator,
    ValueMapper,
    ResultCallback,
    TimeMapper,
    DataReceiver,
    DiagnosticCallback,
    ModulePolicy,
    ErrorContext,
    Transformer,
    LogSink {

    /**
     * There is no start time to give, so this call always throws NoSuchElementException.
     */
    override fun getStartTime(): Long = throw NoSuchElementException()

    override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    /**
     * As with getStartTime, reading this property always throws NoSuchElementException.
     */
    override val zeroTime: Long
        get() = throw NoSuchElementException()

    /**
     * The input is taken as monotonic time already and returned unchanged.
     */
    override fun toMonotonic(v: Long): Long = v

    /**
     * Returns false on every call, so a caller looping on next() stops at once.
     */
    override fun next(): Boolean = false

    override fun apply(o: Any?): Any? =
        when (type) {
            // Type 13 answers whether a transaction's path formatted with true differs from the
            // path formatted with false; a null transaction gives false.
            13 -> {
                val transaction = o as HttpTransaction?
                transaction != null && transaction.getFormattedPath(true) != transaction.getFormattedPath(false)
            }
            else -> (o as t3_2).b()
        }

    /**
     * Builds a cache file name from a URL: the MD5 digest of the URL's bytes as 32 lowercase hex
     * digits, plus the URL's extension when that extension is short.
     */
    public fun hashFileName(url: String): String {
        val dotIndex = url.lastIndexOf('.')
        val slashIndex = url.lastIndexOf('/')
        // only a short extension after the last path separator is kept
        val extension =
            if (dotIndex != -1 && dotIndex > slashIndex && dotIndex + 6 > url.length) {
                // The test dotIndex + 6 > length lets through at most four characters after the
                // dot. For "a/b.jpeg" (length 8, dot at 3), 9 > 8 keeps "jpeg"; for "a/b.jpeg2", 9
                // > 9 fails and no extension is kept.
                url.substring(dotIndex + 1)
            } else {
                ""
            }
        val hash =
            try {
                // toByteArray encodes as UTF-8, so the same URL text always yields the same
                // digest.
                val bytes = MessageDigest.getInstance("MD5").digest(url.toByteArray())
                val builder = StringBuilder()
                for (b in bytes) {
                    // %02x prints a byte's unsigned value padded to two digits, so -1 becomes "ff"
                    // and 10 becomes "0a".
                    builder.append(String.format("%02x", b))
                }
                builder.toString()
            } catch (e: NoSuchAlgorithmException) {
                // A missing MD5 provider is rethrown as an unchecked exception rather than
                // returned.
                throw IllegalStateException(e)
            }
        // With no usable extension the bare hash is returned, with no trailing dot.
        if (TextUtils.isEmpty(extension)) {
            return hash
        }
        return "$hash.$extension"
    }

    override fun onDataAvailable(
        emitter: q_2,
        data: o_2,
    ) {
        data.m()
    }

    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResultReceived(
        code: Int,
        data: Any?,
    ) {
        // Code 9 and any code outside the table map to an empty message, which is still logged at
        // debug level.
        val message =
            when (code) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }
        // Codes 6, 7 and 8 go to the error log with data as the cause, so data must then be a
        // Throwable or null or the cast throws ClassCastException; every other code is logged at
        // debug level without data.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
            return
        }
        Log.e("ProfileInstaller", message, data as Throwable?)
    }

    override fun selectModule(
        context: Context,
        moduleId: String,
        versions: ModuleVersions,
    ): ModuleSelection {
        val result = ModuleSelection()
        val localVersion = versions.getLocalVersion(context, moduleId)
        result.localVersion = localVersion
        // With no local version (0) the remote lookup is made with the flag true, otherwise with
        // false.
        val remoteVersion =
            if (localVersion != 0) {
                versions.getRemoteVersion(context, moduleId, false)
            } else {
                versions.getRemoteVersion(context, moduleId, true)
            }
        result.remoteVersion = remoteVersion
        val storedLocal = result.localVersion
        // 0 when neither version exists, -1 when the local one is not older, else 1
        if (storedLocal == 0 && remoteVersion == 0) {
            result.choice = 0
            return result
        }
        // For example, local 3 with remote 5 gives 1, local 5 with remote 5 gives -1, and local 0
        // with remote 2 gives 1.
        result.choice = if (storedLocal >= remoteVersion) -1 else 1
        return result
    }

    /**
     * All type 0 instances compare equal to one another because only the class is checked; other
     * types fall back to identity.
     */
    override fun equals(other: Any?): Boolean =
        when (type) {
            0 -> this === other || AndroidLogPipeline::class.java == other?.javaClass
            else -> super.equals(other)
        }

    override fun hashCode(): Int =
        when (type) {
            // Matches equals: every type 0 instance shares the class hash.
            0 -> AndroidLogPipeline::class.java.hashCode()
            else -> super.hashCode()
        }

    override fun toString(): String =
        when (type) {
            0 -> "AndroidLogPipeline"
            // Type 10 reports itself under the error-context name; types other than 0 and 10 use
            // the default Object string.
            10 -> "CompositionErrorContext"
            else -> super.toString()
        }

    public companion object {
        @JvmStatic
        public fun createViewModelProvider(
            owner: ViewModelStoreOwner,
            factory: o1_2?,
            mask: Int,
        ): ViewModelProvider {
            // bit 2 of the mask asks for the owner's default factory instead of the given one
            val resolvedFactory =
                if ((mask and 2) != 0) {
                    // Owners without their own default factory fall back to DefaultFactory.
                    if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelProviderFactory
                    } else {
                        DefaultFactory
                    }
                } else {
                    factory
                }
            // Creation extras come from the owner whenever it offers them, whichever factory was
            // picked.
            val extras =
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    EmptyExtras
                }
            // Without that mask bit the caller must pass a non-null factory; a null one makes !!
            // throw NullPointerException.
            return ViewModelProvider(owner.viewModelStore, resolvedFactory!!, extras)
        }

        @JvmStatic
        public fun logWithLevel(
            level: Int,
            tag: String,
            msg: String,
            t: Throwable?,
        ) {
            // Levels are the android.util.Log priorities; any other value matches no branch and
            // nothing is written.
            when (level) {
                Log.VERBOSE -> Log.v(tag, msg, t)
                Log.DEBUG -> Log.d(tag, msg, t)
                Log.INFO -> Log.i(tag, msg, t)
                Log.WARN -> Log.w(tag, msg, t)
                Log.ERROR -> Log.e(tag, msg, t)
                Log.ASSERT -> Log.wtf(tag, msg, t)
            }
        }
    }
}
