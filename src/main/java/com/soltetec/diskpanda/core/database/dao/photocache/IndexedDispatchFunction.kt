/*
 * Provides one Function1 class that routes a call to one of many functions across the app, picked
 * by an integer index fixed at construction. invoke switches on dispatchIndex and casts target,
 * prefix and the argument to the types that case expects. It then returns whatever the chosen
 * function returns. Cases 0 and 1 take a SQLiteConnection and run a DAO query body. Other cases
 * take a DisposableEffectScope, a LazyListScope, or a plain value such as a String, Int, list or
 * model object.
 */
package com.soltetec.diskpanda.core.database.dao.photocache

import android.content.Context
import android.widget.ImageView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.g9_2
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.g1_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.t_2
import androidx.compose.ui.platform.ClipboardManager
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentActivity
import androidx.sqlite.SQLiteConnection
import com.android.read.reader.model.NovelChapter
import com.soltetec.diskpanda.core.database.dao.surfacecache.SurfaceCacheDao_Impl
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionCacheEntity
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.createDisposableEffect
import com.soltetec.diskpanda.core.ui.jankStatsDisposable
import com.soltetec.diskpanda.core.ui.onDismissError
import com.soltetec.diskpanda.core.ui.onPathsPicked
import com.soltetec.diskpanda.core.ui.popup.AlbumSaveImageViewerPopupView
import com.soltetec.diskpanda.core.ui.popup.LegacyXPopupImageViewer
import com.soltetec.diskpanda.feature.account.api.bridge.AccountRecycleBinItem
import com.soltetec.diskpanda.feature.account.api.bridge.ChooseTimeZoneUiState
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListItem
import com.soltetec.diskpanda.feature.account.api.model.Transactions
import com.soltetec.diskpanda.feature.account.impl.navigation.createFebCoinDisposable
import com.soltetec.diskpanda.feature.account.impl.navigation.createUserCardDisposable
import com.soltetec.diskpanda.feature.account.impl.navigation.observePlanEffect
import com.soltetec.diskpanda.feature.account.impl.navigation.onSortSelected
import com.soltetec.diskpanda.feature.account.impl.navigation.registerPlanDisposable
import com.soltetec.diskpanda.feature.account.impl.navigation.selectTimeZone
import com.soltetec.diskpanda.feature.account.impl.navigation.unblockUser
import com.soltetec.diskpanda.feature.account.impl.navigation.invokeCancelSubscription
import com.soltetec.diskpanda.feature.account.impl.pages.choosetimezone.ChooseTimeZoneViewModel
import com.soltetec.diskpanda.feature.account.impl.pages.choosetimezone.lazyColumnContent
import com.soltetec.diskpanda.feature.account.impl.pages.febcoin.FebCoinViewModel
import com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin.FileRecycleBinViewModel
import com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin.toggleFileSelection
import com.soltetec.diskpanda.feature.account.impl.pages.follow.FollowViewModel
import com.soltetec.diskpanda.feature.account.impl.pages.follow.sortListContent
import com.soltetec.diskpanda.feature.account.impl.pages.hidefile.HideFileViewModel
import com.soltetec.diskpanda.feature.account.impl.pages.hidefile.setHideTimeMinutes
import com.soltetec.diskpanda.feature.account.impl.pages.myblocklist.MyBlockListViewModel
import com.soltetec.diskpanda.feature.account.impl.pages.myplan.MyPlanViewModel
import com.soltetec.diskpanda.feature.account.impl.pages.qrcode.attachScanFragment
import com.soltetec.diskpanda.feature.account.impl.pages.spacepayment.SpacePaymentViewModel
import com.soltetec.diskpanda.feature.account.impl.pages.teamactivity.TeamActivityViewModel
import com.soltetec.diskpanda.feature.account.impl.pages.teamactivity.handleItemClick
import com.soltetec.diskpanda.feature.account.impl.pages.transactions.copyOrderIdToClipboard
import com.soltetec.diskpanda.feature.account.impl.pages.usercard.UserCardViewModel
import com.soltetec.diskpanda.feature.book.api.bridge.BookStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionSignalsPort
import com.soltetec.diskpanda.feature.book.api.navigation.ReadSessionArgsPort
import com.soltetec.diskpanda.feature.book.api.navigation.ReadSessionOverlayRequest
import com.soltetec.diskpanda.feature.book.impl.bridge.ReadSessionCompositionPorts
import com.soltetec.diskpanda.feature.book.impl.navigation.onOverlayRequested
import com.soltetec.diskpanda.feature.book.impl.pages.read.ReadSessionViewModel
import com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs.bookmarkListContent
import com.soltetec.diskpanda.feature.book.impl.pages.read.navigation.bindSessionEffect
import com.soltetec.diskpanda.feature.book.impl.pages.read.navigation.onChapterSelected
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.selectMinutesAndNotify
import com.soltetec.diskpanda.feature.book.impl.pages.read.onDisposePorts
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelChatAttachmentHostPortImpl
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlin.jvm.internal.f0_2
import kotlinx.coroutines.CoroutineScope
import z8.a_2

/**
 * One-argument function that forwards to the callback chosen by [dispatchIndex],
 * passing the two captured values followed by the argument.
 */
