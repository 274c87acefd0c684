/*
 * Runs one of two single-argument bodies chosen by an id, each using the captured object and the
 * two ints. Id 0 treats the captured object as an AllMusicUiState and passes it, the ints and the
 * given Context to handleContextAction. Any other id treats the captured object as an AndroidPath
 * target and the ints as a range in overall text indices, which each received ParagraphInfo
 * converts to paragraph-local indices.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.allmusic;

import android.content.Context;
import android.graphics.Path;

import androidx.compose.ui.graphics.AndroidPath;

import kotlin.Unit;

import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicUiState;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.text.ParagraphInfo;
import t2.TextParagraph;

import androidx.compose.ui.text.android.TextLayout;

import x.StringBuilderFactory;

import y2.Errors;

public final class AllMusicTextSelectionLambda implements Function1 {
    // Selects which body this instance runs.
    public final int lambdaId;
    public final Object captured;
    public final int first;
    public final int second;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0: {
                AllMusicUiState state = (AllMusicUiState) this.captured;
                Context context = (Context) obj;
                return AllMusicScreenKt.handleContextAction(state, this.first, this.second, context);
            }
            default: {
                // Adds the selection path of the range within this paragraph, moved down to the paragraph's top.
                AndroidPath target = (AndroidPath) this.captured;
                ParagraphInfo info = (ParagraphInfo) obj;
                TextParagraph paragraph = info.paragraph;
                int start = info.toLocalIndex(this.first);
                int end = info.toLocalIndex(this.second);
                CharSequence text = paragraph.charSequence;
                // A range is valid when 0 <= start <= end <= text length. For a 10-character
                // paragraph, 3..10 passes, while 4..3 or 0..11 reaches Errors.fail with a message
                // naming start, end and the length.
                if (start < 0 || start > end || end > text.length()) {
                    Errors.fail(StringBuilderFactory.create("start(", ") or end(", start, end, ") is out of range [0..").append(text.length())
                            .append("], or start > end!").toString());
                }
                Path path = new Path();
                TextLayout textLayout = paragraph.layout;
                textLayout.layout.getSelectionPath(start, end, path);
                int topPadding = textLayout.topPadding;
                // The offset is skipped when there is no top padding or the path is empty, since
                // shifting would then change nothing.
                if (topPadding != 0 && !path.isEmpty()) {
                    path.offset(0.0F, topPadding);
                }
                AndroidPath paragraphPath = new AndroidPath(path);
                float top = info.top;
                // The long packs two floats: the raw bits of 0.0F go in the high 32 bits and the
                // raw bits of top in the low 32. The mask stops a negative int, such as the bits
                // of a negative top, from filling the high half with sign bits.
                paragraphPath.i((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
                androidx.compose.foundation.gestures.b_2.i(target, paragraphPath);
                return Unit.INSTANCE;
            }
        }
    }

    public AllMusicTextSelectionLambda(int first, int second, int lambdaId, Object captured) {
        this.lambdaId = lambdaId;
        this.captured = captured;
        this.first = first;
        this.second = second;
    }
}
