/*
 * Dagger factory whose get() chooses its product by the type code. Type 0 yields the package name
 * of the provided Context. Any other value builds an EventDatabaseHelper on that Context, with a
 * fixed database name and EventDatabaseHelper.DATABASE_VERSION.
 */
package app.events;

import android.content.Context;

import dagger.internal.Provider;

public final class ContextPackageProviders implements dagger.internal.Factory {
    public final Provider contextProvider;
    public final int type;

    @Override
    public Object get() {
        switch (this.type) {
            case 0: {
                String packageName = ((Context) this.contextProvider.get()).getPackageName();
                // A null package name fails at once with Dagger's standard message, so null never
                // reaches an injection site.
                if (packageName == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return packageName;
            }
            default: {
                Context context = (Context) this.contextProvider.get();
                Integer version = Integer.valueOf(EventDatabaseHelper.DATABASE_VERSION);
                return new EventDatabaseHelper(context, "com.google.android.datatransport.events", version.intValue());
            }
        }
    }

    public ContextPackageProviders(Provider contextProvider, int type) {
        this.type = type;
        this.contextProvider = contextProvider;
    }
}
