/*
 * Gives many screens one class of no-argument functions, told apart only by kind. Each instance
 * forwards to a single static method in another screen's file and returns its result. Cases 0
 * through 28 each map to one method, and every other value runs the PermissionRequest second
 * method. Nothing but kind is captured, so two instances with the same kind behave identically.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder;

import com.soltetec.diskpanda.feature.account.impl.pages.coinhistory.ComposableSingletons$CoinHistoryScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.device.DeviceScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.enterhidefilepsw.ComposableSingletons$EnterHideFilePswScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.enterhidefilepsw.EnterHideFilePswScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.familymemberdetail.FamilyMemberDetailScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.familyplanrequired.ComposableSingletons$FamilyPlanRequiredScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub.ComposableSingletons$FebCoinSubScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub.FebCoinSubScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.febcoinsubmanage.FebCoinSubManageScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin.FileRecycleBinScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.follow.ComposableSingletons$FollowUserListKt;
import com.soltetec.diskpanda.feature.account.impl.pages.follow.ComposableSingletons$FollowingScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.follow.FollowUserListKt;
import com.soltetec.diskpanda.feature.account.impl.pages.follow.FollowingScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.hidefile.HideFileScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting.ComposableSingletons$HideFilePswSettingScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting.HideFilePswSettingScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.myaccount.MyAccountScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.myblocklist.MyBlockListScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.newscenter.NewsCenterScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest.ComposableSingletons$PermissionRequestScreenKt;

public final /* synthetic */ class SingletonsLambda implements functions.Function0 {
    /**
     * Picks the target method; it is the class's only state and is set only by the constructor.
     */
    public final /* synthetic */ int kind;

    /**
     * Accepts any int without a range check, so an out-of-range value reaches the default case.
     */
    public /* synthetic */ SingletonsLambda(int i) {
        this.kind = i;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Numbers run through the screens' packages roughly alphabetically. Renumbering to insert
        // a case in the middle would shift every later number and change what existing callers
        // run.
        switch (this.kind) {
            case 0:
                return ChooseCleanFolderScreenKt.noOpSelectAction();
            case 1:
                return ChooseCleanFolderScreenKt.noOpAction();
            case 2:
                return ComposableSingletons$CoinHistoryScreenKt.noOpContent();
            case 3:
                // Reaches DeviceScreenKt.getPageCount; whatever it returns comes back through
                // invoke as an Object, like every other case.
                return DeviceScreenKt.getPageCount();
            case 4:
                return ComposableSingletons$EnterHideFilePswScreenKt.emptyLambdaStub();
            case 5:
                return ComposableSingletons$EnterHideFilePswScreenKt.emptyActionLambda();
            case 6:
                // Kinds 6, 7 and 27 reach methods with the same name, doNothing, in three
                // different files; only the kind tells them apart.
                return EnterHideFilePswScreenKt.doNothing();
            case 7:
                return FamilyMemberDetailScreenKt.doNothing();
            case 8:
                return ComposableSingletons$FamilyPlanRequiredScreenKt.noOpDismissRequest();
            case 9:
                return ComposableSingletons$FamilyPlanRequiredScreenKt.noOpUpgradeClick();
            case 10:
                return ComposableSingletons$FebCoinSubScreenKt.emptyAction();
            case 11:
                return ComposableSingletons$FebCoinSubScreenKt.emptyCallback();
            case 12:
                return FebCoinSubScreenKt.noOpUnit();
            case 13:
                return FebCoinSubManageScreenKt.noOpClick();
            case 14:
                return FileRecycleBinScreenKt.unitResult();
            case 15:
                return ComposableSingletons$FollowUserListKt.emptyClick();
            case 16:
                // Kinds 16, 17 and 18 reach three distinct methods of the same singletons holder.
                return ComposableSingletons$FollowingScreenKt.emptyLambda();
            case 17:
                return ComposableSingletons$FollowingScreenKt.emptyHandler();
            case 18:
                return ComposableSingletons$FollowingScreenKt.emptyCallback();
            case 19:
                return FollowUserListKt.noOpAction();
            case 20:
                return FollowingScreenKt.emptyAction();
            case 21:
                return HideFileScreenKt.noOpAction();
            case 22:
                return ComposableSingletons$HideFilePswSettingScreenKt.emptyNoArgAction();
            case 23:
                return ComposableSingletons$HideFilePswSettingScreenKt.emptyAction();
            case 24:
                return HideFilePswSettingScreenKt.unitLambda();
            case 25:
                return MyAccountScreenKt.emptyLoadingContent();
            case 26:
                return MyBlockListScreenKt.returnUnit();
            case 27:
                return NewsCenterScreenKt.doNothing();
            case 28:
                return ComposableSingletons$PermissionRequestScreenKt.noOpFirst();
            // Catches kind 29 and any value outside 0 to 28; for example, both 29 and -1 land
            // here.
            default:
                return ComposableSingletons$PermissionRequestScreenKt.noOpSecond();
        }
    }
}
