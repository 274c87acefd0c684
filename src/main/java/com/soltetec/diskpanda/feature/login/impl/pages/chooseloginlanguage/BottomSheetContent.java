/*
 * Renders one row of a lazy bottom-sheet list for one of three screens: the login language picker,
 * share members or share to user. The two callbacks are captured once at construction. Each
 * invoke() receives the Function4 arguments as scope, item, composer and changed, casts them, and
 * passes the callbacks first, followed by those four.
 */
package com.soltetec.diskpanda.feature.login.impl.pages.chooseloginlanguage;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.model.BottomSelectItem;
import com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserScreenKt;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class BottomSheetContent implements Function4 {
    // Selects which list item content invoke() renders.
    public final int caseIndex;
    public final Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onDismiss;

    /**
     * caseIndex is final, so one instance always renders the same kind of row. Switching screens
     * needs a new instance.
     */
    public BottomSheetContent(Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object scopeObject, Object itemObject, Object composerObject, Object changedObject) {
        // Case 0 expects a Locale item, while case 1 and the default expect a BottomSelectItem. An
        // item of the other type throws ClassCastException.
        switch (caseIndex) {
            case 0:
                {
                    LazyItemScope scope = (LazyItemScope) scopeObject;
                    Locale locale = (Locale) itemObject;
                    Composer composer = (Composer) composerObject;
                    // Unboxing means a null changed value throws NullPointerException before the
                    // target is reached.
                    int intValue = (Integer) changedObject;
                    return ChooseLoginLanguageScreenKt.languageItemContent(onSelect, onDismiss, scope, locale, composer, intValue);
                }
            case 1:
                {
                    LazyItemScope scope = (LazyItemScope) scopeObject;
                    BottomSelectItem item = (BottomSelectItem) itemObject;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return ShareMembersScreenKt.shareMemberItemContent(onSelect, onDismiss, scope, item, composer, intValue);
                }
            // Any index other than 0 or 1 renders a share-to-user row.
            default:
                {
                    LazyItemScope scope = (LazyItemScope) scopeObject;
                    BottomSelectItem item = (BottomSelectItem) itemObject;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return ShareToUserScreenKt.shareToUserItemContent(onSelect, onDismiss, scope, item, composer, intValue);
                }
        }
    }
}
