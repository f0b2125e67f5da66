/*
 * Retries a request once after a 401 by fetching a new token from the platform refresh endpoint. A
 * 401 on the refresh or register paths is returned untouched, so those calls never start a refresh
 * themselves. The refresh runs under a per-instance lock, so concurrent 401s refresh one after
 * another rather than in parallel, and each still makes its own refresh call. On success the
 * request is resent with the new bearer token. On failure the session is cleared and the request
 * is resent without its Authorization header.
 */
package com.synetec.sdk.network;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.synetec.sdk.XiaoLiConfig;
import com.synetec.sdk.auth.SessionStore;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class TokenRefreshInterceptor implements Interceptor {

    private final SessionStore sessionStore;
    private final XiaoLiConfig config;
    /**
     * Serialises doRefresh across threads sharing this interceptor instance.
     */
    private final Object lock;

    public TokenRefreshInterceptor(SessionStore sessionStore, XiaoLiConfig config) {
        Intrinsics.checkNotNullParameter(sessionStore, "sessionStore");
        Intrinsics.checkNotNullParameter(config, "config");
        this.sessionStore = sessionStore;
        this.config = config;
        this.lock = new Object();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Response response = chain.proceed(request);

        if (response.code() != 401) {
            return response;
        }

        String path = request.url().encodedPath();
        if (StringsKt.contains(path, "/platform/refresh", false) || StringsKt.contains(path, "/user/register", false)) {
            return response;
        }

        // Releases the 401 response and its connection before the chain is called again.
        response.close();

        boolean refreshed;
        synchronized (lock) {
            refreshed = doRefresh();
        }

        if (!refreshed) {
            sessionStore.clear();
            // The retry still goes out unauthenticated, so the caller gets the server's answer to
            // an anonymous request rather than the original 401.
            Request stripped = request.newBuilder().removeHeader("Authorization").build();
            return chain.proceed(stripped);
        }

        String newToken = sessionStore.getToken();
        Request newRequest = request.newBuilder()
                .header("Authorization", "Bearer " + newToken)
                .build();
        return chain.proceed(newRequest);
    }

    /**
     * Returns true only when a 2xx response carries an envelope reporting success with non-null
     * data. An empty device id, a non-2xx code, a null body or any exception gives false.
     */
    private boolean doRefresh() {
        try {
            String deviceId = sessionStore.getDeviceId();
            if (deviceId.length() == 0) return false;

            String json = new JSONObject().put("device_id", deviceId).toString();
            RequestBody body = RequestBody.Companion.create(json,
                    MediaType.Companion.get("application/json"));

            String baseUrl = StringsKt.trimEnd(config.getApiBaseUrl(), '/') + "/";
            Request request = new Request.Builder()
                    .url(baseUrl + "api/v1/platform/refresh")
                    .post(body)
                    .build();

            // A bare client without this interceptor, so a 401 from the refresh call cannot
            // re-enter intercept.
            OkHttpClient rawClient = new OkHttpClient();
            Response response = rawClient.newCall(request).execute();
            if (!response.isSuccessful()) {
                response.close();
                return false;
            }

            ResponseBody responseBody = response.body();
            if (responseBody == null) return false;

            String responseStr = responseBody.string();
            // TypeToken keeps the generic ApiResponse<RefreshResponse> type that erasure would
            // otherwise hide from Gson.
            Type type = new TypeToken<ApiResponse<RefreshResponse>>() {}.getType();
            Object fromJson = new Gson().fromJson(responseStr, type);
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            ApiResponse apiResponse = (ApiResponse) fromJson;

            if (apiResponse.isSuccess() && apiResponse.getData() != null) {
                sessionStore.setToken(((RefreshResponse) apiResponse.getData()).getToken());
                // Expiry is stored as absolute epoch seconds: at now 1000 with expiresIn 3600 it
                // becomes 4600.
                sessionStore.setTokenExpiresAt((System.currentTimeMillis() / 1000)
                        + ((RefreshResponse) apiResponse.getData()).getExpiresIn());
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
