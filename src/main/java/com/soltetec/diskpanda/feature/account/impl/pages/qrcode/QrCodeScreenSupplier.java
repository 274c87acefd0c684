/*
 * Packs many parameterless callbacks into one Function0 class. Each instance carries a fixed
 * index, and invoke dispatches on it to exactly one static method across the account, reading and
 * channel screens. It returns that method's result unchanged. Callers pick the target only by the
 * integer passed to the constructor, so the index-to-target mapping below is the contract.
 * Renumbering or reordering a case silently changes which method every existing caller reaches.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.qrcode;

import com.soltetec.diskpanda.feature.account.impl.pages.sortcard.SortCardScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.spacepayment.SpacePaymentScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.trafficflow.ComposableSingletons$TrafficFlowScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail.TransactionsDetailScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.usercard.UserCardScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.ReadSessionEngine;
import com.soltetec.diskpanda.feature.book.impl.pages.read.navigation.ReadSessionOverlayNavEntryKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleMarkdownBodyKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.articlereviews.ArticleReviewsViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelScreenKt;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda; the index selects which target is invoked.
public final class QrCodeScreenSupplier implements Function0 {
    /**
     * Set once at construction and never changed afterwards. Values 0 to 28 each reach their own
     * case; any other value, including negative ones, falls to the default branch.
     */
    public final int index;

    /**
     * No range check is done here, so an out-of-range index is only noticed, if at all, by which
     * method ends up running.
     */
    public QrCodeScreenSupplier(int i) {
        this.index = i;
    }

    @Override // pr.Function0
    public final Object invoke() {
        // Example: new QrCodeScreenSupplier(3).invoke() returns the result of
        // SpacePaymentScreenKt.noOpUnit(), while an index of 29 or -1 both reach
        // ChannelScreenKt.noopUnit().
        switch (this.index) {
            case 0:
                // Each branch hands back its target's own return value, so what a caller receives,
                // and must cast to, depends on the index it chose.
                return ComposableSingletons$QrCodeScreenKt.noOpAction();
            case 1:
                return SortCardScreenKt.noOpSecondAction();
            case 2:
                return SortCardScreenKt.noOpFirstAction();
            case 3:
                return SpacePaymentScreenKt.noOpUnit();
            case 4:
                return ComposableSingletons$TrafficFlowScreenKt.noOpSecondAction();
            case 5:
                return ComposableSingletons$TrafficFlowScreenKt.noOpFirstAction();
            case 6:
                return TransactionsScreenKt.noOp();
            case 7:
                return TransactionsDetailScreenKt.noOpFirstAction();
            case 8:
                return TransactionsDetailScreenKt.noOpSecondAction();
            case 9:
                return TransactionsDetailScreenKt.noOpThirdAction();
            case 10:
                return TransactionsDetailScreenKt.noOpFourthAction();
            case 11:
                return UserCardScreenKt.previewNoOp0();
            case 12:
                return UserCardScreenKt.previewNoOp1();
            case 13:
                return UserCardScreenKt.previewNoOp2();
            case 14:
                return UserCardScreenKt.previewNoOp3();
            case 15:
                return UserCardScreenKt.previewNoOp4();
            case 16:
                return UserCardScreenKt.previewNoOp5();
            case 17:
                return UserCardScreenKt.previewNoOp6();
            case 18:
                return UserCardScreenKt.previewNoOp7();
            case 19:
                return UserCardScreenKt.previewNoOp8();
            case 20:
                return ReadSessionEngine.emptyAction();
            case 21:
                return ReadSessionOverlayNavEntryKt.onTimerCancel();
            case 22:
                return ArticleDetailScreenKt.noOpFirstAction();
            case 23:
                return ArticleDetailScreenKt.noOpSecondAction();
            case 24:
                return ArticleDetailScreenKt.noOpThirdAction();
            case 25:
                return ArticleDetailScreenKt.noOpFourthAction();
            case 26:
                return ArticleMarkdownBodyKt.defaultHeightState();
            case 27:
                return ArticleReviewsViewModel.noOpSuccess();
            case 28:
                return ChannelScreenKt.noopContent();
            // This is the catch-all for index 29 and any out-of-range value, so a wrong index runs
            // this target instead of throwing.
            default:
                return ChannelScreenKt.noopUnit();
        }
    }
}
