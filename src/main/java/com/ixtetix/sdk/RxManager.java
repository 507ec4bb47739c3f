package com.ixtetix.sdk;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the subscriptions of one presenter or service so they can be disposed together.
 */
public class RxManager {

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Adds a subscription to the set disposed by {@link #unSubscribe()}.
     */
    public void register(Disposable d) {
        mCompositeDisposable.add(d);
    }

    /**
     * Disposes every registered subscription. The manager can be used again afterwards.
     */
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }
}
