package com.ixtetix.baodanhezi.model.eventBus;

/** EventBus event: show the home tab of the main screen. */
public class GoMHMessageEvent {

    private String message;

    public GoMHMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
