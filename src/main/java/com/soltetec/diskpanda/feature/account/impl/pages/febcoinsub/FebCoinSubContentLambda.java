/*
 * Compose calls this two-argument callback with a Composer and an Integer of changed flags. It
 * forwards the captured arguments to one of four renderers: the coin-subscription loading body,
 * the home file list entry, the recent entry or the music main content. Fields are typed as Object
 * or as broad function types so that one class can carry every variant. invoke casts them back to
 * the types its branch needs. The switch id therefore decides both how each field is read and
 * which renderer runs.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;

import com.soltetec.diskpanda.model.Coin;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.impl.navigation.HomeFileListEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.RecentEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.pages.homefilelist.HomeFileListViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.recent.RecentViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.music.MusicScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FebCoinSubContentLambda implements Function2 {
  /**
   * Picks the branch in invoke. Ids 0, 1 and 2 have their own cases, and every other value falls
   * to the music branch.
   */
  public final int switchId;
  public final Object firstArg;
  public final Object secondArg;
  public final boolean enabled;
  public final Function0 callback;
  public final Function1 onAction;
  public final Function1 secondaryAction;
  public final kotlin.Function contentSlot;
  public final Object extra;
  public final Object context;
  /**
   * A captured int that is passed to the renderer as its own argument, separate from the per-call
   * changed value that invoke unboxes.
   */
  public final int changedBits;

  /**
   * Unlike the other two constructors, this one takes the id as a parameter. Its parameter types
   * fit branches 1 and 2, which cast firstArg back to AnimatedVisibilityScope and secondArg to the
   * home-file-list or recent view model.
   */
  public FebCoinSubContentLambda(AnimatedVisibilityScope firstArg,
      ViewModel secondArg, boolean enabled, Function0 callback, Function1 onAction,
      Function1 secondaryAction, Function2 contentSlot,
      Function1 extra, Function1 context, int changedBits, int switchId) {
    this.switchId = switchId;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
    this.enabled = enabled;
    this.callback = callback;
    this.onAction = onAction;
    this.secondaryAction = secondaryAction;
    this.contentSlot = contentSlot;
    this.extra = extra;
    this.context = context;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(final Object composer, final Object index) {
    switch (this.switchId) {
      case 0: {
        String title = (String)this.firstArg;
        List items = (List)this.secondArg;
        Coin coin = (Coin)this.extra;
        Context context = (Context)this.context;
        Function2 content = (Function2)this.contentSlot;
        // The second invoke argument is unboxed as an Integer, so a null there throws
        // NullPointerException.
        Composer currentComposer = (Composer)composer;
        int changed = (Integer)index;
        // The argument order here differs from the field order. changedBits comes between callback
        // and items, which matches the loading body's parameter list.
        return FebCoinSubScreenKt.loadingBodyContent(this.enabled, title, this.callback, this.changedBits, items, this.onAction, coin, context, content, this.secondaryAction, currentComposer, changed);
      }
      case 1: {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope)this.firstArg;
        // Branches 1 and 2 read the same fields in the same positions. They differ only in the
        // view model type and the renderer they call.
        HomeFileListViewModel viewModel = (HomeFileListViewModel)this.secondArg;
        Function2 content = (Function2)this.contentSlot;
        Function1 extraAction = (Function1)this.extra;
        Function1 contextAction = (Function1)this.context;
        Composer currentComposer = (Composer)composer;
        int changed = (Integer)index;
        return HomeFileListEntryProviderKt.invokeHomeFileListEntryContent(scope, viewModel, this.enabled, this.callback, this.onAction, this.secondaryAction, content, extraAction, contextAction, this.changedBits, currentComposer, changed);
      }
      case 2: {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope)this.firstArg;
        RecentViewModel viewModel = (RecentViewModel)this.secondArg;
        Function2 content = (Function2)this.contentSlot;
        Function1 extraAction = (Function1)this.extra;
        Function1 contextAction = (Function1)this.context;
        Composer currentComposer = (Composer)composer;
        int changed = (Integer)index;
        return RecentEntryProviderKt.recentEntryContentLambda(scope, viewModel, this.enabled, this.callback, this.onAction, this.secondaryAction, content, extraAction, contextAction, this.changedBits, currentComposer, changed);
      }
      // Any id other than 0, 1 or 2 lands here. The casts expect the field types set by the music
      // constructor below, where extra, context and contentSlot hold zero-argument functions.
      default: {
        Navigator navigator = (Navigator)this.firstArg;
        Function3 articleSlot = (Function3)this.secondArg;
        Function0 extraAction = (Function0)this.extra;
        Function0 contextAction = (Function0)this.context;
        Function0 content = (Function0)this.contentSlot;
        Composer currentComposer = (Composer)composer;
        int changed = (Integer)index;
        return MusicScreenKt.mainContentRecomposed(this.enabled, this.callback, navigator, articleSlot, extraAction, this.onAction, contextAction, this.secondaryAction, content, this.changedBits, currentComposer, changed);
      }
    }
  }

  /**
   * Builds variant 0 with the id fixed at 0. Its parameter order mirrors the loading body call in
   * invoke, so the values pass through in the same sequence.
   */
  public FebCoinSubContentLambda(boolean enabled, String firstArg, Function0 callback, int changedBits,
      List secondArg, Function1 onAction, Coin extra, Context context, Function2 contentSlot,
      Function1 secondaryAction) {
    this.switchId = 0;
    this.enabled = enabled;
    this.firstArg = firstArg;
    this.callback = callback;
    this.changedBits = changedBits;
    this.secondArg = secondArg;
    this.onAction = onAction;
    this.extra = extra;
    this.context = context;
    this.contentSlot = contentSlot;
    this.secondaryAction = secondaryAction;
  }

  /**
   * Builds variant 3 with the id fixed at 3. The parameter order matches the mainContentRecomposed
   * call, with the navigator third and changedBits last.
   */
  public FebCoinSubContentLambda(boolean enabled, Function0 callback, Navigator firstArg, Function3 secondArg,
      Function0 extra, Function1 onAction, Function0 context, Function1 secondaryAction, Function0 contentSlot,
      int changedBits) {
    this.switchId = 3;
    this.enabled = enabled;
    this.callback = callback;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
    this.extra = extra;
    this.onAction = onAction;
    this.context = context;
    this.secondaryAction = secondaryAction;
    this.contentSlot = contentSlot;
    this.changedBits = changedBits;
  }
}
