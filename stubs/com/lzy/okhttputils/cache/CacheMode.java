/*
 * Stand-in for the okhttputils library (com.lzy.okhttputils), which no registry serves: the cache
 * modes the app names.
 */
package com.lzy.okhttputils.cache;

public enum CacheMode {
    /** Ask the server only; a failed request is reported as failed, and nothing is cached. */
    NO_CACHE,
    /** Ask the server; when the request fails, answer from the last good reply under the cache key. */
    REQUEST_FAILED_READ_CACHE
}
