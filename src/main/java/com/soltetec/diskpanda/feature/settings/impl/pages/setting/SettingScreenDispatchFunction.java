/*
 * Acts as one shared no-argument callback for several screens in the settings and share features.
 * The id picks one of thirty static targets, and invoke returns whatever that target returns. Ids
 * 0 to 15 reach SettingsScreenCallbacks defaults, and the rest reach helpers of the testspeed, add
 * share file, copy link and create copy link screens.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.setting;

import com.soltetec.diskpanda.feature.settings.impl.pages.testspeed.ComposableSingletons$IpLocationScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.testspeed.ComposableSingletons$TestSpeedScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.testspeed.TestSpeedScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.addsharefile.ComposableSingletons$AddShareFileScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.createcopylink.ComposableSingletons$CreateCopyLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.createcopylink.CreateCopyLinkScreenKt;

import kotlin.jvm.functions.Function0;

/**
 * Shared no-argument callback; the id selects which screen's body runs.
 */
public final class SettingScreenDispatchFunction implements Function0 {
    public final int $id$;

    /**
     * There is no range check: any int is accepted, and unlisted values fall through to the
     * default branch in invoke.
     */
    public SettingScreenDispatchFunction(int i2) {
        this.$id$ = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.$id$) {
            // Ids 0 to 15 each call one SettingsScreenCallbacks default; for example, id 9 calls
            // defaultOnNavigateToChooseTimeZone.
            case 0:
                return SettingsScreenCallbacks.defaultOnProfileClick();
            case 1:
                return SettingsScreenCallbacks.defaultOnWebDAVClick();
            case 2:
                return SettingsScreenCallbacks.defaultOnNavigateToMyPlan();
            case 3:
                return SettingsScreenCallbacks.defaultOnNavigateToTransactions();
            case 4:
                return SettingsScreenCallbacks.defaultOnNavigateToSpacePayment();
            case 5:
                return SettingsScreenCallbacks.defaultOnNavigateToMyChannel();
            case 6:
                return SettingsScreenCallbacks.defaultOnNavigateToChannelSub();
            case 7:
                return SettingsScreenCallbacks.defaultOnNavigateToAccountSecurity();
            case 8:
                return SettingsScreenCallbacks.defaultOnNavigateToMyBlockList();
            case 9:
                return SettingsScreenCallbacks.defaultOnNavigateToChooseTimeZone();
            case 10:
                return SettingsScreenCallbacks.defaultOnNavigateToChooseCleanFolder();
            case 11:
                return SettingsScreenCallbacks.defaultOnNavigateToTickets();
            case 12:
                return SettingsScreenCallbacks.defaultOnNavigateToHomeModule();
            case 13:
                return SettingsScreenCallbacks.defaultOnNavigateToBottomNavigation();
            case 14:
                return SettingsScreenCallbacks.defaultOnSwitchAccountClick();
            case 15:
                return SettingsScreenCallbacks.defaultOnSignOutConfirm();
            // Ids 16 to 20 reach the testspeed package: 16 the IpLocationScreen singleton content,
            // 17 to 19 TestSpeedScreen singletons, and 20 TestSpeedScreenKt.emptyAction.
            case 16:
                return ComposableSingletons$IpLocationScreenKt.content();
            case 17:
                return ComposableSingletons$TestSpeedScreenKt.emptyUnitLambda();
            case 18:
                return ComposableSingletons$TestSpeedScreenKt.emptyDismissLambda();
            case 19:
                return ComposableSingletons$TestSpeedScreenKt.emptyActionLambda();
            case 20:
                return TestSpeedScreenKt.emptyAction();
            // Ids 21 and 22 return the two add share file content singletons.
            case 21:
                return ComposableSingletons$AddShareFileScreenKt.emptyContentOne();
            case 22:
                return ComposableSingletons$AddShareFileScreenKt.emptyContentTwo();
            // Ids 23 to 25 call copy link preview helpers.
            case 23:
                return CopyLinkScreenKt.previewNoOp();
            case 24:
                return CopyLinkScreenKt.previewEmptyAction();
            case 25:
                return CopyLinkScreenKt.previewDismiss();
            // Ids 26 to 28 and the default branch all belong to the create copy link screen.
            case 26:
                return ComposableSingletons$CreateCopyLinkScreenKt.noOpEventAction();
            case 27:
                return ComposableSingletons$CreateCopyLinkScreenKt.noOpAction();
            case 28:
                return CreateCopyLinkScreenKt.createCopyLinkAction();
            // The default branch covers id 29 and every unlisted value, including negatives and
            // numbers above 29, so id 35 also calls createCopyLinkSecondaryAction. A new case must
            // not take an id that callers rely on reaching here.
            default:
                return CreateCopyLinkScreenKt.createCopyLinkSecondaryAction();
        }
    }
}
