/*
 * Part of the backend stand-in (see BackendStandIn): the endpoints of the account jobs (passwords, WeChat, phone change, log out, notifications, own profile).
 */
package com.ixtetix.backend;

final class AccountEndpoints {

    private final BackendStandIn server;

    AccountEndpoints(BackendStandIn server) {
        this.server = server;
    }
}
