/*
 * Holds every value the account content needs and replays them into
 * MyAccountScreenKt.loadingContainerContent when it is called with a Composer and an int. These
 * are the user and player states, four strings, eight callbacks and a scroll state. Capturing them
 * in one object lets the whole content be passed around as a plain two-argument function.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.myaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

public final class MyAccountContentLambda implements Function2 {
    public final String avatarUrl;
    public final String bio;
    public final String email;
    public final String nickname;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final kotlin.jvm.functions.Function0 onFollow;
    public final kotlin.jvm.functions.Function0 onLogout;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final kotlin.jvm.functions.Function0 onSettings;
    public final kotlin.jvm.functions.Function0 onShare;
    public final State playerState;
    public final MutableState scrollState;
    public final State userState;

    /**
     * Arguments are stored under names that do not follow their position. invoke forwards the
     * fields in exactly the constructor's order, so the n-th argument here becomes the n-th
     * argument to loadingContainerContent. The two leading MutableStates are held through the
     * State type.
     */
    public MyAccountContentLambda(MutableState stateHolder, MutableState stateHolder2, kotlin.jvm.functions.Function0 function0, String str, String str2, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, String str3, kotlin.jvm.functions.Function0 function05, kotlin.jvm.functions.Function0 function06, String str4, kotlin.jvm.functions.Function0 function07, kotlin.jvm.functions.Function0 function08, MutableState screenState) {
        this.userState = stateHolder;
        this.playerState = stateHolder2;
        this.onBack = function0;
        this.nickname = str;
        this.bio = str2;
        this.onEdit = function02;
        this.onFollow = function03;
        this.onShare = function04;
        this.avatarUrl = str3;
        this.onSettings = function05;
        this.onLogout = function06;
        this.email = str4;
        this.onDelete = function07;
        this.onRefresh = function08;
        this.scrollState = screenState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the Composer and obj2 an Integer; these two are appended after the fifteen
        // captured values.
        return MyAccountScreenKt.loadingContainerContent(this.userState, this.playerState, this.onBack, this.nickname, this.bio, this.onEdit, this.onFollow, this.onShare, this.avatarUrl, this.onSettings, this.onLogout, this.email, this.onDelete, this.onRefresh, this.scrollState, (Composer) obj, ((Integer) obj2).intValue());
    }
}
