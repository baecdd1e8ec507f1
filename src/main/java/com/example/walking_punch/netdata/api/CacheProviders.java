package com.example.walking_punch.netdata.api;

/**
 * RxCache providers; HttpData builds it, and no request is cached yet.
 */
public interface CacheProviders {
}
