/*
 * Dagger factory for MessageViewModel: get takes a MessageStore from the injected provider and
 * passes it to the constructor, so each get call builds a new view model.
 */
package com.soltetec.diskpanda.feature.main.impl.pages.message;

import com.soltetec.diskpanda.feature.main.api.bridge.MessageStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessageViewModel_Factory implements Factory {
    private final Provider storeProvider;

    private MessageViewModel_Factory(Provider provider) {
        this.storeProvider = provider;
    }

    public static MessageViewModel_Factory create(Provider provider) {
        return new MessageViewModel_Factory(provider);
    }

    /**
     * Builds the view model straight from an already resolved store, without going through a
     * provider.
     */
    public static MessageViewModel newInstance(MessageStore messageStore) {
        return new MessageViewModel(messageStore);
    }

    @Override // inject.Provider
    public MessageViewModel get() {
        // The provider is raw, so this cast is unchecked, and a provider yielding another type
        // fails here with ClassCastException.
        return newInstance((MessageStore) this.storeProvider.get());
    }
}
