/*
 * Compose calls this three-argument callback with a layout scope, a Composer and an Integer of
 * changed flags. It forwards them, together with captured values, to either the coin-subscription
 * scaffold content or the offline media list body. Each constructor fixes the switch id and fills
 * shared Object-typed fields, so the same field holds a Function0 in one variant and a State in
 * the other, and invoke casts them back per branch. The scope is a BoxScope for variant 0 and a
 * ColumnScope for variant 1.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;

import com.soltetec.diskpanda.model.Coin;
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListAppCallbacks;
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FebCoinSubOfflineMediaLambda implements Function3 {
  public final int switchId;
  public final Object firstArg;
  public final boolean enabled;
  public final String title;
  public final Object secondArg;
  public final int count;
  public final Object thirdArg;
  public final Object fourthArg;
  public final Object coinValue;
  public final Object contextValue;
  public final Function2 listener;
  public final Object onClose;

  /**
   * Variant 0 stores these values: firstArg and secondArg are zero-argument actions, thirdArg is
   * the item list, fourthArg is a one-argument item action, and onClose is a one-argument
   * callback.
   */
  public FebCoinSubOfflineMediaLambda(Function0 firstArg, boolean enabled,
      String title, Function0 secondArg, int count, List thirdArg,
      Function1 fourthArg, Coin coinValue, Context contextValue, Function2 listener,
      Function1 onClose) {
    this.switchId = 0;
    this.firstArg = firstArg;
    this.enabled = enabled;
    this.title = title;
    this.secondArg = secondArg;
    this.count = count;
    this.thirdArg = thirdArg;
    this.fourthArg = fourthArg;
    this.coinValue = coinValue;
    this.contextValue = contextValue;
    this.listener = listener;
    this.onClose = onClose;
  }

  /**
   * Variant 1 stores these values, whatever the field names suggest: firstArg, fourthArg and
   * contextValue hold State objects, onClose carries the view model, and coinValue carries the app
   * callbacks.
   */
  public FebCoinSubOfflineMediaLambda(boolean enabled, State firstArg,
      AnimatedVisibilityScope secondArg, Function3 thirdArg,
      State fourthArg, OfflineMediaListViewModel onClose,
      OfflineMediaListAppCallbacks coinValue, Function2 listener, String title,
      int count, State contextValue) {
    this.switchId = 1;
    this.enabled = enabled;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
    this.thirdArg = thirdArg;
    this.fourthArg = fourthArg;
    this.onClose = onClose;
    this.coinValue = coinValue;
    this.listener = listener;
    this.title = title;
    this.count = count;
    this.contextValue = contextValue;
  }

  @Override
  public final Object invoke(final Object composer, final Object modifier, final Object contentColor) {
    switch (this.switchId) {
    case 0: {
      Function0 firstAction = (Function0)this.firstArg;
      List items = (List)this.thirdArg;
      Function1 itemAction = (Function1)this.fourthArg;
      Context context = (Context)this.contextValue;
      Function1 closeAction = (Function1)this.onClose;
      BoxScope scope = (BoxScope)composer;
      Composer currentComposer = (Composer)modifier;
      int changed = (Integer)contentColor;
      // secondArg is cast to Function0 inline and passed right after the title and before count,
      // which follows the scaffold's parameter order.
      return FebCoinSubScreenKt.scaffoldContent(firstAction, this.enabled, this.title, (Function0)this.secondArg, this.count, items, itemAction, (Coin)this.coinValue, context, this.listener, closeAction, scope, currentComposer, changed);
    }
    // Every id other than 0 comes here. Because only the two constructors set the id, in practice
    // this branch runs only for variant 1.
    default: {
      State firstState = (State)this.firstArg;
      AnimatedVisibilityScope animationScope = (AnimatedVisibilityScope)this.secondArg;
      Function3 slot = (Function3)this.thirdArg;
      State secondState = (State)this.fourthArg;
      OfflineMediaListViewModel viewModel = (OfflineMediaListViewModel)this.onClose;
      OfflineMediaListAppCallbacks callbacks = (OfflineMediaListAppCallbacks)this.coinValue;
      State thirdState = (State)this.contextValue;
      ColumnScope scope = (ColumnScope)composer;
      Composer currentComposer = (Composer)modifier;
      int changed = (Integer)contentColor;
      return OfflineMediaListScreenKt.offlineMediaListBody(this.enabled, firstState, animationScope, slot, secondState, viewModel, callbacks, this.listener, this.title, this.count, thirdState, scope, currentComposer, changed);
    }
    }
  }
}
