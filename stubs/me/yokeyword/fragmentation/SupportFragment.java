/*
 * Stand-in for Fragmentation (me.yokeyword.fragmentation) 1.x: only the members this app calls.
 * A support Fragment that knows when it becomes visible to the user (resumed, not hidden, the
 * page on screen when in a ViewPager, and its parent visible): the first time it calls
 * onLazyInitView, every time onSupportVisible.
 */
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Base fragment with lazy initialisation and visibility callbacks.
 */
public class SupportFragment extends Fragment {

    /**
     * The activity this fragment is attached to; set in onAttach.
     */
    protected FragmentActivity _mActivity;

    private boolean mSupportVisible;
    private boolean mLazyInitDone;
    private Bundle mSavedInstanceState;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mSupportVisible && isShownToUser()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSupportVisible) {
            dispatchSupportVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateSupportVisible();
    }

    /**
     * A ViewPager's adapter marks the page on screen with this hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateSupportVisible();
    }

    private void updateSupportVisible() {
        if (isResumed()) {
            boolean shown = isShownToUser();
            if (shown != mSupportVisible) {
                dispatchSupportVisible(shown);
            }
        }
    }

    /**
     * Called once, the first time this fragment becomes visible.
     */
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    /**
     * Called each time this fragment becomes visible.
     */
    public void onSupportVisible() {
    }

    /**
     * Adds a fragment to a container of this fragment's own view.
     */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        getChildFragmentManager().beginTransaction()
                .add(containerId, toFragment, toFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    private boolean isShownToUser() {
        if (isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        return !(parent instanceof SupportFragment) || ((SupportFragment) parent).mSupportVisible;
    }

    private void dispatchSupportVisible(boolean visible) {
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                onLazyInitView(mSavedInstanceState);
            }
            onSupportVisible();
        }
        // Children follow their parent's visibility.
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).updateSupportVisible();
                }
            }
        }
    }

    /**
     * Finds the fragment of exactly the given class in fm or in the child managers of its fragments.
     */
    @SuppressWarnings("unchecked")
    static <T extends SupportFragment> T findIn(FragmentManager fm, Class<T> fragmentClass) {
        List<Fragment> fragments = fm.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.getClass() == fragmentClass) {
                return (T) fragment;
            }
        }
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isAdded()) {
                T found = findIn(fragment.getChildFragmentManager(), fragmentClass);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
