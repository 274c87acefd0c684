/*
 * Wraps a publish-article entry callback as a no-argument Kotlin function. It passes the captured
 * Function1 and PublishArticleViewModel to either the send-copy or the collaborate callback in
 * PublishArticleEntryProviderKt, then returns Unit.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation;

import com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.PublishArticleViewModel;

/**
 * PublishArticleEntryProviderKt 中发布文章 entry 回调的 Java 风格 Lambda，通过 {@code variant} 区分：
 *
 * <ul>
 *   <li>v0 = invokeSendCopyCallback
 *   <li>其它 = invokeCollaborateCallback
 * </ul>
 *
 * <p>使用 {@link pr.Function0} 接口契约。
 */
public final class PublishArticleEntryLambda implements kotlin.jvm.functions.Function0 {

  public final int variant;
  /**
   * Handed unchanged as the first argument to whichever callback runs.
   */
  public final kotlin.jvm.functions.Function1 innerFunction;
  public final PublishArticleViewModel viewModel;

  public PublishArticleEntryLambda(
      kotlin.jvm.functions.Function1 selectingExtCallback, PublishArticleViewModel publishArticleViewModel, int id) {
    variant = id;
    innerFunction = selectingExtCallback;
    viewModel = publishArticleViewModel;
  }

  @Override
  public final Object invoke() {
    // Only id 0 selects send-copy; every other id, including negatives, selects collaborate.
    switch (variant) {
      case 0:
        PublishArticleEntryProviderKt.invokeSendCopyCallback(innerFunction, viewModel);
        return kotlin.Unit.INSTANCE;
      default:
        PublishArticleEntryProviderKt.invokeCollaborateCallback(innerFunction, viewModel);
        return kotlin.Unit.INSTANCE;
    }
  }
}
