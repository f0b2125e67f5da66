/*
 * Reads the session token from a SessionStore and judges its lifetime from the exp claim in the
 * token's middle, dot-separated segment. Each check re-reads and re-parses the token, so nothing
 * is cached here. A missing, malformed or exp-less token yields an expiry of zero, which counts as
 * expired and invalid but not as needing refresh.
 */
package com.synetec.sdk.auth;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import android.util.Base64;

import java.util.List;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TokenManager {

    private static final long REFRESH_BUFFER_SECONDS = 300; // 5 minutes

    private final SessionStore sessionStore;

    public TokenManager(SessionStore sessionStore) {
        Intrinsics.checkNotNullParameter(sessionStore, "sessionStore");
        this.sessionStore = sessionStore;
    }

    /**
     * Returns exp in epoch seconds, or 0 when the token does not split into exactly three parts or
     * any decoding or JSON step throws.
     */
    private long parseExpiry(String token) {
        try {
            List split = StringsKt.split(token, new String[]{"."}, false, 0);
            if (split.size() != 3) return 0;
            // Flag 11 is URL_SAFE (8) plus NO_WRAP (2) plus NO_PADDING (1), matching the unpadded
            // URL-safe encoding of token segments.
            byte[] decode = Base64.decode((String) split.get(1), 11);
            Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
            return new JSONObject(new String(decode, Charsets.UTF_8)).optLong("exp", 0);
        } catch (Exception e) {
            return 0;
        }
    }

    public boolean isExpired() {
        String token = sessionStore.getToken();
        if (token.length() == 0) return true;
        long expiry = parseExpiry(token);
        if (expiry == 0) return true;
        return System.currentTimeMillis() / 1000 >= expiry;
    }

    public boolean isTokenValid() {
        String token = sessionStore.getToken();
        if (token.length() == 0) return false;
        long expiry = parseExpiry(token);
        if (expiry == 0) return false;
        return System.currentTimeMillis() / 1000 < expiry;
    }

    public boolean needsRefresh() {
        String token = sessionStore.getToken();
        if (token.length() == 0) return false;
        long expiry = parseExpiry(token);
        if (expiry == 0) return false;
        // Refresh is due a buffer early: with exp 10000 this turns true from second 9700, while
        // isExpired stays false until 10000.
        return System.currentTimeMillis() / 1000 >= expiry - REFRESH_BUFFER_SECONDS;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
