/*
 * Disposable that holds a reference value. toString reports both the disposed state and the held
 * value, for example RunnableDisposable(disposed=false, x).
 */
package rx.disposable;

public final class RunnableDisposable extends AtomicReferenceDisposable {
    private static final long serialVersionUID = -8219729196779211169L;

    public RunnableDisposable(Object result) {
        super(result);
    }

    @Override
    public String toString() {
        return "RunnableDisposable(disposed=" + this.isDisposed() + ", " + this.get() + ")";
    }
}
