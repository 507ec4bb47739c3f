/*
 * Part of the backend stand-in (see BackendStandIn): the endpoints of sharing policies with family members.
 */
package com.ixtetix.backend;

final class ShareEndpoints {

    private final BackendStandIn server;

    ShareEndpoints(BackendStandIn server) {
        this.server = server;
    }
}
