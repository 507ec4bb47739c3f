package com.ixtetix.sdk.base;

/**
 * View contract of screens that are activities.
 */
public interface IBaseActivity extends IBaseView {
}
