/*
 * Packages the captured arguments of five different composable calls so each can be re-run with a
 * new Composer and change flags. Each constructor fixes arity and stores its arguments into the
 * shared fields captured0 to captured8, and invoke casts them back to the types that arity's
 * target expects. A field's meaning depends on the constructor: captured1 is a List for arities 0
 * and 3, a Function0 for 1 and 4, and paging items for 2. The int fields captured6 to captured8
 * keep the ints in the order each target takes them.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabScreenContentKt;
import com.soltetec.diskpanda.feature.music.impl.pages.addtomusiclist.AddToMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.music.MusicScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.PhotoScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FilePreviewContentLambda implements Function2 {
  // Selects which composable invoke() restarts; each constructor fixes it.
  public final int arity;
  /**
   * Typed as kotlin.Function so it can hold the Function0 of arity 1 as well as the Function1 of
   * arities 0, 2, 3 and 4; invoke narrows it with a cast.
   */
  public final kotlin.Function captured0;
  public final Object captured1;
  public final Object captured2;
  public final Object captured3;
  public final Object captured4;
  public final Object captured5;
  public final int captured6;
  public final int captured7;
  public final int captured8;

  /**
   * Arity 1, the home tab title. The parameter order matches the target's argument order, so
   * swapping two of the four Function0 parameters would compile but swap the callbacks.
   */
  public FilePreviewContentLambda(final int captured6, final String captured4, final kotlin.jvm.functions.Function0 captured1, final kotlin.jvm.functions.Function0 captured0, final kotlin.jvm.functions.Function0 captured2, final kotlin.jvm.functions.Function0 captured3, final Modifier captured5, final int captured7, final int captured8) {
    this.arity = 1;
    this.captured6 = captured6;
    this.captured4 = captured4;
    this.captured1 = captured1;
    this.captured0 = captured0;
    this.captured2 = captured2;
    this.captured3 = captured3;
    this.captured5 = captured5;
    this.captured7 = captured7;
    this.captured8 = captured8;
  }

  /**
   * Arity 4, the photo screen: here captured7 is the target's second argument, ahead of the
   * callbacks, while captured8 is passed last.
   */
  public FilePreviewContentLambda(final int captured6, final int captured7, final Function1 captured0, final kotlin.jvm.functions.Function0 captured1, final Function1 captured2, final Navigator captured3, final Function2 captured4, final Function3 captured5, final int captured8) {
    this.arity = 4;
    this.captured6 = captured6;
    this.captured7 = captured7;
    this.captured0 = captured0;
    this.captured1 = captured1;
    this.captured2 = captured2;
    this.captured3 = captured3;
    this.captured4 = captured4;
    this.captured5 = captured5;
    this.captured8 = captured8;
  }

  /**
   * Arity 0, the preview pager: captured3 holds a MutableState, and captured4 and captured5 hold
   * two strings.
   */
  public FilePreviewContentLambda(final List captured1, final int captured6, final Function1 captured0, final Function1 captured2, final MutableState captured3, final String captured4, final String captured5, final int captured7, final int captured8) {
    this.arity = 0;
    this.captured1 = captured1;
    this.captured6 = captured6;
    this.captured0 = captured0;
    this.captured2 = captured2;
    this.captured3 = captured3;
    this.captured4 = captured4;
    this.captured5 = captured5;
    this.captured7 = captured7;
    this.captured8 = captured8;
  }

  /**
   * Arity 3, the music screen; captured2 holds the view model and captured1 the list.
   */
  public FilePreviewContentLambda(final int captured6, final Function1 captured0, final AllMusicViewModel captured2, final List captured1, final Navigator captured3, final Function3 captured4, final Modifier captured5, final int captured7, final int captured8) {
    this.arity = 3;
    this.captured6 = captured6;
    this.captured0 = captured0;
    this.captured2 = captured2;
    this.captured1 = captured1;
    this.captured3 = captured3;
    this.captured4 = captured4;
    this.captured5 = captured5;
    this.captured7 = captured7;
    this.captured8 = captured8;
  }

  /**
   * Arity 2, the paging list screen; three Function0 callbacks go into captured2 to captured4 and
   * the Function1 into captured0.
   */
  public FilePreviewContentLambda(final LazyPagingItems captured1, final int captured6, final kotlin.jvm.functions.Function0 captured2, final kotlin.jvm.functions.Function0 captured3, final kotlin.jvm.functions.Function0 captured4, final Function1 captured0, final Modifier captured5, final int captured7, final int captured8) {
    this.arity = 2;
    this.captured1 = captured1;
    this.captured6 = captured6;
    this.captured2 = captured2;
    this.captured3 = captured3;
    this.captured4 = captured4;
    this.captured0 = captured0;
    this.captured5 = captured5;
    this.captured7 = captured7;
    this.captured8 = captured8;
  }

  @Override
  public final Object invoke(final Object o, final Object o2) {
    // Every constructor sets arity to a value from 0 to 4, so the default branch is reached only
    // by arity 4.
    switch (arity) {
      case 0: {
        // Each cast must match what this arity's constructor stored; storing another type in a
        // field would make the cast throw ClassCastException when invoked.
        return FilePreviewScreenKt.restartFilePreviewPager((List)captured1, captured6, (Function1)captured0, (Function1)captured2, (MutableState)captured3, (String)captured4, (String)captured5, captured7, captured8, (Composer)o, (Integer)o2);
      }
      case 1: {
        return HomeTabScreenContentKt.renderTitle(captured6, (String)captured4, (kotlin.jvm.functions.Function0)captured1, (kotlin.jvm.functions.Function0)captured0, (kotlin.jvm.functions.Function0)captured2, (kotlin.jvm.functions.Function0)captured3, (Modifier)captured5, captured7, captured8, (Composer)o, (Integer)o2);
      }
      case 2: {
        return AddToMusicListScreenKt.recomposePagingListScreen((LazyPagingItems)captured1, captured6, (kotlin.jvm.functions.Function0)captured2, (kotlin.jvm.functions.Function0)captured3, (kotlin.jvm.functions.Function0)captured4, (Function1)captured0, (Modifier)captured5, captured7, captured8, (Composer)o, (Integer)o2);
      }
      case 3: {
        return MusicScreenKt.restartMusicScreen(captured6, (Function1)captured0, (AllMusicViewModel)captured2, (List)captured1, (Navigator)captured3, (Function3)captured4, (Modifier)captured5, captured7, captured8, (Composer)o, (Integer)o2);
      }
      default: {
        return PhotoScreenKt.restartPhotoScreen(captured6, captured7, (Function1)captured0, (kotlin.jvm.functions.Function0)captured1, (Function1)captured2, (Navigator)captured3, (Function2)captured4, (Function3)captured5, captured8, (Composer)o, (Integer)o2);
      }
    }
  }
}
