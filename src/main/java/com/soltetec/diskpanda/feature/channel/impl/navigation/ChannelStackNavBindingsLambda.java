/*
 * Adapts a captured ChannelStackNavBindingsHostPort into a two-argument Kotlin function that binds
 * one channel navigation stack. The id given at construction fixes which stack is bound. Each
 * invoke casts its arguments to an EntryProviderScope and a Navigator. It then passes them, with
 * the port, to the matching ChannelStackNavBindingsAssemblyKt bind function and returns that
 * function's result unchanged.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStackNavBindingsHostPort;

/**
 * ChannelStackNavBindingsAssemblyKt 中各 stack 绑定入口的 Java 风格 Lambda，按 {@code variant} 分发到 10 个入口函数。
 *
 * <p>使用 {@link pr.Function2} 接口契约，两个参数（EntryScope 第一个，Navigator 第二个）与 capture 的 host port
 * 一并转发到 {@link ChannelStackNavBindingsAssemblyKt}。
 */
public final class ChannelStackNavBindingsLambda implements kotlin.jvm.functions.Function2 {

  /**
   * Chooses the bind function in invoke. It is set once from the constructor id and never changes,
   * so an instance always binds the same stack.
   */
  public final int variant;
  public final ChannelStackNavBindingsHostPort stackNavBindingsPort;

  public ChannelStackNavBindingsLambda(
      ChannelStackNavBindingsHostPort stackNavBindingsPort, int id) {
    variant = id;
    this.stackNavBindingsPort = stackNavBindingsPort;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {

    // Both casts run before the switch, so a wrong argument type throws ClassCastException
    // whatever the variant. A null argument passes the cast and reaches the bind function as null.
    androidx.navigation3.runtime.EntryProviderScope entryScope = (androidx.navigation3.runtime.EntryProviderScope) p1;
    com.soltetec.diskpanda.core.navigation.Navigator navigator =
        (com.soltetec.diskpanda.core.navigation.Navigator) p2;

    // Ids 0 to 8 each select their own stack; for example, id 4 binds the article search stack.
    switch (variant) {
      case 0:
        return ChannelStackNavBindingsAssemblyKt.bindDiscoverStack(
            stackNavBindingsPort, entryScope, navigator);
      case 1:
        return ChannelStackNavBindingsAssemblyKt.bindPreviewStack(
            stackNavBindingsPort, entryScope, navigator);
      case 2:
        return ChannelStackNavBindingsAssemblyKt.bindMembersStack(
            stackNavBindingsPort, entryScope, navigator);
      case 3:
        return ChannelStackNavBindingsAssemblyKt.bindSharePublishStack(
            stackNavBindingsPort, entryScope, navigator);
      case 4:
        return ChannelStackNavBindingsAssemblyKt.bindArticleSearchStack(
            stackNavBindingsPort, entryScope, navigator);
      case 5:
        return ChannelStackNavBindingsAssemblyKt.bindEditorStack(
            stackNavBindingsPort, entryScope, navigator);
      case 6:
        return ChannelStackNavBindingsAssemblyKt.bindCustomizeStack(
            stackNavBindingsPort, entryScope, navigator);
      case 7:
        return ChannelStackNavBindingsAssemblyKt.bindPastePublishStack(
            stackNavBindingsPort, entryScope, navigator);
      case 8:
        return ChannelStackNavBindingsAssemblyKt.bindArticleSearchNoticeStack(
            stackNavBindingsPort, entryScope, navigator);
      // Any id outside 0 to 8, including a negative one, lands here and binds the search-input
      // share stack.
      default:
        return ChannelStackNavBindingsAssemblyKt.bindSearchInputShareStack(
            stackNavBindingsPort, entryScope, navigator);
    }
  }
}
