/*
 * Dagger factory that builds a CommentDetailController from four dependency providers. create
 * stores the providers, and get asks each one for a value at call time and passes the results to
 * newInstance. newInstance can also be called directly with ready-made dependencies. Because get
 * pulls from the providers on every call, each call builds a new controller from whatever the
 * providers return at that moment.
 */
package com.soltetec.diskpanda.feature.comment.impl.detail;

import com.soltetec.diskpanda.core.data.comment.repository.CommentDetailRepository;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerSupport;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback;
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewPreferencesPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommentDetailController_Factory implements Factory<CommentDetailController> {
    private final Provider<CommentComposerSupport> composerSupportProvider;
    private final Provider<CommentDetailRepository> repositoryProvider;
    private final Provider<ReviewPreferencesPort> reviewPreferencesPortProvider;
    private final Provider<CommentUiFeedback> uiFeedbackProvider;

    /**
     * Private, so instances come only from create; parameters arrive in a different order from the
     * field declarations, but each provider is assigned to its field by name.
     */
    private CommentDetailController_Factory(Provider<CommentDetailRepository> repositoryProvider, Provider<ReviewPreferencesPort> reviewPreferencesPortProvider, Provider<CommentComposerSupport> composerSupportProvider, Provider<CommentUiFeedback> uiFeedbackProvider) {
        this.repositoryProvider = repositoryProvider;
        this.reviewPreferencesPortProvider = reviewPreferencesPortProvider;
        this.composerSupportProvider = composerSupportProvider;
        this.uiFeedbackProvider = uiFeedbackProvider;
    }

    public static CommentDetailController_Factory create(Provider<CommentDetailRepository> repositoryProvider, Provider<ReviewPreferencesPort> reviewPreferencesPortProvider, Provider<CommentComposerSupport> composerSupportProvider, Provider<CommentUiFeedback> uiFeedbackProvider) {
        return new CommentDetailController_Factory(repositoryProvider, reviewPreferencesPortProvider, composerSupportProvider, uiFeedbackProvider);
    }

    /**
     * Arguments keep the same order as the create parameters: repository, review preferences,
     * composer support, then UI feedback.
     */
    public static CommentDetailController newInstance(CommentDetailRepository commentDetailRepository, ReviewPreferencesPort reviewPreferencesPort, CommentComposerSupport commentComposerSupport, CommentUiFeedback commentUiFeedback) {
        return new CommentDetailController(commentDetailRepository, reviewPreferencesPort, commentComposerSupport, commentUiFeedback);
    }

    @Override
    public CommentDetailController get() {
        // Each provider is queried once per get, in constructor order, and nothing is cached
        // between calls.
        return newInstance(this.repositoryProvider.get(), this.reviewPreferencesPortProvider.get(), this.composerSupportProvider.get(), this.uiFeedbackProvider.get());
    }
}
