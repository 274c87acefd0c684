/*
 * Wraps one captured object as a Kotlin no-argument function; invoke casts the target to the type
 * its id needs and calls one static body with it. Ids 0 to 2 expect an ArticleEditorController.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle;

import kotlin.jvm.functions.Function0;

// No-argument lambda bound to one captured object, body chosen by id.
public final class BoundFunction0 implements Function0 {
    public final int id;
    public final Object target;

    public BoundFunction0(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return PublishArticleScreenKt.onTopBarBack((ArticleEditorController) this.target);
            case 1:
                return PublishArticleScreenKt.onTopBarPreview((ArticleEditorController) this.target);
            case 2:
                return PublishArticleScreenKt.onTopBarPublish((ArticleEditorController) this.target);
            // Any id other than 0, 1 or 2 lands here, so the target must then be a
            // PublishArticleViewModel or the cast throws ClassCastException.
            default:
                return PublishArticleViewModel.openLevelMenu((PublishArticleViewModel) this.target);
        }
    }
}
