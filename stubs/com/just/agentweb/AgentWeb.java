// Stand-in for the unserved library AgentWeb: only the members this app calls.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/**
 * Wraps a plain WebView: the builder chain puts a WebView (JavaScript and file access on) into the
 * given parent, with a thin progress bar on top when the default indicator is used; go() loads a URL.
 */
public class AgentWeb {
    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    /**
     * The fragment passed here is stored in the builders but never read again in this stub, and
     * the WebView is built from the parent's context; AgentWeb itself works with the fragment.
     */
    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment);
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    public static final class AgentBuilder {
        private final Fragment fragment;

        AgentBuilder(Fragment fragment) {
            this.fragment = fragment;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(fragment, parent, layoutParams);
        }
    }

    public static final class IndicatorBuilder {
        private final Fragment fragment;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;

        IndicatorBuilder(Fragment fragment, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.fragment = fragment;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder useDefaultIndicator() {
            return new CommonBuilder(this, true);
        }
    }

    public static final class CommonBuilder {
        private final IndicatorBuilder base;
        private final boolean indicator;

        CommonBuilder(IndicatorBuilder base, boolean indicator) {
            this.base = base;
            this.indicator = indicator;
        }

        /**
         * The WebView, its settings, the progress bar and the page and chrome clients are all set
         * up here, and the frame is added to the parent. The stub has no lifecycle or security
         * handling of its own.
         */
        public PreAgentWeb createAgentWeb() {
            FrameLayout frame = new FrameLayout(base.parent.getContext());
            WebView webView = new WebView(base.parent.getContext());
            WebSettings s = webView.getSettings();
            s.setJavaScriptEnabled(true);
            s.setAllowFileAccess(true);
            s.setDomStorageEnabled(true);
            s.setBuiltInZoomControls(true);
            s.setDisplayZoomControls(false);
            s.setUseWideViewPort(true);
            s.setLoadWithOverviewMode(true);
            frame.addView(webView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            final ProgressBar bar;
            if (indicator) {
                bar = new ProgressBar(base.parent.getContext(), null, android.R.attr.progressBarStyleHorizontal);
                bar.setMax(100);
                int h = (int) (3 * base.parent.getResources().getDisplayMetrics().density);
                frame.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, h));
            } else {
                bar = null;
            }
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    if (bar != null) bar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    if (bar != null) bar.setVisibility(View.GONE);
                }
            });
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (bar != null) {
                        bar.setProgress(newProgress);
                        if (newProgress >= 100) bar.setVisibility(View.GONE);
                    }
                }
            });
            base.parent.addView(frame, base.layoutParams);
            return new PreAgentWeb(new AgentWeb(webView));
        }
    }

    /** The built AgentWeb before it is made ready. */
    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * In this stub ready() only returns itself and does no setup, because createAgentWeb() has
         * already done it all. In AgentWeb, ready() is the step that finishes preparing the
         * instance.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            return agentWeb.go(url);
        }
    }
}
