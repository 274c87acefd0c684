/*
 * Packs a Function1 callback and a Function0 action into a no-argument function. When invoked, it
 * passes both to one of eight helpers selected by variant and returns that helper's result. Cases
 * 0 and 5 call two different SearchFileTextFieldKt classes: case 0 uses the one in this package
 * and case 5 the one in the search feature package.
 */
package com.soltetec.diskpanda.core.ui;

import com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle.ChooseMyArticleScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.CreateAlbumScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenFactoryThunk implements Function0 {
    // Selects which call this merged lambda performs.
    public final int variant;
    public final Function1 callback;
    public final Function0 action;

    /**
     * Takes the callback before the action, while every helper receives the action first.
     */
    public ScreenFactoryThunk(Function1 callback, Function0 action, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // 7 and any value outside 0 to 6, negatives included, reach selectViewPermission.
        switch (variant) {
            case 0:
                {
                    // The local copy reads the same field, so each helper gets the exact callback
                    // instance passed to the constructor.
                    Function1 callback = this.callback;
                    return SearchFileTextFieldKt.clearQueryAndRunAction(action, callback);
                }
            case 1:
                {
                    Function1 callback = this.callback;
                    return ChooseMyArticleScreenKt.clearSearchField(action, callback);
                }
            case 2:
                {
                    Function1 callback = this.callback;
                    // Cases 2, 3 and 4 call three different CreateAlbumScreenKt helpers with the
                    // same two captured values.
                    return CreateAlbumScreenKt.addLocalOption(action, callback);
                }
            case 3:
                {
                    Function1 callback = this.callback;
                    return CreateAlbumScreenKt.addPhotosOption(action, callback);
                }
            case 4:
                {
                    Function1 callback = this.callback;
                    return CreateAlbumScreenKt.addMyFilesOption(action, callback);
                }
            case 5:
                {
                    Function1 callback = this.callback;
                    // The name is fully qualified because the unqualified SearchFileTextFieldKt
                    // already refers to the class in this package, used by case 0.
                    return com.soltetec.diskpanda.feature.search.impl.pages.search.SearchFileTextFieldKt
                            .clearQueryAndNotify(action, callback);
                }
            case 6:
                {
                    Function1 callback = this.callback;
                    // Cases 6 and the default call the two permission helpers with the same pair,
                    // so only the variant decides which permission is chosen.
                    return ShareMemberDetailScreenKt.selectEditPermission(action, callback);
                }
            default:
                {
                    Function1 callback = this.callback;
                    return ShareMemberDetailScreenKt.selectViewPermission(action, callback);
                }
        }
    }
}
