/*
 * Adapts a search-article share-link action into a two-argument Kotlin function. It casts the
 * arguments to a FragmentActivity and a SearchArticleShareLinkItem. With the captured
 * ChannelFileOpenHostPort, it then calls openSearchArticleShareFile and returns Unit.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation;

import androidx.fragment.app.FragmentActivity;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFileOpenHostPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem;

/**
 * 搜索文章分享链接回调的 Java 风格 Lambda。两个参数（FragmentActivity、SearchArticleShareLinkItem）连同
 * ChannelFileOpenHostPort 一起转发到 ChannelSearchArticleStackNavBindingsKt。使用 {@link kotlin.jvm.functions.Function2} 接口契约。
 *
 * <p>变体由 {@code variant} 字段区分：
 *
 * <ul>
 *   <li>v0 = shareLinkOpenBinding
 *   <li>其它 = shareLinkFileBinding
 * </ul>
 */
public final class SearchArticleShareLinkLambda implements kotlin.jvm.functions.Function2 {

  public final int variant;
  public final ChannelFileOpenHostPort fileOpenPort;

  public SearchArticleShareLinkLambda(ChannelFileOpenHostPort fileOpenPort, int id) {
    variant = id;
    this.fileOpenPort = fileOpenPort;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {

    // Both casts happen before the switch, so a wrong argument type fails for every variant.
    FragmentActivity fragment = (FragmentActivity) p1;
    SearchArticleShareLinkItem shareItem = (SearchArticleShareLinkItem) p2;

    // Both branches make the same call with the same arguments, so the id does not change what
    // happens.
    switch (variant) {
      case 0:
        ChannelSearchArticleStackNavBindingsKt.openSearchArticleShareFile(fragment, shareItem, fileOpenPort);
        return kotlin.Unit.INSTANCE;
      default:
        ChannelSearchArticleStackNavBindingsKt.openSearchArticleShareFile(fragment, shareItem, fileOpenPort);
        return kotlin.Unit.INSTANCE;
    }
  }
}
