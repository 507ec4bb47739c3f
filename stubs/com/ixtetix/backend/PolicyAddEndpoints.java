/*
 * Part of the backend stand-in (see BackendStandIn): the endpoints of adding a policy (by hand, insurer and product picker, supplement).
 */
package com.ixtetix.backend;

final class PolicyAddEndpoints {

    private final BackendStandIn server;

    PolicyAddEndpoints(BackendStandIn server) {
        this.server = server;
    }
}
