package com.ixtetix.baodanhezi.model.eventBus;

/** EventBus event: the family list changed; message tells how. */
public class GoToFamilyListEvent {

    private String message;

    public GoToFamilyListEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
