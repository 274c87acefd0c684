/*
 * Implements a one-argument function whose behaviour is fixed by the integer selector given at
 * construction. invoke casts the argument to the type its branch expects, then either forwards it
 * to a helper and returns that result or computes a value inline. Selectors outside 0 to 28,
 * negatives included, fall through to the final branch.
 */
package com.soltetec.diskpanda.view.activity

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.res.Resources
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.layout.l1
import androidx.compose.ui.node.s2_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.y_2
import com.soltetec.diskpanda.core.data.comment.mapper.toDisplayText
import com.soltetec.diskpanda.core.data.comment.model.CommentPartEntry
import com.soltetec.diskpanda.core.model.ticket.TicketMessage
import com.soltetec.diskpanda.feature.account.impl.pages.spacepayment.components.getSpaceListItemHeight
import com.soltetec.diskpanda.feature.book.impl.pages.read.compose.createDisposableEffect
import com.soltetec.diskpanda.feature.home.api.bridge.HomeDirectoryDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileItemDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabImdbItemDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks
import com.soltetec.diskpanda.feature.media.api.bridge.OfflineEpisodeMediaGroup
import com.soltetec.diskpanda.feature.media.api.bridge.episodeSortKey
import com.soltetec.diskpanda.feature.media.api.bridge.seasonSortKey
import com.soltetec.diskpanda.feature.media.impl.components.headerItemSpan
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeDiscoveryItem
import com.soltetec.diskpanda.feature.share.api.navigation.toShareDialogNavKey
import compose.LoginScreenRoute
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.w_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.internal.isInterface
import playstate.MusicPlayUiState2

/**
 * Single-argument callback that dispatches to one of several handlers chosen by [selector].
 */
class MultiFunctionAdapter(@JvmField val selector: Int) : (Any?) -> Any? {
  /**
   * Every branch casts with as, so a value of the wrong type throws ClassCastException instead of
   * returning null.
   */
  override fun invoke(value: Any?): Any? = when (selector) {
    0 -> MainActivity2.ignoreProgressIndicatorScope(value as MusicPlayUiState2)
    1 -> MainActivity2.ignoreUnitResult(value as Unit)
    2 -> MainActivity2.notifyTranscodeComplete(value as String)
    // Selectors 3, 4 and 22 only check the argument's type and return a fixed Boolean, ignoring
    // its content.
    3 -> {
      value as Resources
      false
    }
    4 -> {
      value as Resources
      true
    }
    // This is true only when uiMode masked with 0x30 equals 32. For example, uiMode 0x21 masks to
    // 0x20, giving true, while 0x11 masks to 0x10, giving false.
    5 -> {
      val resources = value as Resources
      (resources.configuration.uiMode and 0x30) == 32
    }
    // Walks the baseContext chain from LocalContext until it finds an Activity. It returns null if
    // a non-wrapper context ends the chain first.
    6 -> {
      var context: Context = with(value as CompositionLocalAccessorScope) { LocalContext.currentValue }
      var activity: Activity? = null
      while (context is ContextWrapper) {
        if (context is Activity) {
          activity = context
          break
        }
        context = context.baseContext
      }
      activity
    }
    7 -> {
      (value as SemanticsPropertyReceiver)[y_2.e] = Unit
      Unit
    }
    // Selectors 8 to 17 forward the cast value to a HomeTabUiCallbacks function and return its
    // result.
    8 -> HomeTabUiCallbacks.ignoreDirectoryOpen((value as HomeDirectoryDto))
    9 -> HomeTabUiCallbacks.ignoreTicketMessageClick((value as TicketMessage))
    10 -> HomeTabUiCallbacks.ignoreChatTextClick((value as String))
    11 -> HomeTabUiCallbacks.ignoreTitleClick((value as String))
    12 -> HomeTabUiCallbacks.ignoreFileItemClick((value as HomeTabFileItemDto))
    13 -> HomeTabUiCallbacks.ignoreFileItemPlay((value as HomeTabFileItemDto))
    14 -> HomeTabUiCallbacks.ignoreImdbItemClick((value as HomeTabImdbItemDto))
    15 -> HomeTabUiCallbacks.ignoreDirectoryDelete((value as HomeDirectoryDto))
    16 -> HomeTabUiCallbacks.ignoreStringAction((value as String))
    17 -> HomeTabUiCallbacks.ignoreMusicDiscoveryClick((value as MusicHomeDiscoveryItem))
    // Collects activities that handle PROCESS_TEXT for text/plain. Entries from this app's own
    // package are kept without the checks below.
    18 -> {
      val context = value as Context
      val list: List<ResolveInfo> = context.packageManager.queryIntentActivities(
        Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
        0
      )
      // Sized to the query result, since filtering can only keep the same number of entries or
      // fewer.
      val result = ArrayList<ResolveInfo>(list.size)
      for (i in 0 until list.size) {
        val info = list[i]
        // Other apps' activities must be exported and their permission granted.
        if (context.packageName != info.activityInfo.packageName) {
          val activityInfo: ActivityInfo = info.activityInfo
          if (!activityInfo.exported) {
            continue
          }
          val permission = activityInfo.permission
          // A checkSelfPermission result other than 0 means the permission is not granted, so the
          // entry is dropped.
          if (permission != null && context.checkSelfPermission(permission) != 0) {
            continue
          }
        }
        result.add(info)
      }
      result
    }
    // If the lookup gives null, an interface falls back to a PolymorphicSerializer and any other
    // class yields null.
    19 -> {
      val kClass = value as KClass<*>
      val serializer: KSerializer<*>? = org.slf4j.helpers.f_2.C(kClass)
      serializer ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
    }
    // Performs the same lookup and fallback as selector 19. A non-null serializer is then passed
    // to the call below, and null is returned as is.
    20 -> {
      val kClass = value as KClass<*>
      val serializer: KSerializer<*>? = org.slf4j.helpers.f_2.C(kClass)
        ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
      if (serializer != null) com.bumptech.glide.c_2.w(serializer) else null
    }
    // Selectors 21 and 23 to 27 forward the cast value to a single helper and return its result.
    21 -> getSpaceListItemHeight((value as l1))
    22 -> {
      value as s2_2
      true
    }
    23 -> toDisplayText((value as CommentPartEntry))
    24 -> seasonSortKey((value as OfflineEpisodeMediaGroup))
    25 -> episodeSortKey((value as OfflineEpisodeMediaGroup))
    26 -> createDisposableEffect((value as DisposableEffectScope))
    27 -> toShareDialogNavKey((value as LoginScreenRoute))
    // Gives null for an Element of another type, but a value that is not an Element still throws.
    28 -> (value as CoroutineContext.Element) as? w_2
    else -> headerItemSpan((value as LazyGridItemSpanScope))
  }
}
