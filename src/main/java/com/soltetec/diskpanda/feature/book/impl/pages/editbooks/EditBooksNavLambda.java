/*
 * Turns a text-field composable into a two-argument function that takes a Composer and a boxed
 * flags integer, the shape Compose content functions use. The captured text, change callback and
 * changed value go unchanged to one of nine text-field composables, picked by mode. Those
 * composables sit in the edit-books, send-email, create-music-list, create-album and
 * create-movie-list screens. Each invoke unboxes the flags argument before the call, so that
 * argument must be a Number.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.editbooks;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail.FebTransferSendEmailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.CreateAlbumScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist.CreateMovieListScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditBooksNavLambda implements Function2 {
    public final String text;
    public final Function1 onTextChange;
    /**
     * Fixed at construction and passed as the third argument to every target, apart from the flags
     * value that arrives with each invoke.
     */
    public final int changed;
    public final int mode;

    public EditBooksNavLambda(String text, Function1 onTextChange, int changed, int mode) {
        this.mode = mode;
        this.text = text;
        this.onTextChange = onTextChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int mode = this.mode;
        Composer composer = (Composer) composerObject;
        // Casting to Number instead of Integer accepts any boxed numeric type; a null or
        // non-numeric argument throws here, before any composable runs.
        int intValue = ((Number) flagsObject).intValue();
        switch (mode) {
            case 0:
                return EditBooksScreenKt.textFieldContent(this.text, this.onTextChange, this.changed, composer, intValue);
            case 1:
                return FebTransferSendEmailScreenKt.primaryTextFieldContent(this.text, this.onTextChange, this.changed, composer, intValue);
            case 2:
                return FebTransferSendEmailScreenKt.secondaryTextFieldContent(this.text, this.onTextChange, this.changed, composer, intValue);
            case 3:
                return CreateMusicListScreenKt.primaryTextFieldContent(this.text, this.onTextChange, this.changed, composer, intValue);
            case 4:
                return CreateMusicListScreenKt.secondaryTextFieldContent(this.text, this.onTextChange, this.changed, composer, intValue);
            case 5:
                return CreateAlbumScreenKt.primaryTextFieldContent(this.text, this.onTextChange, this.changed, composer, intValue);
            case 6:
                return CreateAlbumScreenKt.secondaryTextFieldContent(this.text, this.onTextChange, this.changed, composer, intValue);
            case 7:
                return CreateMovieListScreenKt.primaryTextFieldContent(this.text, this.onTextChange, this.changed, composer, intValue);
            // Mode 8 and any value outside 0 to 7 land on the secondary create-movie-list field.
            default:
                return CreateMovieListScreenKt.secondaryTextFieldContent(this.text, this.onTextChange, this.changed, composer, intValue);
        }
    }
}
