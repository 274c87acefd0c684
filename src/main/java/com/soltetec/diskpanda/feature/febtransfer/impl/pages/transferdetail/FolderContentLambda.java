/*
 * Defers one of two large Compose calls behind a two-argument function that receives only a
 * Composer and an Integer at call time. Each of the two constructors sets kind and stores every
 * argument in final fields. invoke casts the Object slots back and forwards everything in the
 * target's own parameter order: to TransferDetailScreenKt.updateMainContent for kind 0, or to
 * ManageLinksScreenKt.updateManageLinksScreen otherwise. The typed fields (text, number, flag,
 * callback, action, secondCallback and the three ints) keep their types in both kinds. Only the
 * Object slots change meaning.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksIconSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailIconSet;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FolderContentLambda implements Function2 {
  // Selects which captured composable call invoke forwards to
  public final int kind;

  public final String text;

  public final int number;

  public final Function1 callback;

  public final boolean flag;

  /**
   * A String for kind 0 and a LazyPagingItems for kind 1, and secondValue splits the same way.
   */
  public final Object firstValue;

  public final Object secondValue;

  public final Function0 action;

  /**
   * From thirdValue through eighthValue, kind 0 stores Strings, two icon sets and two Lists. Kind
   * 1 stores Function0 and Function1 values and, in eighthValue, a Modifier.
   */
  public final Object thirdValue;

  public final Function1 secondCallback;

  public final Object fourthValue;

  public final Object fifthValue;

  public final Object sixthValue;

  public final Object seventhValue;

  public final Object eighthValue;

  /**
   * The three ints are only passed through. Kind 1 sends all three just before the Composer, while
   * kind 0 places firstInt among the leading arguments.
   */
  public final int firstInt;

  public final int secondInt;

  public final int thirdInt;

  public FolderContentLambda(String text, int number, Function1 callback, boolean flag, LazyPagingItems firstValue,
      LazyPagingItems secondValue, Function0 action, Function0 thirdValue, Function1 secondCallback,
      Function0 fourthValue, Function1 fifthValue, Function0 sixthValue, Function0 seventhValue,
      Modifier eighthValue, int firstInt, int secondInt, int thirdInt) {
    // Kind 1 receives its parameters in updateManageLinksScreen's order, so invoke can forward the
    // slots in the same sequence without reordering.
    this.kind = 1;
    this.text = text;
    this.number = number;
    this.callback = callback;
    this.flag = flag;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.action = action;
    this.thirdValue = thirdValue;
    this.secondCallback = secondCallback;
    this.fourthValue = fourthValue;
    this.fifthValue = fifthValue;
    this.sixthValue = sixthValue;
    this.seventhValue = seventhValue;
    this.eighthValue = eighthValue;
    this.firstInt = firstInt;
    this.secondInt = secondInt;
    this.thirdInt = thirdInt;
  }

  /**
   * changedArg must be a non-null Integer. It is unboxed and passed together with the Composer as
   * the last two arguments of either target, whose result is returned unchanged.
   */
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (kind) {
      case 0:
        {
          String first = (String) firstValue;
          String second = (String) secondValue;
          String third = (String) thirdValue;
          String fourth = (String) fourthValue;
          TransferDetailIconSet iconSet = (TransferDetailIconSet) fifthValue;
          FebTransferLinksIconSet linksIconSet = (FebTransferLinksIconSet) sixthValue;
          List firstList = (List) seventhValue;
          List secondList = (List) eighthValue;
          Composer composer = (Composer) composerArg;
          int intValue = (Integer) changedArg;
          // Argument order differs from slot order here. number follows third, firstInt sits after
          // fourth and before flag, and secondInt and thirdInt close the list ahead of the
          // Composer.
          return TransferDetailScreenKt.updateMainContent(text, first, second, third, number, fourth, firstInt, flag,
              iconSet, linksIconSet, firstList, secondList, callback, action, secondCallback, secondInt, thirdInt,
              composer, intValue);
        }
      // Handles every kind other than 0, and the only such value the constructors set is 1.
      default:
        {
          LazyPagingItems first = (LazyPagingItems) firstValue;
          LazyPagingItems second = (LazyPagingItems) secondValue;
          Function0 third = (Function0) thirdValue;
          Function0 fourth = (Function0) fourthValue;
          Function1 fifth = (Function1) fifthValue;
          Function0 sixth = (Function0) sixthValue;
          Function0 seventh = (Function0) seventhValue;
          Modifier modifier = (Modifier) eighthValue;
          Composer composer = (Composer) composerArg;
          int intValue = (Integer) changedArg;
          // Except for the casts, this call keeps the constructor's parameter order exactly. For
          // example, text, number, callback and flag lead, followed by the two LazyPagingItems and
          // action.
          return ManageLinksScreenKt.updateManageLinksScreen(text, number, callback, flag, first, second, action,
              third, secondCallback, fourth, fifth, sixth, seventh, modifier, firstInt, secondInt, thirdInt,
              composer, intValue);
        }
    }
  }

  /**
   * Kind 0 takes its parameters in updateMainContent's order and spreads them over the shared
   * slots. This fills all seventeen fields, so the kind 0 branch reads only values the caller
   * supplied.
   */
  public FolderContentLambda(String text, String firstValue, String secondValue, String thirdValue, int number,
      String fourthValue, int firstInt, boolean flag, TransferDetailIconSet fifthValue,
      FebTransferLinksIconSet sixthValue, List seventhValue, List eighthValue, Function1 callback,
      Function0 action, Function1 secondCallback, int secondInt, int thirdInt) {
    this.kind = 0;
    this.text = text;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.number = number;
    this.fourthValue = fourthValue;
    this.firstInt = firstInt;
    this.flag = flag;
    this.fifthValue = fifthValue;
    this.sixthValue = sixthValue;
    this.seventhValue = seventhValue;
    this.eighthValue = eighthValue;
    this.callback = callback;
    this.action = action;
    this.secondCallback = secondCallback;
    this.secondInt = secondInt;
    this.thirdInt = thirdInt;
  }
}
