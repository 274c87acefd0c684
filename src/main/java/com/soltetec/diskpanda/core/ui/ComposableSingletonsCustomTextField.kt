/*
 * Keeps one shared lambda, key -133654591, that draws a sample CustomTextField_qDyjZKk with the
 * text "dasdas", the placeholder "placeholder", a modifier from c1.e_2.t and the alignment b_2.f.
 * The callback comes from the composer's slot: R() is read first, and a fresh lambda is stored
 * with r0 only when that read returns n_2.a.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.runtime.l0
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.IntrinsicSize

// Singleton composable lambdas for CustomTextField.
object `ComposableSingletons$CustomTextFieldKt` {
    internal val `lambda$_133654591`: Function2<*, *, *> =
        x1.c_2({ composer: Composer, changed: Int -> customTextFieldPreview(composer, changed) }, false, -133654591)

    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    private fun customTextFieldPreview(composer: Composer, changed: Int) {
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        val composerImpl = composer as l0
        if (composerImpl.W(flags, parametersChanged)) {
            val intrinsicSize = IntrinsicSize.Min
            val modifier = c1.e_2.t(androidx.compose.ui.o_2.a)
            val alignment = androidx.compose.ui.b_2.f
            // The value-change callback is remembered so it is created only once.
            var onValueChange = composerImpl.R()
            // The check is by identity, and any other value is cast unchecked to (String) -> Unit
            // below, so whatever r0 stored in that slot must have that type. The empty body drops
            // every edit, and the value passed stays "dasdas" on every run.
            if (onValueChange === androidx.compose.runtime.n_2.a) {
                onValueChange = { _: String -> }
                composerImpl.r0(onValueChange)
            }
            // The text value comes first and the callback second, and "placeholder" is the eighth
            // argument.
            CustomTextField_qDyjZKk(
                "dasdas",
                onValueChange as (String) -> Unit,
                modifier,
                alignment,
                6,
                null,
                null,
                "placeholder",
                null,
                0L,
                null,
                null,
                false,
                null,
                null,
                0,
                false,
                false,
                composer,
                12586422,
                0,
                261984
            )
        } else {
            composerImpl.Z()
        }
    }
}
