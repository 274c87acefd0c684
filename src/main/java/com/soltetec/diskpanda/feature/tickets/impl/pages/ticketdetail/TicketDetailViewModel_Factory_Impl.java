/*
 * Implements TicketDetailViewModel.Factory by forwarding its single int to a
 * TicketDetailViewModel_Factory. Two static helpers wrap a new instance in a Dagger
 * InstanceFactory, typed as either Provider interface.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class TicketDetailViewModel_Factory_Impl implements TicketDetailViewModel.Factory {

    private final TicketDetailViewModel_Factory delegateFactory;

    public TicketDetailViewModel_Factory_Impl(TicketDetailViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public TicketDetailViewModel create(int betPrimary) {
        return this.delegateFactory.get(betPrimary);
    }

    public static Provider createFactoryProvider(TicketDetailViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new TicketDetailViewModel_Factory_Impl(delegateFactory));
    }

    public static javax.inject.Provider create(TicketDetailViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new TicketDetailViewModel_Factory_Impl(delegateFactory));
    }
}
