/*
 * Holds the policy tab: it inflates fragment_root_container and, when created without saved state,
 * loads PolicyFragment as the root child of fl_root_container. After a restore the view is
 * inflated again but no load happens.
 */
package com.ixtetix.baodanhezi.ui.fragment.policy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtetix.baodanhezi.R;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Root of the policy tab: an empty container that holds PolicyFragment.
 */
public class PolicyRootFragment extends SupportFragment {

    public static PolicyRootFragment newInstance() {
        Bundle args = new Bundle();
        PolicyRootFragment fragment = new PolicyRootFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_root_container, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After a restore the child manager brings PolicyFragment back by itself.
        if (savedInstanceState == null) {
            // PolicyFragment.newInstance supplies the child, and the container id refers to the
            // layout inflated in onCreateView, so the two must stay in step.
            loadRootFragment(R.id.fl_root_container, PolicyFragment.newInstance());
        }
    }
}
