/*
 * Keeps six shared lambdas, each drawing one sample: an error panel, a load-more error row, an
 * action button, and the no-more, loading-more and empty states. The three samples that need a
 * callback get it the same way: they read R(), and when it is n_2.a they make an empty lambda and
 * store it with r0, then cast the result to () -> Unit. The other three take no callback and pass
 * null, with trailing integers 0, 1 or 0, 7. Every sample runs only when W accepts the change mask
 * and otherwise calls Z().
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.runtime.l0
import androidx.compose.runtime.Composer

// Singleton composable lambdas for the default content composables.
object `ComposableSingletons$DefaultContentKt` {
    internal val `lambda$_2030638874`: Function2<*, *, *> =
        x1.c_2({ composer: Composer, changed: Int -> loadingMoreContentPreview(composer, changed) }, false, -2030638874)

    internal val `lambda$536454634`: Function2<*, *, *> =
        x1.c_2({ composer: Composer, changed: Int -> loadMoreErrorContentPreview(composer, changed) }, false, 536454634)

    internal val `lambda$_63875830`: Function2<*, *, *> =
        x1.c_2({ composer: Composer, changed: Int -> emptyContentPreview(composer, changed) }, false, -63875830)

    internal val `lambda$625759414`: Function2<*, *, *> =
        x1.c_2({ composer: Composer, changed: Int -> actionBtnPreview(composer, changed) }, false, 625759414)

    internal val `lambda$_1918674669`: Function2<*, *, *> =
        x1.c_2({ composer: Composer, changed: Int -> noMoreContentPreview(composer, changed) }, false, -1918674669)

    internal val `lambda$1201743919`: Function2<*, *, *> =
        x1.c_2({ composer: Composer, changed: Int -> errorContentPreview(composer, changed) }, false, 1201743919)

    /**
     * Passes the callback before the "Load failed" text. The load-more error sample uses the
     * reverse order, so the two calls do not share an argument layout.
     */
    @Suppress("UNCHECKED_CAST")
    private fun errorContentPreview(composer: Composer, changed: Int) {
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        val composerImpl = composer as l0
        if (composerImpl.W(flags, parametersChanged)) {
            // The lambda captures nothing, so reusing the stored one on later runs behaves the
            // same as making a new one.
            var onRetry = composerImpl.R()
            if (onRetry === androidx.compose.runtime.n_2.a) {
                onRetry = { }
                composerImpl.r0(onRetry)
            }
            DefaultErrorContent(onRetry as () -> Unit, "Load failed", null, composer, 54, 4)
        } else {
            composerImpl.Z()
        }
    }

    /**
     * The message string comes first and the callback second, the reverse of errorContentPreview.
     */
    @Suppress("UNCHECKED_CAST")
    private fun loadMoreErrorContentPreview(composer: Composer, changed: Int) {
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        val composerImpl = composer as l0
        if (composerImpl.W(flags, parametersChanged)) {
            var onRetry = composerImpl.R()
            if (onRetry === androidx.compose.runtime.n_2.a) {
                onRetry = { }
                composerImpl.r0(onRetry)
            }
            DefaultLoadMoreErrorContent("加载失败，点击重试", onRetry as () -> Unit, null, composer, 54, 4)
        } else {
            composerImpl.Z()
        }
    }

    /**
     * Passes false as the fourth argument and 3126 rather than 54 as the first trailing integer,
     * unlike the other two callback samples.
     */
    @Suppress("UNCHECKED_CAST")
    private fun actionBtnPreview(composer: Composer, changed: Int) {
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        val composerImpl = composer as l0
        if (composerImpl.W(flags, parametersChanged)) {
            var onClick = composerImpl.R()
            if (onClick === androidx.compose.runtime.n_2.a) {
                onClick = { }
                composerImpl.r0(onClick)
            }
            DefaultActionBtn("Click", onClick as () -> Unit, null, false, composer, 3126, 4)
        } else {
            composerImpl.Z()
        }
    }

    /**
     * DefaultNoMoreContent and DefaultLoadingMoreContent are called the same way, with null, then
     * the composer, 0 and 1.
     */
    private fun noMoreContentPreview(composer: Composer, changed: Int) {
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        val composerImpl = composer as l0
        if (composerImpl.W(flags, parametersChanged)) {
            DefaultNoMoreContent(null, composer, 0, 1)
        } else {
            composerImpl.Z()
        }
    }

    private fun loadingMoreContentPreview(composer: Composer, changed: Int) {
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        val composerImpl = composer as l0
        if (composerImpl.W(flags, parametersChanged)) {
            DefaultLoadingMoreContent(null, composer, 0, 1)
        } else {
            composerImpl.Z()
        }
    }

    /**
     * The only sample here that takes three leading values, two nulls and 0L, followed by 0 and 7.
     */
    private fun emptyContentPreview(composer: Composer, changed: Int) {
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        val composerImpl = composer as l0
        if (composerImpl.W(flags, parametersChanged)) {
            DefaultEmptyContent_FNF3uiM(null, null, 0L, composer, 0, 7)
        } else {
            composerImpl.Z()
        }
    }
}
