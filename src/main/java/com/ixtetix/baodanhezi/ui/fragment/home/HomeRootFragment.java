/*
 * Hosts the home tab's content: it inflates the shared fragment_root_container layout and, on
 * first creation only, loads HomeFragment into fl_root_container as its root child.
 */
package com.ixtetix.baodanhezi.ui.fragment.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtetix.baodanhezi.R;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Root of the home tab: an empty container that holds HomeFragment.
 */
public class HomeRootFragment extends SupportFragment {

    public static HomeRootFragment newInstance() {
        // An empty Bundle still makes getArguments non-null for code that reads it.
        Bundle args = new Bundle();
        HomeRootFragment fragment = new HomeRootFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_root_container, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After a restore the child manager brings HomeFragment back by itself.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_root_container, HomeFragment.newInstance());
        }
    }
}
