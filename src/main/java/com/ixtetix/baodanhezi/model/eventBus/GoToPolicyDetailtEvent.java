package com.ixtetix.baodanhezi.model.eventBus;

/** EventBus event: a policy was edited, reload its detail. */
public class GoToPolicyDetailtEvent {

    private String message;

    public GoToPolicyDetailtEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
