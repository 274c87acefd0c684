/*
 * Implements TicketCreateViewModel.Factory by forwarding its three arguments to a
 * TicketCreateViewModel_Factory. Two static helpers wrap a new instance in a Dagger
 * InstanceFactory, typed either as the dagger.internal Provider or as the javax.inject Provider.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class TicketCreateViewModel_Factory_Impl implements TicketCreateViewModel.Factory {

    private final TicketCreateViewModel_Factory delegateFactory;

    public TicketCreateViewModel_Factory_Impl(TicketCreateViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public TicketCreateViewModel create(int betPrimary, String triggerData, String subject) {
        return this.delegateFactory.get(betPrimary, triggerData, subject);
    }

    public static Provider createFactoryProvider(TicketCreateViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new TicketCreateViewModel_Factory_Impl(delegateFactory));
    }

    public static javax.inject.Provider create(TicketCreateViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new TicketCreateViewModel_Factory_Impl(delegateFactory));
    }
}
