/*
 * Nine-argument Kotlin function that renders the theater folder content through one of two
 * composable singletons, chosen by caseIndex. Arguments pass straight through after casting: a
 * visibility scope, the folder view model, four callbacks, a Modifier, the Composer and the change
 * flags.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderViewModel;

public final class TheaterFolderNavInvoker9 implements kotlin.jvm.functions.Function9 {
  public final int caseIndex;
  public TheaterFolderNavInvoker9(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) {
    // Index 0 uses the folder nav bindings version; every other index uses the stack nav entry
    // provider version.
    switch(this.caseIndex) {
      case 0:
        return ComposableSingletons$TheaterFolderNavBindingsKt.theaterFolderContent((AnimatedVisibilityScope)p1, (TheaterFolderViewModel)p2, (kotlin.jvm.functions.Function1)p3, (kotlin.jvm.functions.Function2)p4, (kotlin.jvm.functions.Function1)p5, (kotlin.jvm.functions.Function1)p6, (androidx.compose.ui.Modifier)p7, (Composer)p8, (Integer)p9);
      default:
        return ComposableSingletons$TheaterStackNavEntryProviderKt.theaterFolderContent((AnimatedVisibilityScope)p1, (TheaterFolderViewModel)p2, (kotlin.jvm.functions.Function1)p3, (kotlin.jvm.functions.Function2)p4, (kotlin.jvm.functions.Function1)p5, (kotlin.jvm.functions.Function1)p6, (androidx.compose.ui.Modifier)p7, (Composer)p8, (Integer)p9);
    }
  }
}
