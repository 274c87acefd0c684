/*
 * SwitchLambda is one three-argument function object that stands in for many different lambdas.
 * Each instance holds a kind code and two captured values, first and second. invoke picks a branch
 * by kind, casts the captured values and the three arguments to the types that branch expects, and
 * then either runs inline logic or forwards everything to a screen-level content or navigation
 * function. In most branches value2 is the Composer and value3 an Int passed straight through. A
 * captured value or argument of the wrong class makes a cast throw ClassCastException only when
 * invoke runs, not at construction.
 */
package app.compose.lambda

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.animation.core.q0_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.o2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.o0_2
import androidx.compose.foundation.text.a2_2
import androidx.compose.foundation.text.e2_2
import androidx.compose.foundation.x1_2
import androidx.compose.foundation.z1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.i_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.n0_2
import androidx.fragment.app.r0_2
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.AccountRecycleBinItem
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserInfo
import com.soltetec.diskpanda.feature.account.api.bridge.ChooseTimeZoneUiState
import com.soltetec.diskpanda.feature.account.api.model.TransactionFromType
import com.soltetec.diskpanda.feature.account.impl.navigation.AccountStackRootNavBindings
import com.soltetec.diskpanda.feature.account.impl.navigation.accountStackRootNavEntry
import com.soltetec.diskpanda.feature.account.impl.pages.accountmanager.AccountManagerUiState
import com.soltetec.diskpanda.feature.account.impl.pages.accountmanager.AccountManagerViewModel
import com.soltetec.diskpanda.feature.account.impl.pages.accountmanager.accountManagerRowContent
import com.soltetec.diskpanda.feature.account.impl.pages.accountmanager.accountManagerSuccessContent
import com.soltetec.diskpanda.feature.account.impl.pages.choosetimezone.chooseTimeZoneBoxContent
import com.soltetec.diskpanda.feature.account.impl.pages.febcoinsubmanage.febCoinSubManageItem
import com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin.recycleBinItemContent
import com.soltetec.diskpanda.feature.account.impl.pages.notifications.NotificationsViewModel
import com.soltetec.diskpanda.feature.account.impl.pages.notifications.notificationsRowContent
import com.soltetec.diskpanda.feature.account.impl.pages.sortcard.SortCardUiState
import com.soltetec.diskpanda.feature.account.impl.pages.sortcard.sortCardRowContent
import com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsFilterDataItem
import com.soltetec.diskpanda.feature.account.impl.pages.transactions.transactionsFilterItem
import com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail.transactionsDetailTitleItem
import com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail.transactionsDetailTypeItem
import com.soltetec.diskpanda.feature.account.impl.pages.usercard.userCardBoxContent
import com.soltetec.diskpanda.feature.book.api.navigation.ReadChooseBookSourceDialogNavKey
import com.soltetec.diskpanda.feature.book.impl.pages.choosebooks.ChooseBooksViewModel
import com.soltetec.diskpanda.feature.book.impl.pages.choosebooks.chooseBooksColumnContent
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.readChooseBookSourceColumnContent
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelPublishFileSelectPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChooseMyArticleItem
import com.soltetec.diskpanda.feature.channel.api.bridge.RankingArticleItem
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelTabStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.channel.impl.navigation.articleStackNavEntry
import com.soltetec.diskpanda.feature.channel.impl.navigation.channelPublishFileSelectEntry
import com.soltetec.diskpanda.feature.channel.impl.pages.articlereviews.ArticleReviewsViewModel
import com.soltetec.diskpanda.feature.channel.impl.pages.articlereviews.articleReviewsItem
import com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle.ChooseMyArticleViewModel
import com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle.chooseMyArticleItemContent
import com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle.rankingArticleItemContent
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailActions
import com.soltetec.diskpanda.feature.comment.impl.CommentListItem
import com.soltetec.diskpanda.feature.comment.impl.commentDetailItem
import com.soltetec.diskpanda.feature.comment.impl.bridge.CommentStackNavBindingsHostPortImpl
import com.soltetec.diskpanda.feature.comment.impl.common.FileReviewListUiState
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcomment.ActorCommentViewModel
import com.soltetec.diskpanda.feature.comment.impl.pages.editreview.EditReviewViewModel
import com.soltetec.diskpanda.feature.comment.impl.pages.editreview.editReviewSuccessContent
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment.MediaCommentUiState
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment.MediaCommentViewModel
import com.soltetec.diskpanda.feature.main.api.navigation.MainTabNavRoot
import kotlinx.coroutines.CoroutineScope
import t2.g0_2
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.min

