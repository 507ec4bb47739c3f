package com.ixtetix.baodanhezi.model.eventBus;

/**
 * General EventBus event: a tag naming what happened and an optional payload whose type the tag
 * implies (a City, a WeiXin result, a list of beans...).
 */
public class EventBean {

    private String tag;
    private Object object;

    public EventBean(String tag) {
        this.tag = tag;
    }

    public EventBean(String tag, Object object) {
        this.tag = tag;
        this.object = object;
    }

    public String getTag() {
        return tag;
    }

    public Object getObject() {
        return object;
    }
}
