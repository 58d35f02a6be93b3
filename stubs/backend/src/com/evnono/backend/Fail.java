// Stand-in for the app's backend: a business error, answered as HTTP 200 with meta.code != 0.
package com.evnono.backend;

final class Fail extends RuntimeException {
    /**
     * meta.code values the client tells apart (friendView 1, getWechat 2), then HTTP-like ones
     * (202: a verification result has not arrived).
     */
    static final int VIEWS_USED = 1, NO_WECHAT = 2, PENDING = 202, BAD = 400, LOGIN = 401, DIAMONDS = 402, FORBIDDEN = 403,
            MISSING = 404, DONE = 409, USED_UP = 429, FULL = 507;

    private static final long serialVersionUID = 1L;

    final int code;

    Fail(int code, String message) {
        super(message, null, false, false);
        this.code = code;
    }
}