/**
 * 多个 lambda 共享两个捕获值，按 kind 分发。
 */
class SwitchLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own branch; any other value,
     * negatives included, runs the final else branch.
     */
    val kind: Int
    /**
     * Captured value whose expected type depends on kind, for example a Navigator for kinds 6, 21
     * and 22, or a PagerState for kind 12.
     */
    val first: Any?
    val second: Any?

    constructor(kind: Int, first: Any?, second: Function1<*, *>) {
        // This constructor types second as Function1, so it suits kinds whose second is a
        // one-argument function (such as 0, 9, 10, 11, 14, 15 and 16); the other constructor
        // accepts any value for second.
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Returns Unit for the side-effect branches, a remembered object for kinds 1 and 3, a Float
     * for kind 2, and otherwise whatever the forwarded function returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value1: Any?, value2: Any?, value3: Any?): Any? {
        when (kind) {
            0 -> {
                // Second is a builder that fills a SlotContentHost; first is passed to
                // renderContents as the render target.
                val block = second as (SlotContentHost) -> Unit
                val emptyIcon = first as SlotContentTarget
                val value2 = value2 as ComposerImpl
                val value3 = value3 as Int

                // value3 is reduced to its lowest bit plus a test on bits 0 and 4 together, which
                // is false only when exactly bit 4 of the pair is set: 0b10000 gives false, while
                // 0b10001 and 0b00000 give true. Only when value2.W returns true is the content
                // rebuilt; otherwise value2.Z runs and nothing is built.
                if (value2.W(value3 and 0b1, value3 and 0b0001_0001 != 0b0001_0000)) {
                    var slot = value2.R()
                    // A host is created and handed to value2.r0 only when value2.R returns the
                    // sentinel n_2.a; on later passes the stored host is reused.
                    if (slot === n_2.a) {
                        slot = SlotContentHost()
                        value2.r0(slot)
                    }
                    val host = slot as SlotContentHost
                    // Clearing first keeps entries from an earlier pass from piling up; block then
                    // adds the current entries, and renderContents draws them into first.
                    host.contents.clear()
                    block(host)
                    host.renderContents(emptyIcon, value2, 0)
                } else {
                    value2.Z()
                }
                return Unit
            }
            1 -> {
                val instanceFactory = second as x1_2
                val interactionSource = first as androidx.compose.foundation.interaction.k_2
                val value2 = value2 as ComposerImpl

                // The work sits between value2.g0 and value2.q(false); q(false) runs before the
                // single return, so the two stay paired.
                value2.g0(-353972293)
                // instanceFactory.a runs with the interaction source on every pass, before the
                // cached value is looked up.
                instanceFactory.a(interactionSource, value2)
                val key = o2.a
                val keyChanged = value2.f(key)
                var slot = value2.R()
                // The z1_2 wrapping o2.a is rebuilt when value2.f reports the key changed or no
                // value was stored yet; otherwise the stored instance is returned.
                if (keyChanged || slot === n_2.a) {
                    slot = z1_2(key)
                    value2.r0(slot)
                }
                val result = slot as z1_2
                value2.q(false)
                return result
            }
            2 -> {
                // Pure calculation with no composer: value1 is compared by size and sign against a
                // threshold, and the result is always one of the bounds value2 or value3.
                val pagerState = second as PagerState
                val layoutDirection = first as androidx.compose.ui.unit.LayoutDirection
                val value1 = value1 as Float
                val value2 = value2 as Float
                val value3 = value3 as Float
                // The direction flag from ps.b_2.H is computed once here and then possibly
                // inverted for layout direction.
                val forward = ps.b_2.H(pagerState, value1)

                // 非竖直方向且非 LTR 时方向取反
                val rtlAdjusted = if (pagerState.l().e != Orientation.Vertical && layoutDirection != androidx.compose.ui.unit.LayoutDirection.Ltr) {
                    !forward
                } else {
                    forward
                }

                // A page size of zero yields a fraction of 0 instead of dividing by zero, which
                // would produce an infinite or NaN fraction.
                val pageSize = pagerState.l().b
                val currentPageOffsetFraction = if (pageSize == 0) {
                    0.0f
                } else {
                    ps.b_2.q(pagerState) / pageSize
                }
                // Keeps only the fractional part; toInt truncates toward zero, so 1.3 gives 0.3
                // and -1.7 gives -0.7, and the sign is preserved.
                val offsetFractionRestrictedToScrollDirection =
                    currentPageOffsetFraction - currentPageOffsetFraction.toInt()

                // 速度低于阈值时为 0，否则按正负分为 1 / 2
                val direction = if (abs(value1) < pagerState.n.Y(androidx.compose.foundation.gestures.snapping.m_2.a)) {
                    0
                } else if (value1 > 0.0f) {
                    1
                } else {
                    2
                }

                // Direction 1 always yields value3 and direction 2 always yields value2; only
                // direction 0 weighs the offset to decide.
                return when (direction) {
                    0 -> {
                        // Checked in order: a fractional part above 0.5 returns rtlAdjusted, then
                        // a large enough offset returns its inverse, and otherwise the bound
                        // nearer zero wins. For example, with value2 = -40 and value3 = 25, |-40|
                        // < |25| is false, so useUpper is true and value3 is returned; on equal
                        // magnitudes value3 also wins.
                        val useUpper = when {
                            offsetFractionRestrictedToScrollDirection.absoluteValue > 0.5f ->
                                rtlAdjusted
                            // The threshold ratio never exceeds 0.5, because the numerator is
                            // capped at half of n(). With n() = 400, Y = 100 gives 0.25, while Y =
                            // 300 is capped at 200 and gives 0.5.
                            currentPageOffsetFraction.absoluteValue >= abs(
                                min(
                                    pagerState.n.Y(o0_2.a),
                                    pagerState.n() / 2.0f,
                                ) / pagerState.n()
                            ) -> {
                                !rtlAdjusted
                            }
                            else -> {
                                !(abs(value2) < abs(value3))
                            }
                        }
                        if (useUpper) value3 else value2
                    }
                    1 -> value3
                    2 -> value2
                    else -> 0.0f
                }
            }
            3 -> {
                // Second is the latest value to track and first the interaction source; the branch
                // builds and returns a pointer-input object.
                val latestValue = second as a2_2
                val interactionSource = first as androidx.compose.foundation.interaction.l
                val value2 = value2 as ComposerImpl

                // Paired with value2.q(false) just before the return, as in kind 1.
                value2.g0(-102778667)

                val empty = n_2.a
                // The coroutine scope from i_2.q is created only when the sentinel comes back, so
                // the same scope is kept across passes.
                var scopeSlot = value2.R()
                if (scopeSlot === empty) {
                    scopeSlot = i_2.q(value2)
                    value2.r0(scopeSlot)
                }
                val coroutineScope = scopeSlot as CoroutineScope
                var stateSlot = value2.R()
                // The mutable state starts as null and is created once, then shared by the stop
                // block and the handler below.
                if (stateSlot === empty) {
                    stateSlot = i_2.D(null)
                    value2.r0(stateSlot)
                }
                val state = stateSlot as MutableState<*>
                // i_2.J is called on every pass with the latest value; its result feeds the
                // handler's change check.
                val updatedState = i_2.J(latestValue, value2)
                val sourceChanged = value2.f(interactionSource)
                var stateStopBlock = value2.R()
                // The q0_2 block is rebuilt whenever the interaction source changes, so it never
                // keeps a stale source.
                if (sourceChanged || stateStopBlock === empty) {
                    stateStopBlock = q0_2(state, 28, interactionSource)
                    value2.r0(stateStopBlock)
                }
                i_2.e(interactionSource, stateStopBlock as (Any?) -> Any?, value2)
                // The non-short-circuit `or` runs all three change checks on every pass, even
                // after one of them is already true.
                val handlerChanged = value2.h(coroutineScope) or value2.f(interactionSource) or
                        value2.f(updatedState)
                var handlerSlot = value2.R()
                if (handlerChanged || handlerSlot === empty) {
                    // The handler captures the scope, the shared state, the source and the updated
                    // state; it is recreated when any of the checks changed or nothing was stored
                    // yet.
                    handlerSlot = e2_2(coroutineScope, state, interactionSource, updatedState)
                    value2.r0(handlerSlot)
                }
                val handler = handlerSlot as PointerInputEventHandler
                // The returned n0_2 combines the source and the handler; q(false) closes the
                // bracket before it is returned.
                val pointerInput = n0_2(interactionSource, null, null, handler, 6)
                value2.q(false)
                return pointerInput
            }
            4 -> {
                // Applies a typeface span to spannable from value2 (start) to value3 (end), using
                // the font described by value1.
                val spannable = second as Spannable
                val factory = first as a3.c_2
                val value1 = value1 as g0_2
                val value2 = value2 as Int
                val value3 = value3 as Int
                val finalFontFamily = value1.f
                // Null fields fall back to fixed defaults: weight to x2.l.e, style to 0, synthesis
                // to 65535; the family is passed as is.
                val finalFontWeight = value1.c ?: x2.l.e
                val finalFontStyle = value1.d?.a ?: 0
                val finalFontSynthesis = value1.e?.a ?: 65535
                val platformFontLoader = factory.b as a3.d_2
                val resolveResult = (platformFontLoader.e as x2.f_2).b(
                    finalFontFamily, finalFontWeight,
                    finalFontStyle, finalFontSynthesis,
                )

                // A result that is not x2.r_2 is wrapped in an a2.o_2 together with the previous
                // platformFontLoader.j, and that wrapper replaces j. Each such result is therefore
                // chained onto the earlier holder, and the typeface is read from holder.d.
                val result = (if (resolveResult !is x2.r_2) {
                    val holder = a2.o_2(
                        resolveResult,
                        platformFontLoader.j,
                    )
                    platformFontLoader.j = holder
                    holder.d
                } else {
                    // The x2.r_2 case reads the value directly with no holder and leaves
                    // platformFontLoader.j unchanged; if either path yields something other than a
                    // Typeface, the cast below throws.
                    resolveResult.a
                }) as Typeface
                // The span is built from the resolved typeface with the fixed second argument 1;
                // the range and flags go to setSpan unchanged.
                spannable.setSpan(w2.b_2(result, 1), value2, value3, 33)
                return Unit
            }
            5 -> {
                val lambda = second as b9.i_2
                val emptyIcon = first as b9.h_2
                val value2 = value2 as ComposerImpl
                val value3 = value3 as Int
                // Uses the same bit test on value3 as kind 0; when it passes, lambda.b runs with
                // first, the composer and 0, and otherwise value2.Z runs.
                if (value2.W(
                        value3 and 0b1,
                        value3 and 0b0001_0001 != 0b0001_0000
                    )
                ) {
                    lambda.b.invoke(emptyIcon, value2, 0)
                } else {
                    value2.Z()
                }
                return Unit
            }
            6 -> {
                val emptyIcon = second as AccountStackRootNavBindings
                val navigator = first as Navigator
                // value1 and value2 are passed on as Strings and value3 as an Int; nothing is
                // cached or checked here.
                val AccountStackRootNavEntryRoute = value1 as String
                val Animation = value2 as String
                return accountStackRootNavEntry(emptyIcon, navigator, AccountStackRootNavEntryRoute, Animation, value3 as Int)
            }
            7 -> {
                val lambda = first as () -> Unit
                val emptyIcon = second as AccountManagerUiState
                // Argument order differs from the captured order: the UI state (second) comes
                // before the callback (first).
                return accountManagerRowContent(emptyIcon, lambda, value1 as RowScope, value2 as Composer, value3 as Int)
            }
            8 -> {
                val lambda = first as () -> Unit
                val snackbarHostState = second as AccountManagerViewModel
                // value1 must be a Result.Success; any other Result subtype fails the cast before
                // the call.
                return accountManagerSuccessContent(snackbarHostState, lambda, value1 as Result.Success, value2 as Composer, value3 as Int)
            }
            9 -> {
                val lambda = second as (Any?) -> Unit
                val lambda_1 = first as ChooseTimeZoneUiState
                // The captured UI state (first) is passed before the callback (second), the
                // reverse of the field order.
                return chooseTimeZoneBoxContent(lambda_1, lambda, value1 as BoxScope, value2 as Composer, value3 as Int)
            }
            10 -> {
                val lambda = second as (Any?) -> Unit
                val lambda_0 = first as Context
                // value1 is cast to the lazy e_2 receiver; the Context (first) goes first in the
                // call.
                return febCoinSubManageItem(
                    lambda_0,
                    lambda,
                    value1 as androidx.compose.foundation.lazy.e_2,
                    value2 as Composer,
                    value3 as Int
                )
            }
            11 -> {
                val lambda = second as (Any?) -> Unit
                val lambda_0 = first as AccountRecycleBinItem
                // The recycle bin item (first) comes before the callback; value1 must be a
                // ColumnScope.
                return recycleBinItemContent(
                    lambda_0,
                    lambda,
                    value1 as ColumnScope,
                    value2 as Composer,
                    value3 as Int
                )
            }
            12 -> {
                val lambda = second as NotificationsViewModel
                val lambda_0 = first as PagerState
                val value1 = value1 as RowScope
                // The view model (second) comes before the pager state (first), followed by the
                // row receiver.
                return notificationsRowContent(
                    lambda,
                    lambda_0,
                    value1,
                    value2 as Composer,
                    value3 as Int
                )
            }
            13 -> {
                val lambda = second as () -> Unit
                val emptyIcon = first as SortCardUiState
                // Unlike kind 7, the callback (second) comes before the UI state (first).
                return sortCardRowContent(
                    lambda,
                    emptyIcon,
                    value1 as RowScope,
                    value2 as Composer,
                    value3 as Int
                )
            }
            14 -> {
                val lambda = second as (Any?) -> Unit
                val lambda_0 = first as TransactionsFilterDataItem
                // The filter item (first) comes before the callback, with value1 as the lazy e_2
                // receiver.
                return transactionsFilterItem(
                    lambda_0,
                    lambda,
                    value1 as androidx.compose.foundation.lazy.e_2,
                    value2 as Composer,
                    value3 as Int
                )
            }
            15 -> {
                val lambda = second as (Any?) -> Unit
                val emptyIcon = first as String
                val value1 = value1 as androidx.compose.foundation.lazy.grid.m_2
                // value1, the grid m_2 receiver, sits between the callback and the captured String
                // here, unlike the neighbouring kinds.
                return transactionsDetailTitleItem(
                    lambda,
                    value1,
                    emptyIcon,
                    value2 as Composer,
                    value3 as Int
                )
            }
            16 -> {
                val lambda = second as (Any?) -> Unit
                val emptyIcon = first as TransactionFromType
                // The type (first) comes before the callback; value1 is again the grid m_2
                // receiver.
                return transactionsDetailTypeItem(
                    emptyIcon,
                    lambda,
                    value1 as androidx.compose.foundation.lazy.grid.m_2,
                    value2 as Composer,
                    value3 as Int
                )
            }
            17 -> {
                val lambda = second as AccountUserInfo
                // The user info (second) comes before the callback, which is cast inline from
                // first.
                return userCardBoxContent(lambda, first as () -> Unit, value1 as BoxScope, value2 as Composer, value3 as Int)
            }
            18 -> {
                val lambda = second as androidx.paging.compose.LazyPagingItems
                val lambda_0 = first as ChooseBooksViewModel
                // The paging items (second) come before the view model (first); value1 must be a
                // ColumnScope.
                return chooseBooksColumnContent(lambda, lambda_0, value1 as ColumnScope, value2 as Composer, value3 as Int)
            }
            19 -> {
                val lambda = second as ReadChooseBookSourceDialogNavKey
                // The nav key (second) comes before the callback, which is cast inline from first.
                return readChooseBookSourceColumnContent(lambda, first as () -> Unit, value1 as ColumnScope, value2 as Composer, value3 as Int)
            }
            20 -> {
                val lambda = second as Navigator
                val lambda_0 = first as ChannelTabStackNavEntriesRegisterHostPortImpl
                val value1 = value1 as MainTabNavRoot.Channel
                // Forwards to a function called on ChannelTabStackNavEntriesRegisterHostPortImpl
                // by class name, passing the Navigator, the captured port and the Channel root.
                return ChannelTabStackNavEntriesRegisterHostPortImpl.channelTabEntryContent(
                    lambda,
                    lambda_0,
                    value1,
                    value2 as Composer,
                    value3 as Int
                )
            }
            21 -> {
                val lambda = second as ArticleStackNavBindingsHostPort
                val navigator = first as Navigator
                val Reviews = value1 as String
                val Animation = value2 as String
                // Same shape as kind 6: two Strings plus an Int value3 after the bindings and
                // Navigator.
                return articleStackNavEntry(lambda, navigator, Reviews, Animation, value3 as Int)
            }
            22 -> {
                val lambda = second as ChannelPublishFileSelectPort
                val navigator = first as Navigator
                val Reviews = value1 as r0_2
                val Animation = value2 as List<*>
                // Unlike the other navigation kinds, value1 is an r0_2, value2 a List and value3 a
                // one-argument callback rather than an Int.
                return channelPublishFileSelectEntry(lambda, navigator, Reviews, Animation, value3 as (Any?) -> Unit)
            }
            23 -> {
                val lambda = second as ArticleReviewsViewModel
                val emptyIcon = first as State<*>
                val value1 = value1 as androidx.compose.foundation.lazy.e_2
                // The view model (second) and the captured State (first) precede the lazy e_2
                // receiver.
                return articleReviewsItem(lambda, emptyIcon, value1, value2 as Composer, value3 as Int)
            }
            24 -> {
                val lambda = second as ChooseMyArticleViewModel
                val emptyIcon = first as State<*>
                val value1 = value1 as ChooseMyArticleItem
                // value1 is the article item itself rather than a layout receiver.
                return chooseMyArticleItemContent(lambda, emptyIcon, value1, value2 as Composer, value3 as Int)
            }
            25 -> {
                val lambda = second as (Any?, Any?) -> Unit
                val lambda_0 = first as (Any?, Any?, Any?) -> Unit
                // second is a two-argument callback and first a three-argument callback, and they
                // are passed in that order.
                return rankingArticleItemContent(lambda, lambda_0, value1 as RankingArticleItem, value2 as Composer, value3 as Int)
            }
            26 -> {
                val lambda = second as CommentDetailActions
                val emptyIcon = first as CommentListItem
                // value1 is placed between the actions (second) and the comment item (first).
                return commentDetailItem(
                    lambda,
                    value1 as androidx.compose.foundation.lazy.e_2,
                    emptyIcon,
                    value2 as Composer,
                    value3 as Int
                )
            }
            27 -> {
                val lambda = second as CommentStackNavBindingsHostPortImpl
                val lambda_0 = first as ActorCommentViewModel
                // Called on CommentStackNavBindingsHostPortImpl by class name, passing the
                // captured instance as an argument.
                return CommentStackNavBindingsHostPortImpl.actorCommentContent(
                    lambda,
                    lambda_0,
                    value1 as FileReviewListUiState,
                    value2 as Composer,
                    value3 as Int
                )
            }
            28 -> {
                val lambda = second as CommentStackNavBindingsHostPortImpl
                val lambda_0 = first as MediaCommentViewModel
                // Same shape as kind 27, but value1 must be a MediaCommentUiState.
                return CommentStackNavBindingsHostPortImpl.mediaCommentContent(
                    lambda,
                    lambda_0,
                    value1 as MediaCommentUiState,
                    value2 as Composer,
                    value3 as Int
                )
            }
            else -> {
                // Reached by every kind not matched above, so an unexpected kind only fails here
                // if its captured values do not fit these casts.
                val lambda = second as () -> Unit
                val emptyIcon = first as EditReviewViewModel
                return editReviewSuccessContent(lambda, emptyIcon, value1 as Result.Success, value2 as Composer, value3 as Int)
            }
        }
    }

    /**
     * The parameter order (second, kind, first) differs from the other constructor, and second is
     * untyped here; positional calls must match the overload they intend.
     */
    constructor(second: Any?, kind: Int, first: Any?) {
        this.kind = kind
        this.second = second
        this.first = first
    }
}
