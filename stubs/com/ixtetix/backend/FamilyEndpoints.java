/*
 * Part of the backend stand-in (see BackendStandIn): the endpoints of the insured persons.
 */
package com.ixtetix.backend;

final class FamilyEndpoints {

    private final BackendStandIn server;

    FamilyEndpoints(BackendStandIn server) {
        this.server = server;
    }
}
