package com.ixtetix.sdk.base;

import com.ixtetix.sdk.RxManager;

/**
 * Base presenter: holds the model, the view and the subscriptions made on the view's behalf.
 * The view attaches itself once it is created and detaches when it is destroyed; callbacks
 * that arrive after that find mIView null.
 */
public abstract class BasePresenter<M, V> {

    protected M mIModel;
    protected V mIView;
    protected RxManager mRxManager = new RxManager();

    /**
     * The model this presenter talks to; called once on attach.
     */
    public abstract M getModel();

    /**
     * Called right after the view is attached.
     */
    public abstract void onStart();

    /**
     * Binds the view, creates the model and calls {@link #onStart()}.
     */
    public void attachMV(V view) {
        this.mIModel = getModel();
        this.mIView = view;
        this.onStart();
    }

    /**
     * Disposes the pending subscriptions and drops the view and model.
     */
    public void detachMV() {
        mRxManager.unSubscribe();
        mIView = null;
        mIModel = null;
    }
}
