/*
 * Wraps a host callback and an AddFileActionType as a no-argument Kotlin function. invoke passes
 * both to AddFileDialogScreenKt.invokeAction and returns Unit.INSTANCE.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.addfiledialog;

import com.soltetec.diskpanda.feature.file.api.navigation.AddFileActionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** No-argument add-file dialog callbacks; {@code kind} selects which action handler runs. */
public final class AddFileDialogLambda implements Function0 {
  /**
   * Every branch makes the same call, so a value of 0, 1 or 7 leads to the same invokeAction(host,
   * actionType).
   */
  public final int kind;

  public final Function1 host;

  public final AddFileActionType actionType;

  public AddFileDialogLambda(
      Function1 host,
      AddFileActionType actionType,
      int kind) {
    this.kind = kind;
    this.host = host;
    this.actionType = actionType;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        AddFileDialogScreenKt.invokeAction(host, actionType);
        return Unit.INSTANCE;
      case 1:
        AddFileDialogScreenKt.invokeAction(host, actionType);
        return Unit.INSTANCE;
      default:
        AddFileDialogScreenKt.invokeAction(host, actionType);
        return Unit.INSTANCE;
    }
  }
}
