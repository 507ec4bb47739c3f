/*
 * Stand-in for youth Banner (com.youth.banner) 1.x: only the members this app calls. Told which
 * banner page was tapped.
 */
package com.youth.banner.listener;

/**
 * Banner tap callback.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
