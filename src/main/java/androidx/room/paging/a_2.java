/*
 * Packs many different zero-argument callbacks into one Function0. The constructor stores a case
 * number and one captured object, and invoke switches on that number, casts the object to the type
 * the case needs and runs that case's action. Cases 0 to 2 do their work inline: a call on a job
 * held by an h_2, a copy of a route array into an ItemList, and a size check before asking a brush
 * for a result. Every later case only forwards the object to a static helper of a controller,
 * repository, view model or image-loading class and returns whatever that helper returns.
 */
package androidx.room.paging;

import coil3.ImageLoader;
import coil3.decode.BitmapFactoryDecoder;
import coil3.gif.GifDecoder;
import coil3.network.NetworkFetcher;
import coil3.network.okhttp.OkHttpNetworkFetcher;

import com.android.read.reader.controller.ReadPlayController;
import com.android.read.reader.controller.ReadTtsController;
import com.soltetec.diskpanda.core.data.account.repository.DefaultBlockListRepository;
import com.soltetec.diskpanda.core.data.account.repository.DefaultFileRecycleBinRepository;
import com.soltetec.diskpanda.core.data.account.repository.DefaultHideFileRepository;
import com.soltetec.diskpanda.core.data.account.repository.DefaultNewsCenterRepository;
import com.soltetec.diskpanda.core.data.account.repository.DefaultSharedLinkFilesRepository;
import com.soltetec.diskpanda.core.data.account.repository.DefaultTeamActivityRepository;
import com.soltetec.diskpanda.core.data.cache.CacheRefreshCoordinator;
import com.soltetec.diskpanda.core.data.music.repository.DefaultChooseMusicFilesRepository;
import com.soltetec.diskpanda.core.data.theater.repository.DefaultFavoriteMovieCollectRepository;
import com.soltetec.diskpanda.core.data.transfer.DefaultFebTransferRepository;
import com.soltetec.diskpanda.core.database.model.Book;
import com.soltetec.diskpanda.feature.account.impl.navigation.FebCoinEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.MyPlanEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.TrafficFlowEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.pages.addfamilymember.AddFamilyMemberViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.familymemberdetail.FamilyMemberDetailViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.febcoin.FebCoinViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.febcoinsubmanage.FebCoinSubManageScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.febcoinsubmanage.FebCoinSubManageViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.myplan.MyPlanViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.notificationlist.NotificationListScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.notificationlist.NotificationListViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.trafficflow.TrafficFlowViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsViewModel;

import kotlin.coroutines.CoroutineContext;

import d2.e_2;

import kotlin.jvm.functions.Function0;

import java.util.Arrays;

import kotlinx.coroutines.q1_2;

import compose.ItemList;
import compose.LoginScreenRoute;

import app.runtime.Unit;

import app.text.BrushTextSpan;

public final class a_2 implements Function0 {
    /**
     * Case number chosen by whoever builds the callback; invoke switches on it, and any value
     * other than 0 to 28 runs the final default case.
     */
    public final   int    a;
    /**
     * The single captured object every case works on; it must be of the type the selected case
     * casts to, or invoke throws ClassCastException, because nothing checks the pairing at
     * construction.
     */
    public final   Object b;

