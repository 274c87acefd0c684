/*
 * Base for worker components that add themselves to the shared context's initCount when built and
 * may be initialized once.
 */
package app.analytics;

public abstract class InitializableComponent extends WorkerComponent {
    public boolean initialized;


    public InitializableComponent(AnalyticsContext analyticsContext) {
        super(analyticsContext);
        ((AnalyticsContext) b).initCount++;
    }

    public abstract boolean isInitializable();

    public final void checkInitialized() {
        if (!this.initialized) throw new IllegalStateException("Not initialized");
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");

        } else if (!this.isInitializable()) {
            AnalyticsContext analyticsContext = (AnalyticsContext) this.b;
            analyticsContext.onComponentsReady();
            initialized = true;
        }
    }
}
