/*
 * Part of the backend stand-in (see BackendStandIn): the endpoints of the start-up screens (opening page).
 */
package com.ixtetix.backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class StartEndpoints {

    private final BackendStandIn server;

    StartEndpoints(BackendStandIn server) {
        this.server = server;
        server.handle("homepage/open_page", this::openPage);
    }

    /** The opening page shown after the splash, as onePage reads it: {"popup": {...}} or {"popup": null}. */
    Object openPage(BackendStandIn.Req req) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("popup", server.openingPage);
        return data;
    }
}
