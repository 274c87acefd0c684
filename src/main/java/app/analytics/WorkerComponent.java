/*
 * Base for components whose T() delegates to the shared TaskScheduler's T(), which throws
 * IllegalStateException unless called on the worker thread.
 */
package app.analytics;

public abstract class WorkerComponent extends androidx.camera.core.impl.r0_2 {
    public WorkerComponent(AnalyticsContext analyticsContext) {
        super(analyticsContext);
    }

    @Override
    public final void T() {
        AnalyticsContext analyticsContext = (AnalyticsContext) this.b;
        TaskScheduler scheduler = analyticsContext.scheduler;
        AnalyticsContext.requireManager(scheduler);
        scheduler.T();
    }
}
