package com.xx.module.community.restaurant;

import java.util.List;

import stub.server.StubServer;

/** Counts the stand-in server's logged requests. */
final class Stand {

    private Stand() {
    }

    /** How many logged requests start with the prefix. */
    static long count(String prefix) {
        List<String> all = StubServer.requests();
        return all.stream().filter(line -> line.startsWith(prefix)).count();
    }
}
