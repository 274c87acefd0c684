/*
 * Holds every argument of one of two large composables, so that a Function2 call with a Composer
 * and change flags can render it. Mode 0 draws the user-card paging content from UserCardScreenKt,
 * and mode 1 draws the books screen main content. The two constructors fix the mode and reuse the
 * same sixteen fields for different types, so six fields are typed loosely as Object or Function.
 * Each branch of invoke casts those fields back to what its constructor stored, so a field must
 * only be read under the mode that wrote it.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.usercard;

import androidx.compose.runtime.Composer;

import kotlin.Function;

import com.soltetec.diskpanda.model.CurrentPlan;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountTrafficFlow;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserInfo;
import com.soltetec.diskpanda.feature.book.impl.pages.books.BooksScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambda shared by the user card and books screens; {@code mode} picks the target.
 */
public final class UserCardScreenLambda implements Function2 {
    /**
     * Set only by the constructors, 0 for the user card and 1 for the books screen; invoke treats
     * any non-zero value as the books screen.
     */
    public final int mode;
    /**
     * Holds a Function0 in mode 0 and the String title in mode 1.
     */
    public final Object leading;
    public final boolean enabled;
    public final List items;
    public final boolean selected;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function onAction;
    public final Function0 onDismiss;
    public final Function content;
    /**
     * Together with plan and flow, holds account objects (user info, current plan, traffic flow)
     * in mode 0, and Function2, Function3 and Function1 slots in mode 1.
     */
    public final Object info;
    public final Object plan;
    public final Function0 trailing;
    public final Object flow;
    public final int width;
    public final int height;

    /**
     * Mode 0 constructor; leading, onAction and content take a_2 here, even though onAction and
     * content are declared as Function.
     */
    public UserCardScreenLambda(boolean enabled, Function0 onClick, int width, List items, AccountUserInfo info, CurrentPlan plan, Function0 onLongClick, Function0 onDismiss, Function0 trailing, int height, Function0 leading, Function0 onAction, boolean selected, AccountTrafficFlow flow, Function0 content) {
        this.mode = 0;
        this.enabled = enabled;
        this.onClick = onClick;
        this.width = width;
        this.items = items;
        this.info = info;
        this.plan = plan;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.trailing = trailing;
        this.height = height;
        this.leading = leading;
        this.onAction = onAction;
        this.selected = selected;
        this.flow = flow;
        this.content = content;
    }

    /**
     * Parameters come in exactly the order mainContentWithArgs receives them, so invoke passes
     * each one on in place after casting the reused fields.
     */
    public UserCardScreenLambda(String leading, boolean enabled, List items, boolean selected, Function0 onClick, Function0 onLongClick, Function1 onAction, Function0 onDismiss, Function2 content, Function2 info, Function3 plan, Function0 trailing, Function1 flow, int width, int height) {
        this.mode = 1;
        this.leading = leading;
        this.enabled = enabled;
        this.items = items;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.content = content;
        this.info = info;
        this.plan = plan;
        this.trailing = trailing;
        this.flow = flow;
        this.width = width;
        this.height = height;
    }

    /**
     * Each branch casts the reused fields before the Composer, so a field holding the wrong type
     * fails with ClassCastException before anything is drawn, and a null change-flag value fails
     * on unboxing.
     */
    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch(this.mode) {
            // Fields go to pagingRefreshContent in the mode 0 constructor's parameter order, with
            // the Function0 values kept in leading, onAction and content cast back to Function0.
            case 0: {
                AccountUserInfo userInfo = (AccountUserInfo)this.info;
                CurrentPlan currentPlan = (CurrentPlan)this.plan;
                Function0 leadingAction = (Function0)this.leading;
                Function0 action = (Function0)this.onAction;
                AccountTrafficFlow trafficFlow = (AccountTrafficFlow)this.flow;
                Function0 contentAction = (Function0)this.content;
                Composer composer = (Composer)rawComposer;
                int changed = (Integer)rawChanged;
                return UserCardScreenKt.pagingRefreshContent(this.enabled, this.onClick, this.width, this.items, userInfo, currentPlan, this.onLongClick, this.onDismiss, this.trailing, this.height, leadingAction, action, this.selected, trafficFlow, contentAction, composer, changed);
            }
            // Reached for mode 1 and, since mode comes only from the constructors, for no other
            // value.
            default: {
                String title = (String)this.leading;
                Function1 actionHandler = (Function1)this.onAction;
                Function2 contentSlot = (Function2)this.content;
                Function2 infoSlot = (Function2)this.info;
                Function3 planSlot = (Function3)this.plan;
                Function1 flowHandler = (Function1)this.flow;
                Composer composer = (Composer)rawComposer;
                int changed = (Integer)rawChanged;
                return BooksScreenKt.mainContentWithArgs(title, this.enabled, this.items, this.selected, this.onClick, this.onLongClick, actionHandler, this.onDismiss, contentSlot, infoSlot, planSlot, this.trailing, flowHandler, this.width, this.height, composer, changed);
            }
        }
    }
}
