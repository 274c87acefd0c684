/*
 * Wraps a message-hint dialog callback as a no-argument Kotlin function. It holds a navigator, the
 * pending handlers and a ResultEventBus. On invoke it passes all three to one of three
 * MsgHintEntryProviderKt callbacks, chosen by the variant, and returns Unit.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation;

import androidx.navigation3.runtime.result.ResultEventBus;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.channel.api.bridge.MsgHintPendingHandlers;

/**
 * MsgHintEntryProviderKt 中消息提示对话框回调的 Java 风格 Lambda，按 {@code variant} 分发：
 *
 * <ul>
 *   <li>v0 — onMsgHintDismiss
 *   <li>v1 — onMsgHintConfirm
 *   <li>其它 — onMsgHintCancel
 * </ul>
 *
 * <p>使用 {@link kotlin.jvm.functions.Function0} 接口契约。
 */
public final class MsgHintEntryLambda implements kotlin.jvm.functions.Function0 {

  public final int variant;
  public final Navigator navigator;
  public final MsgHintPendingHandlers.Handlers handlers;
  public final ResultEventBus resultLauncher;

  /**
   * Shortcut constructor that always builds the confirm variant (1), so callers need no id.
   */
  public MsgHintEntryLambda(
      Navigator navigator,
      MsgHintPendingHandlers.Handlers handlers,
      ResultEventBus resultLauncher) {
    variant = 1;
    this.navigator = navigator;
    this.handlers = handlers;
    this.resultLauncher = resultLauncher;
  }

  /**
   * General constructor: id 0 gives dismiss, 1 gives confirm, and any other value gives cancel.
   */
  public MsgHintEntryLambda(
      MsgHintPendingHandlers.Handlers handlers,
      ResultEventBus resultLauncher,
      Navigator navigator,
      int id) {
    variant = id;
    this.handlers = handlers;
    this.resultLauncher = resultLauncher;
    this.navigator = navigator;
  }

  @Override
  public final Object invoke() {
    // Every branch passes the navigator, handlers and bus in the same order; only the function
    // called differs. Whatever that call produces is discarded in favor of Unit.
    switch (variant) {
      case 0:
        // 关闭对话框回调
        ResultEventBus resultDismiss = resultLauncher;
        MsgHintPendingHandlers.Handlers handlersDismiss = this.handlers;
        Navigator navigatorDismiss = this.navigator;
        MsgHintEntryProviderKt.onMsgHintDismiss(
            navigatorDismiss, handlersDismiss, resultDismiss);
        return kotlin.Unit.INSTANCE;
      case 1:
        // 确认回调
        MsgHintPendingHandlers.Handlers handlersConfirm = this.handlers;
        Navigator navigatorConfirm = this.navigator;
        ResultEventBus resultConfirm = resultLauncher;
        MsgHintEntryProviderKt.onMsgHintConfirm(
            navigatorConfirm, handlersConfirm, resultConfirm);
        return kotlin.Unit.INSTANCE;
      default:
        // 取消回调
        ResultEventBus resultCancel = resultLauncher;
        MsgHintPendingHandlers.Handlers handlersCancel = this.handlers;
        Navigator navigatorCancel = this.navigator;
        MsgHintEntryProviderKt.onMsgHintCancel(
            navigatorCancel, handlersCancel, resultCancel);
        return kotlin.Unit.INSTANCE;
    }
  }
}
