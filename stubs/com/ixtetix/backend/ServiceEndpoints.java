/*
 * Part of the backend stand-in (see BackendStandIn): the endpoints of the service tab (services, questions, policy interpretation, payments).
 */
package com.ixtetix.backend;

final class ServiceEndpoints {

    private final BackendStandIn server;

    ServiceEndpoints(BackendStandIn server) {
        this.server = server;
    }
}
