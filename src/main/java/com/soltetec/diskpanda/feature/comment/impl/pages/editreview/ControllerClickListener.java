/*
 * Packages a review editor's state, its back, title, content and submit callbacks, a Modifier and
 * two ints as a two-argument function, so the caller has to supply only a Composer and an Integer.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.editreview;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.comment.impl.common.ReviewEditorUiState;
import com.soltetec.diskpanda.feature.comment.impl.pages.sendreview.SendReviewScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes the edit or send review screen with the captured arguments; the id selects which one.
public final class ControllerClickListener implements Function2 {
  /**
   * All nine arguments are stored as given, with no null or range checks.
   */
  public ControllerClickListener(ReviewEditorUiState state, Function0 onBack, Function1 onTitleChange, Function1 onContentChange, Function0 onSubmit, Modifier modifier, int changed, int changed1, int id) {
    this.id = id;
    this.state = state;
    this.onBack = onBack;
    this.onTitleChange = onTitleChange;
    this.onContentChange = onContentChange;
    this.onSubmit = onSubmit;
    this.modifier = modifier;
    this.changed = changed;
    this.changed1 = changed1;
  }

  public final int id;
  public final ReviewEditorUiState state;
  public final Function0 onBack;
  public final Function1 onTitleChange;
  public final Function1 onContentChange;
  public final Function0 onSubmit;
  public final Modifier modifier;
  /**
   * changed and changed1 are passed on unchanged as the two ints placed just before the Composer
   * in both screen calls.
   */
  public final int changed;
  public final int changed1;

  @Override
  public final Object invoke(Object object, Object object1) {
    // Only id 0 picks the edit screen; any other value, negatives included, picks the send screen.
    // In both branches the first argument is cast to Composer and the second to Integer, so other
    // types throw ClassCastException.
    switch (this.id) {
      case 0:
        return EditReviewScreenKt.invokeEditReviewScreen(state, onBack, onTitleChange, onContentChange, onSubmit, modifier, changed, changed1, (Composer)object, (Integer)object1);
      default:
        return SendReviewScreenKt.sendReviewScreenForState(state, onBack, onTitleChange, onContentChange, onSubmit, modifier, changed, changed1, (Composer)object, (Integer)object1);
    }
  }
}
