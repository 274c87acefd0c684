package com.soltetec.diskpanda.feature.file.impl.pages.files

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.LocalSharedTransitionScope
import com.soltetec.diskpanda.feature.theater.impl.util.TheaterToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Small helpers shared by the file pages and their neighbours: text joining, the shared
 * transition scope and failure toasts. Joined values are written as string templates do, so a
 * null part is written as "null".
 */
object FilePageUtils {

    fun concat3(first: Any?, second: Any?, third: Any?): String = "$first$second$third"

    fun concat5(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?): String =
        "$first$second$third$fourth$fifth"

    /**
     * The text comes first and the number last, e.g. (8080, "192.168.1.2", ":") gives
     * "192.168.1.2:8080".
     */
    fun concatWithInt(number: Int, text: String, separator: String): String = "$text$separator$number"

    /**
     * Fails when no shared transition scope is provided above the caller.
     */
    @OptIn(ExperimentalSharedTransitionApi::class)
    @Composable
    fun requireSharedTransitionScope(): SharedTransitionScope =
        checkNotNull(LocalSharedTransitionScope.current) { "No SharedTransitionScope provided" }

    /**
     * Shows prefix + message as a short toast on the main thread; toast skips empty text.
     */
    internal suspend fun showToast(prefix: String, message: String?, toast: TheaterToast) {
        withContext(Dispatchers.Main) {
            toast.showShort("$prefix$message")
        }
    }
}
