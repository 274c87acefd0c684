/*
 * Lets one Function1 class stand in for three disposable handlers of the presenter: selector 0
 * passes the incoming Disposable to trackTtsDisposable, 1 to trackFirstTtsDisposable and any other
 * value to trackNextPageDisposable, returning what that static method returns. The argument must
 * be a Disposable or the cast throws.
 */
package com.soltetec.diskpanda.platform.tts;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class MicrosoftPresenterCallback implements Function1 {
    public final /* synthetic */ int selector;
    public final /* synthetic */ MicrosoftPresenter presenter;

    public /* synthetic */ MicrosoftPresenterCallback(MicrosoftPresenter microsoftPresenter, int selector) {
        this.selector=selector;
        this.presenter = microsoftPresenter;
    }

    @Override
    public final Object invoke(Object object) {
        switch (selector){
            case 0:
                return MicrosoftPresenter.trackTtsDisposable(presenter,(Disposable) object);
            case 1:
                return MicrosoftPresenter.trackFirstTtsDisposable(presenter,(Disposable) object);
            default:
                return MicrosoftPresenter.trackNextPageDisposable(presenter,(Disposable) object);
        }
    }
}
