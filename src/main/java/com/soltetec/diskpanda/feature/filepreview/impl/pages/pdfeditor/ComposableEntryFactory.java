/*
 * Bundles thirty zero-argument functions into one class. The constructor stores a kind index, and
 * invoke switches on it to return the result of one static call from PDF editor, video cover, home
 * tab, login, message, theater, actor or music code. Kinds 0 through 21 reach calls named as
 * empty, no-op or country state builders. Kinds 22 onward return serializers of music navigation
 * keys.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor;

import com.soltetec.diskpanda.feature.filepreview.impl.pages.videchoosecover.VideoChooseCoverScreenKt;
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeTabEntryProviderKt;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabScreenContentKt;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabScreenKt;
import com.soltetec.diskpanda.feature.login.impl.navigation.LoginRootNavHostKt;
import com.soltetec.diskpanda.feature.login.impl.navigation.LoginStackNavEntriesAssemblyKt;
import com.soltetec.diskpanda.feature.login.impl.pages.codelogin.ComposableSingletons$CodeLoginScreenKt;
import com.soltetec.diskpanda.feature.login.impl.pages.login.ComposableSingletons$LoginScreenKt;
import com.soltetec.diskpanda.feature.login.impl.pages.login.LoginScreenKt;
import com.soltetec.diskpanda.feature.main.impl.navigation.MessageEntryProviderKt;
import com.soltetec.diskpanda.feature.media.impl.navigation.TheaterTabMediaListNavHostKt;
import com.soltetec.diskpanda.feature.media.impl.pages.actordetail.ActorDetailScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.actorlist.ActorListScreenKt;
import com.soltetec.diskpanda.feature.music.api.navigation.AddToMusicListNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.AllMusicNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.ChooseCoverNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.ChooseMusicFilesNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.ChooseMusicListCoverNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.MatchMusicInfoNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicAlbumsNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicFavoriteNavKey;

import kotlin.jvm.functions.Function0;

public final class ComposableEntryFactory implements Function0 {
   // Selects which of the grouped lambdas this instance runs.
   public final int kind;

   /**
    * Any int is accepted. Values outside 0 to 28 all reach the default branch, so an out-of-range
    * kind yields the music favorite serializer rather than an error.
    */
   public ComposableEntryFactory(int i) {
      this.kind = i;
   }

   @Override
   public final Object invoke() {
      // Each invoke re-runs the chosen static call, so whether repeated calls return the same
      // object depends on that callee.
      switch (this.kind) {
         case 0:
            // Kinds 0 through 7 return actions from PDF editor, video cover and home tab code.
            return ComposableSingletons$PdfEditorScreenKt.noOp();
         case 1:
            return PdfEditorScreenKt.emptyAction();
         case 2:
            return VideoChooseCoverScreenKt.emptyAction();
         case 3:
            return HomeTabEntryProviderKt.unitContent();
         case 4:
            return HomeTabScreenContentKt.noopActionThree();
         case 5:
            return HomeTabScreenContentKt.noopActionTwo();
         case 6:
            return HomeTabScreenContentKt.noopAction();
         case 7:
            return HomeTabScreenKt.noOp();
         case 8:
            // Kinds 8 and 9 build the login country state and the country code state, unlike the
            // neighbouring no-op entries.
            return LoginRootNavHostKt.createSplashLoginCountryState();
         case 9:
            return LoginRootNavHostKt.createSplashLoginCountryCodeState();
         case 10:
            return LoginStackNavEntriesAssemblyKt.emptyAction();
         case 11:
            return ComposableSingletons$CodeLoginScreenKt.emptyLambda();
         case 12:
            return ComposableSingletons$LoginScreenKt.emptyAction1();
         case 13:
            return ComposableSingletons$LoginScreenKt.emptyAction0();
         case 14:
            return ComposableSingletons$LoginScreenKt.emptyAction2();
         case 15:
            return ComposableSingletons$LoginScreenKt.emptyAction3();
         case 16:
            return LoginScreenKt.emptyLambdaTwo();
         case 17:
            return LoginScreenKt.emptyLambda();
         case 18:
            // Kinds 18 to 21 reach message, theater list and actor screen code.
            return MessageEntryProviderKt.invokeStandaloneEmptyBlock();
         case 19:
            return TheaterTabMediaListNavHostKt.noop();
         case 20:
            return ActorDetailScreenKt.emptyPreviewAction();
         case 21:
            return ActorListScreenKt.previewEmptyAction();
         case 22:
            // Kinds 22 to 28 and the default each return a serializer for one music navigation
            // key. For example, kind 23 returns the serializer for AllMusicNavKey.
            return AddToMusicListNavKey.createSerializer();
         case 23:
            return AllMusicNavKey.createSerializer();
         case 24:
            return ChooseCoverNavKey.createSerializer();
         case 25:
            return ChooseMusicFilesNavKey.createSerializer();
         case 26:
            return ChooseMusicListCoverNavKey.createSerializer();
         case 27:
            return MatchMusicInfoNavKey.createSerializer();
         case 28:
            return MusicAlbumsNavKey.createSerializer();
         // Also catches every unlisted kind, for example 29, 30 or -1.
         default:
            return MusicFavoriteNavKey.createSerializer();
      }
   }
}
