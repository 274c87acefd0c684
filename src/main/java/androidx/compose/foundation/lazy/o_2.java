/*
 * Adapts many captured calls to one function of a composer and an Integer of change flags, with
 * the variant field choosing the branch in invoke. Variants 0 to 3 call a single item's content.
 * They pass the stored index to findBlock, subtract the found block's a field from it and invoke
 * that block's content lambda, guarded by a test on the flag bits. Variant 4 calls a method on the
 * captured object with flags derived from the stored int. The other variants pass the captured
 * object, the stored int, the composer and the unboxed flags to a function and return its result.
 */
package androidx.compose.foundation.lazy;

import android.content.Context;

import coil3.compose.SingletonImageLoadersKt;

import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec;
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategyKt;
import com.soltetec.diskpanda.feature.account.api.bridge.TrafficFlowUiState;
import com.soltetec.diskpanda.feature.account.impl.pages.trafficflow.TrafficFlowScreenKt;
import com.soltetec.diskpanda.feature.book.api.bridge.BookItem;
import com.soltetec.diskpanda.feature.book.impl.navigation.BookTabStatusContentKt;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDetailFileItem;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdetail.CloudTaskDetailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingItemState;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabScreenKt;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabFileContentKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayBenefitItem;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogUiState;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMovieListsMovieItem;
import com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists.TheaterMovieListItemContentKt;
import com.soltetec.diskpanda.view.activity.MainActivity2;
import com.soltetec.diskpanda.widget.AppWidgetKt;

import java.util.List;

/**
 * All three fields are final and set once in the constructor, so one instance always runs the same
 * branch with the same captured value.
 */
public final class o_2 implements kotlin.jvm.functions.Function2 {

    /**
     * Branch selector read by invoke. The values 0 to 15 pick an explicit case, and any other
     * value falls to the default branch, which casts the captured value to Context.
     */
    public final int a;
    /**
     * Its runtime type must match the branch chosen by a. A mismatch shows up as a
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object c;
    /**
     * Variants 0 to 3 use this as the global index handed to findBlock. Variant 4 sets its lowest
     * bit first, and the other branches pass it on unchanged.
     */
    public final int b;

    /**
     * Parameters arrive as captured, argument, variant, which is not the field declaration order,
     * so callers must pass the variant last.
     */
    public o_2(Object captured, int argument, int variant) {
        this.a = variant;
        this.c = captured;
        this.b = argument;
    }

