package com.ixtetix.baodanhezi.model.eventBus;

/** EventBus event: go back to the main screen; message tells the subscribers what changed. */
public class GoMainMessageEvent {

    private String message;

    public GoMainMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
