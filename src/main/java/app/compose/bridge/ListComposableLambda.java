/*
 * Two-argument function that calls one of five list composables with the values captured at
 * construction. invoke takes a Composer and an Integer of change flags from its caller, unboxes
 * the flags, and passes them after the captured items, selection callback, modifier, changed and
 * defaults values to the function that kind selects. Kinds 0 to 3 each name one target, and every
 * other value goes to the default. All captured fields are final, so every call of the same
 * instance reuses identical arguments.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailRelatedSectionKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller.TtsControllerScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.choosevideolanguage.ChooseVideoLanguageScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.components.CustomSubtitleSiteListKt;
import com.soltetec.diskpanda.feature.tickets.impl.components.ChooseTicketTypeContentKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListComposableLambda implements Function2 {

    public final int changed;
    public final List items;
    public final Function1 onItemSelected;
    public final Modifier modifier;
    public final int defaults;
    /**
     * Not validated: any value outside 0 to 3, negatives included, reaches the default branch.
     */
    public final int kind;

    public ListComposableLambda(int changed, List items, Function1 onItemSelected, Modifier modifier, int defaults, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.items = items;
        this.onItemSelected = onItemSelected;
        this.modifier = modifier;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flags are unboxed before the switch, so a null second argument throws
        // NullPointerException and a non-Integer one throws ClassCastException, whatever the kind.
        int changedFlags = (Integer) obj2;
        switch (this.kind) {
            case 0:
                // The argument order is the same in every branch: items, callback, modifier,
                // changed, defaults, then the Composer and flags given to this call.
                return CustomSubtitleSiteListKt.callCustomSubtitleSiteList(this.items, this.onItemSelected, this.modifier, this.changed, this.defaults, (Composer) obj, changedFlags);
            case 1:
                return ArticleDetailRelatedSectionKt.relatedSectionContent(this.items, this.onItemSelected, this.modifier, this.changed, this.defaults, (Composer) obj, changedFlags);
            case 2:
                return TtsControllerScreenKt.ttsControllerListContent(this.items, this.onItemSelected, this.modifier, this.changed, this.defaults, (Composer) obj, changedFlags);
            case 3:
                return ChooseVideoLanguageScreenKt.renderScreen(this.items, this.onItemSelected, this.modifier, this.changed, this.defaults, (Composer) obj, changedFlags);
            // Default for every kind not matched above.
            default:
                return ChooseTicketTypeContentKt.ticketTypeBodyContent(this.items, this.onItemSelected, this.modifier, this.changed, this.defaults, (Composer) obj, changedFlags);
        }
    }
}
