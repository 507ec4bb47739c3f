/*
 * Read-only card data with getters only. Gson sets the fields by reflection from JSON keys of the
 * same names.
 */
package com.ixtetix.baodanhezi.model.bean;

/**
 * One service card of the butler tab. type tells what a tap opens; the label texts and colours
 * ("#rrggbb") are optional.
 */
public class GuanJiaTabBean {

    private int type;
    private String title;
    private String content;
    private String image;
    private String url;
    /**
     * price and original_price are kept as the text the server sent, without parsing.
     */
    private String price;
    private String original_price;
    private String label_text;
    /**
     * This and label_background_colour hold "#rrggbb" strings, so a caller that parses them must
     * handle null when the label is not sent.
     */
    private String label_colour;
    private String label_background_colour;
    private String time;
    /**
     * This flag belongs to each card, while BulterListBean carries a separate show_red_dot for the
     * my-service tab.
     */
    private boolean show_red_dot;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getLabel_text() {
        return label_text;
    }

    public String getLabel_colour() {
        return label_colour;
    }

    public String getLabel_background_colour() {
        return label_background_colour;
    }

    public String getTime() {
        return time;
    }

    public boolean isShow_red_dot() {
        return show_red_dot;
    }
}
