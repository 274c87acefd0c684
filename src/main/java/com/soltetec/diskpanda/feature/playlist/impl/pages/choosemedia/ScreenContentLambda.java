/*
 * Packs up to five captured values and two int masks into one Function2 object. When invoked with
 * a Composer and an Integer, it calls one of twenty screen functions, casting the values back to
 * the types that function expects. A constructor fixes caseIndex and fills the slots, and invoke
 * switches on the index. The slot fields are named by position, but several cases read them out of
 * order. The mapping in each constructor must therefore match the argument order in its case, or a
 * cast fails at invoke time.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.core.model.FilePreviewMode;
import com.soltetec.diskpanda.core.model.NavigationType;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.channel.impl.pages.msghint.MsgHintScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.msghint.MsgHintUiState;
import com.soltetec.diskpanda.feature.main.api.bridge.MainTabBottomBarHostPort;
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover.ChooseMovieListCoverScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover.ChooseMovieListCoverViewModel;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenNavCallbacks;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchTabContentKt;
import com.soltetec.diskpanda.feature.search.impl.pages.searcharticlelist.SearchArticleListScreenKt;
import com.soltetec.diskpanda.feature.settings.api.bridge.LanguageSettingUiState;
import com.soltetec.diskpanda.feature.settings.impl.pages.languagesetting.LanguageSettingScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.languagesetting.LanguageSettingViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.addsharefile.AddShareFileScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.addsharefile.AddShareFileViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.openshare.OpenShareScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.openshare.OpenShareViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareSheetChromeKt;
import com.soltetec.diskpanda.feature.share.impl.pages.unshared.UnSharedScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.unshared.UnSharedViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup.AddBookToBookGroupScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup.AddBookToBookGroupViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.festivaldetail.FestivalDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.festivaldetail.FestivalDetailViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.genremedialist.GenreMediaListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.genremedialist.GenreMediaListViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviegenrelist.MovieGenreListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviegenrelist.MovieGenreListViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theatermedialist.TheaterMediaListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theatermedialist.TheaterMediaListViewModel;
import com.soltetec.diskpanda.view.activity.MainActivity2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * Composable lambda shared by several screens; caseIndex selects which screen function is
 * invoked with the captured arguments.
 */
public final class ScreenContentLambda implements Function2 {
  /**
   * Values 0 to 18 pick a named case; any other value falls through to the message-hint screen.
   */
  public final int caseIndex;
  /**
   * The slots are untyped, so a value of the wrong type only fails, with ClassCastException, when
   * invoke casts it.
   */
  public final Object first;
  public final Object second;
  /**
   * Declared before third, but declaration order has no effect; only the constructor assignments
   * and the reads in invoke matter.
   */
  public final Object fourth;
  public final Object third;
  public final Object fifth;
  /**
   * Both masks pass unchanged to the target as its last two int arguments and are never read here.
   */
  public final int changedBits;
  public final int changedBits2;

  /**
   * Fixed to case 15, this constructor stores composableLambda in fourth and function0 in third.
   * Case 15 reads fourth before third, so the target receives previewMode, folders,
   * composableLambda, function0 and modifier in parameter order.
   */
  public ScreenContentLambda(FilePreviewMode previewMode, List folders, Function2 composableLambda, Function0 function0, Modifier modifier, int changed, int changed1) {
    this.caseIndex = 15;
    this.first = previewMode;
    this.second = folders;
    this.fourth = composableLambda;
    this.third = function0;
    this.fifth = modifier;
    this.changedBits = changed;
    this.changedBits2 = changed1;
  }

