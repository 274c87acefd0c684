/*
 * Defines ten shared lambdas for five AutoSizeText samples: a long sentence, the same sentence
 * with other settings, a string built from styled runs, and the single letters m and y. Each
 * sample comes as a pair, a preview function that draws AutoSizeText_EUA8_Og or
 * AutoSizeText_VkjzWmM and a surface function that hands that preview's lambda to ga.a as its
 * content. The surface lambdas are the outer ones: each reads a preview field when it runs, and no
 * preview reads a surface field. Every function opens with the same W check on the change mask and
 * calls Z() when that check fails.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.material3.ga
import androidx.compose.material3.tc_2
import androidx.compose.material3.uc
import androidx.compose.runtime.l0
import androidx.compose.runtime.Composer
import d3.f_2
import d3.i_2
import androidx.compose.ui.text.SpanStyle

// Singleton composable lambdas for AutoSizeText; each text sample is also wrapped in a surface.
object `ComposableSingletons$AutoSizeTextKt` {
    /**
     * The integer passed to each c_2 call matches the digits in the field name, with the
     * underscore standing for a minus sign, as lambda$_1258906097 uses -1258906097.
     */
    internal val `lambda$430133332`: Function2<*, *, *> =
        x1.c_2({ composer: Composer, changed: Int -> annotatedTextPreview(composer, changed) }, false, 430133332)

    internal val `lambda$_1258906097`: Function2<*, *, *> =
        x1.c_2({ composer: Composer, changed: Int -> annotatedTextSurface(composer, changed) }, false, -1258906097)

    internal val `lambda$_355852617`: Function2<*, *, *> =
        x1.c_2({ composer: Composer, changed: Int -> longTextPreview(composer, changed) }, false, -355852617)

    internal val `lambda$1053157404`: Function2<*, *, *> =
        x1.c_2({ composer: Composer, changed: Int -> longTextSurface(composer, changed) }, false, 1053157404)

    internal val `lambda$1189437504`: Function2<*, *, *> =
        x1.c_2({ composer: Composer, changed: Int -> bunchTextPreview(composer, changed) }, false, 1189437504)

    internal val `lambda$_1961597851`: Function2<*, *, *> =
        x1.c_2({ composer: Composer, changed: Int -> bunchTextSurface(composer, changed) }, false, -1961597851)

    internal val `lambda$382099784`: Function2<*, *, *> =
        x1.c_2({ composer: Composer, changed: Int -> mTextPreview(composer, changed) }, false, 382099784)

    internal val `lambda$1526768941`: Function2<*, *, *> =
        x1.c_2({ composer: Composer, changed: Int -> mTextSurface(composer, changed) }, false, 1526768941)

    internal val `lambda$_1127036844`: Function2<*, *, *> =
        x1.c_2({ composer: Composer, changed: Int -> yTextPreview(composer, changed) }, false, -1127036844)

    internal val `lambda$17632313`: Function2<*, *, *> =
        x1.c_2({ composer: Composer, changed: Int -> yTextSurface(composer, changed) }, false, 17632313)

    /**
     * Passes lambda$_355852617, the long-sentence preview, to ga.a together with field f of the
     * object that j(c1_2.a) returns. All five wrappers share the leading null, null, 0L, 0.0F,
     * 0.0F and the trailing 12582912 and 123, so only the field and the lambda differ.
     */
    private fun longTextSurface(composer: Composer, changed: Int) {
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        val composerImpl = composer as l0
        if (composerImpl.W(flags, parametersChanged)) {
            ga.a(
                null, null,
                (composerImpl.j(androidx.compose.material3.c1_2.a) as androidx.compose.material3.b1_2).f,
                0L, 0.0F, 0.0F,
                `lambda$_355852617`,
                composer,
                12582912,
                123
            )
        } else {
            composerImpl.Z()
        }
    }

    /**
     * Draws the same sentence as longTextPreview, but passes 0L where that one passes a_2.w(14), 0
     * instead of 2 before false, 1 instead of 0 after it, and b_2.e instead of b_2.d.
     */
    private fun bunchTextPreview(composer: Composer, changed: Int) {
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        val composerImpl = composer as l0
        if (composerImpl.W(flags, parametersChanged)) {
            AutoSizeText_EUA8_Og(
                "This is a bunch of text that will be auto sized",
                c1.o2.d(androidx.compose.ui.o_2.a, 1.0F),
                0L, null, null, 0L, 0L, 0L, null, null, null, 0L, null,
                androidx.compose.ui.b_2.e,
                0, false, 1, 0, null,
                (composerImpl.j(uc.a) as tc_2).k,
                0.0F,
                composer,
                54,
                1575936,
                0,
                1499132
            )
        } else {
            composerImpl.Z()
        }
    }

    /**
     * Wraps lambda$382099784, the "m" sample, and reads field w, the same field yTextSurface
     * reads, so the two one-letter samples get the same value there.
     */
    private fun mTextSurface(composer: Composer, changed: Int) {
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        val composerImpl = composer as l0
        if (composerImpl.W(flags, parametersChanged)) {
            ga.a(
                null, null,
                (composerImpl.j(androidx.compose.material3.c1_2.a) as androidx.compose.material3.b1_2).w,
                0L, 0.0F, 0.0F,
                `lambda$382099784`,
                composer,
                12582912,
                123
            )
        } else {
            composerImpl.Z()
        }
    }

    /**
     * Wraps lambda$_1127036844, the "y" sample; it is identical to mTextSurface apart from the
     * lambda.
     */
    private fun yTextSurface(composer: Composer, changed: Int) {
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        val composerImpl = composer as l0
        if (composerImpl.W(flags, parametersChanged)) {
            ga.a(
                null, null,
                (composerImpl.j(androidx.compose.material3.c1_2.a) as androidx.compose.material3.b1_2).w,
                0L, 0.0F, 0.0F,
                `lambda$_1127036844`,
                composer,
                12582912,
                123
            )
        } else {
            composerImpl.Z()
        }
    }

    /**
     * Differs from yTextPreview only in its text, its last float (1.0F instead of 0.0F) and in
     * passing the style from j(uc.a) as it is rather than through t2.p0_2.a.
     */
    private fun mTextPreview(composer: Composer, changed: Int) {
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        val composerImpl = composer as l0
        if (composerImpl.W(flags, parametersChanged)) {
            AutoSizeText_EUA8_Og(
                "m",
                c1.o2.d(androidx.compose.ui.o_2.a, 1.0F),
                0L, null, null, 0L, 0L, 0L, null, null, null, 0L, null,
                androidx.compose.ui.b_2.e,
                0, false, 0, 0, null,
                (composerImpl.j(uc.a) as tc_2).k,
                1.0F,
                composer,
                54,
                3072,
                6,
                516092
            )
        } else {
            composerImpl.Z()
        }
    }

    /**
     * Builds a value from t2.d_2() out of four runs of the same text, each under its own SpanStyle
     * with color w_2.b and size a_2.w(12), then draws h() of it with AutoSizeText_VkjzWmM.
     */
    private fun annotatedTextPreview(composer: Composer, changed: Int) {
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        val composerImpl = composer as l0
        if (composerImpl.W(flags, parametersChanged)) {
            val annotatedString = t2.d_2()
            val color: Long = androidx.compose.ui.graphics.w_2.b
            // The value that g returns is handed back to e in the finally block, so each g is
            // paired with exactly one e even if b throws; the four blocks below repeat this
            // unchanged.
            val pushStyle = annotatedString.g(SpanStyle(color, androidx.constraintlayout.compose.a_2.w(12), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532))
            try {
                annotatedString.b("dasdasdasdas")
            } finally {
                annotatedString.e(pushStyle)
            }

            val pushStyle2 = annotatedString.g(SpanStyle(color, androidx.constraintlayout.compose.a_2.w(12), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532))
            try {
                annotatedString.b("dasdasdasdas")
            } finally {
                annotatedString.e(pushStyle2)
            }

            val pushStyle3 = annotatedString.g(SpanStyle(color, androidx.constraintlayout.compose.a_2.w(12), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532))
            try {
                annotatedString.b("dasdasdasdas")
            } finally {
                annotatedString.e(pushStyle3)
            }

            val pushStyle4 = annotatedString.g(SpanStyle(color, androidx.constraintlayout.compose.a_2.w(12), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532))
            try {
                annotatedString.b("dasdasdasdas")
            } finally {
                annotatedString.e(pushStyle4)
            }

            // a_2.w(5) and a_2.w(12) sit in the two slots that bunchTextPreview leaves at 0L, the
            // modifier comes from c1.o2.f instead of c1.o2.d, and one extra null comes before the
            // style.
            AutoSizeText_VkjzWmM(
                annotatedString.h(),
                c1.o2.f(androidx.compose.ui.o_2.a, 1.0F),
                0L, null, null, 0L,
                androidx.constraintlayout.compose.a_2.w(5),
                androidx.constraintlayout.compose.a_2.w(12),
                null, null, null, 0L, null,
                androidx.compose.ui.b_2.d,
                0, false, 1, 0, null, null,
                (composerImpl.j(uc.a) as tc_2).k,
                0.0F,
                composer,
                14155824,
                1575936,
                0,
                3071804
            )
        } else {
            composerImpl.Z()
        }
    }

    /**
     * The only sample whose style passes through t2.p0_2.a, with i_2(f_2.b, 17, 0) and the mask
     * 15728639 as its last arguments.
     */
    private fun yTextPreview(composer: Composer, changed: Int) {
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        val composerImpl = composer as l0
        if (composerImpl.W(flags, parametersChanged)) {
            AutoSizeText_EUA8_Og(
                "y",
                c1.o2.d(androidx.compose.ui.o_2.a, 1.0F),
                0L, null, null, 0L, 0L, 0L, null, null, null, 0L, null,
                androidx.compose.ui.b_2.e,
                0, false, 0, 0, null,
                t2.p0_2.a(
                    (composerImpl.j(uc.a) as tc_2).k, 0L, 0L, null, null, null, 0L, null, null, 0, 0L, null,
                    i_2(f_2.b, 17, 0), 15728639
                ),
                0.0F,
                composer,
                54,
                3072,
                0,
                1564668
            )
        } else {
            composerImpl.Z()
        }
    }

    /**
     * Wraps lambda$430133332, the styled-run preview, and reads field p.
     */
    private fun annotatedTextSurface(composer: Composer, changed: Int) {
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        val composerImpl = composer as l0
        if (composerImpl.W(flags, parametersChanged)) {
            ga.a(
                null, null,
                (composerImpl.j(androidx.compose.material3.c1_2.a) as androidx.compose.material3.b1_2).p,
                0L, 0.0F, 0.0F,
                `lambda$430133332`,
                composer,
                12582912,
                123
            )
        } else {
            composerImpl.Z()
        }
    }

    /**
     * Wraps lambda$1189437504, the second sentence preview, and reads field j.
     */
    private fun bunchTextSurface(composer: Composer, changed: Int) {
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        val composerImpl = composer as l0
        if (composerImpl.W(flags, parametersChanged)) {
            ga.a(
                null, null,
                (composerImpl.j(androidx.compose.material3.c1_2.a) as androidx.compose.material3.b1_2).j,
                0L, 0.0F, 0.0F,
                `lambda$1189437504`,
                composer,
                12582912,
                123
            )
        } else {
            composerImpl.Z()
        }
    }

    /**
     * Of the five samples, only this one passes 2 in the slot after b_2.d; all the others pass 0
     * there.
     */
    private fun longTextPreview(composer: Composer, changed: Int) {
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        val composerImpl = composer as l0
        if (composerImpl.W(flags, parametersChanged)) {
            AutoSizeText_EUA8_Og(
                "This is a bunch of text that will be auto sized",
                c1.o2.d(androidx.compose.ui.o_2.a, 1.0F),
                0L, null, null, 0L,
                androidx.constraintlayout.compose.a_2.w(14),
                0L, null, null, null, 0L, null,
                androidx.compose.ui.b_2.d,
                2, false, 0, 0, null,
                (composerImpl.j(uc.a) as tc_2).k,
                0.0F,
                composer,
                1572918,
                27648,
                0,
                1548220
            )
        } else {
            composerImpl.Z()
        }
    }
}
