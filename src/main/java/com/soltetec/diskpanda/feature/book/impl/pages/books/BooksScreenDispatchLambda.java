/*
 * Forwards one argument, together with a captured list, to one of six functions in different
 * features; $r8$classId, fixed at construction, picks which one. Case 0 turns an Integer index
 * into a group name for the books screen. Cases 1 to 3 add items to a LazyListScope for the user
 * tab and two subtitle panels. Case 4 and every other value build a choose-media tab view model
 * from a ChooseMediaListViewModel.Factory.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.books;

import androidx.compose.foundation.lazy.LazyListScope;

import com.soltetec.diskpanda.feature.main.impl.pages.user.UserTabScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.ShowSubtitleBottomSheetKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.TransCodeSubtitlePanelKt;
import com.soltetec.diskpanda.feature.playlist.impl.navigation.ChooseMediaEntryProviderKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia.ChooseMediaListViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** List-based callbacks shared by several screens; $r8$classId selects the callback. */
public final class BooksScreenDispatchLambda implements Function1 {
    public final int $r8$classId;
    /**
     * Captured once and passed unchanged to whichever target $r8$classId selects.
     */
    public final List items;

    public BooksScreenDispatchLambda(List items, int classId) {
        this.$r8$classId = classId;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // The Integer goes first and the list second here, the reverse of the argument
                // order in the other cases.
                return BooksScreenKt.groupNameAt((Integer) obj, items);
            case 1:
                return UserTabScreenKt.userTabItems(items, (LazyListScope) obj);
            case 2:
                return ShowSubtitleBottomSheetKt.populateSubtitleList(items, (LazyListScope) obj);
            case 3:
                return TransCodeSubtitlePanelKt.buildSubtitleItems(items, (LazyListScope) obj);
            case 4:
                return ChooseMediaEntryProviderKt.createFirstTabViewModel(items, (ChooseMediaListViewModel.Factory) obj);

            // Any $r8$classId above 4, or below 0, reaches this second-tab factory call.
            default:
                return ChooseMediaEntryProviderKt.createSecondTabViewModel(items, (ChooseMediaListViewModel.Factory) obj);

        }
    }
}
