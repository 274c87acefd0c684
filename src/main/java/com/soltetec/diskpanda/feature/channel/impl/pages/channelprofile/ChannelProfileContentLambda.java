/*
 * Packs the arguments of one of three composable bodies into a single function object that a
 * caller can hand over as a (Composer, Integer) lambda. The first constructor serves the two
 * channel profile header bodies and takes mode as a parameter. The second constructor serves the
 * settings screen and fixes mode at 2. When invoked, the stored fields are cast back to the types
 * the chosen body expects and passed on, followed by the Composer and Integer arguments. The
 * fields are typed loosely because each one must hold a value from either constructor.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile;

import androidx.compose.runtime.Composer;

import kotlin.Function;

import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingViewModel;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingsAccountSummary;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingsScreenCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ChannelProfileContentLambda implements Function2 {

    // Selects which captured body invoke() runs; the settings body is the fallback.
    public final int mode;

    /**
     * Holds a ChannelProfileUiState from the profile constructor or a SettingViewModel from the
     * settings constructor. sourceC and sourceD likewise hold either Function1 values or the
     * settings account summary and callbacks.
     */
    public final Object target;
    public final Object sourceC;
    public final Object sourceD;
    /**
     * The Function fields take p_2, n_2 or k_2 values from the profile constructor and a_2 values from
     * the settings constructor. Keep these fields at the shared supertype or one constructor stops
     * compiling.
     */
    public final Function contentE;
    public final Function contentF;
    public final Function contentG;
    /**
     * callbackH, callbackJ, callbackM and callbackN are Function0 under both constructors, so
     * unlike their neighbours invoke reads them without a cast.
     */
    public final Function0 callbackH;
    public final Function callbackI;
    public final Function0 callbackJ;
    public final Function callbackK;
    public final Function callbackL;
    public final Function0 callbackM;
    public final Function0 callbackN;
    public final Function callbackO;
    /**
     * pageCount and pageIndex are passed through unchanged as the last two captured arguments in
     * every mode.
     */
    public final int pageCount;
    public final int pageIndex;

    /**
     * Profile constructor; mode must be 0 or 1. Any other value sends invoke to the settings body,
     * whose cast of target to SettingViewModel throws ClassCastException because target is a
     * ChannelProfileUiState here.
     */
    public ChannelProfileContentLambda(
            final ChannelProfileUiState target,
            final Function1 sourceC,
            final Function1 sourceD,
            final Function4 contentE,
            final Function2 contentF,
            final Function2 contentG,
            final Function0 callbackH,
            final Function1 callbackI,
            final Function0 callbackJ,
            final Function1 callbackK,
            final Function1 callbackL,
            final Function0 callbackM,
            final Function0 callbackN,
            final Function1 callbackO,
            final int pageCount,
            final int pageIndex,
            final int mode
    ) {
        this.mode = mode;
        this.target = target;
        this.sourceC = sourceC;
        this.sourceD = sourceD;
        this.contentE = contentE;
        this.contentF = contentF;
        this.contentG = contentG;
        this.callbackH = callbackH;
        this.callbackI = callbackI;
        this.callbackJ = callbackJ;
        this.callbackK = callbackK;
        this.callbackL = callbackL;
        this.callbackM = callbackM;
        this.callbackN = callbackN;
        this.callbackO = callbackO;
        this.pageCount = pageCount;
        this.pageIndex = pageIndex;
    }

    /**
     * Called with a Composer as p0 and an Integer as p1. Both are cast and appended after the
     * captured values, and the chosen body's return value is returned as is.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            // Modes 0 and 1 pass the same arguments in the same order and differ only in calling
            // headerContent2 rather than headerContent.
            case 0: {
                final ChannelProfileUiState uiState = (ChannelProfileUiState) this.target;
                final Function1 sourceC = (Function1) this.sourceC;
                final Function1 sourceD = (Function1) this.sourceD;
                final Function4 contentE = (Function4) this.contentE;
                final Function2 contentF = (Function2) this.contentF;
                final Function2 contentG = (Function2) this.contentG;
                final Function1 callbackI = (Function1) this.callbackI;
                final Function1 callbackK = (Function1) this.callbackK;
                final Function1 callbackL = (Function1) this.callbackL;
                final Function1 callbackO = (Function1) this.callbackO;
                return ChannelProfileScreenKt.headerContent2(uiState, sourceC, sourceD, contentE, contentF, contentG, callbackH, callbackI, callbackJ, callbackK, callbackL, callbackM, callbackN, callbackO, pageCount, pageIndex, (Composer) p0, (Integer) p1);
            }

            case 1: {
                final ChannelProfileUiState uiState = (ChannelProfileUiState) this.target;
                final Function1 sourceC = (Function1) this.sourceC;
                final Function1 sourceD = (Function1) this.sourceD;
                final Function4 contentE = (Function4) this.contentE;
                final Function2 contentF = (Function2) this.contentF;
                final Function2 contentG = (Function2) this.contentG;
                final Function1 callbackI = (Function1) this.callbackI;
                final Function1 callbackK = (Function1) this.callbackK;
                final Function1 callbackL = (Function1) this.callbackL;
                final Function1 callbackO = (Function1) this.callbackO;
                return ChannelProfileScreenKt.headerContent(uiState, sourceC, sourceD, contentE, contentF, contentG, callbackH, callbackI, callbackJ, callbackK, callbackL, callbackM, callbackN, callbackO, pageCount, pageIndex, (Composer) p0, (Integer) p1);
            }

            // Reached by the settings constructor's mode 2 and by any other mode outside 0 and 1.
            // Every cast here assumes the fields were set by the settings constructor.
            default: {
                final SettingViewModel viewModel = (SettingViewModel) this.target;
                final SettingsAccountSummary accountSummary = (SettingsAccountSummary) this.sourceC;
                final SettingsScreenCallbacks callbacks = (SettingsScreenCallbacks) this.sourceD;
                final Function0 callbackI = (Function0) this.callbackI;
                final Function0 callbackK = (Function0) this.callbackK;
                final Function0 callbackL = (Function0) this.callbackL;
                final Function0 callbackO = (Function0) this.callbackO;
                final Function0 contentE = (Function0) this.contentE;
                final Function0 contentF = (Function0) this.contentF;
                final Function0 contentG = (Function0) this.contentG;
                // The settings constructor's parameter order matches this argument order position
                // by position, while the field letters do not follow it. A change to
                // renderSettingScreen's parameters must therefore be mirrored there by position,
                // not by name.
                return SettingScreenKt.renderSettingScreen(viewModel, accountSummary, callbacks, callbackH, callbackJ, callbackM, callbackN, callbackI, callbackK, callbackL, callbackO, contentE, contentF, contentG, pageCount, pageIndex, (Composer) p0, (Integer) p1);
            }
        }
    }

    /**
     * Settings constructor. It takes no mode argument and always stores 2, and every
     * Function-typed field it fills receives a Function0.
     */
    public ChannelProfileContentLambda(
            final SettingViewModel target,
            final SettingsAccountSummary sourceC,
            final SettingsScreenCallbacks sourceD,
            final Function0 callbackH,
            final Function0 callbackJ,
            final Function0 callbackM,
            final Function0 callbackN,
            final Function0 callbackI,
            final Function0 callbackK,
            final Function0 callbackL,
            final Function0 callbackO,
            final Function0 contentE,
            final Function0 contentF,
            final Function0 contentG,
            final int pageCount,
            final int pageIndex
    ) {
        this.mode = 2;
        this.target = target;
        this.sourceC = sourceC;
        this.sourceD = sourceD;
        this.callbackH = callbackH;
        this.callbackJ = callbackJ;
        this.callbackM = callbackM;
        this.callbackN = callbackN;
        this.callbackI = callbackI;
        this.callbackK = callbackK;
        this.callbackL = callbackL;
        this.callbackO = callbackO;
        this.contentE = contentE;
        this.contentF = contentF;
        this.contentG = contentG;
        this.pageCount = pageCount;
        this.pageIndex = pageIndex;
    }
}
