/*
 * Packs seven different two-argument callbacks into one class. The index picked at construction
 * decides which screen function invoke calls, and all seven receive the same three captured
 * providers first. Index 0 is a composable call that takes a Composer and an int. Indices 1 to 5
 * and the default pass an int and a String to an action dispatcher and return its result.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup.ManageBookGroupScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer.FebTransferScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.nohighdata.NoHighDataScreenKt;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabScreenContentKt;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Two-argument lambdas for screen content callbacks, selected by index.
public final class ScreenContentLambda implements Function2 {
    /**
     * Chosen once in the constructor; any value other than 0 to 5 selects the album-detail branch.
     */
    public final int index;
    public final Function0 firstProvider;
    public final Function0 secondProvider;
    public final Function0 thirdProvider;

    public ScreenContentLambda(final int i, final Function0 function0, final Function0 function2, final Function0 function3) {
        this.index = i;
        this.firstProvider = function0;
        this.secondProvider = function2;
        this.thirdProvider = function3;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        switch (this.index) {
            case 0:
                // Here obj must be a Composer and obj2 a boxed Integer; a wrong type throws
                // ClassCastException, and a null obj2 throws NullPointerException when it is
                // unboxed.
                return NoHighDataScreenKt.renderContent(this.firstProvider, this.secondProvider, this.thirdProvider, (Composer)obj, (int)(Integer)obj2);
            case 1:
                // Cases 1 to 5 read the int from obj and the String from obj2.
                return ManageBookGroupScreenKt.dispatchGroupAction(this.firstProvider, this.secondProvider, this.thirdProvider, (int)(Integer)obj, (String)obj2);
            case 2:
                return FebTransferScreenKt.dispatchMoreAction(this.firstProvider, this.secondProvider, this.thirdProvider, (int)(Integer)obj, (String)obj2);
            case 3:
                return TransferDetailScreenKt.dispatchMoreAction(this.firstProvider, this.secondProvider, this.thirdProvider, (int)(Integer)obj, (String)obj2);
            case 4:
                return HomeTabScreenContentKt.dispatchTheaterTitleAction(this.firstProvider, this.secondProvider, this.thirdProvider, (int)(Integer)obj, (String)obj2);
            case 5:
                return HomeTabScreenContentKt.dispatchTitleAction(this.firstProvider, this.secondProvider, this.thirdProvider, (int)(Integer)obj, (String)obj2);
            default:
                // This branch swaps the argument order: the int comes from obj2 and the String
                // from obj, so a caller passing (int, String) as for cases 1 to 5 fails the cast.
                return MusicAlbumDetailScreenKt.dispatchAlbumAction(this.firstProvider, this.secondProvider, this.thirdProvider, (int)(Integer)obj2, (String)obj);
        }
    }
}
