/*
 * Function1 that holds the context of one article report. When given the user's typed input, it
 * submits that input together with the chosen reason and the reason map through
 * ReportArticleReasonsKt.submitReportInput.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import androidx.fragment.app.FragmentActivity;

import java.util.Map;

public final class ReportArticleAction implements kotlin.jvm.functions.Function1 {
    public final String articleId;
    public final FragmentActivity fragmentManager;
    public final Map fullReasonText$inlined;
    public final ArticleStackNavBindingsHostPortImpl host;
    public final String reportReason$inlined;

    public ReportArticleAction(ArticleStackNavBindingsHostPortImpl host, FragmentActivity fragmentManager, String articleId, Map fullReasonText, String reportReason) {
        this.fragmentManager = fragmentManager;
        this.host = host;
        this.articleId = articleId;
        this.fullReasonText$inlined = fullReasonText;
        this.reportReason$inlined = reportReason;
    }

    @Override
    public final Object invoke(Object input) {
        String reportReason = this.reportReason$inlined;
        // The input must be a String or null, or the cast throws. Every other argument comes from
        // values fixed at construction, so one instance serves a single article and reason.
        ReportArticleReasonsKt.submitReportInput(this.fragmentManager, this.host, this.articleId, this.fullReasonText$inlined, reportReason, (String) input);
        // Always returns Unit, as a Kotlin Function1 used for its side effect must.
        return kotlin.Unit.INSTANCE;
    }
}
