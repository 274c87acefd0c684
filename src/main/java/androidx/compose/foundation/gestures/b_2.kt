/*
 * Collects standalone helpers, each doing one small step: building strings, forwarding lambdas and
 * flags to a composer, measuring intrinsic sizes, adding shapes to the Android Path inside a
 * graphics wrapper, registering lazy grid items, and small arithmetic. The functions share no
 * state with each other. The only state they change belongs to their arguments, such as the RectF
 * and radius array cached on the path wrapper, or a flag on the grid scope. Many functions cast a
 * parameter to a concrete class first, so passing any other implementation throws
 * ClassCastException. The four intrinsic functions share one shape: build a request, constraints
 * and an adapter, then measure and read one dimension.
 */
@file:JvmName("b_2")

package androidx.compose.foundation.gestures

import android.graphics.Path
import android.graphics.RectF

/**
 * The value goes after s, and a null value appears as the text "null"; for example (5, "n=") gives
 * "n=5".
 */
fun appendValue(value: Any?, s: String): String {
    return s + value
}

fun replaceText(pattern: String, input: String, replacement: String): String {
    return xr.n_2(pattern).e(input, replacement)
}

/**
 * The builder is mutated and keeps the appended text, and the returned string holds everything in
 * it, not only s and c.
 */
fun appendStringAndChar(builder: StringBuilder, s: String, c: Char): String {
    return builder.append(s).append(c).toString()
}

/**
 * Returns the builder rather than a string, so callers can keep appending; for example (42, "[",
 * "]") holds "[42]".
 */
fun buildLongString(value: Long, prefix: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(value).append(suffix)
}

fun newBuilderWith(s: String): StringBuilder {
    return StringBuilder().append(s)
}

fun applyNodeState(
    key: Int,
    composer: androidx.compose.runtime.l0,
    index: Int,
    node: androidx.compose.ui.node.g_2
) {
    // Both calls go to the same composer in this order, with key first.
    composer.r0(key)
    composer.b(index, node)
}

fun invokeAndSetFlag(
    key: Int,
    block: kotlin.Function2<Any?, Any?, Any?>,
    composer: androidx.compose.runtime.Composer,
    impl: androidx.compose.runtime.l0,
    flag: Boolean
) {
    // The block receives the Composer argument while the flag goes to impl; if block throws, the
    // flag call never happens.
    block.invoke(composer, key)
    impl.q(flag)
}

fun invokeWithFlag(
    key: Int,
    block: kotlin.Function2<Any?, Any?, Any?>,
    composer: androidx.compose.runtime.l0,
    flag: Boolean
) {
    block.invoke(composer, key)
    composer.q(flag)
}

fun invokeWithTwoFlags(
    key: Int,
    block: kotlin.Function2<Any?, Any?, Any?>,
    composer: androidx.compose.runtime.l0,
    flag1: Boolean,
    flag2: Boolean
) {
    // The flags are applied only after block returns, flag1 before flag2.
    block.invoke(composer, key)
    composer.q(flag1)
    composer.q(flag2)
}

fun moveFocusNext(target: androidx.compose.ui.focus.h0_2): Boolean {
    return target.n0(7)
}

fun evaluatePredicate(
    modifier: androidx.compose.ui.p_2,
    predicate: kotlin.Function1<Any?, Any?>
): Boolean {
    // A null or non-Boolean result from the predicate makes this cast throw.
    return predicate.invoke(modifier) as Boolean
}

fun maxIntrinsicHeight(
    measureScope: androidx.compose.ui.layout.o0_2,
    intrinsicScope: androidx.compose.ui.layout.b0_2,
    measurable: androidx.compose.ui.layout.a0_2,
    width: Int
): Int {
    // The four intrinsic functions differ only in Min or Max, Height or Width, and which
    // constraint slot carries the given size.
    val request = androidx.compose.ui.layout.r_2(
        measurable,
        androidx.compose.ui.layout.m1_2.Max,
        androidx.compose.ui.layout.n1_2.Height,
        1
    )
    // Only the maximum width is given; the mask marks the other bounds as defaults.
    val constraints = e3.b_2.b(0, width, 0, 0, 0xD)
    val adapter = androidx.compose.ui.layout.e0_2(intrinsicScope, intrinsicScope.getLayoutDirection())
    // The adapter keeps the intrinsic scope's own layout direction, and only one dimension of the
    // measured result is returned.
    return measureScope.measure_3p2s80s(adapter, request, constraints).getHeight()
}

