/*
 * Adapts three Compose navigation entry builders to a single three-argument function: invoke
 * unboxes the third argument as an int, casts the first to the key type of the chosen builder and
 * the second to a Composer, then calls that builder with the shared Navigator and host port.
 */
package com.soltetec.diskpanda.feature.search.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchStackNavBindingsHostPort;
import com.soltetec.diskpanda.feature.search.api.navigation.SearchArticleListNavKey;
import com.soltetec.diskpanda.feature.search.api.navigation.SearchMoreMediaNavKey;
import com.soltetec.diskpanda.feature.search.api.navigation.SearchNavKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SearchEntryInvoker implements Function3 {
  // Selects which entry content the invocation is forwarded to.
  public final int variant;

  public final Navigator navigator;

  public final SearchStackNavBindingsHostPort hostPort;

  public SearchEntryInvoker(Navigator navigator, SearchStackNavBindingsHostPort hostPort) {
    // 2 matches no case label, so objects built with this constructor always reach
    // searchMoreMediaEntry.
    variant = 2;
    this.navigator = navigator;
    this.hostPort = hostPort;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    // A null or non-Integer third argument throws here, before any builder runs.
    int intValue = ((Integer) obj3).intValue();
    Navigator navigator2 = this.navigator;
    SearchStackNavBindingsHostPort searchStackNavBindings = this.hostPort;
    switch (this.variant) {
      case 0:
        SearchEntryProviderKt.searchNavEntry(searchStackNavBindings, navigator2, (SearchNavKey) obj, (androidx.compose.runtime.Composer) obj2, intValue);
        break;
      case 1:
        SearchEntryProviderKt.searchArticleListEntry(searchStackNavBindings, navigator2, (SearchArticleListNavKey) obj, (androidx.compose.runtime.Composer) obj2, intValue);
        break;
      // Covers every variant except 0 and 1; this builder takes the navigator before the host
      // port, the reverse of the other two branches.
      default:
        SearchEntryProviderKt.searchMoreMediaEntry(navigator2, searchStackNavBindings, (SearchMoreMediaNavKey) obj, (androidx.compose.runtime.Composer) obj2, intValue);
    }
    return Unit.INSTANCE;
  }

  public SearchEntryInvoker(SearchStackNavBindingsHostPort hostPort, Navigator navigator, int variant) {
    this.variant = variant;
    this.hostPort = hostPort;
    this.navigator = navigator;
  }
}
