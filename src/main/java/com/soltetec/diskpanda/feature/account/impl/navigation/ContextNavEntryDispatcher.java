/*
 * Wraps a Context and a Function1 launcher into a no-argument function whose invoke() builds one
 * of nine sets of navigation entries, chosen by the integer classId fixed at construction. Each
 * branch passes the same two captured values to a different static provider and returns that
 * provider's result unchanged. The two constructors differ only in parameter order and fill the
 * same three fields.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import android.content.Context;

import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.chat.ChatEntryProviderKt;
import com.soltetec.diskpanda.feature.settings.impl.navigation.LanguageSettingEntryProviderKt;
import com.soltetec.diskpanda.feature.settings.impl.navigation.PrivacyManagerEntryProviderKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContextNavEntryDispatcher implements Function0 {
    // Selects which entry builder invoke() calls.
    public final int classId;

    /**
     * Passed unchanged to every provider as its second argument; this class never invokes it
     * itself.
     */
    public final Function1 launcher;

    public final Context context;

    public ContextNavEntryDispatcher(Context context, Function1 launcher, int i) {
        this.classId = i;
        this.context = context;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        Object entry;
        // Values 0 to 7 map to one provider each; any other value, including negative ones, falls
        // to the default branch, so classId 8 and classId 42 both build privacy setting entries.
        switch (this.classId) {
            case 0:
                entry = MyAccountEntryProviderKt.myAccountEntries(this.context, this.launcher);
                return entry;
            case 1:
                entry = SpacePaymentEntryProviderKt.spacePaymentEntries(this.context, this.launcher);
                return entry;
            case 2:
                entry = UserCardEntryProviderKt.userCardEntries(this.context, this.launcher);
                return entry;
            case 3:
                entry = ChannelProfileEntryProviderKt.channelProfileEntries(this.context, this.launcher);
                return entry;
            case 4:
                entry = ChannelProfileEntryProviderKt.channelProfileEditEntries(this.context, this.launcher);
                return entry;
            case 5:
                entry = ChatEntryProviderKt.chatEntries(this.context, this.launcher);
                return entry;
            case 6:
                entry = LanguageSettingEntryProviderKt.languageSettingEntries(this.context, this.launcher);
                return entry;
            case 7:
                entry = PrivacyManagerEntryProviderKt.privacyManagerEntries(this.context, this.launcher);
                return entry;
            default:
                entry = PrivacyManagerEntryProviderKt.privacySettingEntries(this.context, this.launcher);
                return entry;
        }
    }

    /**
     * Same result as the first constructor with the first two parameters swapped; classId keeps
     * the caller's value.
     */
    public ContextNavEntryDispatcher(Function1 launcher, Context context, int i) {
        this.classId = i;
        this.launcher = launcher;
        this.context = context;
    }
}
