/*
 * Part of the backend stand-in (see BackendStandIn): the endpoints of the start-up screens (opening page).
 */
package com.ixtetix.backend;

final class StartEndpoints {

    private final BackendStandIn server;

    StartEndpoints(BackendStandIn server) {
        this.server = server;
    }
}
