/*
 * Stand-in for lzy ImagePicker (com.lzy.imagepicker): only the members this app calls, written
 * from its callers.
 */
package com.lzy.imagepicker.view;

/**
 * Holds the crop frame shapes. The crop itself is not part of this stand-in (see ImagePicker).
 */
public final class CropImageView {

    /** Shape of the crop frame. */
    public enum Style {
        RECTANGLE
    }

    private CropImageView() {
    }
}
