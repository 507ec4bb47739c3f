/*
 * Stand-in for lzy ImagePicker (com.lzy.imagepicker): only the members this app calls, written
 * from its callers.
 */
package com.lzy.imagepicker;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;

/**
 * The picker's process-wide settings and current selection. Screens set it up, then start
 * ImageGridActivity for a result (RESULT_CODE_ITEMS with the picked items under
 * EXTRA_RESULT_ITEMS) or ImagePreviewDelActivity (RESULT_CODE_BACK with the remaining items under
 * EXTRA_IMAGE_ITEMS).
 * <p>
 * Cropping applies only when a single image is picked (multi mode off), which no caller here
 * uses; the crop settings are kept only.
 */
public class ImagePicker {

    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final String EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position";
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";
    public static final String EXTRA_FROM_ITEMS = "extra_from_items";
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final int RESULT_CODE_BACK = 1005;

    private static ImagePicker instance;

    private ImageLoader imageLoader;
    private int selectLimit = 9;
    private boolean multiMode = true;
    private boolean showCamera = true;
    private boolean crop = true;
    private boolean saveRectangle;
    private int focusWidth;
    private int focusHeight;
    private int outPutX;
    private int outPutY;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private final ArrayList<ImageItem> selectedImages = new ArrayList<>();

    private ImagePicker() {
    }

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    /** How many images one visit to the grid may pick. */
    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    /** True: tap to mark several images and confirm; false: a tap picks one image at once. */
    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    /** Whether the grid starts with a tile that takes a photo with the camera. */
    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    /** The images marked in the grid so far. */
    public ArrayList<ImageItem> getSelectedImages() {
        return selectedImages;
    }

    /** Forgets the current selection. */
    public void clear() {
        selectedImages.clear();
    }
}
