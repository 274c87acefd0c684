/*
 * Wraps one deferred composable call as a two-argument function. A constructor captures five
 * objects, an int and a variant number. Later, invoke receives a Composer and a boxed Integer and
 * uses the variant in a to choose which static function or lambda gets the captured values. Cases
 * 0 through 17 each cast the five objects to their own target's parameter types. Variant 18, set
 * by the third constructor, and any value outside 0 to 17 fall to the default branch. Fields are
 * written once and only read, so an instance can be invoked repeatedly with the same captured
 * arguments.
 */
package androidx.compose.animation.core;

import android.content.Context;

import androidx.compose.material3.i7_2;
import androidx.compose.material3.tc_2;
import androidx.compose.material3.u5_2;
import androidx.compose.material3.y8_2;
import androidx.compose.runtime.State;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListItem;
import com.soltetec.diskpanda.feature.account.api.ui.ShareFileUpdateNoticeListKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.FebCoinEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.pages.febcoin.FebCoinViewModel;
import com.soltetec.diskpanda.feature.book.api.model.BookTabGroup;
import com.soltetec.diskpanda.feature.book.impl.pages.books.BooksScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup.ManageBookGroupScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileUiState;
import com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.PublishArticleScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesInfoUiState;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager.HomeDirectoryManagerScreenKt;
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeTabStackNavEntriesHostPortImpl;
import com.soltetec.diskpanda.feature.media.impl.pages.mediafestivallist.MediaFestivalListScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.mediafestivallist.MediaFestivalListViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.SpacePaymentDialogScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.SpacePaymentDialogUiState;
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavKey;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.AlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.navigationsetting.NavigationSettingScreenKt;
import com.soltetec.diskpanda.widget.FavoriteMusicAppWidget;
import com.soltetec.diskpanda.widget.repository.MusicFavoriteRepository;

import java.util.List;

/**
 * Implements kotlin's Function2, so instances can be passed wherever a Function2 is expected.
 * invoke's first argument must be a Composer and its second an Integer.
 */
public final class o2 implements kotlin.jvm.functions.Function2 {
    // Selects which composable call invoke() performs.
    public final int a;

    /**
     * Stores the int argument in b and the variant in a, and puts the five objects into c, d, e, f
     * and g in the order given. It differs from the next constructor only in where the int sits in
     * the parameter list.
     */
    public o2(Object firstArg, Object secondArg, int changedFlags, Object thirdArg, Object fourthArg, Object fifthArg, int variant) {
        this.a = variant;
        this.c = firstArg;
        this.d = secondArg;
        this.b = changedFlags;
        this.e = thirdArg;
        this.f = fourthArg;
        this.g = fifthArg;
    }

    /**
     * Same field layout as the constructor above, with the int after the five objects. For
     * example, o2(x, y, z, u, v, 5, 3) stores 5 in b, and invoke later passes x through v to
     * FebCoinEntryProviderKt.d through case 3.
     */
    public o2(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int changedFlags, int variant) {
        this.a = variant;
        this.c = firstArg;
        this.d = secondArg;
        this.e = thirdArg;
        this.f = fourthArg;
        this.g = fifthArg;
        this.b = changedFlags;
    }