  /**
   * Casts object to the Composer and object2 to the Integer that every target takes last, and
   * returns the target's result unchanged. For example, with caseIndex 5, first must hold a
   * LanguageSettingViewModel, second to fourth three Function0 values, and fifth a Modifier.
   */
  @Override
  public final Object invoke(Object object, Object object2) {
    switch (caseIndex) {
      case 0:
        // This is the only case that calls a function from this package.
        return ChooseMediaScreenKt.rerunMediaListContent((AnimatedVisibilityScope) this.first, (ChooseMediaListViewModel) this.second, (Function5) this.third, (Function2) this.fourth, (Modifier) this.fifth, this.changedBits, this.changedBits2, (Composer) object, (Integer) object2);
      case 1:
        return ChooseMovieListCoverScreenKt.recomposeChooseMovieListCoverScreen((List) this.first, (ChooseMovieListCoverViewModel) this.second, (Function0) this.third, (Function1) this.fourth, (Function1) this.fifth, this.changedBits, this.changedBits2, (Composer) object, (Integer) object2);
      case 2:
        return SearchTabContentKt.recomposeSearchTabContent((LazyPagingItems) this.first, (SearchScreenNavCallbacks) this.second, (Function1) this.third, (Function1) this.fourth, (Modifier) this.fifth, this.changedBits, this.changedBits2, (Composer) object, (Integer) object2);
      case 3:
        return SearchArticleListScreenKt.recomposeArticleList((LazyPagingItems) this.first, (Function0) this.second, (Function1) this.third, (Function4) this.fourth, (Modifier) this.fifth, this.changedBits, this.changedBits2, (Composer) object, (Integer) object2);
      case 4:
        // Uses a different function of SearchArticleListScreenKt than case 3, with third read as a
        // Navigator instead of a Function1.
        return SearchArticleListScreenKt.recomposeSearchArticleListScreen((String) this.first, (Function0) this.second, (Navigator) this.third, (Function2) this.fourth, (Function4) this.fifth, this.changedBits, this.changedBits2, (Composer) object, (Integer) object2);
      case 5:
        // Cases 5 and 6 target two different functions of LanguageSettingScreenKt; case 5 takes a
        // view model and case 6 a ui state.
        return LanguageSettingScreenKt.recomposeLanguageSettingScreen((LanguageSettingViewModel) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Modifier) this.fifth, this.changedBits, this.changedBits2, (Composer) object, (Integer) object2);
      case 6:
        return LanguageSettingScreenKt.recomposeLanguageSettingContent((LanguageSettingUiState) this.first, (Function0) this.second, (Function1) this.third, (Function0) this.fourth, (Modifier) this.fifth, this.changedBits, this.changedBits2, (Composer) object, (Integer) object2);
      case 7:
        return AddShareFileScreenKt.recomposeAddShareFileScreen((AddShareFileViewModel) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Modifier) this.fifth, this.changedBits, this.changedBits2, (Composer) object, (Integer) object2);
      case 8:
        return OpenShareScreenKt.recomposeOpenShareScreen((OpenShareViewModel) this.first, (Function0) this.second, (Function0) this.third, (Function1) this.fourth, (Modifier) this.fifth, this.changedBits, this.changedBits2, (Composer) object, (Integer) object2);
      case 9:
        // Reads fifth as the third argument, so the modifier comes before the two Function3 values
        // held in third and fourth, matching the case-9 constructor.
        return ShareSheetChromeKt.recomposeShareSheetChrome((String) this.first, (Function0) this.second, (Modifier) this.fifth, (Function3) this.third, (Function3) this.fourth, this.changedBits, this.changedBits2, (Composer) object, (Integer) object2);
      case 10:
        return UnSharedScreenKt.recomposeUnSharedScreen((UnSharedViewModel) this.first, (Function0) this.second, (Function0) this.third, (Function1) this.fourth, (Modifier) this.fifth, this.changedBits, this.changedBits2, (Composer) object, (Integer) object2);
      case 11:
        // Here the Function4 sits in third and the view model in fourth, unlike neighbouring cases
        // that keep the view model in first or second.
        return AddBookToBookGroupScreenKt.recomposeAddBookToBookGroupScreen((Function0) this.first, (Function0) this.second, (Function4) this.third, (AddBookToBookGroupViewModel) this.fourth, (Modifier) this.fifth, this.changedBits, this.changedBits2, (Composer) object, (Integer) object2);
      case 12:
        return FestivalDetailScreenKt.recomposeFestivalDetailScreen((Function0) this.first, (FestivalDetailViewModel) this.second, (Function3) this.third, (Function3) this.fourth, (Modifier) this.fifth, this.changedBits, this.changedBits2, (Composer) object, (Integer) object2);
      case 13:
        return GenreMediaListScreenKt.recomposeGenreMediaListScreen((String) this.first, (GenreMediaListViewModel) this.second, (Function0) this.third, (Function3) this.fourth, (Modifier) this.fifth, this.changedBits, this.changedBits2, (Composer) object, (Integer) object2);
      case 14:
        return MovieGenreListScreenKt.recomposeMovieGenreListScreen((String) this.first, (MovieGenreListViewModel) this.second, (Function0) this.third, (Function3) this.fourth, (Modifier) this.fifth, this.changedBits, this.changedBits2, (Composer) object, (Integer) object2);
      case 15:
        // Reads fourth before third, which undoes the swap made by the case-15 constructor.
        return TheaterFolderScreenKt.recomposeTheaterFolderScreen((FilePreviewMode) this.first, (List) this.second, (Function2) this.fourth, (Function0) this.third, (Modifier) this.fifth, this.changedBits, this.changedBits2, (Composer) object, (Integer) object2);
      case 16:
        return TheaterMediaListScreenKt.recomposeTheaterMediaListScreen((String) this.first, (TheaterMediaListViewModel) this.second, (Function0) this.third, (Function3) this.fourth, (Modifier) this.fifth, this.changedBits, this.changedBits2, (Composer) object, (Integer) object2);
      case 17:
        // Passes the activity held in first as the first argument of a static method on
        // MainActivity2.
        return MainActivity2.recomposeActivityContent((MainActivity2) this.first, (String) this.second, (String) this.third, (Function0) this.fourth, (Modifier) this.fifth, this.changedBits, this.changedBits2, (Composer) object, (Integer) object2);
      case 18:
        // Passes fifth as the fourth argument and the host port from fourth last, matching how the
        // case-18 constructor stores them.
        return MainTabBottomBarHostPort.ComposeDefaultImpls.recomposeBottomBar((List) this.first, (NavigationType) this.second, (Function1) this.third, (Modifier) this.fifth, (MainTabBottomBarHostPort) this.fourth, this.changedBits, this.changedBits2, (Composer) object, (Integer) object2);
      // Any index outside 0 to 18 ends here, including negative values, and the slots are cast to
      // the message-hint types.
      default:
        return MsgHintScreenKt.recomposeMsgHintScreen((MsgHintUiState) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Modifier) this.fifth, this.changedBits, this.changedBits2, (Composer) object, (Integer) object2);
    }
  }

  /**
   * Takes the index explicitly and stores every slot in parameter order, so callers must pass
   * values in the order their case reads them. For case 12, first must be a Function0 and second
   * the FestivalDetailViewModel.
   */
  public ScreenContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int changed1, int caseIndex) {
    this.caseIndex = caseIndex;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.changedBits = changed;
    this.changedBits2 = changed1;
  }

  /**
   * Fixed to case 9, this constructor stores modifier in fifth and the two Function3 values in
   * third and fourth, which is the layout case 9 reads.
   */
  public ScreenContentLambda(String text, Function0 function0, Modifier modifier, Function3 firstSlot, Function3 secondSlot, int changed, int changed1) {
    this.caseIndex = 9;
    this.first = text;
    this.second = function0;
    this.fifth = modifier;
    this.third = firstSlot;
    this.fourth = secondSlot;
    this.changedBits = changed;
    this.changedBits2 = changed1;
  }

  /**
   * Fixed to case 18, this constructor stores hostPort in fourth and modifier in fifth, so invoke
   * can pass items, navigationType, function1, modifier and hostPort in that order.
   */
  public ScreenContentLambda(List items, NavigationType navigationType, Function1 function1, Modifier modifier, MainTabBottomBarHostPort hostPort, int changed, int changed1) {
    this.caseIndex = 18;
    this.first = items;
    this.second = navigationType;
    this.third = function1;
    this.fifth = modifier;
    this.fourth = hostPort;
    this.changedBits = changed;
    this.changedBits2 = changed1;
  }
}
