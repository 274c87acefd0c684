/*
 * Binds a click callback and one article DTO into a no-argument action: switchId 0 routes to the
 * article-click handler and any other value to the article-menu handler, and both get the same
 * callback and DTO.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channel;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabArticleDto;

public final class ChannelDtoAction implements kotlin.jvm.functions.Function0 {
    public final ChannelTabArticleDto dto;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final int switchId;

    public ChannelDtoAction(kotlin.jvm.functions.Function1 onSelect, ChannelTabArticleDto channelTabArticleDto, int switchId) {
        this.switchId = switchId;
        this.onSelect = onSelect;
        this.dto = channelTabArticleDto;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                ChannelScreenKt.onArticleClick(this.onSelect, this.dto);
                // The handler's own result is discarded and Unit is returned, so callers see the
                // same value from both branches.
                return kotlin.Unit.INSTANCE;
            default:
                ChannelScreenKt.onArticleMenuClick(this.onSelect, this.dto);
                return kotlin.Unit.INSTANCE;
        }
    }
}
