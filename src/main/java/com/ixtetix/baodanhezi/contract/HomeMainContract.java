package com.ixtetix.baodanhezi.contract;

/**
 * An empty contract, with no model, presenter or view roles declared.
 */
public interface HomeMainContract {

}
