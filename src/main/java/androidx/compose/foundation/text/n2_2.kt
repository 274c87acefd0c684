/*
 * Bundles many unrelated one-argument callbacks into a single function class, choosing the
 * behaviour by switchId each time invoke runs. Each branch casts capturedFirst and capturedSecond
 * to the types it needs, casts the incoming argument, then either updates state, places or draws
 * content, or delegates to another call and returns that result. The branches cover link highlight
 * clipping, child placement, regex match tracking, insets, date state, graphics layer and
 * semantics setup, snapshot and recomposer bookkeeping, lifecycle hooks and chapter list inserts.
 * Branch 12 builds a second instance with switchId 10, so its drawing step runs through this same
 * class.
 */
package androidx.compose.foundation.text

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.material3.e4
import androidx.compose.material3.e7_2
import androidx.compose.material3.g9_2
import androidx.compose.material3.hc_2
import androidx.compose.material3.jb
import androidx.compose.material3.q5_2
import androidx.compose.material3.qb_2
import androidx.compose.material3.v3_2
import androidx.compose.material3.w8_2
import androidx.compose.runtime.State
import androidx.compose.ui.platform.l4_2
import c1.a3_2
import c1.b3
import com.android.read.reader.PageRenderer
import com.soltetec.diskpanda.compose.MainActivityViewModel
import com.soltetec.diskpanda.compose.navigation.nav3.MainTabNav
import com.soltetec.diskpanda.compose.navigation.nav3.navigatorDisposableEffect
import com.soltetec.diskpanda.core.database.dao.BookChapterDao_FebBoxDeviceDatabase_Impl
import com.soltetec.diskpanda.core.database.dao.BookChapterDao_FebBoxUserDatabase_Impl
import com.soltetec.diskpanda.core.model.NavigationType
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.d3_2

/**
 * The captured values carry no fixed type, so whoever builds an instance must pair each switchId
 * with the types its branch casts to; a mismatch only fails when invoke runs, as a
 * ClassCastException.
 */