    @Override // pr.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // The variant index selects which captured composable this lambda renders
        switch (this.a) {
            // List branch, where this.c must be a p_2 and its c field becomes the first argument
            // of the content lambda.
            case 0: {
                p_2 itemProvider = (p_2) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                androidx.compose.runtime.l0 composerImpl = (androidx.compose.runtime.l0) composer;
                // The body runs only when W accepts the low flag bit and the test that the two
                // lowest bits differ from 2. For flags of 2 that second argument is false, and for
                // 0, 1 or 3 it is true. Otherwise only Z is called.
                if (composerImpl.W(intValue & 1, (intValue & 3) != 2)) {
                    int i = this.b;
                    // The block found for global index i supplies both the content lambda and the
                    // a offset subtracted on the next line. With i = 7 and block.a = 5 the lambda
                    // receives 2, along with constant flags 0.
                    androidx.compose.foundation.lazy.layout.l block = itemProvider.b.c.findBlock(i);
                    ((j_2) block.c).c.invoke(itemProvider.c, Integer.valueOf(i - block.a), composer, 0);
                } else {
                    composerImpl.Z();
                }
                // Branches 0 to 4 return Unit; from branch 5 on, the called function's own result
                // is returned instead.
                return app.runtime.Unit.INSTANCE;
            }
            // Same lookup as case 0, but through gridItemProvider.b.d. It passes the fixed object
            // n_2.a as the first argument and constant flags 6 rather than 0.
            case 1: {
                androidx.compose.foundation.lazy.grid.l gridItemProvider = (androidx.compose.foundation.lazy.grid.l) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                androidx.compose.runtime.l0 composerImpl = (androidx.compose.runtime.l0) composer;
                if (composerImpl.W(intValue & 1, (intValue & 3) != 2)) {
                    int i = this.b;
                    androidx.compose.foundation.lazy.layout.l block = gridItemProvider.b.d.findBlock(i);
                    ((androidx.compose.foundation.lazy.grid.h_2) block.c).d.invoke(androidx.compose.foundation.lazy.grid.n_2.a, Integer.valueOf(i - block.a), composer, 6);
                } else {
                    composerImpl.Z();
                }
                return app.runtime.Unit.INSTANCE;
            }
            // Same pattern for the staggered-grid provider, with g_2.a as the first argument and
            // flags 6.
            case 2: {
                androidx.compose.foundation.lazy.staggeredgrid.e_2 staggeredItemProvider = (androidx.compose.foundation.lazy.staggeredgrid.e_2) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                androidx.compose.runtime.l0 composerImpl = (androidx.compose.runtime.l0) composer;
                if (composerImpl.W(intValue & 1, (intValue & 3) != 2)) {
                    int i = this.b;
                    androidx.compose.foundation.lazy.layout.l block = staggeredItemProvider.b.c.findBlock(i);
                    ((androidx.compose.foundation.lazy.staggeredgrid.c_2) block.c).d.invoke(androidx.compose.foundation.lazy.staggeredgrid.g_2.a, Integer.valueOf(i - block.a), composer, 6);
                } else {
                    composerImpl.Z();
                }
                return app.runtime.Unit.INSTANCE;
            }
            // Here the block table comes from calling k() on the provider's b field rather than
            // reading a field, and flags are 0 as in case 0.
            case 3: {
                androidx.compose.foundation.pager.w_2 pagerItemProvider = (androidx.compose.foundation.pager.w_2) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                androidx.compose.runtime.l0 composerImpl = (androidx.compose.runtime.l0) composer;
                if (composerImpl.W(intValue & 1, (intValue & 3) != 2)) {
                    int i = this.b;
                    androidx.compose.foundation.lazy.layout.l block = pagerItemProvider.b.k().findBlock(i);
                    ((androidx.compose.foundation.pager.p_2) block.c).b.invoke(androidx.compose.foundation.pager.b0_2.a, Integer.valueOf(i - block.a), composer, 0);
                } else {
                    composerImpl.Z();
                }
                return app.runtime.Unit.INSTANCE;
            }
            // N receives this.b with bit 0 forced on, so a stored 4 becomes 5 and a stored 5 stays
            // 5. The incoming changedObj is not used in this branch.
            case 4: {
                ((b9.h_2) this.c).a((androidx.compose.runtime.Composer) composerObj, androidx.compose.runtime.i_2.N(this.b | 1));
                return app.runtime.Unit.INSTANCE;
            }
            // From here on each branch unboxes changedObj and passes it after this.b.
            case 5: {
                kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return SingletonImageLoadersKt.a(content, this.b, composer, intValue);
            }
            case 6: {
                BottomSheetNavSpec bottomSheetNavSpec = (BottomSheetNavSpec) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return BottomSheetSceneStrategyKt.bottomSheetContent(bottomSheetNavSpec, this.b, composer, intValue);
            }
            case 7: {
                TrafficFlowUiState trafficFlowUiState = (TrafficFlowUiState) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return TrafficFlowScreenKt.trafficFlowContent(trafficFlowUiState, this.b, composer, intValue);
            }
            case 8: {
                BookItem bookItem = (BookItem) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return BookTabStatusContentKt.bookItemContent(bookItem, this.b, composer, intValue);
            }
            case 9: {
                CloudTaskDetailFileItem cloudTaskDetailFileItem = (CloudTaskDetailFileItem) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return CloudTaskDetailScreenKt.fileItemContent(cloudTaskDetailFileItem, this.b, composer, intValue);
            }
            case 10: {
                UploadingItemState uploadingItemState = (UploadingItemState) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return UploadingTabScreenKt.renderStatusRow(uploadingItemState, this.b, composer, intValue);
            }
            case 11: {
                List files = (List) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                // The argument order differs here: the stored int comes before the captured list,
                // unlike in the neighbouring branches.
                return HomeTabFileContentKt.fileListContent(this.b, files, composer, intValue);
            }
            case 12: {
                PayDialogUiState payDialogUiState = (PayDialogUiState) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return PayDialogScreenKt.payDialogContent(payDialogUiState, this.b, composer, intValue);
            }
            case 13: {
                PayBenefitItem payBenefitItem = (PayBenefitItem) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return PayDialogScreenKt.benefitItemContent(payBenefitItem, this.b, composer, intValue);
            }
            case 14: {
                TheaterMovieListsMovieItem theaterMovieListsMovieItem = (TheaterMovieListsMovieItem) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return TheaterMovieListItemContentKt.movieItemContent(theaterMovieListsMovieItem, this.b, composer, intValue);
            }
            case 15: {
                MainActivity2 mainActivity2 = (MainActivity2) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return MainActivity2.activityContent(mainActivity2, this.b, composer, intValue);
            }
            // Any variant above 15, or any negative one, lands here, so this.c must then be a
            // Context.
            default: {
                Context context = (Context) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return AppWidgetKt.entryLabel(context, this.b, composer, intValue);
            }
        }
    }
}
