package com.ixtetix.baodanhezi.utils;

/**
 * Network helpers. The only user, WeChartLoginActivity, declares a field of this type and calls
 * nothing on it, so the class has no members.
 */
public class NetUtils {
}
