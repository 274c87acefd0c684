/*
 * Adapts one of sixteen composable text functions to the untyped two-argument function form that
 * Compose uses for content lambdas, which take a Composer and an int. A string and an int are
 * captured at construction. On each invoke they are passed along with the Composer and the unboxed
 * int supplied by the runtime. The index, fixed at construction, picks the target, and the
 * target's return value is handed back untouched. Indexes 12 to 15 and above all route into the
 * same ticket-detail file.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.ui.FilterKt;
import com.soltetec.diskpanda.feature.account.api.ui.ShareFileUpdateNoticeListKt;
import com.soltetec.diskpanda.feature.account.impl.pages.coinhistory.CoinHistoryScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.hidefile.HideFileScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.usercard.UserCardScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.chat.ChatScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.addfiledialog.AddFileDialogScreenKt;
import com.soltetec.diskpanda.feature.home.impl.pages.newmessage.NewMessageScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharerules.ShareRulesScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.TicketDetailScreenKt;

import kotlin.jvm.functions.Function2;

public final class ScreenInvokerTwoArgs implements Function2 {
    /**
     * Never reassigned, so recomposition through the same instance always calls the same target.
     */
    public final int index;
    /**
     * Passed first to every target and read fresh on each call; it cannot change after
     * construction because it is final.
     */
    public final String label;
    /**
     * Passed second to every target, before the Composer, in every branch.
     */
    public final int code;

    /**
     * The arguments run label, code, then index, while the fields are assigned index first.
     * Callers must follow the parameter order.
     */
    public ScreenInvokerTwoArgs(String label, int code, int index) {
        this.index = index;
        this.label = label;
        this.code = code;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object result;
        // Every branch ends with break, so exactly one target runs per call.
        switch(this.index) {
            case 0: {
                result = ShareFileUpdateNoticeListKt.noticeLabelContent(this.label, this.code, ((Composer)composer), ((Integer)changed).intValue());
                break;
            }
            case 1: {
                result = FilterKt.filterLabelContent(this.label, this.code, ((Composer)composer), ((Integer)changed).intValue());
                break;
            }
            case 2: {
                result = CoinHistoryScreenKt.coinHistoryLabelContent(this.label, this.code, ((Composer)composer), ((Integer)changed).intValue());
                break;
            }
            case 3: {
                result = HideFileScreenKt.hideFileLabelContent(this.label, this.code, ((Composer)composer), ((Integer)changed).intValue());
                break;
            }
            case 4: {
                result = TransactionsScreenKt.transactionLabelContent(this.label, this.code, ((Composer)composer), ((Integer)changed).intValue());
                break;
            }
            case 5: {
                result = UserCardScreenKt.userCardLabelContent(this.label, this.code, ((Composer)composer), ((Integer)changed).intValue());
                break;
            }
            case 6: {
                result = ChatScreenKt.chatLabelContent(this.label, this.code, ((Composer)composer), ((Integer)changed).intValue());
                break;
            }
            case 7: {
                result = AddFileDialogScreenKt.addFileLabelContent(this.label, this.code, ((Composer)composer), ((Integer)changed).intValue());
                break;
            }
            case 8: {
                result = NewMessageScreenKt.newMessageLabelContent(this.label, this.code, ((Composer)composer), ((Integer)changed).intValue());
                break;
            }
            case 9: {
                result = ShareDialogScreenKt.shareDialogLabelContent(this.label, this.code, ((Composer)composer), ((Integer)changed).intValue());
                break;
            }
            case 10: {
                result = ShareRulesScreenKt.shareRulesLabelContent(this.label, this.code, ((Composer)composer), ((Integer)changed).intValue());
                break;
            }
            case 11: {
                result = MovieDetailScreenKt.movieDetailLabelContent(this.label, this.code, ((Composer)composer), ((Integer)changed).intValue());
                break;
            }
            // Cases 12, 13, 14 and the default all use TicketDetailScreenKt but call four
            // different functions. Moving a case number changes which ticket text is drawn.
            case 12: {
                result = TicketDetailScreenKt.ticketDetailLabelContent(this.label, this.code, ((Composer)composer), ((Integer)changed).intValue());
                break;
            }
            case 13: {
                result = TicketDetailScreenKt.ticketDetailTextContent(this.label, this.code, ((Composer)composer), ((Integer)changed).intValue());
                break;
            }
            case 14: {
                result = TicketDetailScreenKt.ticketDetailRowText(this.label, this.code, ((Composer)composer), ((Integer)changed).intValue());
                break;
            }
            // Handles index 15 and every other value not listed, negative ones included.
            default: {
                result = TicketDetailScreenKt.ticketDetailValueContent(this.label, this.code, ((Composer)composer), ((Integer)changed).intValue());
                break;
            }
        }
        return result;
    }
}
