package com.ixtetix.baodanhezi.model.eventBus;

/** EventBus event: the policy list changed; message tells how. */
public class GoToPolicyListEvent {

    private String message;

    public GoToPolicyListEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
