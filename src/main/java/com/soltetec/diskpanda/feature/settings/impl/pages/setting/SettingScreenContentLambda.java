/*
 * Carries everything the setting screen body needs into a two-argument composable callback: the
 * view model, the account summary, the callbacks, nine navigation actions and five screen states.
 * invoke takes the composer and an int and passes all captured values plus those two to
 * renderSettingScreenBody.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.setting;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable body of the setting screen with its captured callbacks and states.
 */
public final class SettingScreenContentLambda implements Function2 {
    /**
     * Holds the SettingViewModel passed first to the constructor.
     */
    public final SettingViewModel $category;

    /**
     * Holds the SettingsAccountSummary passed second to the constructor.
     */
    public final SettingsAccountSummary $description;

    public final SettingsScreenCallbacks $recording_args;

    public final Function0 $local_onProfileClick;

    public final Function0 $local_onWebDAVClick;

    public final Function0 $local_onNavigateToMyPlan;

    public final Function0 $local_onNavigateToTransactions;

    public final Function0 $local_onNavigateToSpacePayment;

    public final Function0 $local_onNavigateToMyChannel;

    public final Function0 $local_onNavigateToChannelSub;

    public final Function0 $local_onNavigateToAccountSecurity;

    public final Function0 $local_onNavigateToMyBlockList;

    /**
     * Declared as State, so the MutableState the constructor receives is reachable through this
     * field only as a read-only State.
     */
    public final State $local_scrollState;

    public final MutableState $local_darkModeState;

    public final MutableState $local_notificationState;

    public final MutableState $local_autoUpdateState;

    public final MutableState $local_wifiOnlyState;

    /**
     * Arguments are stored by position. The nine Function0 values fill the navigation fields in
     * declaration order, and the five MutableState values fill the scroll, dark mode,
     * notification, auto update and Wi-Fi only states. Swapping two arguments of the same type
     * compiles but wires the wrong action or state.
     */
    public SettingScreenContentLambda(SettingViewModel settingViewModel, SettingsAccountSummary settingsAccountSummary, SettingsScreenCallbacks settingsScreenCallbacks, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, MutableState screenState, MutableState screenState2, MutableState screenState3, MutableState screenState4, MutableState screenState5) {
        this.$category = settingViewModel;
        this.$description = settingsAccountSummary;
        this.$recording_args = settingsScreenCallbacks;
        this.$local_onProfileClick = function0;
        this.$local_onWebDAVClick = function02;
        this.$local_onNavigateToMyPlan = function03;
        this.$local_onNavigateToTransactions = function04;
        this.$local_onNavigateToSpacePayment = function05;
        this.$local_onNavigateToMyChannel = function06;
        this.$local_onNavigateToChannelSub = function07;
        this.$local_onNavigateToAccountSecurity = function08;
        this.$local_onNavigateToMyBlockList = function09;
        this.$local_scrollState = screenState;
        this.$local_darkModeState = screenState2;
        this.$local_notificationState = screenState3;
        this.$local_autoUpdateState = screenState4;
        this.$local_wifiOnlyState = screenState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the Composer and the second an Integer; the Integer is
        // unboxed before the call, so a null there throws NullPointerException.
        Composer composer = (Composer) obj;
        // Captured values go out in the constructor's order, followed by the composer and the
        // unboxed int.
        return SettingScreenKt.renderSettingScreenBody(this.$category, this.$description, this.$recording_args, this.$local_onProfileClick, this.$local_onWebDAVClick, this.$local_onNavigateToMyPlan, this.$local_onNavigateToTransactions, this.$local_onNavigateToSpacePayment, this.$local_onNavigateToMyChannel, this.$local_onNavigateToChannelSub, this.$local_onNavigateToAccountSecurity, this.$local_onNavigateToMyBlockList, this.$local_scrollState, this.$local_darkModeState, this.$local_notificationState, this.$local_autoUpdateState, this.$local_wifiOnlyState, composer, ((Integer) obj2).intValue());
    }
}