    public a_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // a selects which action runs against the captured object b
        switch (this.a) {
            case 0:
                // The cast to h_2 happens before the null check, so b itself must be an h_2; only
                // its field h may be null, in which case nothing is called and Unit is still
                // returned.
                q1_2 job = ((h_2) this.b).h;
                if (job != null) {
                    job.b(null);
                }
                return Unit.INSTANCE;
            case 1:
                LoginScreenRoute[] elements = (LoginScreenRoute[]) this.b;
                // Arrays.copyOf with the full length gives ItemList a fresh array holding the same
                // elements, so later writes into the captured array do not reach the list.
                return new ItemList(Arrays.copyOf(elements, elements.length));
            case 2:
                BrushTextSpan brushTextSpan = (BrushTextSpan) this.b;
                // 0x7FC000007FC00000: two packed NaN floats
                if (((e_2) brushTextSpan.sizeState.getValue()).a == 9205357640488583168L || e_2.e(((e_2) brushTextSpan.sizeState.getValue()).a)) {
                    return null;
                }
                // Reached only after both checks fail; getValue reads the state again here and
                // passes that packed size to brush.b.
                return brushTextSpan.brush.b(((e_2) brushTextSpan.sizeState.getValue()).a);
            case 3:
                // From here on, each case does no work of its own: it casts b to the parameter
                // type of one static helper and returns that helper's result unchanged, so the
                // type of the returned object depends on the case.
                return ImageLoader.Builder.g((ImageLoader.Builder) this.b);
            case 4:
                return ImageLoader.Builder.d((CoroutineContext) this.b);
            case 5:
                return BitmapFactoryDecoder.a((BitmapFactoryDecoder) this.b);
            case 6:
                return GifDecoder.a((GifDecoder) this.b);
            case 7:
                return NetworkFetcher.Factory.b((ImageLoader) this.b);
            case 8:
                return OkHttpNetworkFetcher.f((okhttp3.i_2) this.b);
            case 9:
                return ReadPlayController.playAction$lambda$0((ReadPlayController) this.b);
            case 10:
                return ReadTtsController.ttsAction$lambda$0((ReadTtsController) this.b);
            case 11:
                return DefaultBlockListRepository.createBlockListPagingSource$lambda$2((DefaultBlockListRepository) this.b);
            case 12:
                return DefaultFileRecycleBinRepository.createFileRecycleBinPagingSource$lambda$2((DefaultFileRecycleBinRepository) this.b);
            case 13:
                return DefaultHideFileRepository.createHideFilesPagingSource$lambda$2((DefaultHideFileRepository) this.b);
            case 14:
                return DefaultNewsCenterRepository.createNewsCenterPagingSource$lambda$2((DefaultNewsCenterRepository) this.b);
            case 15:
                return DefaultSharedLinkFilesRepository.createSharedLinkFilesPagingSource$lambda$2((DefaultSharedLinkFilesRepository) this.b);
            case 16:
                return DefaultTeamActivityRepository.createTeamActivityPagingSource$lambda$2((DefaultTeamActivityRepository) this.b);
            case 17:
                return CacheRefreshCoordinator.activeRevision_delegate$lambda$0((CacheRefreshCoordinator) this.b);
            case 18:
                return DefaultChooseMusicFilesRepository.createPagingSource$lambda$7((DefaultChooseMusicFilesRepository) this.b);
            case 19:
                return DefaultFavoriteMovieCollectRepository.createPagingSource$lambda$0((DefaultFavoriteMovieCollectRepository) this.b);
            case 20:
                return DefaultFebTransferRepository.createPagingSource$lambda$0((DefaultFebTransferRepository) this.b);
            case 21:
                return Book.lazyValue$lambda$0((Book) this.b);
            case 22:
                return FebCoinEntryProviderKt.refreshFebCoinHistory((FebCoinViewModel) this.b);
            case 23:
                return MyPlanEntryProviderKt.refreshPlanAfterPay((MyPlanViewModel) this.b);
            case 24:
                return TrafficFlowEntryProviderKt.refreshTrafficFlow((TrafficFlowViewModel) this.b);
            case 25:
                return AddFamilyMemberViewModel.sendInviteStartCallback$lambda$7((AddFamilyMemberViewModel) this.b);
            case 26:
                return FamilyMemberDetailViewModel.detailAction$lambda$0((FamilyMemberDetailViewModel) this.b);
            case 27:
                return FebCoinSubManageScreenKt.refreshPlanList((FebCoinSubManageViewModel) this.b);
            case 28:
                return NotificationListScreenKt.resetLoadingState((NotificationListViewModel) this.b);
            // Default catches case 29 and every number not listed above, all routed to
            // TransactionsScreenKt.resetDefaultFilter with b cast to TransactionsViewModel.
            default:
                return TransactionsScreenKt.resetDefaultFilter((TransactionsViewModel) this.b);
        }
    }
}