fun maxIntrinsicWidth(
    measureScope: androidx.compose.ui.layout.o0_2,
    intrinsicScope: androidx.compose.ui.layout.b0_2,
    measurable: androidx.compose.ui.layout.a0_2,
    height: Int
): Int {
    val request = androidx.compose.ui.layout.r_2(
        measurable,
        androidx.compose.ui.layout.m1_2.Max,
        androidx.compose.ui.layout.n1_2.Width,
        1
    )
    // Only the maximum height is given; the mask marks the other bounds as defaults.
    val constraints = e3.b_2.b(0, 0, 0, height, 7)
    val adapter = androidx.compose.ui.layout.e0_2(intrinsicScope, intrinsicScope.getLayoutDirection())
    return measureScope.measure_3p2s80s(adapter, request, constraints).getWidth()
}

fun minIntrinsicHeight(
    measureScope: androidx.compose.ui.layout.o0_2,
    intrinsicScope: androidx.compose.ui.layout.b0_2,
    measurable: androidx.compose.ui.layout.a0_2,
    width: Int
): Int {
    val request = androidx.compose.ui.layout.r_2(
        measurable,
        androidx.compose.ui.layout.m1_2.Min,
        androidx.compose.ui.layout.n1_2.Height,
        1
    )
    // Same constraints as maxIntrinsicHeight; only the Min request differs.
    val constraints = e3.b_2.b(0, width, 0, 0, 0xD)
    val adapter = androidx.compose.ui.layout.e0_2(intrinsicScope, intrinsicScope.getLayoutDirection())
    return measureScope.measure_3p2s80s(adapter, request, constraints).getHeight()
}

fun minIntrinsicWidth(
    measureScope: androidx.compose.ui.layout.o0_2,
    intrinsicScope: androidx.compose.ui.layout.b0_2,
    measurable: androidx.compose.ui.layout.a0_2,
    height: Int
): Int {
    val request = androidx.compose.ui.layout.r_2(
        measurable,
        androidx.compose.ui.layout.m1_2.Min,
        androidx.compose.ui.layout.n1_2.Width,
        1
    )
    // Same constraints as maxIntrinsicWidth; only the Min request differs.
    val constraints = e3.b_2.b(0, 0, 0, height, 7)
    val adapter = androidx.compose.ui.layout.e0_2(intrinsicScope, intrinsicScope.getLayoutDirection())
    return measureScope.measure_3p2s80s(adapter, request, constraints).getWidth()
}

fun emptySize(): e3.q_2 {
    // Each call creates a new instance around 0L, with the same content as emptyPadding.
    return e3.q_2(0L)
}

fun emptyPadding(): e3.q_2 {
    return e3.q_2(0L)
}

/**
 * Returns [outer] unchanged when [inner] is the companion instance, otherwise chains both.
 */
fun combineModifiers(
    outer: androidx.compose.ui.Modifier,
    inner: androidx.compose.ui.Modifier
): androidx.compose.ui.Modifier {
    // This is an identity check, so a modifier that is merely equal to the companion instance is
    // still chained.
    return if (inner === androidx.compose.ui.o_2.a) {
        outer
    } else {
        androidx.compose.ui.k_2(outer, inner)
    }
}

fun addPathTo(target: androidx.compose.ui.graphics.t0, other: androidx.compose.ui.graphics.t0) {
    // target is cast without a check, so a wrong target throws ClassCastException before other is
    // even examined.
    val path1 = (target as androidx.compose.ui.graphics.j_2).a
    if (other !is androidx.compose.ui.graphics.j_2) {
        throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
    }
    // A zero offset places other at its own coordinates inside target.
    path1.addPath(other.a, 0.0f, 0.0f)
}

fun addRectToPath(target: androidx.compose.ui.graphics.t0, rect: d2.c_2) {
    val path = target as androidx.compose.ui.graphics.j_2
    val left = rect.a
    val bottom = rect.d
    val right = rect.c
    val top = rect.b

    // The error is reported, but the rectangle is still added afterwards.
    if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
        androidx.compose.ui.graphics.m_2.b(
            "Invalid rectangle, make sure no value is NaN"
        )
    }

    // The RectF is created once and stored on the wrapper, so later calls reuse and overwrite it.
    if (path.b == null) {
        path.b = RectF()
    }

    val rectF = path.b!!
    rectF.set(left, top, right, bottom)
    // The stored RectF is passed directly, so its values stay on the wrapper after the call.
    path.a.addRect(path.b!!, Path.Direction.CCW)
}

