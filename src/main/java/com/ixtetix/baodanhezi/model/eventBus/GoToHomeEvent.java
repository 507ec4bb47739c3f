package com.ixtetix.baodanhezi.model.eventBus;

/** EventBus event: reload the home page; message tells why. */
public class GoToHomeEvent {

    private String message;

    public GoToHomeEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
