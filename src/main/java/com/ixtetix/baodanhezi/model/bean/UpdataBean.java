package com.ixtetix.baodanhezi.model.bean;

import java.util.List;

/**
 * Answer of the version check: the newest version with its notes and download URL, whether and how
 * to update (update_type "1" forced), and the start popups.
 */
public class UpdataBean {

    private String version;
    private List<String> content;
    private String update_url;
    private boolean need_update;
    private String update_type;
    private List<PopupBean> popup;

    public String getVersion() {
        return version;
    }

    public List<String> getContent() {
        return content;
    }

    public String getUpdate_url() {
        return update_url;
    }

    public boolean isNeed_update() {
        return need_update;
    }

    public String getUpdate_type() {
        return update_type;
    }

    public List<PopupBean> getPopup() {
        return popup;
    }
}