fun addRoundRectToPath(target: androidx.compose.ui.graphics.t0, roundRect: d2.d_2) {
    val path = target as androidx.compose.ui.graphics.j_2
    val androidPath = path.a
    val left = roundRect.a
    val top = roundRect.b
    val right = roundRect.c
    val bottom = roundRect.d
    val topLeftCorner = roundRect.e
    val topRightCorner = roundRect.f
    val bottomRightCorner = roundRect.g
    val bottomLeftCorner = roundRect.h

    if (path.b == null) {
        path.b = RectF()
    }

    val rectF = path.b!!
    rectF.set(left, top, right, bottom)

    // The eight-slot radius array is cached like the RectF and fully overwritten on each call.
    if (path.c == null) {
        path.c = FloatArray(8)
    }

    // Each corner packs its x radius in the high 32 bits and its y radius in the low 32 bits.
    val radii = path.c!!
    // For example, a corner made of the bits of 2f shifted left by 32, ORed with the bits of 3f,
    // gives an x radius of 2 and a y radius of 3; the slots run top-left, top-right, bottom-right,
    // bottom-left.
    radii[0] = Float.fromBits((topLeftCorner ushr 32).toInt())
    radii[1] = Float.fromBits((topLeftCorner and 0xFFFFFFFFL).toInt())
    radii[2] = Float.fromBits((topRightCorner ushr 32).toInt())
    radii[3] = Float.fromBits((topRightCorner and 0xFFFFFFFFL).toInt())
    radii[4] = Float.fromBits((bottomRightCorner ushr 32).toInt())
    radii[5] = Float.fromBits((bottomRightCorner and 0xFFFFFFFFL).toInt())
    radii[6] = Float.fromBits((bottomLeftCorner ushr 32).toInt())
    radii[7] = Float.fromBits((bottomLeftCorner and 0xFFFFFFFFL).toInt())

    androidPath.addRoundRect(rectF, radii, Path.Direction.CCW)
}

fun createItemPlacementSpec(
    gridScope: androidx.compose.foundation.lazy.grid.m_2
): androidx.compose.ui.Modifier {
    val offsetSpec = androidx.compose.animation.core.f_2.y(0.0f, 400.0f, null, 5)
    // Packs the pair (1, 1) into a single long.
    val one = 1L
    // With one = 1 the packed value is 0x0000000100000001, which is 4294967297, holding 1 in both
    // halves.
    val sizeSpec = androidx.compose.animation.core.f_2.y(
        0.0f,
        400.0f,
        e3.j_2((one and 0xffffffffL) or (one shl 32)),
        1
    )
    val opacitySpec = androidx.compose.animation.core.f_2.y(0.0f, 400.0f, null, 5)
    // gridScope must be an n_2 or this cast throws; the value is not used afterwards.
    gridScope as androidx.compose.foundation.lazy.grid.n_2
    return androidx.compose.foundation.lazy.layout.n_2(offsetSpec, sizeSpec, opacitySpec)
}

fun awaitMainPointerEvent(
    scope: androidx.compose.ui.input.pointer.b_2,
    continuation: gr.a_2
): Any? {
    val pass = androidx.compose.ui.input.pointer.q_2.Main
    // The pass is always Main, and scope must be a t0 or the cast throws.
    return (scope as androidx.compose.ui.input.pointer.t0).b(pass, continuation)
}

fun updateOffset(offsetState: b0_2, value: Float) {
    // The second argument is always 0.0f, whatever value is.
    offsetState.a(value, 0.0f)
}

fun updateThumbPosition(thumb: androidx.compose.material3.internal.t_2, value: Float) {
    val animatables = thumb.a
    // j takes the new value and then k is reset to 0.0f, in that order.
    animatables.j.q(value)
    animatables.k.q(0.0f)
}

/**
 * Adds a single grid item; a set 2-bit in [mask] drops [span].
 */
fun addGridItems(
    scope: androidx.compose.foundation.lazy.grid.w_2,
    span: kotlin.Function1<Any?, Any?>?,
    itemContent: kotlin.Function3<Any?, Any?, Any?, Any?>,
    mask: Int
) {
    // For example, mask 2 gives 2 and 2 = 2, so a given span is ignored, while mask 5 gives 5 and
    // 2 = 0, so it is kept.
    val spanOrNull = if ((mask and 2) != 0) null else span
    val lazyGridScopeImpl = scope as androidx.compose.foundation.lazy.grid.j_2
    val itemsHolder = lazyGridScopeImpl.d
    // Without a span, the shared lookup j_2.f is used instead of a new wrapper.
    val spanLookup = if (spanOrNull != null) {
        androidx.compose.foundation.lazy.grid.i_2(spanOrNull, 0)
    } else {
        androidx.compose.foundation.lazy.grid.j_2.f
    }
    val block = androidx.compose.foundation.b3(9)
    val lambda = androidx.compose.foundation.lazy.k_2(itemContent, 1)
    val composable = x1.c_2(lambda, true, -291643851)
    itemsHolder.c(
        1,
        androidx.compose.foundation.lazy.grid.h_2(null, spanLookup, block, composable)
    )

    // The flag is set only after the item is registered, and only when a span survived the mask.
    if (spanOrNull != null) {
        lazyGridScopeImpl.e = true
    }
}