@Suppress("UNCHECKED_CAST")
class IndexedDispatchFunction(
  val target: Any?,
  val dispatchIndex: Int,
  val prefix: Any?,
) : Function1<Any?, Any?> {
  /**
   * Nothing ties the index to the captured values when an instance is built. A target or prefix of
   * the wrong type for its case throws ClassCastException on the first invoke, not at
   * construction.
   */
  override fun invoke(p1: Any?): Any? {
    // Indexes 0 to 28 each select their own case. Any other value, including a negative one, falls
    // to the else branch, which opens a file preview through ChannelChatAttachmentHostPortImpl.
    val result = when(dispatchIndex){
      // Example: IndexedDispatchFunction(dao, 0, query).invoke(connection) calls
      // PhotoCacheDao_Impl.runFileCacheQuery(dao, query, connection) and returns its result. This
      // lets the instance serve as a block that receives a connection.
      0 -> PhotoCacheDao_Impl.runFileCacheQuery(target as PhotoCacheDao_Impl, prefix as FileCacheQueryEntity, p1 as SQLiteConnection)
      // Same shape as case 0, for SurfaceCacheDao_Impl with a SectionCacheEntity.
      1 -> SurfaceCacheDao_Impl.runSectionCache(target as SurfaceCacheDao_Impl, prefix as SectionCacheEntity, p1 as SQLiteConnection)
      // p1 must be a Throwable here, so this case serves as an error callback.
      2 -> onDismissError(target as g9_2, prefix as MutableState<*>, p1 as Throwable)
      // Cases whose p1 is cast to DisposableEffectScope are used as the setup lambda of a disposable effect, and
      // their result is returned from invoke unchanged.
      3 -> createDisposableEffect(target as FragmentActivity, prefix as String, p1 as DisposableEffectScope)
      4 -> jankStatsDisposable(target as (Any?, Any?) -> Unit, prefix as a_2, p1 as DisposableEffectScope)
      // The cast to List<String> only checks that p1 is a List. Element types are erased at
      // runtime, which the UNCHECKED_CAST suppression covers.
      5 -> onPathsPicked(target as (Any?) -> Unit, prefix as Context, p1 as List<String>)
      6 -> LegacyXPopupImageViewer.bindPopupImage(target as ImageView, prefix as String, p1 as AlbumSaveImageViewerPopupView)
      7 -> selectTimeZone(target as ChooseTimeZoneViewModel, prefix as Navigator, p1 as String)
      8 -> createFebCoinDisposable(target as (Any?) -> Unit, prefix as FebCoinViewModel, p1 as DisposableEffectScope)
      // Star-projected casts such as LazyPagingItems<*>, State<*> and MutableState<*> check the
      // raw type only.
      9 -> onSortSelected(target as FollowViewModel, prefix as androidx.paging.compose.LazyPagingItems<*>, p1 as String)
      10 -> unblockUser(target as MyBlockListViewModel, prefix as androidx.paging.compose.LazyPagingItems<*>, p1 as String)
      11 -> observePlanEffect(target as (Any?) -> Unit, prefix as MyPlanViewModel, p1 as DisposableEffectScope)
      12 -> registerPlanDisposable(target as (Any?) -> Unit, prefix as SpacePaymentViewModel, p1 as DisposableEffectScope)
      // Casts to function types check the arity, here two parameters, but not the parameter types.
      13 -> invokeCancelSubscription(target as (Any?, Any?) -> Unit, prefix as CoroutineScope, p1 as Transactions)
      14 -> createUserCardDisposable(target as (Any?) -> Unit, prefix as UserCardViewModel, p1 as DisposableEffectScope)
      // Cases 15, 17 and 25 receive a LazyListScope as p1, so their instances fit where list
      // content is built on that scope.
      15 -> lazyColumnContent(target as ChooseTimeZoneUiState, prefix as (Any?) -> Unit, p1 as LazyListScope)
      16 -> toggleFileSelection(target as FileRecycleBinViewModel, prefix as State<*>, p1 as AccountRecycleBinItem)
      17 -> sortListContent(target as t_2, prefix as (Any?) -> Unit, p1 as LazyListScope)
      // For Int cases such as 18 and 28, p1 must arrive as a boxed Int. A Long or other number
      // fails the cast.
      18 -> setHideTimeMinutes(target as MutableState<*>, prefix as HideFileViewModel, p1 as Int)
      19 -> attachScanFragment(target as FragmentActivity, prefix as MutableState<*>, p1 as FragmentContainerView)
      20 -> handleItemClick(target as (Any?) -> Unit, prefix as TeamActivityViewModel, p1 as ShareFileUpdateListItem)
      21 -> copyOrderIdToClipboard(target as ClipboardManager, prefix as (Any?) -> Unit, p1 as String)
      22 -> onOverlayRequested(target as BookStackNavEntriesHostPort, prefix as Navigator, p1 as ReadSessionOverlayRequest)
      23 -> onDisposePorts(target as ReadSessionCompositionPorts, prefix as Context, p1 as DisposableEffectScope)
      // ArrayList is checked as a raw type, so the NovelChapter element type is not verified.
      24 -> ReadSessionViewModel.applyChapterList(target as ReadSessionViewModel, prefix as f0_2, p1 as ArrayList<NovelChapter>)
      25 -> bookmarkListContent(target as State<*>, prefix as (Any?, Any?) -> Unit, p1 as LazyListScope)
      26 -> onChapterSelected(target as ReadSessionSignalsPort, prefix as Navigator, p1 as NovelChapter)
      27 -> bindSessionEffect(target as ReadSessionArgsPort, prefix as (Any?) -> Unit, p1 as DisposableEffectScope)
      // This is the last numbered case. Adding a case needs a new index here, before else, so
      // existing indexes keep their meaning.
      28 -> selectMinutesAndNotify(target as (Any?) -> Unit, prefix as g1_2, p1 as Int)
      else -> ChannelChatAttachmentHostPortImpl.openFilePreview(target as ChannelChatAttachmentHostPortImpl, prefix as Navigator, p1 as FilePreviewModel)
    }
    return result

  }
}
