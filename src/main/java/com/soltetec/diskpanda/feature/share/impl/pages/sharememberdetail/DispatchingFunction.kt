/*
 * Adapts eleven different two-argument calls to one Function2 type. Each instance captures two
 * values and a selector. invoke casts those captures and its own two arguments to the types the
 * chosen target expects, then forwards them. Most branches pass a Composer and an Int change mask
 * to a composable; others forward navigation values, provide a lifecycle owner to nested content,
 * or copy coroutine context elements into an array. The selector never changes, so an instance
 * always takes the same branch, and a mismatched value fails at its cast with ClassCastException.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail

import androidx.compose.material3.b1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.soltetec.diskpanda.core.designsystem.renderAppShapesSurface
import com.soltetec.diskpanda.core.model.FileFolderType
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.player.binding.AudioCodecBadgeContentBody
import com.soltetec.diskpanda.feature.theater.api.bridge.BindEpisodeBridgeDto
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListPlatformPort
import com.soltetec.diskpanda.feature.theater.api.navigation.TvShowDetailNavKey
import com.soltetec.diskpanda.feature.theater.impl.navigation.renderEmptyContent
import com.soltetec.diskpanda.feature.theater.impl.navigation.theaterFolderEntryContent
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.navigateToDownload
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist.TheaterRecentListViewModel
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist.clearActionContent
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.openEpisodeDetail
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.TicketDetailViewModel
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.ticketDetailScreenEffect
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

// Shared two-argument function; the selector picks which captured call to run.
class DispatchingFunction(

    @JvmField val first: Any?,

    @JvmField val selector: Int,

    @JvmField val second: Any?,

) : Function2<Any?, Any?, Any?> {

    override fun invoke(a0: Any?, a1: Any?): Any? {

        // Selectors 0 to 9 have explicit branches; any other value, negative ones included, falls
        // through to the else branch.
        return when (selector) {

            0 -> remarkRow(first as ShareMemberDetailUiState,

                        second as () -> Unit,

                        a0 as Composer,

                        a1 as Int)

            1 -> renderEmptyContent(first as Function3<Any?, Any?, Any?, Unit>,

                        second as () -> Unit,

                        a0 as Composer,

                        a1 as Int)

            2 -> theaterFolderEntryContent(first as FileFolderType,

                        second as Navigator,

                        a0 as Composer,

                        a1 as Int)

            // Here a0 must be a String rather than a Composer, so this instance is invoked with a
            // text value and an Int.
            3 -> navigateToDownload(first as Navigator,

                        second as OfflineMediaListPlatformPort,

                        a0 as String,

                        a1 as Int)

            4 -> clearActionContent(first as TheaterRecentListViewModel,

                        second as MutableState<Boolean>,

                        a0 as Composer,

                        a1 as Int)

            5 -> openEpisodeDetail(first as Navigator,

                        second as TvShowDetailNavKey,

                        a0 as BindEpisodeBridgeDto,

                        a1 as String)

            6 -> ticketDetailScreenEffect(first as TicketDetailViewModel,

                        second as MutableState<Boolean>,

                        a0 as Int,

                        a1 as String)

            7 -> {
                val owner = first as LifecycleOwner
                val content = second as d9.c_2
                val composer = a0 as Composer
                val changed = a1 as Int
                // (changed and 3) != 2 tells the composer the inputs may have changed; when
                // shouldExecute returns false the group is skipped. For example changed = 6 gives
                // 6 and 3 = 2, which reports unchanged inputs, so the group may be skipped.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The content runs inside a remembered composable lambda, so
                    // LocalLifecycleOwner resolves to owner for everything composed within it.
                    CompositionLocalProvider(LocalLifecycleOwner provides owner,
                        rememberComposableLambda(863826070, true, d9.b_2(content, 1), composer),
                        composer,
                        56)
                } else {
                    // A skipped group still has to be closed so the composer stays aligned with
                    // the previous composition.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            8 -> {
                // The array and the counter are state shared across repeated invocations, so
                // successive calls fill the array in call order.
                val elements = first as Array<CoroutineContext?>
                val index = second as Ref.IntRef
                // a0 is ignored; only the element passed as a1 is stored.
                val element = a1 as CoroutineContext.Element
                // Post-increment writes the current slot and then advances: with index 0 the
                // element lands in elements[0] and index becomes 1. More calls than array slots
                // throw ArrayIndexOutOfBoundsException.
                elements[index.element++] = element
                Unit
            }

            9 -> renderAppShapesSurface(first as b1_2,

                        second as Function2<Composer, Int, Unit>,

                        a0 as Composer,

                        a1 as Int)

            else -> AudioCodecBadgeContentBody(first as String,

                        second as Modifier,

                        a0 as Composer,

                        a1 as Int)

        }

    }

}
