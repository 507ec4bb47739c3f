/*
 * Stand-in for lzy ImagePicker (com.lzy.imagepicker): only the members this app calls, written
 * from its callers.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * One picked image. It travels between screens inside an ArrayList extra, so it is Serializable.
 */
public class ImageItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The image's file path, or the URL of an image already on the server. */
    public String path;
}
