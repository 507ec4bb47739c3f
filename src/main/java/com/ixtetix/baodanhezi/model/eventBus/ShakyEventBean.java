package com.ixtetix.baodanhezi.model.eventBus;

/**
 * EventBus event asking the main screen to show a tab: "policy_tab" the home tab, "two_tab" the
 * policy tab.
 */
public class ShakyEventBean {

    private String tag;

    public ShakyEventBean(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
