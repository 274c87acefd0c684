/*
 * Bundles a row's enabled flag, title and subtitle into a three-argument composable lambda. When
 * invoked, it forwards them, together with the row scope, composer and change mask supplied at the
 * call, to one of two link-row renderers picked by index: the shared-link files screen's or the
 * manage-links screen's.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.sharedlinkfiles;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt;

import kotlin.jvm.functions.Function3;

// Shared composable content lambda; the index selects which screen renders it.
public final class SharedLinkComposeContent implements Function3 {
    public final int index;
    public final boolean enabled;
    public final String title;
    public final String subtitle;

    /**
     * The parameter order differs from the field order: the two strings come before the flag and
     * after the index.
     */
    public SharedLinkComposeContent(int i, String str, String str2, boolean z) {
        this.index = i;
        this.enabled = z;
        this.title = str;
        this.subtitle = str2;
    }

    @Override // pr.Function3
    public final Object invoke(Object intensity, Object config, Object style) {
        switch (this.index) {
            case 0:
                RowScope scope = (RowScope) intensity;
                Composer composer = (Composer) config;
                int changed = ((Integer) style).intValue();
                return SharedLinkFilesScreenKt.linkRowContent(this.enabled, this.title, this.subtitle, scope, composer, changed);
            // Any index other than 0 uses the manage-links renderer.
            default:
                RowScope scope2 = (RowScope) intensity;
                Composer composer2 = (Composer) config;
                int changed2 = ((Integer) style).intValue();
                return ManageLinksScreenKt.linkRowContent(this.enabled, this.title, this.subtitle, scope2, composer2, changed2);
        }
    }
}
