/*
 * Packs six callbacks of the presenter into one Function1, chosen by selector: 0, 3 and the
 * default fetch audio for the captured text given the incoming String, while 1, 2 and 4 pass a
 * Throwable for that text to the matching error handler and return Unit. The argument's type must
 * fit the selector, since the cast throws otherwise.
 */
package com.soltetec.diskpanda.platform.tts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class MicrosoftPresenterAction implements Function1 {
    public final /* synthetic */ int selector;
    public final /* synthetic */ MicrosoftPresenter presenter;
    public final /* synthetic */ String text;


    public /* synthetic */ MicrosoftPresenterAction(MicrosoftPresenter presenter, String text, int selector) {
        this.selector=selector;
        this.presenter = presenter;
        this.text = text;


    }

    @Override
    public final Object invoke(Object object) {
        switch (selector) {
            case 0: {
                return presenter.fetchTtsAudio(text,(String) object);
            }
            case 1: {
                presenter.onTtsError(text,(Throwable) object);
                return Unit.INSTANCE;
            }
            case 2: {
                presenter.onFirstTtsContentError(text,(Throwable) object);
                return Unit.INSTANCE;
            }
            case 3: {
                return presenter.fetchFirstTtsAudio(text,(String) object);
            }
            case 4: {
                presenter.onNextPageTtsError(text,(Throwable) object);
                return Unit.INSTANCE;
            }
            // Any selector other than 0 to 4 lands here and fetches audio for the next page.
            default: {
                return presenter.fetchNextPageAudio(text,(String) object);
            }
        }
    }
}