/**
 * Adds a single staggered grid item; a set 4-bit in [mask] leaves out the span provider.
 */
fun addStaggeredGridItems(
    scope: androidx.compose.foundation.lazy.staggeredgrid.t_2,
    itemContent: kotlin.Function3<Any?, Any?, Any?, Any?>,
    mask: Int
) {
    // The span provider is never taken from the caller: it is the fixed c0_2.a unless the 4-bit is
    // set, for example with mask 4.
    val spanProvider = if ((mask and 4) != 0) {
        null
    } else {
        androidx.compose.foundation.lazy.staggeredgrid.c0_2.a
    }
    val staggeredScope = scope as androidx.compose.foundation.lazy.staggeredgrid.d_2
    val block = androidx.compose.foundation.b3(9)
    val spanLookup = if (spanProvider != null) {
        a2.h_2(spanProvider, 11)
    } else {
        null
    }
    val lambda = androidx.compose.foundation.lazy.k_2(itemContent, 2)
    val composable = x1.c_2(lambda, true, 1062451479)
    staggeredScope.c.c(
        1,
        androidx.compose.foundation.lazy.staggeredgrid.c_2(null, block, spanLookup, composable)
    )
}

/**
 * Adds [count] grid items; set 2- and 4-bits in [mask] drop [span] and [spanLookup].
 */
fun addGridItemsBlock(
    scope: androidx.compose.foundation.lazy.grid.w_2,
    count: Int,
    span: kotlin.Function1<Any?, Any?>?,
    spanLookup: kotlin.Function2<Any?, Any?, Any?>?,
    item: x1.c_2,
    mask: Int
) {
    // Each bit is tested on its own, so mask 6 drops both span and spanLookup.
    val spanOrNull = if ((mask and 2) != 0) null else span
    val spanLookupOrNull = if ((mask and 4) != 0) null else spanLookup
    val defaultType = androidx.compose.foundation.lazy.grid.v_2.a
    (scope as androidx.compose.foundation.lazy.grid.j_2).q(count, spanOrNull, spanLookupOrNull, defaultType, item)
}

fun offsetFromBoundary(
    coordinates: androidx.compose.ui.layout.f0_2,
    other: androidx.compose.ui.layout.f0_2,
    mask: Int
): Long {
    // The offset is always 0L, and the flag is true only when the 4-bit is set, so mask 5 gives
    // true and mask 2 gives false.
    return coordinates.h(other, 0L, (mask and 4) != 0)
}

fun solveLinearIntercept(
    factor: Float,
    value: Float,
    total: Float,
    divisor: Float
): Float {
    // Solves factor * value + divisor * x = total for x; for example (2, 3, 10, 2) gives (10 - 6)
    // / 2 = 2, and a divisor of zero yields an infinity or NaN under float rules.
    return (total - factor * value) / divisor
}

fun computeIndexOffset(
    index: Int,
    baseIndex: Int,
    stride: Int,
    offset: Int
): Int {
    // For example, index 5, base 2, stride 10 and offset 3 give 3 * 10 + 3 = 33; the Int result
    // wraps silently on overflow.
    return (index - baseIndex) * stride + offset
}

fun hashWithList(seed: Int, multiplier: Int, list: List<*>): Int {
    // Adds the seed before multiplying, and Int overflow wraps; for example, a list hash of 1 with
    // seed 2 and multiplier 31 gives 93.
    return (list.hashCode() + seed) * multiplier
}

fun hashWithObject(
    function: kotlin.Function2<Any?, Any?, Any?>,
    seed: Int,
    multiplier: Int
): Int {
    return (function.hashCode() + seed) * multiplier
}

fun startGroupEntry(
    composer: androidx.compose.runtime.l0,
    key: Int,
    flag: Boolean
): androidx.fragment.app.j0_2 {
    // g0 runs before q on the same composer, and the returned object is always built from 0,
    // whatever the key.
    composer.g0(key)
    composer.q(flag)
    return androidx.fragment.app.j0_2(0)
}

fun requireNonNullResult(value: Any?): androidx.fragment.app.j0_2 {
    // The result does not depend on value, so any effect of the check shows only through this
    // call.
    g0.c_2.X(value)
    return androidx.fragment.app.j0_2(0)
}

fun requireNotBlank(text: String): androidx.fragment.app.j0_2 {
    // As above, the returned object is built from 0 whatever the text is.
    m2.a_2.d(text)
    return androidx.fragment.app.j0_2(0)
}
