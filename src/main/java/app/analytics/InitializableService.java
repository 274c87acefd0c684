/*
 * Base for services that add themselves to the owner's serviceCount when built and run
 * onInitialize once, throwing on any second attempt.
 */
package app.analytics;

public abstract class InitializableService extends ServiceComponent {
    public boolean initialized;


    public InitializableService(AppContext2 appContext) {
        super(appContext);
        appContext.serviceCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) throw new IllegalStateException("Not initialized");
    }

    public final void initializeOnce() {
        if (this.initialized) throw new IllegalStateException("Can't initialize twice");

        // The counter and flag change only after onInitialize returns, so if it throws neither
        // changes and the call can be retried.
        this.onInitialize();
        owner.initializedCount++;
        this.initialized = true;
    }

    public abstract void onInitialize();
}
