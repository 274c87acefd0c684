/*
 * Packages one of two Compose calls, together with the values it needs, into a four-argument
 * function object that can be invoked later with only the call-site arguments. Each constructor
 * picks the target by setting kind and fills all seven value fields. invoke casts those fields
 * back to their real types and forwards them, with the receiver, the second argument, a Composer
 * and an int, to TransferDetailScreenKt.updatePagerPage or MusicScaffoldKt.updateScaffoldContent.
 * Every field is final, so an instance keeps calling the same target with the same captured
 * references.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail;

import state.PageState;
import state.PageStateImpl;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;

import scope.ContentScope;

import com.soltetec.diskpanda.core.common.Result;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksIconSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailIconSet;
import com.soltetec.diskpanda.feature.music.impl.composable.LazyMusicItemsType;
import com.soltetec.diskpanda.feature.music.impl.composable.MusicScaffoldKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class FilePreviewInfoLambda implements Function4 {
  // Selects which captured composable call invoke forwards to
  public final int kind;

  /**
   * Holds a PageStateImpl for kind 0 and a Result for kind 1, and the matching branch of invoke
   * casts it back.
   */
  public final Object firstValue;

  /**
   * A List for kind 0 and a Function0 for kind 1.
   */
  public final Object secondValue;

  /**
   * A FebTransferLinksIconSet for kind 0 but a String for kind 1.
   */
  public final Object thirdValue;

  public final Function1 callback;

  /**
   * A List for kind 0 and a LazyMusicItemsType for kind 1.
   */
  public final Object fourthValue;

  /**
   * A TransferDetailIconSet for kind 0 and a Function0 for kind 1.
   */
  public final Object fifthValue;

  public final Function1 secondCallback;

  public FilePreviewInfoLambda(PageStateImpl firstValue, List secondValue, FebTransferLinksIconSet thirdValue,
      Function1 callback, List fourthValue, TransferDetailIconSet fifthValue, Function1 secondCallback) {
    // Kind 0 routes invoke to updatePagerPage, and the parameters arrive in that call's order.
    this.kind = 0;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.callback = callback;
    this.fourthValue = fourthValue;
    this.fifthValue = fifthValue;
    this.secondCallback = secondCallback;
  }

  /**
   * A cast throws ClassCastException if an argument has another type. Unboxing a null argument or
   * changedArg throws NullPointerException before any target runs. The target's return value is
   * passed back as is.
   */
  @Override
  public final Object invoke(Object receiver, Object argument, Object composerArg, Object changedArg) {
    switch (kind) {
      case 0:
        {
          PageState pageState = (PageState) firstValue;
          List firstList = (List) secondValue;
          FebTransferLinksIconSet linksIconSet = (FebTransferLinksIconSet) thirdValue;
          List secondList = (List) fourthValue;
          TransferDetailIconSet iconSet = (TransferDetailIconSet) fifthValue;
          PagerScope pagerScope = (PagerScope) receiver;
          int page = (Integer) argument;
          Composer composer = (Composer) composerArg;
          int changed = (Integer) changedArg;
          return TransferDetailScreenKt.updatePagerPage(pageState, firstList, linksIconSet, callback, secondList,
              iconSet, secondCallback, pagerScope, page, composer, changed);
        }
      // Any kind other than 0 lands here, and the second constructor is the only one that sets
      // another value, 1.
      default:
        {
          Result result = (Result) firstValue;
          Function0 first = (Function0) secondValue;
          // Slot numbering does not follow argument order here. fourthValue is read before
          // thirdValue, mirroring how the second constructor stored them.
          LazyMusicItemsType itemsType = (LazyMusicItemsType) fourthValue;
          String text = (String) thirdValue;
          Function0 second = (Function0) fifthValue;
          ContentScope contentScope = (ContentScope) receiver;
          Function2 content = (Function2) argument;
          Composer composer = (Composer) composerArg;
          int changed = (Integer) changedArg;
          return MusicScaffoldKt.updateScaffoldContent(result, first, itemsType, text, second, callback,
              secondCallback, contentScope, content, composer, changed);
        }
    }
  }

  /**
   * Takes its parameters in updateScaffoldContent's order and spreads them over the shared slots.
   * The third parameter goes to fourthValue and the fourth to thirdValue.
   */
  public FilePreviewInfoLambda(Result firstValue, Function0 secondValue, LazyMusicItemsType fourthValue,
      String thirdValue, Function0 fifthValue, Function1 callback, Function1 secondCallback) {
    this.kind = 1;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.fourthValue = fourthValue;
    this.thirdValue = thirdValue;
    this.fifthValue = fifthValue;
    this.callback = callback;
    this.secondCallback = secondCallback;
  }
}
