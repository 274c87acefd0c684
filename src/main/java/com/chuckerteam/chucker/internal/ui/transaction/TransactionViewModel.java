/*
 * Builds the LiveData streams that a transaction screen observes for one transaction id, all taken
 * from the repository held in RepositoryProvider. The constructor fetches the transaction four
 * times and checks the repository for null before each fetch. It derives the request and response
 * payloads by mapping, and it pairs data with a shared loading flag in two combined streams.
 * Constructing it before the repository is set throws IllegalStateException.
 */
package com.chuckerteam.chucker.internal.ui.transaction;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.chuckerteam.chucker.internal.support.LiveDataUtils;

import mappers.TransactionMapper;
import repository.RepositoryProvider;
import retrofit2.TransactionRepository;
import selectors.IndexedSelector;

public final class TransactionViewModel extends ViewModel {
    public final MutableLiveData mutableLoading = new MutableLiveData(Boolean.FALSE);
    public final LiveData responseItems;
    public final LiveData requestPayloads;
    public final LiveData responsePayloads;
    public final LiveData transactionRequests;
    public final LiveData transactionTuples;
    /**
     * Points at the same object as mutableLoading, which starts at FALSE. It must stay declared
     * after mutableLoading, because field initializers run in order and an earlier one would read
     * null.
     */
    public final MutableLiveData loading = mutableLoading;

    public TransactionViewModel(long transactionId) {
        TransactionRepository transactionSource = RepositoryProvider.transactionRepository;
        if (transactionSource == null) {
            throw new IllegalStateException("You can't access the transaction repository if you don't initialize it!");
        }
        this.transactionRequests = LiveDataUtils.combineLatest(transactionSource.getTransaction(transactionId), loading, TransactionCombiners.requestCombiner);
        TransactionRepository requestSource = RepositoryProvider.transactionRepository;
        if (requestSource == null) {
            throw new IllegalStateException("You can't access the transaction repository if you don't initialize it!");
        }
        this.requestPayloads = Transformations.map(requestSource.getTransaction(transactionId), new IndexedSelector(13));
        TransactionRepository responseSource = RepositoryProvider.transactionRepository;
        if (responseSource == null) {
            throw new IllegalStateException("You can't access the transaction repository if you don't initialize it!");
        }
        this.responsePayloads = Transformations.map(responseSource.getTransaction(transactionId), new TransactionMapper());
        TransactionRepository tupleSource = RepositoryProvider.transactionRepository;
        if (tupleSource == null) {
            throw new IllegalStateException("You can't access the transaction repository if you don't initialize it!");
        }
        this.transactionTuples = tupleSource.getTransaction(transactionId);
        // Must come after the responsePayloads assignment, since it combines that field with
        // loading. Placed earlier, it would receive null.
        this.responseItems = LiveDataUtils.combineLatest(this.responsePayloads, loading, TransactionCombiners.responseCombiner);
    }
}
