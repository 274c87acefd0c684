/*
 * Adapts a file-selection step of channel publishing into a one-argument Kotlin function holding a
 * ChannelPublishFileSelectPort and a Navigator. The variant, fixed at construction, decides both
 * how the argument is cast and which picker opens. Variants 0 and 1 expect a
 * PublishArticleViewModel and open the collaborate or the send-copy picker. Any other variant
 * expects a Function5 and opens the sub-cover image picker. Every path returns Unit.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelPublishFileSelectPort;
import com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.PublishArticleViewModel;

/**
 * 频道发布相关文件选择回调的 Java 风格 Lambda，按 {@code variant} 分发：
 *
 * <ul>
 *   <li>v0 — ChannelPublishStackNavBindingsKt.openCollaborateFilePicker
 *   <li>v1 — ChannelPublishStackNavBindingsKt.openSendCopyFilePicker
 *   <li>其它 — ChannelSubCoverStackNavBindingsKt.onContextMenuAction
 * </ul>
 *
 * <p>使用 {@link pr.Function1} 接口契约。
 */
public final class PublishArticleNavLambda implements kotlin.jvm.functions.Function1 {

  public final int variant;

  public final ChannelPublishFileSelectPort publishFileSelectPort;
  public final Navigator navigator;

  /**
   * The port and navigator are stored once and shared by all three paths.
   */
  public PublishArticleNavLambda(
      ChannelPublishFileSelectPort publishFileSelectPort, Navigator navigator, int id) {
    variant = id;
    this.publishFileSelectPort = publishFileSelectPort;
    this.navigator = navigator;
  }

  @Override
  public final Object invoke(Object p1) {
    // The expected argument type depends on the variant, so a caller must pass the type its id
    // expects, or the cast throws ClassCastException.
    switch (variant) {
      case 0:
        Navigator navigatorInvoke = navigator;
        com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.PublishArticleViewModel
            publishArticleViewModelInvoke =
                (com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle
                    .PublishArticleViewModel)
                    p1;
        ChannelPublishStackNavBindingsKt.openCollaborateFilePicker(
            publishFileSelectPort, navigatorInvoke, publishArticleViewModelInvoke);
        return kotlin.Unit.INSTANCE;
      case 1:
        Navigator navigatorInvoke2 = navigator;
        com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.PublishArticleViewModel
            publishArticleViewModelInvoke2 =
                (com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle
                    .PublishArticleViewModel)
                    p1;
        ChannelPublishStackNavBindingsKt.openSendCopyFilePicker(
            publishFileSelectPort, navigatorInvoke2, publishArticleViewModelInvoke2);
        return kotlin.Unit.INSTANCE;
      default:
        Navigator navigatorInvoke3 = navigator;
        // Here the argument is a five-parameter callback, not a view model; it goes to
        // openSubCoverImagePicker along with the port and navigator.
        kotlin.jvm.functions.Function5 contextMenuActionInvoke = (kotlin.jvm.functions.Function5) p1;
        ChannelSubCoverStackNavBindingsKt.openSubCoverImagePicker(
            publishFileSelectPort, navigatorInvoke3, contextMenuActionInvoke);
        return kotlin.Unit.INSTANCE;
    }
  }
}
