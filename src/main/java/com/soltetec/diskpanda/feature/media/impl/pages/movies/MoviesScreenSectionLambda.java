/*
 * Renders a titled section with an enable flag and dismiss callback for one of four screens:
 * movies, create share link, share members or share to user. The title, subtitle, flag, callback
 * and an integer are captured up front; invoke receives a Composer and an integer, and the variant
 * picks the screen whose section function is called with all seven values. Each branch returns
 * what that function returns, so only the target differs between variants while the inputs stay
 * the same.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.movies;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.share.impl.pages.createsharelink.CreateShareLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MoviesScreenSectionLambda implements Function2 {
    public final int variant;
    public final String $title;
    public final String $subtitle;
    public final boolean $isEnabled;
    public final Function0 $onDismiss;
    /**
     * Captured integer passed to the target before the Composer, separately from the integer
     * supplied by the caller of invoke.
     */
    public final int $$changed;

    public MoviesScreenSectionLambda(String title, String subtitle, boolean isEnabled, Function0 onDismiss, int changed, int variant) {
        this.variant = variant;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$isEnabled = isEnabled;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the same two arguments in the same way; only the target function
        // changes with the variant.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return MoviesScreenKt.MoviesSectionContent(this.$title, this.$subtitle, this.$isEnabled, this.$onDismiss, this.$$changed, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return CreateShareLinkScreenKt.CreateShareLinkSectionContent(this.$title, this.$subtitle, this.$isEnabled, this.$onDismiss, this.$$changed, composer, intValue);
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return ShareMembersScreenKt.ShareMembersSectionContent(this.$title, this.$subtitle, this.$isEnabled, this.$onDismiss, this.$$changed, composer, intValue);
                }
            // Variant 3 and any value outside 0 to 2 render the share-to-user section.
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return ShareToUserScreenKt.ShareToUserSectionContent(this.$title, this.$subtitle, this.$isEnabled, this.$onDismiss, this.$$changed, composer, intValue);
                }
        }
    }
}
