/*
 * Holds one reusable composable lambda that draws a preview of the home directory manager screen
 * with sample data. previewLambda wraps previewContent under a fixed key. previewContent decides
 * whether it can skip, wraps its work in trace events when tracing is on, builds two sample
 * directories, remembers six no-op callbacks in a fixed order, and passes all of them to
 * HomeDirectoryManagerScreenContent.
 */
@file:JvmName("ComposableSingletonsHomeDirectoryManagerScreenKt")
package com.soltetec.diskpanda.compose.ui.main.home.dirs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.soltetec.diskpanda.compose.model.HomeDirectory

@Suppress("UNCHECKED_CAST")
object ComposableSingletonsHomeDirectoryManagerScreenKt {
    /**
     * The same key goes to traceEventStart below, so trace events for this body carry this
     * lambda's identity.
     */
    val previewLambda: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -821281379,
        tracked = false,
        block = { composer: Composer, changed: Int -> previewContent(composer, changed) }) as (Composer, Int) -> Unit

    // Shows the manager screen with two sample directories and no-op callbacks.
    private fun previewContent(composer: Composer, changed: Int) {
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping. For example, changed = 2 gives 2 and 3 = 2, so it may skip, while changed = 0
        // always runs.
        if (composer.shouldExecute(changed and 0x3 != 2, changed and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(-821281379, changed, -1, "com.soltetec.diskpanda.compose.ui.main.home.dirs.ComposableSingletons\$HomeDirectoryManagerScreenKt.lambda\$-821281379.<anonymous> (HomeDirectoryManagerScreen.kt:253)")
            }
            val dirs = arrayListOf(
                HomeDirectory("1", "", "-1", "test", 0L, 1),
                HomeDirectory("2", "", "2", "test1", 0L, 1))
            // Each callback is remembered so the same instance is reused across recompositions.
            var onRefresh = composer.rememberedValue()
            // On first composition rememberedValue returns Composer.Empty. Slots are read by
            // position, so these six reads must keep their order, or a later cast would meet a
            // lambda of the wrong type.
            if (onRefresh === Composer.Empty) {
                onRefresh = {}
                composer.updateRememberedValue(onRefresh)
            }
            var onSwitch = composer.rememberedValue()
            if (onSwitch === Composer.Empty) {
                onSwitch = { _: Boolean, _: Int -> }
                composer.updateRememberedValue(onSwitch)
            }
            var onAdd = composer.rememberedValue()
            if (onAdd === Composer.Empty) {
                onAdd = {}
                composer.updateRememberedValue(onAdd)
            }
            var onRangeChange = composer.rememberedValue()
            if (onRangeChange === Composer.Empty) {
                onRangeChange = { _: Int, _: Int -> }
                composer.updateRememberedValue(onRangeChange)
            }
            var onBack = composer.rememberedValue()
            if (onBack === Composer.Empty) {
                onBack = {}
                composer.updateRememberedValue(onBack)
            }
            var onDirClick = composer.rememberedValue()
            if (onDirClick === Composer.Empty) {
                onDirClick = { _: HomeDirectory -> }
                composer.updateRememberedValue(onDirClick)
            }
            // The casts restore the lambda types, which rememberedValue hands back untyped.
            HomeDirectoryManagerScreenContent(
                dirs,
                onRefresh as () -> Unit,
                onSwitch as (Boolean, Int) -> Unit,
                onAdd as () -> Unit,
                onRangeChange as (Int, Int) -> Unit,
                onBack as () -> Unit,
                onDirClick as (HomeDirectory) -> Unit,
                null,
                composer,
                1797552,
                128)
            // This closes the traceEventStart above and runs under the same tracing check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the slots and output from the previous composition.
            composer.skipToGroupEnd()
        }
    }
}
