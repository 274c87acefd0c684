/*
 * Dagger factory whose kind chooses the product. Kind 0 builds an EventStore from a new wall
 * clock, a log pipeline, the default config, the helper from the left provider, and the right
 * provider itself, which is passed unresolved. Other kinds build a ContextBackend.
 */
package app.events;

import android.content.Context;

import app.zoomimage.util.AndroidLogPipeline;

import creation.ContextSource;

import dagger.internal.Provider;

public final class EventStoreProvider implements dagger.internal.Factory {
    public final Provider left;
    public final Provider right;
    public final int kind;

    public EventStoreProvider(Provider left, Provider right, int kind) {
        this.kind = kind;
        this.left = left;
        this.right = right;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0: {
                return new EventStore(
                        new common.WallClock(),
                        new AndroidLogPipeline(21),
                        EventStoreConfig.DEFAULT,
                        (EventDatabaseHelper) this.left.get(),
                        this.right
                );
            }

            // Both providers must be InstanceProvider here, and the left one's stored instance is
            // read directly rather than through get().
            default: {
                return new backends.ContextBackend(
                        (Context) ((backends.InstanceProvider) left).instance,
                        (ContextSource) ((backends.InstanceProvider) right).get()
                );
            }
        }
    }
}
