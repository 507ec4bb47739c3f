/*
 * Part of the backend stand-in (see BackendStandIn): the endpoints of the policy list, detail, photos, shared policies and the edit screens.
 */
package com.ixtetix.backend;

final class PolicyEndpoints {

    private final BackendStandIn server;

    PolicyEndpoints(BackendStandIn server) {
        this.server = server;
    }
}