    // The lambda's arguments are stored so that f() later receives them in constructor order.
    public o2(x1.c_2 firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int changedFlags) {
        // Fixing a at 18 sends every instance built here to the default branch of invoke, because
        // no case label matches 18.
        this.a = 18;
        this.c = firstArg;
        // The second argument goes to e and the fourth to d, unlike the other constructors. The
        // default branch reads e, f, d, g to match, so this mapping and that call must change
        // together.
        this.e = secondArg;
        this.f = thirdArg;
        this.d = fourthArg;
        this.g = fifthArg;
        this.b = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The variant a is fixed at construction, so every call on one instance takes the same
        // branch.
        switch (this.a) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // The captured flags are ORed with 1 before being passed to i_2.N, so N always
                // receives an odd value; for example, b = 6 gives N(7).
                int changed = androidx.compose.runtime.i_2.N(this.b | 1);
                // The stored objects go in field order c, d, e, f, g, with e and f passed without
                // a cast.
                f_2.c(
                    (m2_2) this.c,
                    (i2_2) this.d,
                    this.e,
                    this.f,
                    (e0_2) this.g,
                    composer,
                    changed
                );
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // As in case 0, b | 1 goes through i_2.N, here computed inline as the last
                // argument. The casts of c through g must line up with the parameters of u5_2.a.
                u5_2.a(
                    (androidx.compose.material3.b1_2) this.c,
                    (i7_2) this.d,
                    (y8_2) this.e,
                    (tc_2) this.f,
                    (kotlin.jvm.functions.Function2) this.g,
                    composer,
                    androidx.compose.runtime.i_2.N(this.b | 1)
                );
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ShareFileUpdateListItem item2 = (ShareFileUpdateListItem) this.c;
                kotlin.jvm.functions.Function0 onFileNameClicked = (kotlin.jvm.functions.Function0) this.d;
                kotlin.jvm.functions.Function0 onFileUrlClicked = (kotlin.jvm.functions.Function0) this.e;
                kotlin.jvm.functions.Function0 onCopyFileName = (kotlin.jvm.functions.Function0) this.f;
                kotlin.jvm.functions.Function6 onCopyFileUrl = (kotlin.jvm.functions.Function6) this.g;
                // From here through case 17, b is passed unchanged, unlike cases 0 and 1, and p2's
                // int is always the last argument after the composer.
                return ShareFileUpdateNoticeListKt.b(item2, onFileNameClicked, onFileUrlClicked, onCopyFileName, onCopyFileUrl, this.b, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            }
            case 3: {
                Navigator navigator2 = (Navigator) this.c;
                FebCoinViewModel febCoinViewModel2 = (FebCoinViewModel) this.d;
                kotlin.jvm.functions.Function0 onBackClick = (kotlin.jvm.functions.Function0) this.e;
                kotlin.jvm.functions.Function0 onNavigateToPurchaseFebcoin = (kotlin.jvm.functions.Function0) this.f;
                kotlin.jvm.functions.Function1 onToast = (kotlin.jvm.functions.Function1) this.g;
                return FebCoinEntryProviderKt.d(navigator2, febCoinViewModel2, onBackClick, onNavigateToPurchaseFebcoin, onToast, this.b, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            }
            case 4: {
                BookTabGroup bookTabGroup2 = (BookTabGroup) this.c;
                kotlin.jvm.functions.Function0 onNavigateToHome = (kotlin.jvm.functions.Function0) this.d;
                kotlin.jvm.functions.Function0 onAddBook = (kotlin.jvm.functions.Function0) this.e;
                kotlin.jvm.functions.Function0 onNavigateToPublishHistory = (kotlin.jvm.functions.Function0) this.f;
                kotlin.jvm.functions.Function0 onOpenFebcoinAgreement = (kotlin.jvm.functions.Function0) this.g;
                return BooksScreenKt.F(bookTabGroup2, onNavigateToHome, onAddBook, onNavigateToPublishHistory, onOpenFebcoinAgreement, this.b, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            }
            case 5: {
                List groups = (List) this.c;
                kotlin.jvm.functions.Function2 onAddGroup = (kotlin.jvm.functions.Function2) this.d;
                kotlin.jvm.functions.Function1 onRenameGroup = (kotlin.jvm.functions.Function1) this.e;
                kotlin.jvm.functions.Function1 onDeleteGroup = (kotlin.jvm.functions.Function1) this.f;
                kotlin.jvm.functions.Function1 onNavigateBack = (kotlin.jvm.functions.Function1) this.g;
                // The list is handed over by reference, as cast, so later changes to it are
                // visible to the callee.
                return ManageBookGroupScreenKt.j(groups, onAddGroup, onRenameGroup, onDeleteGroup, onNavigateBack, this.b, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            }
            case 6: {
                ChannelProfileUiState channelProfileUiState = (ChannelProfileUiState) this.c;
                kotlin.jvm.functions.Function1 onNavigateToHome = (kotlin.jvm.functions.Function1) this.d;
                kotlin.jvm.functions.Function2 onAddBook = (kotlin.jvm.functions.Function2) this.e;
                kotlin.jvm.functions.Function0 onNavigateToPublishHistory = (kotlin.jvm.functions.Function0) this.f;
                kotlin.jvm.functions.Function0 onOpenFebcoinAgreement = (kotlin.jvm.functions.Function0) this.g;
                return ChannelProfileScreenKt.M(channelProfileUiState, onNavigateToHome, onAddBook, onNavigateToPublishHistory, onOpenFebcoinAgreement, this.b, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            }
            case 7: {
                kotlin.jvm.functions.Function0 onNavigateToHome = (kotlin.jvm.functions.Function0) this.c;
                kotlin.jvm.functions.Function0 onAddBook = (kotlin.jvm.functions.Function0) this.d;
                kotlin.jvm.functions.Function0 onNavigateToPublishHistory = (kotlin.jvm.functions.Function0) this.e;
                kotlin.jvm.functions.Function0 onOpenFebcoinAgreement = (kotlin.jvm.functions.Function0) this.f;
                kotlin.jvm.functions.Function0 onRefreshAccountCenter = (kotlin.jvm.functions.Function0) this.g;
                return PublishArticleScreenKt.d(onNavigateToHome, onAddBook, onNavigateToPublishHistory, onOpenFebcoinAgreement, onRefreshAccountCenter, this.b, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            }
            case 8: {
                androidx.compose.animation.AnimatedVisibilityScope headerSlot = (androidx.compose.animation.AnimatedVisibilityScope) this.c;
                FilesInfoUiState state = (FilesInfoUiState) this.d;
                kotlin.jvm.functions.Function0 onBackToParent = (kotlin.jvm.functions.Function0) this.e;
                kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) this.f;
                kotlin.jvm.functions.Function0 onParentStripClick = (kotlin.jvm.functions.Function0) this.g;
                // Here b is the third argument, between the state and the three callbacks, rather
                // than following all five captured objects; the call depends on that position.
                return FilesScreenKt.F(headerSlot, state, this.b, onBackToParent, onRetry, onParentStripClick, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            }
            case 9: {
                List gridModifier = (List) this.c;
                kotlin.jvm.functions.Function2 onNavigateToHome = (kotlin.jvm.functions.Function2) this.d;
                kotlin.jvm.functions.Function0 onAddBook = (kotlin.jvm.functions.Function0) this.e;
                kotlin.jvm.functions.Function1 onTabSelected = (kotlin.jvm.functions.Function1) this.f;
                kotlin.jvm.functions.Function2 onNavigateBack = (kotlin.jvm.functions.Function2) this.g;
                return HomeDirectoryManagerScreenKt.e(gridModifier, onNavigateToHome, onAddBook, onTabSelected, onNavigateBack, this.b, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            }
            case 10: {
                HomeTabStackNavEntriesHostPortImpl navigationProvider = (HomeTabStackNavEntriesHostPortImpl) this.c;
                Navigator navigator3 = (Navigator) this.d;
                kotlin.jvm.functions.Function1 onNavigateToFavoriteMusic = (kotlin.jvm.functions.Function1) this.e;
                kotlin.jvm.functions.Function1 onToast = (kotlin.jvm.functions.Function1) this.f;
                kotlin.jvm.functions.Function2 onPlayAll = (kotlin.jvm.functions.Function2) this.g;
                // The flags, composer and p2's int are read into locals first, but the order
                // passed is the same as in the other cases: five captured objects, then b, the
                // composer and the int.
                int changedFlags = this.b;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int changed = ((Integer) p2).intValue();
                return HomeTabStackNavEntriesHostPortImpl.d(navigationProvider, navigator3, onNavigateToFavoriteMusic, onToast, onPlayAll, changedFlags, composer, changed);
            }
            case 11: {
                String folderId = (String) this.c;
                MediaFestivalListViewModel viewModel = (MediaFestivalListViewModel) this.d;
                androidx.compose.animation.AnimatedVisibilityScope headerSlot = (androidx.compose.animation.AnimatedVisibilityScope) this.e;
                kotlin.jvm.functions.Function0 onBack2 = (kotlin.jvm.functions.Function0) this.f;
                kotlin.jvm.functions.Function1 onRetry2 = (kotlin.jvm.functions.Function1) this.g;
                return MediaFestivalListScreenKt.b(folderId, viewModel, headerSlot, onBack2, onRetry2, this.b, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            }
            case 12: {
                AllMusicViewModel allMusicViewModel = (AllMusicViewModel) this.c;
                kotlin.jvm.functions.Function4 onRetry2 = (kotlin.jvm.functions.Function4) this.d;
                kotlin.jvm.functions.Function1 onAudioClick = (kotlin.jvm.functions.Function1) this.e;
                kotlin.jvm.functions.Function1 onNavigationChange2 = (kotlin.jvm.functions.Function1) this.f;
                kotlin.jvm.functions.Function1 onFavoriteToggle2 = (kotlin.jvm.functions.Function1) this.g;
                return AllMusicScreenKt.f(allMusicViewModel, onRetry2, onAudioClick, onNavigationChange2, onFavoriteToggle2, this.b, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            }
            case 13: {
                // All four strings are cast with (String), so a null field passes through as null,
                // while any non-String object throws ClassCastException.
                String str = (String) this.c;
                String suffix = (String) this.d;
                String guid = (String) this.e;
                String fallbackTitle = (String) this.f;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.g;
                return AudioDetailScreenKt.q(str, suffix, guid, fallbackTitle, modifier, this.b, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            }
            case 14: {
                SpacePaymentDialogUiState ui = (SpacePaymentDialogUiState) this.c;
                kotlin.jvm.functions.Function1 purchaseX = (kotlin.jvm.functions.Function1) this.d;
                kotlin.jvm.functions.Function0 onBack3 = (kotlin.jvm.functions.Function0) this.e;
                kotlin.jvm.functions.Function0 onRetry3 = (kotlin.jvm.functions.Function0) this.f;
                kotlin.jvm.functions.Function0 onRefreshPassword = (kotlin.jvm.functions.Function0) this.g;
                return SpacePaymentDialogScreenKt.l(ui, purchaseX, onBack3, onRetry3, onRefreshPassword, this.b, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            }
            case 15: {
                androidx.compose.animation.AnimatedVisibilityScope headerSlot = (androidx.compose.animation.AnimatedVisibilityScope) this.c;
                Navigator albumDetailNavigator = (Navigator) this.d;
                AlbumDetailNavKey albumDetailNavKey = (AlbumDetailNavKey) this.e;
                kotlin.jvm.functions.Function1 onNavigateToImage2 = (kotlin.jvm.functions.Function1) this.f;
                kotlin.jvm.functions.Function4 playAudio = (kotlin.jvm.functions.Function4) this.g;
                return AlbumDetailScreenKt.s(headerSlot, albumDetailNavigator, albumDetailNavKey, onNavigateToImage2, playAudio, this.b, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            }
            case 16: {
                List titles = (List) this.c;
                kotlin.jvm.functions.Function0 request = (kotlin.jvm.functions.Function0) this.d;
                kotlin.jvm.functions.Function0 onAddBook = (kotlin.jvm.functions.Function0) this.e;
                kotlin.jvm.functions.Function2 select = (kotlin.jvm.functions.Function2) this.f;
                kotlin.jvm.functions.Function2 internalNav = (kotlin.jvm.functions.Function2) this.g;
                return NavigationSettingScreenKt.c(titles, request, onAddBook, select, internalNav, this.b, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            }
            case 17: {
                FavoriteMusicAppWidget widget = (FavoriteMusicAppWidget) this.c;
                Context context2 = (Context) this.d;
                State sizeConfig = (State) this.e;
                MusicFavoriteRepository favoriteRepository = (MusicFavoriteRepository) this.f;
                State routeState = (State) this.g;
                // As in case 8, b goes third, here between the Context and the size State, ahead
                // of the repository and route state.
                return FavoriteMusicAppWidget.h(widget, context2, this.b, sizeConfig, favoriteRepository, routeState, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            }
            default: {
                // Requires c to hold an x1.c_2, which the third constructor enforces through its
                // parameter type. The other constructors accept any object, so with them a variant
                // outside 0 to 17 needs c to be an x1.c_2 as well.
                x1.c_2 lambda = (x1.c_2) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // Here 1 is ORed onto N's result instead of its input, so the flags passed to f
                // always have the low bit set, whatever N returns; for example, 4 becomes 5 and 5
                // stays 5.
                int changed = androidx.compose.runtime.i_2.N(this.b) | 1;
                // f's own return value is discarded, and the branch returns Unit instead.
                lambda.f(
                    this.e,
                    this.f,
                    this.d,
                    this.g,
                    composer,
                    changed
                );
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Captured objects, assigned once in a constructor and read only by invoke. Which of c through
     * g holds which argument depends on the constructor used, and each case casts them to its own
     * types.
     */
    public final Object c;
    public final Object d;
    /**
     * Flags captured at construction. Cases 0, 1 and the default pass them through i_2.N, while
     * cases 2 to 17 forward them unchanged.
     */
    public final int b;
    public final Object e;
    public final Object f;
    public final Object g;
}
