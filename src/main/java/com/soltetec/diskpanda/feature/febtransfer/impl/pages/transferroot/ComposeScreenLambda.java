/*
 * Captures every argument of one of three screen functions (transfer content, text preview
 * rerender, or share-to-user) so the screen can later be run again with only a Composer and an
 * Integer. Each constructor fixes the selector and fills a shared set of Object-typed slots, and
 * invoke casts the slots back and forwards them together with the caller's two arguments. The
 * slots named first to fifth hold different types depending on the selector.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.ReaderDownloadUiState;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.TextNativePreviewKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda implements Function2<Object, Object, Object> {
  /**
   * Selector 0 stores the transfer screen's lambdas; first and second receive Function1 values,
   * while third, fourth and fifth receive Function2 values.
   */
  public ComposeScreenLambda(TransferUiState state, int mode, Function0 content, Function1 first,
      Function1 second, Function2 third,
      Function2 fourth, Function2 fifth, Modifier modifier, int changedFlags, int defaultFlags) {
    selector = 0;
    primaryState = state;
    this.mode = mode;
    this.content = content;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  /**
   * Selector 1 stores plain Strings in primaryState, first and second, and a ReaderDownloadUiState
   * in third.
   */
  public ComposeScreenLambda(String state, String first, int mode, String second, ReaderDownloadUiState third,
      Function0 content, Function0 fourth, Function0 fifth, Modifier modifier, int changedFlags, int defaultFlags) {
    selector = 1;
    primaryState = state;
    this.first = first;
    this.mode = mode;
    this.second = second;
    this.third = third;
    this.content = content;
    this.fourth = fourth;
    this.fifth = fifth;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  /**
   * Selector 2 binds slot names in a shuffled order, for example third before first, so slot names
   * do not follow parameter position here.
   */
  public ComposeScreenLambda(ShareToUserUiState state, int mode, Function0 content, Function0 third,
      Function1 first, Function0 fourth, Function1 second, Function1 fifth,
      Modifier modifier, int changedFlags, int defaultFlags) {
    selector = 2;
    primaryState = state;
    this.mode = mode;
    this.content = content;
    this.third = third;
    this.first = first;
    this.fourth = fourth;
    this.second = second;
    this.fifth = fifth;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // For every selector, the target receives the captured values in the same order that
    // selector's constructor took them. Changing a constructor's parameter order therefore changes
    // which argument the target sees. Only the constructors set selector, to 0, 1 or 2, so the
    // default branch runs exactly for selector 2.
    switch (selector) {
      case 0: return TransferScreenKt.renderTransferContent((TransferUiState) primaryState, mode, content, (Function1) first, (Function1) second, (Function2) third, (Function2) fourth, (Function2) fifth, modifier, changedFlags, defaultFlags, (Composer) p1, (Integer) p2);
      case 1: return TextNativePreviewKt.rerenderContent((String) primaryState, (String) first, mode, (String) second, (ReaderDownloadUiState) third, content, (Function0) fourth, (Function0) fifth, modifier, changedFlags, defaultFlags, (Composer) p1, (Integer) p2);
      default: return ShareToUserScreenKt.shareToUserScreenWithState((ShareToUserUiState) primaryState, mode, content, (Function0) third, (Function1) first, (Function0) fourth, (Function1) second, (Function1) fifth, modifier, changedFlags, defaultFlags, (Composer) p1, (Integer) p2);
    }
  }

  // Chooses which screen's restart body this instance runs.
  public final int selector;

  /**
   * Holds a TransferUiState, a String or a ShareToUserUiState, matching selectors 0, 1 and 2.
   */
  public final Object primaryState;

  /**
   * Holds a Function1 for selectors 0 and 2 and a String for selector 1.
   */
  public final Object first;

  public final Object second;

  /**
   * Holds a Function2, a ReaderDownloadUiState or a Function0, for selectors 0, 1 and 2
   * respectively.
   */
  public final Object third;

  /**
   * Function2 for selector 0, Function0 for 1 and 2; invoke casts it accordingly.
   */
  public final Object fourth;

  /**
   * Holds a Function2 for selector 0, a Function0 for 1 and a Function1 for 2.
   */
  public final Object fifth;

  public final int mode;

  public final Function0 content;

  public final Modifier modifier;

  /**
   * Passed through to the target unchanged, next to the Integer the caller supplies at invoke.
   */
  public final int changedFlags;

  public final int defaultFlags;
}
