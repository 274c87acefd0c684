/*
 * Zero-argument callback that, when invoked, scrolls a language list to the section named by the
 * captured target. The constructor captures a section map, the target, a coroutine scope and the
 * list state. For kind 0, invoke hands them to the open-subtitle picker's scrollToSection. For any
 * other kind, it hands them to the settings picker's scrollToLetter. In both cases it returns that
 * function's result unchanged.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle;

import androidx.compose.foundation.lazy.LazyListState;

import com.soltetec.diskpanda.feature.settings.impl.pages.chooselanguage.ChooseLanguageScreenKt;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

// Scroll callback shared by the two language pickers; kind selects which screen handles it.
public final class FolderContentLambda implements kotlin.jvm.functions.Function0 {

  public final CoroutineScope scope;

  public final LazyListState listState;

  public final Map sections;

  public final String target;

  public final int kind;

  /**
   * Arguments arrive in a different order from the fields, and kind comes last.
   */
  public FolderContentLambda(Map map, String str, CoroutineScope coroutineScope, LazyListState state, int i) {
    this.kind = i;
    this.sections = map;
    this.target = str;
    this.scope = coroutineScope;
    this.listState = state;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        CoroutineScope coroutineScope = this.scope;
        LazyListState state = this.listState;
        return ChooseOpenSubtitleLanguageScreenKt.scrollToSection(this.sections, this.target, coroutineScope, state);
      // Any kind other than 0, not only 1, takes this branch.
      default:
        CoroutineScope coroutineScope2 = this.scope;
        LazyListState state2 = this.listState;
        return ChooseLanguageScreenKt.scrollToLetter(this.sections, this.target, coroutineScope2, state2);
    }
  }
}
