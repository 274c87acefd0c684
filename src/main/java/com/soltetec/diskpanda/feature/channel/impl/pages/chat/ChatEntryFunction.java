/*
 * Adapts one captured object to a Kotlin one-argument function whose meaning depends on branch:
 * building a ChatViewModel from a factory, opening an article by string through a Navigator, or
 * adjusting an Activity's soft input inside a DisposableEffectScope.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.chat;

import android.app.Activity;

import androidx.compose.runtime.DisposableEffectScope;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.channel.api.navigation.ChatNavKey;

import kotlin.jvm.functions.Function1;

// Merged one-argument lambda; the branch value decides how the captured target is used.
public final class ChatEntryFunction
implements Function1 {

    public final int branch;
    public final Object target;

    public ChatEntryFunction(Object target0, int i1) {
        branch = i1;
        target = target0;
    }

    @Override
    public final Object invoke(Object p0) {
    // The runtime type of target must match the branch, since each case casts it without a check.
    switch (branch) {
        case 0:
        return ChatEntryProviderKt.createChatViewModel((ChatNavKey)target, (ChatViewModel.Factory)p0);
        case 1:
        return ChatEntryProviderKt.navigateToArticle((Navigator)target, (String)p0);
        default:
        return ChatScreenKt.adjustWindowSoftInput((Activity)target, (DisposableEffectScope)p0);
        }
    }
}
