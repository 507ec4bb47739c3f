package com.ixtetix.baodanhezi.model.eventBus;

/** EventBus event for the Me tab; message tells what changed. */
public class GoMeMessageEvent {

    private String message;

    public GoMeMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
