/*
 * One-argument Kotlin function that routes a single value to one of six media-detail navigation
 * helpers, three from the main-tab assembly and three from the standalone one. The port and
 * navigator are fixed at construction and passed first to every helper. caseIndex chooses the
 * helper and therefore how the value is cast. Each call returns Unit.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailStackNavNavigationPlatformPort;

import java.util.List;

public final class MediaDetailStackNavTransform implements kotlin.jvm.functions.Function1 {
  public final int caseIndex;
  public final MediaDetailStackNavNavigationPlatformPort port;
  public final Navigator navigator;
  public MediaDetailStackNavTransform(MediaDetailStackNavNavigationPlatformPort port, Navigator navigator, int caseIndex) {
    this.caseIndex = caseIndex;
    this.port = port;
    this.navigator = navigator;
  }

  @Override
  public final Object invoke(Object value) {
    // Case 0 and the default expect a String episode search query; cases 1 to 4 expect a List for
    // the language choosers. A value of the wrong type throws ClassCastException at the cast.
    switch(this.caseIndex) {
      case 0:
        {
        Navigator navigator = this.navigator;
        String str = (String)value;
        MainTabMediaDetailStackNavEntriesAssemblyKt.invokeEpisodeSearch(this.port, navigator, str);
        return kotlin.Unit.INSTANCE;
        }
      case 1:
        {
        Navigator navigator = this.navigator;
        // The list is cast raw, so its element type is not checked here.
        List list = (List)value;
        MainTabMediaDetailStackNavEntriesAssemblyKt.invokeChooseLanguageList(this.port, navigator, list);
        return kotlin.Unit.INSTANCE;
        }
      case 2:
        {
        Navigator navigator = this.navigator;
        List list = (List)value;
        MainTabMediaDetailStackNavEntriesAssemblyKt.invokeChooseLanguage(this.port, navigator, list);
        return kotlin.Unit.INSTANCE;
        }
      case 3:
        {
        Navigator navigator = this.navigator;
        List list = (List)value;
        StandaloneMediaDetailStackNavEntriesAssemblyKt.chooseLanguage(this.port, navigator, list);
        return kotlin.Unit.INSTANCE;
        }
      case 4:
        {
        Navigator navigator = this.navigator;
        List list = (List)value;
        StandaloneMediaDetailStackNavEntriesAssemblyKt.chooseVideoLanguage(this.port, navigator, list);
        return kotlin.Unit.INSTANCE;
        }
      // Any index outside 0 to 4, including negatives, runs the standalone episode search.
      default:
        {
        Navigator navigator = this.navigator;
        String str = (String)value;
        StandaloneMediaDetailStackNavEntriesAssemblyKt.searchEpisode(this.port, navigator, str);
        return kotlin.Unit.INSTANCE;
        }
    }
  }
}
