/*
 * Binds three composable functions to one Function2 object. Each takes two flags, two content
 * slots, a Modifier and two trailing ints. Each of the three constructors fixes kind to its own
 * value, and each constructor's parameter order matches the argument order of its target. invoke
 * appends the Composer and Integer it receives and forwards everything.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.ui.RemoteImageKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OverlayContentLambda implements Function2 {
  /**
   * Only ever 0, 1 or 2, because each constructor writes a constant. The default branch is
   * therefore reached only through the third constructor.
   */
  public final int kind;

  /**
   * content and footer are typed Object so that kind 2 can store a content value and a layout
   * object in them. Kinds 0 and 1 store Function0 callbacks in both fields.
   */
  public final Object content;
  public final Object footer;
  public final androidx.compose.ui.Modifier modifier;
  public final int firstFlag;
  public final int secondFlag;
  public final int firstIndex;
  public final int secondIndex;

  /**
   * Fixes kind 0, the traffic-low overlay content.
   */
  public OverlayContentLambda(Function0 content, Function0 footer, int firstFlag,
      int secondFlag, androidx.compose.ui.Modifier modifier, int firstIndex, int secondIndex) {
    this.kind = 0;
    this.content = content;
    this.footer = footer;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.modifier = modifier;
    this.firstIndex = firstIndex;
    this.secondIndex = secondIndex;
  }

  @Override public final Object invoke(Object any1, Object any2) {
    switch (kind) {
      // In kinds 0 and 1 the two flags lead the argument list. Kind 2 instead passes content and
      // modifier before the flags.
      case 0: return TrafficLowOverlayKt.invokeTrafficLowOverlayContent(firstFlag, secondFlag, (Function0) content, (Function0) footer, modifier, firstIndex, secondIndex, (Composer) any1, (Integer) any2);
      case 1: return TheaterScreenKt.TheaterTopActionEntry(firstFlag, secondFlag, (Function0) content, (Function0) footer, modifier, firstIndex, secondIndex, (Composer) any1, (Integer) any2);
      default: return RemoteImageKt.invokeRemoteNoBgImage(content, modifier, firstFlag, secondFlag, (androidx.compose.ui.layout.q_2) footer, firstIndex, secondIndex, (Composer) any1, (Integer) any2);
    }
  }

  /**
   * Same parameter types as the first constructor but in a different order, and that order alone
   * selects kind 1 instead of kind 0.
   */
  public OverlayContentLambda(int firstFlag, int secondFlag, Function0 content,
      Function0 footer, androidx.compose.ui.Modifier modifier, int firstIndex, int secondIndex) {
    this.kind = 1;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.content = content;
    this.footer = footer;
    this.modifier = modifier;
    this.firstIndex = firstIndex;
    this.secondIndex = secondIndex;
  }

  /**
   * Fixes kind 2. Here footer holds the layout object that the default branch casts back, not a
   * callback.
   */
  public OverlayContentLambda(Object content, androidx.compose.ui.Modifier modifier,
      int firstFlag, int secondFlag, androidx.compose.ui.layout.q_2 footer, int firstIndex,
      int secondIndex) {
    this.kind = 2;
    this.content = content;
    this.modifier = modifier;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.footer = footer;
    this.firstIndex = firstIndex;
    this.secondIndex = secondIndex;
  }
}
