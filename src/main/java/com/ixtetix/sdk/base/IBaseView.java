package com.ixtetix.sdk.base;

import android.os.Bundle;

/**
 * What every MVP view offers its presenter: toasts, the wait dialog, the keyboard and navigation.
 */
public interface IBaseView {

    void showToast(String msg);

    void showWaitDialog(String waitMsg);

    void hideWaitDialog();

    void hideKeybord();

    void back();

    void startNewActivity(Class<?> clz);

    void startNewActivity(Class<?> clz, Bundle bundle);

    void startNewActivityForResult(Class<?> clz, Bundle bundle, int requestCode);

    /**
     * Pops the fragment stack back to the given fragment. Declared here, on a non-generic type, so
     * that views implementing a raw list contract override it with its Class<?> signature.
     */
    default void popToFragment(Class<?> targetFragmentClass, boolean includeTargetFragment) {
    }
}
