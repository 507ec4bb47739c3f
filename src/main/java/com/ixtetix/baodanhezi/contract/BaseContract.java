package com.ixtetix.baodanhezi.contract;

import android.app.Activity;
import android.os.Bundle;

import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.IBaseModel;

import me.yokeyword.fragmentation.SupportFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Shared base of the list-style contracts: a presenter with paging hooks and an item click, a
 * view that shows a typed list, and a model marker.
 */
public interface BaseContract {

    /**
     * Presenter of a list screen. T is the item type handed to onItemClick.
     */
    abstract class IBasePresenter<M, V, T> extends BasePresenter<M, V> {

        /**
         * Loads the first page again.
         */
        public abstract void loadLatestList();

        /**
         * Loads the next page.
         */
        public abstract void loadMoreList();

        /**
         * Called with the tapped item and its position.
         */
        public abstract void onItemClick(int position, T item);
    }

    /**
     * Marker for the models of these contracts; they are plain sdk models.
     */
    interface IBasicModel extends IBaseModel {
    }

    /**
     * View of a list screen, implemented by activities and by fragments. Navigation, toasts and
     * the wait dialog come from the sdk view.
     */
    interface IBaseView<T> extends com.ixtetix.sdk.base.IBaseView {

        void updateContentList(List<T> list);

        void itemNotifyChanged(int position);

        void showNetworkError();

        /**
         * The hosting activity.
         */
        Activity getBindActivity();

        /**
         * No presenter calls the hooks below; a view that does not override one gets the empty
         * body here.
         */
        default void showLoadMoreError() {
        }

        default void showNoMoreData() {
        }

        default boolean isVisiable() {
            return false;
        }

        default void setOnFragmentResult(int resultCode, Bundle data) {
        }

        default void startNewFragment(SupportFragment supportFragment) {
        }

        default void startNewFragmentForResult(SupportFragment supportFragment, int requestCode) {
        }

        default void startNewFragmentWithPop(SupportFragment supportFragment) {
        }

        /**
         * Formats a picked date as yyyy-MM-dd.
         */
        default String getTime(Date date) {
            return new SimpleDateFormat("yyyy-MM-dd").format(date);
        }
    }
}
