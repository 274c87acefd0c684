/*
 * Holds the arguments for one of two composable bodies and runs that body when Compose calls the
 * lambda with a layout scope, a composer and a changed-flags integer. Each constructor fixes
 * $r8$classId and fills the shared Object fields with values of different types. The first
 * constructor stores the books screen's modifier, view model, callbacks, slots, scope and state
 * for BooksScreenKt.booksScreenLoadingContent. The second stores eight strings, a
 * ReaderDownloadUiState and two actions for EpubNativePreviewKt.buildEpubContentLayout. invoke
 * casts each field back to the type its constructor stored, so what a field means depends on which
 * constructor built the instance.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.books;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;

import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.EpubNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.ReaderDownloadUiState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Composable lambda shared by several call sites; $r8$classId selects which body runs. */
public final class BooksScreenContentLambda implements Function3 {
  /**
   * The view-model constructor sets 0 and the string constructor sets 1. invoke treats every value
   * other than 0 the same as 1.
   */
  public final int $r8$classId;
  /**
   * Typed as Object so both constructors can share it: case 0 stores a Modifier here and case 1
   * stores the first string.
   */
  public final Object target;
  public final Object owner;
  /**
   * Shared by both bodies. It is passed as the enabled flag to the loading content and as the
   * argument before the eighth string to the EPUB layout.
   */
  public final boolean flag;
  public final Function0 primaryAction;
  public final Function0 secondaryAction;
  /**
   * Case 0 stores the value-change Function1 here; case 1 stores the fourth string.
   */
  public final Object valueCallback;
  /**
   * Case 0 stores the extra action here; case 1 stores the third string, so this field and
   * valueCallback swap roles between the two cases.
   */
  public final Object extraAction;
  public final Object firstSlot;
  public final Object secondSlot;
  public final Object contentSlot;
  public final Object scope;
  public final Object stateHolder;

  /**
   * Builds the books-screen variant with $r8$classId 0. Each argument goes to the field that case
   * 0 reads it back from.
   */
  public BooksScreenContentLambda(Modifier modifier, BooksScreenViewModel viewModel, boolean enabled, Function0 onPrimary,
      Function0 onSecondary, Function1 onValueChange, Function0 onExtra, Function2 firstSlot, Function2 secondSlot,
      Function3 contentSlot, CoroutineScope coroutineScope, MutableState state) {
    this.$r8$classId = 0;
    this.target = modifier;
    this.owner = viewModel;
    this.flag = enabled;
    this.primaryAction = onPrimary;
    this.secondaryAction = onSecondary;
    this.valueCallback = onValueChange;
    this.extraAction = onExtra;
    this.firstSlot = firstSlot;
    this.secondSlot = secondSlot;
    this.contentSlot = contentSlot;
    this.scope = coroutineScope;
    this.stateHolder = state;
  }

  @Override
  public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
    switch ($r8$classId) {
      case 0:
        {
          // Case 0 reads stateHolder as State, although the constructor took an MutableState; this only
          // works while that value is also an State.
          Modifier modifier = (Modifier) this.target;
          BooksScreenViewModel viewModel = (BooksScreenViewModel) this.owner;
          Function1 onValueChange = (Function1) this.valueCallback;
          Function0 onExtra = (Function0) this.extraAction;
          Function2 first = (Function2) this.firstSlot;
          Function2 second = (Function2) this.secondSlot;
          Function3 content = (Function3) this.contentSlot;
          CoroutineScope coroutineScope = (CoroutineScope) this.scope;
          State state = (State) this.stateHolder;
          // The receiver is a BoxScope here; case 1 expects a ColumnScope, so each
          // instance fits only one kind of layout.
          BoxScope boxScope = (BoxScope) receiver;
          Composer composer = (Composer) composerArg;
          int intValue = (Integer) changedArg;
          return BooksScreenKt.booksScreenLoadingContent(modifier, viewModel, flag, primaryAction, secondaryAction,
              onValueChange, onExtra, first, second, content, coroutineScope, state, boxScope, composer, intValue);
        }
      default:
        {
          // These casts mirror the string constructor's assignments. The field names describe case
          // 0, so here thirdText comes from extraAction and fourthText from valueCallback.
          String firstText = (String) this.target;
          String secondText = (String) this.owner;
          String thirdText = (String) this.extraAction;
          String fourthText = (String) this.valueCallback;
          ReaderDownloadUiState downloadState = (ReaderDownloadUiState) this.firstSlot;
          String fifthText = (String) this.secondSlot;
          String sixthText = (String) this.contentSlot;
          String seventhText = (String) this.scope;
          String eighthText = (String) this.stateHolder;
          ColumnScope columnScope = (ColumnScope) receiver;
          Composer composer = (Composer) composerArg;
          int intValue = (Integer) changedArg;
          return EpubNativePreviewKt.buildEpubContentLayout(firstText, secondText, thirdText, fourthText, downloadState,
              primaryAction, secondaryAction, fifthText, sixthText, seventhText, flag, eighthText, columnScope, composer,
              intValue);
        }
    }
  }

  /**
   * Builds the EPUB variant with $r8$classId 1. thirdText goes into extraAction and fourthText
   * into valueCallback, and invoke reads them back from those same fields, so the layout receives
   * the strings in constructor order.
   */
  public BooksScreenContentLambda(String firstText, String secondText, String thirdText, String fourthText,
      ReaderDownloadUiState downloadState, Function0 onPrimary, Function0 onSecondary, String fifthText,
      String sixthText, String seventhText, boolean enabled, String eighthText) {
    this.$r8$classId = 1;
    this.target = firstText;
    this.owner = secondText;
    this.extraAction = thirdText;
    this.valueCallback = fourthText;
    this.firstSlot = downloadState;
    this.primaryAction = onPrimary;
    this.secondaryAction = onSecondary;
    this.secondSlot = fifthText;
    this.contentSlot = sixthText;
    this.scope = seventhText;
    this.flag = enabled;
    this.stateHolder = eighthText;
  }
}
