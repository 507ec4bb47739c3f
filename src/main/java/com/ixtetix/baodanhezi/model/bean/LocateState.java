/*
 * Three distinct int codes naming the locating, success and failed states.
 */
package com.ixtetix.baodanhezi.model.bean;

/**
 * 定位中枚举
 */

public class LocateState {
    public static final int LOCATING = 111;
    public static final int SUCCESS = 888;
    public static final int FAILED = 666;
}
