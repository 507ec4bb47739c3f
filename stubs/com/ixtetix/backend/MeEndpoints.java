/*
 * Part of the backend stand-in (see BackendStandIn): the endpoints of the Me tab (feedback, help, support us).
 */
package com.ixtetix.backend;

final class MeEndpoints {

    private final BackendStandIn server;

    MeEndpoints(BackendStandIn server) {
        this.server = server;
    }
}
