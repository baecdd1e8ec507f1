package com.example.walking_punch.server;

/**
 * Part of the server stand-in (see StubServer).
 */
class MeApi {

    static void register() {
    }
}
