/*
 * Captures everything needed to show an article's markdown body in an Android view hosted by
 * Compose. It stores the session holder, HTML port, lifecycle owner, HTML, base URL, flags,
 * content callback and state. Kind 0 takes a Context and builds the layout through
 * createMarkdownLayout. Any other kind takes a FrameLayout and calls attachMarkdownIfEmpty with
 * the same captured values, so both paths work from one session holder.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.runtime.o1_2;
import androidx.lifecycle.LifecycleOwner;

import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleMarkdownHtmlPort;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArticleMarkdownBodyLambda implements Function1 {

	// selects which call invoke() forwards to
	public final int kind;

    public final ArticleMarkdownHtmlPort port;

    public final Function2 content;

    public final LifecycleOwner lifecycleOwner;

    /**
     * Kept as type o1_2 and passed as the last captured argument to both functions; this class
     * does not read it.
     */
    public final o1_2 state;

    public final MarkdownSessionHolder session;

    public final int flags;

    public final String html;

    public final String baseUrl;

    /**
     * The parameter order differs from the argument order used in invoke(), so new call sites must
     * follow this constructor's order.
     */
    public ArticleMarkdownBodyLambda(MarkdownSessionHolder session, ArticleMarkdownHtmlPort port, LifecycleOwner lifecycleOwner, String html, String baseUrl, int flags, Function2 content, o1_2 state, int kind) { this.kind = kind;
this.session = session;
        this.port = port;
        this.lifecycleOwner = lifecycleOwner;
        this.html = html;
        this.baseUrl = baseUrl;
        this.flags = flags;
        this.content = content;
        this.state = state; }

    @Override
    public final Object invoke(Object arg0) {
		// The call argument must be a Context for kind 0 and a FrameLayout otherwise; a mismatch
		// throws ClassCastException.
		switch (this.kind) {
		case 0:
			return ArticleMarkdownBodyKt.createMarkdownLayout(
				this.session,
                    this.port,

                    this.lifecycleOwner,

                    this.html,

                    this.baseUrl,
				this.flags,
                    this.content,

                    this.state,
                    (Context)arg0);
		default:
			return ArticleMarkdownBodyKt.attachMarkdownIfEmpty(
				this.session,
                    this.port,

                    this.lifecycleOwner,

                    this.html,

                    this.baseUrl,
				this.flags,
                    this.content,

                    this.state,
                    (FrameLayout)arg0);
		}
    }

}
