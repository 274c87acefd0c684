/*
 * Shares one Function2 class among six bodies from different features, chosen by an id, and feeds
 * each the same two captured Function0 actions. Ids 0 to 2 treat the arguments as an Integer and a
 * String and forward them to the action or menu handlers of the all music, music and movie detail
 * screens. Id 3, id 4 and any other id treat them as a Composer and an Integer changed value and
 * re-run the account security, privacy manager or ticket message row content.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.allmusic;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.account.impl.pages.accountsecurity.AccountSecurityScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.music.MusicScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.privacymanager.PrivacyManagerScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.components.TicketsUiComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AllMusicScreenLambda implements Function2 {
    // Selects which body this instance runs.
    public final int lambdaId;
    public final Function0 firstAction;
    public final Function0 secondAction;

    @Override // pr.Function2
    public final Object invoke(Object first, Object second) {
        Object result;
        // Argument types depend on the id, so callers must pass an Integer and a String for ids 0
        // to 2 and a Composer and an Integer otherwise; any mismatch throws ClassCastException at
        // the cast.
        switch (this.lambdaId) {
            case 0:
                result = AllMusicScreenKt.handleActionSelect(this.firstAction, this.secondAction, ((Integer) first).intValue(), (String) second);
                break;
            case 1:
                result = MusicScreenKt.handleTopBarAction(this.firstAction, this.secondAction, ((Integer) first).intValue(), (String) second);
                break;
            case 2:
                result = MovieDetailScreenKt.handleSongMenuAction(this.firstAction, this.secondAction, ((Integer) first).intValue(), (String) second);
                break;
            case 3:
                result = AccountSecurityScreenKt.accountSecurityContentRestart(this.firstAction, this.secondAction, (Composer) first, ((Integer) second).intValue());
                break;
            case 4:
                result = PrivacyManagerScreenKt.privacyManagerContentRestart(this.firstAction, this.secondAction, (Composer) first, ((Integer) second).intValue());
                break;
            default:
                result = TicketsUiComponentsKt.ticketMessageMetaRowRestart(this.firstAction, this.secondAction, (Composer) first, ((Integer) second).intValue());
                break;
        }
        return result;
    }

    public AllMusicScreenLambda(int lambdaId, Function0 firstAction, Function0 secondAction) {
        this.lambdaId = lambdaId;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }
}