class n2_2(
    @JvmField val capturedFirst: Any?,
    @JvmField val switchId: Int,
    @JvmField val capturedSecond: Any?
) : (Any?) -> Any? {

    /**
     * The holder argument is never used; this constructor always binds switchId 11, the branch
     * that scales an offset and writes it into a mutable state.
     */
    constructor(
        holder: qb_2,
        capturedFirst: androidx.compose.animation.core.i2_2,
        capturedSecond: androidx.compose.runtime.MutableState<*>
    ) : this(capturedFirst, 11, capturedSecond)

    /**
     * Any switchId outside 0 to 28, including negative ones, falls into the final branch. A wrong
     * input type throws at its cast rather than being ignored.
     */
    override fun invoke(input: Any?): Any? {
        when (switchId) {
            // Sets a shape from the path of a link's text range on the graphics layer, but only
            // when the stored layout was measured for the current text.
            0 -> {
                val linkScope = capturedFirst as q2
                val linkRange = capturedSecond as t2.e_2
                val layerScope = input as androidx.compose.ui.graphics.h0_2
                val text = linkScope.b
                val layoutState = linkScope.a
                val layout = layoutState.getValue() as t2.l0?
                val layoutText = layout?.a?.a
                var path: androidx.compose.ui.graphics.j_2? = null
                // If the layout was built for different text, its offsets would not match the link
                // range, so no path is made and the layer is left as it is.
                if (text == layoutText) {
                    val currentLayout = layoutState.getValue() as t2.l0?
                    if (currentLayout != null) {
                        val paragraphs = currentLayout.b
                        // A null range from q2.c means the link has no visible span in this
                        // layout, so the path stays null.
                        val range = q2.c(linkRange, currentLayout)
                        if (range != null) {
                            val end = range.c
                            val start = range.b
                            path = currentLayout.i(start, end)
                            val firstBox = currentLayout.b(start)
                            // The range end is exclusive, so the last character is at end - 1. For
                            // start 3 and end 10, the boxes of offsets 3 and 9 are compared.
                            val lastOffset = end - 1
                            val lastBox = currentLayout.b(lastOffset)
                            // a link that spans several lines starts at the left edge
                            val left = if (paragraphs.d(start) == paragraphs.d(lastOffset)) Math.min(lastBox.a, firstBox.a) else 0.0f
                            val top = firstBox.b
                            // moves the path by the negated (left, top) offset
                            path.i(
                                ((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
                                        xor -0x7fffffff80000000L
                            )
                        }
                    }
                }
                // When no path was made, the layer scope is not touched at all.
                if (path != null) {
                    val shape = p2(path)
                    val reusableScope = layerScope as androidx.compose.ui.graphics.x0_2
                    reusableScope.w(shape)
                    reusableScope.e(true)
                }
                return Unit
            }

            // Places the measured children at their packed offsets, then places the inline
            // children, whose offsets are read lazily through optional providers.
            1 -> {
                val placeables = capturedFirst as List<*>?
                val inlinePlaceables = capturedSecond as List<*>?
                val scope = input as androidx.compose.ui.layout.Placeable.PlacementScope

                // A null list is skipped, so either group may be missing without error.
                if (placeables != null) {
                    for (index in 0 until placeables.size) {
                        val pair = placeables[index] as Pair<*, *>
                        androidx.compose.ui.layout.Placeable.PlacementScope.o(
                            scope,
                            pair.first as androidx.compose.ui.layout.Placeable,
                            (pair.second as e3.j_2).a
                        )
                    }
                }

                if (inlinePlaceables != null) {
                    for (index in 0 until inlinePlaceables.size) {
                        val pair = inlinePlaceables[index] as Pair<*, *>
                        val placeable = pair.first as androidx.compose.ui.layout.Placeable
                        // An inline child without an offset provider is placed at packed offset
                        // 0L.
                        val offsetProvider = pair.second as (() -> Any?)?
                        androidx.compose.ui.layout.Placeable.PlacementScope.o(
                            scope,
                            placeable,
                            if (offsetProvider != null) (offsetProvider.invoke() as e3.j_2).a else 0L
                        )
                    }
                }

                return Unit
            }

            2 -> {
                // Serves as a regex replace callback that records the span from the first match to
                // the end of the last one, while every match is replaced by an empty string.
                val firstIndex = capturedFirst as Ref.IntRef
                val endIndex = capturedSecond as Ref.IntRef
                val match = input as MatchResult

                // -1 marks "no match seen yet", so only the first match sets the start.
                if (firstIndex.element == -1) {
                    firstIndex.element = match.range.first
                }

                // range.last is inclusive, hence the + 1. With matches at 2..4 and 7..9,
                // firstIndex ends as 2 and endIndex as 10.
                endIndex.element = match.range.last + 1
                return ""
            }

            3 -> {
                val insetsHolder = capturedFirst as androidx.compose.material.s0_2
                val baseInsets = capturedSecond as a3_2
                val insets = input as a3_2

                // The stored value is always derived from the base insets captured at creation,
                // not from the previous value in the state.
                insetsHolder.a.setValue(c1.j0_2(baseInsets, insets))
                return Unit
            }

            4 -> {
                // Builds a v3_2 from a five-element list: start and end millis (each may be null),
                // first and last year, and display mode. A shorter list throws
                // IndexOutOfBoundsException.
                val selectableDates = capturedFirst as w8_2
                val locale = capturedSecond as Locale
                val values = input as List<*>

                val startMillis = values[0] as Long?
                val endMillis = values[1] as Long?
                val yearStart = values[2] as Int
                val yearEnd = values[3] as Int
                val yearRange = vr.i_2(yearStart, yearEnd, 1)
                val displayMode = values[4] as Int

                return v3_2(startMillis, endMillis, yearRange, displayMode, selectableDates, locale)
            }

            5 -> {
                val path = capturedFirst as androidx.compose.ui.graphics.j_2
                val animationState = capturedSecond as q5_2
                val drawScope = input as androidx.compose.ui.node.n0_2

                // The wrapped content is drawn first, so the path lands on top of it.
                drawScope.a()
                // The color animation must already be set; a null j throws here.
                val colorAnimation = animationState.j!!
                val color = (colorAnimation.d() as androidx.compose.ui.graphics.w_2).a
                FilePageUtils.drawPathWithDefaults(
                    drawScope,
                    path,
                    androidx.compose.ui.graphics.e1_2(color),
                    0.0f,
                    null,
                    60
                )

                return Unit
            }

            6 -> {
                // Scales the layer by the current progress fraction and sets a transform origin
                // whose vertical part follows the sheet offset.
                val sheetState = capturedFirst as g9_2
                val progress = capturedSecond as androidx.compose.animation.core.e_2
                val layerScope = input as androidx.compose.ui.graphics.h0_2

                val offset = sheetState.d.j.l()
                // The layer size is packed with the height in the low 32 bits.
                val height = Float.fromBits(((layerScope as androidx.compose.ui.graphics.x0_2).q and 0xffffffffL).toInt())
                // NaN values or a zero height would make the pivot below meaningless or divide by
                // zero, so the layer is left untouched in those cases.
                if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                    val fraction = (progress.d() as Number).toFloat()
                    val scaleX = e7_2.d(fraction, layerScope)
                    val reusableScope = layerScope as androidx.compose.ui.graphics.x0_2
                    reusableScope.o(scaleX)
                    reusableScope.t(e7_2.e(fraction, layerScope))
                    // The pivot is horizontally centred. Vertically it is (offset + height) /
                    // height: an offset of -100 with a height of 400 gives 0.75.
                    reusableScope.A(androidx.compose.ui.graphics.g0_2.h(0.5f, (offset + height) / height))
                }

                return Unit
            }

            7 -> {
                val label = capturedFirst as String?
                val action = capturedSecond as () -> Any?
                val semantics = input as androidx.compose.ui.semantics.d0_2

                // Writes the float property, then the label, then a click action that wraps the
                // captured lambda.
                semantics.d(androidx.compose.ui.semantics.y_2.u, 1.0f)
                androidx.compose.ui.semantics.b0_2.d(label, semantics)
                val onClick = e4(3, action)
                semantics.d(androidx.compose.ui.semantics.m_2.b, androidx.compose.ui.semantics.a_2(null, onClick))

                return Unit
            }

            8 -> {
                val insetsHolder = capturedFirst as androidx.compose.material3.internal.n1_2
                val baseInsets = capturedSecond as a3_2
                val insets = input as a3_2

                insetsHolder.a.setValue(c1.j0_2(baseInsets, insets))
                return Unit
            }

            9 -> {
                // Each focus change starts a new coroutine in the captured scope that runs the l0
                // block with the focus state and hc_2 state; nothing here cancels earlier ones.
                val coroutineScope = capturedFirst as kotlinx.coroutines.CoroutineScope
                val state = capturedSecond as hc_2
                val focusState = input as androidx.compose.ui.focus.c0_2

                kotlinx.coroutines.d0_2.C(
                    coroutineScope,
                    null,
                    null,
                    androidx.compose.material3.internal.l0(focusState, state, null),
                    3
                )

                return Unit
            }

            10 -> {
                // The draw body created by branch 12: it draws the precomputed outline using the
                // color from colors.a().
                val outline = capturedFirst as androidx.compose.ui.graphics.q0_2
                val colors = capturedSecond as jb
                androidx.compose.ui.graphics.g0_2.o(input as e2.e_2, outline, colors.a())
                return Unit
            }

            11 -> {
                val scale = capturedFirst as State<*>
                val offsetState = capturedSecond as androidx.compose.runtime.MutableState<*>
                val offset = input as d2.e_2

                // With a scale of 1.5, an input offset of (10, 20) becomes (15, 30).
                val factor = (scale.getValue() as Number).toFloat()
                // offsets pack x in the high and y in the low 32 bits
                val x = Float.fromBits((offset.a shr 32).toInt()) * factor
                val y = Float.fromBits((offset.a and 0xffffffffL).toInt()) * factor
                // The state is written only when the scaled x or y differs from the stored value,
                // so an unchanged result causes no state change.
                if (Float.fromBits(((offsetState.getValue() as d2.e_2).a shr 32).toInt()) != x
                    || Float.fromBits(((offsetState.getValue() as d2.e_2).a and 0xffffffffL).toInt()) != y
                ) {
                    val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    offsetState.setValue(d2.e_2(packed))
                }

                return Unit
            }

            12 -> {
                val outlineShape = capturedFirst as androidx.compose.ui.graphics.a1_2
                val colors = capturedSecond as jb
                val cacheScope = input as androidx.compose.ui.draw.e_2

                // The outline is computed from the cache scope's size and layout direction before
                // any drawing happens. The new branch-10 instance only reuses it, so drawing does
                // not rebuild the outline.
                val outline = outlineShape.a(cacheScope.a.c(), cacheScope.a.getLayoutDirection(), cacheScope)
                val drawOutline = n2_2(outline, 10, colors)
                return cacheScope.a(androidx.compose.ui.draw.d_2(drawOutline))
            }

            13 -> {
                val tracker = capturedFirst as androidx.compose.runtime.e1_2
                val channel = capturedSecond as kotlinx.coroutines.channels.z_2

                // Adds a pairing of the input with the captured channel to tracker.d.
                tracker.d.add(androidx.compose.runtime.b1_2(input, channel))
                return Unit
            }

            14 -> {
                // For an input found in the changed set, passes every channel mapped to it in
                // tracker.c to tracker.e; the map entry is either a single channel or a set of
                // them.
                val changed = capturedFirst as Set<*>
                val tracker = capturedSecond as androidx.compose.runtime.e1_2

                if (changed.contains(input)) {
                    val scopeMap = tracker.c
                    val pending = tracker.e
                    val entry = scopeMap.g(input)
                    if (entry != null) {
                        if (entry is androidx.collection.u0_2) {
                            val set: androidx.collection.i1_2 = entry
                            val elements = set.b
                            val metadata = set.a
                            // The metadata holds eight control bytes per Long, and each group
                            // covers eight element slots. Slot index = group * 8 + slot, so slot 3
                            // of group 2 is element 19.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var group = 0
                                while (true) {
                                    var word = metadata[group]
                                    // groups whose slots are all empty or deleted are skipped
                                    if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Every group before the last scans 8 slots. For the last
                                        // group, (group - lastIndex).inv() ushr 31 is 1, so it
                                        // scans 7 and the loop then stops.
                                        val slots = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (slot in 0 until slots) {
                                            // A control byte below 128 marks an occupied slot;
                                            // empty and deleted markers have the high bit set.
                                            if ((0xffL and word) < 128L) {
                                                pending.d(elements[(group shl 3) + slot] as kotlinx.coroutines.channels.z_2)
                                            }
                                            word = word shr 8
                                        }
                                        if (slots != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            // A single channel entry is passed on directly, without any set scan.
                            pending.d(entry as kotlinx.coroutines.channels.z_2)
                        }
                    }
                }

                return Unit
            }

            15 -> {
                // Records the read on the composition and, when a tracking set was given, also
                // adds the value to it.
                val composition = capturedFirst as androidx.compose.runtime.u_2
                val observed = capturedSecond as androidx.collection.u0_2?

                composition.A(input)
                observed?.d(input)

                return Unit
            }

            16 -> {
                val recomposer = capturedFirst as androidx.compose.runtime.l2
                var cause = capturedSecond as Throwable?
                var thrown = input as Throwable?

                synchronized(recomposer.d) {
                    if (cause != null) {
                        if (thrown != null) {
                            // A cancellation exception is dropped rather than attached to the
                            // cause; any other thrown error is passed with the cause to r1.a_2.c.
                            if (thrown is CancellationException) {
                                thrown = null
                            }
                            if (thrown != null) {
                                r1.a_2.c(cause, thrown)
                            }
                        }
                    } else {
                        cause = null
                    }
                    recomposer.f = cause
                    val stateFlow: d3_2 = recomposer.v
                    // The state flow is set to ShutDown whether or not there was a cause.
                    stateFlow.l(null, androidx.compose.runtime.g2_2.ShutDown)
                }

                return Unit
            }

            17 -> {
                (capturedFirst as androidx.lifecycle.m0_2).k((capturedSecond as u.a_2).apply_2(input))
                return Unit
            }

            18 -> {
                val owner = capturedFirst as androidx.lifecycle.LifecycleOwner?
                val observer = capturedSecond as androidx.lifecycle.compose.a_2

                // The wrapper is added to the owner's lifecycle when there is one. The returned
                // a2.j_2 keeps the owner, the wrapper and the observer together.
                val lifecycleObserver = l4_2(observer, 1)
                if (owner != null) {
                    val lifecycle = owner.getLifecycle()
                    if (lifecycle != null) {
                        lifecycle.a(lifecycleObserver)
                    }
                }
                // without an owner the observer is treated as resumed right away
                if (owner == null) {
                    val event = androidx.lifecycle.p_2.ON_RESUME
                    observer.b = event.a()
                    observer.a()
                }

                return a2.j_2(owner, lifecycleObserver, 3, observer)
            }

            19 -> {
                val handlerContext = capturedFirst as `as`.d_2
                val callback = capturedSecond as a4.k_2

                // Removes the captured callback from the handler's queue; a callback that is not
                // pending is simply not found.
                handlerContext.a.removeCallbacks(callback)
                return Unit
            }

            20 -> {
                val store = capturedFirst as c9.a_2
                val configuration = capturedSecond as r9.d_2
                val bundle = input as Bundle

                // Builds an r9.f_2 from the bundle and configuration, then returns the result of
                // applying it to the captured store.
                return r9.f_2(bundle, configuration).o(store)
            }

            21 -> {
                val offsetNode = capturedFirst as c1.r1_2
                val placeable = capturedSecond as androidx.compose.ui.layout.Placeable
                val scope = input as androidx.compose.ui.layout.Placeable.PlacementScope

                // The c flag selects which of the two placement calls is used. Both place the
                // child at the node's a and b values rounded to pixels.
                if (offsetNode.c) {
                    val x = offsetNode.a
                    androidx.compose.ui.layout.Placeable.PlacementScope.t(
                        scope,
                        placeable,
                        FilePageUtils.roundToPx(scope, x),
                        FilePageUtils.roundToPx(scope, offsetNode.b)
                    )
                } else {
                    val x = offsetNode.a
                    scope.m(
                        placeable,
                        FilePageUtils.roundToPx(scope, x),
                        FilePageUtils.roundToPx(scope, offsetNode.b),
                        0.0f
                    )
                }

                return Unit
            }

            22 -> {
                val offsetNode = capturedFirst as c1.t1_2
                val placeable = capturedSecond as androidx.compose.ui.layout.Placeable
                val scope = input as androidx.compose.ui.layout.Placeable.PlacementScope

                // The provider returns a packed integer offset: x in the high 32 bits, y in the
                // low. A packed value of (5 shl 32) or 7 places the child at (5, 7).
                val position = (offsetNode.a.invoke(scope) as e3.j_2).a
                if (offsetNode.b) {
                    androidx.compose.ui.layout.Placeable.PlacementScope.v(scope, placeable, (position shr 32).toInt(), (position and 0xffffffffL).toInt())
                } else {
                    androidx.compose.ui.layout.Placeable.PlacementScope.C(
                        scope,
                        placeable,
                        (position shr 32).toInt(),
                        (position and 0xffffffffL).toInt(),
                        null,
                        12
                    )
                }

                return Unit
            }

            23 -> {
                val offsetNode = capturedFirst as c1.x1_2
                val placeable = capturedSecond as androidx.compose.ui.layout.Placeable
                val scope = input as androidx.compose.ui.layout.Placeable.PlacementScope

                // Mirrors branch 21, with the e flag choosing the placement call.
                if (offsetNode.e) {
                    val x = offsetNode.a
                    androidx.compose.ui.layout.Placeable.PlacementScope.t(
                        scope,
                        placeable,
                        FilePageUtils.roundToPx(scope, x),
                        FilePageUtils.roundToPx(scope, offsetNode.b)
                    )
                } else {
                    val x = offsetNode.a
                    scope.m(
                        placeable,
                        FilePageUtils.roundToPx(scope, x),
                        FilePageUtils.roundToPx(scope, offsetNode.b),
                        0.0f
                    )
                }

                return Unit
            }

            24 -> {
                val insetsHolder = capturedFirst as b3
                val view = capturedSecond as View

                // insetsHolder.a(view) runs right away. The returned branch-8 r0_2 is bound to the
                // same holder and view.
                insetsHolder.a(view)
                return androidx.compose.animation.core.r0_2(insetsHolder, 8, view)
            }

            25 -> {
                // Delegates to the renderer with the position array and the input string, and
                // returns its result.
                return PageRenderer.openBookWithPosition(
                    capturedFirst as PageRenderer,
                    capturedSecond as IntArray,
                    input as String
                )
            }

            26 -> {
                return MainTabNav(
                    capturedFirst as MainActivityViewModel,
                    capturedSecond as Navigator,
                    input as NavigationType
                )
            }

            27 -> {
                return navigatorDisposableEffect(
                    capturedFirst as Context,
                    capturedSecond as Navigator,
                    input as androidx.compose.runtime.e0_2
                )
            }

            // Inserts the captured chapter list through the device database DAO on the given
            // connection; the final branch does the same through the user database DAO.
            28 -> {
                return BookChapterDao_FebBoxDeviceDatabase_Impl.insertChapterList(
                    capturedFirst as BookChapterDao_FebBoxDeviceDatabase_Impl,
                    capturedSecond as List<*>,
                    input as androidx.sqlite.SQLiteConnection
                )
            }

            else -> {
                return BookChapterDao_FebBoxUserDatabase_Impl.insertChapterList(
                    capturedFirst as BookChapterDao_FebBoxUserDatabase_Impl,
                    capturedSecond as List<*>,
                    input as androidx.sqlite.SQLiteConnection
                )
            }
        }
    }
}
