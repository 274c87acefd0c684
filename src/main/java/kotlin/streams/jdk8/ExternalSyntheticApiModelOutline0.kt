/*
 * Static helpers that each forward to a single constructor or get call and return its result, with
 * no shared state, so they can be called in any order.
 */
package kotlin.streams.jdk8

import android.app.Notification
import android.content.Context
import java.nio.file.FileSystemException
import java.nio.file.NoSuchFileException
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.internal.`ClassValueCtorCache$cache$1`

object `StreamsKt$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun m(context: Context?, str: String?): Notification.Builder {
        // The second argument is passed as the builder's notification channel id.
        return Notification.Builder(context, str)
    }

    @JvmStatic
    fun m(classValueCtorCacheCache1: `ClassValueCtorCache$cache$1`, cls: Class<*>?): Any? {
        return classValueCtorCacheCache1.get(cls)
    }

    @JvmStatic
    fun m(str: String?, str2: String?, str3: String?): FileSystemException {
        // Arguments map in order to file, other file and reason.
        return FileSystemException(str, str2, str3)
    }

    @JvmStatic
    fun m_2(str: String?, str2: String?, str3: String?): NoSuchFileException {
        return NoSuchFileException(str, str2, str3)
    }

    @JvmStatic
    fun m(): CompletableFuture<Any?> {
        // The returned future starts uncompleted.
        return CompletableFuture()
    }

    // Empty outline stub.
    @JvmStatic
    fun m_3() {
    }

    // Empty outline stub.
    @JvmStatic
    fun `m$1`() {
    }
}
