package com.ixtetix.sdk.base;

/**
 * Marker for the model side of an MVP contract.
 */
public interface IBaseModel {
}
