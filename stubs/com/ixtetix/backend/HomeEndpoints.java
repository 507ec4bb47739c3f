/*
 * Part of the backend stand-in (see BackendStandIn): the endpoints of the home tab (family dashboard, premiums, delete, message centre).
 */
package com.ixtetix.backend;

final class HomeEndpoints {

    private final BackendStandIn server;

    HomeEndpoints(BackendStandIn server) {
        this.server = server;
    }
}
