package com.ixtetix.baodanhezi.model.bean;

/**
 * An insurer or a product in the company/product pickers and their local cache. type is the product
 * type code (1-based) of a product. Parsed by Gson and fastjson (which fills fields through
 * setters), so it keeps a no-argument constructor and setters.
 */
public class City {

    private int id;
    private String name;
    private String type;
    /** Pinyin of the name; its initial groups the picker list. */
    private String pinyin;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
