/*
 * Builds the Retrofit ApiService for the backend on an OkHttp client with 15-second connect and
 * read timeouts. Application interceptors run in the order added, so a request passes
 * AuthInterceptor, then TokenRefreshInterceptor, then logging, and responses come back in reverse.
 * Because logging sits innermost, it records every proceed call, including retries made by the
 * refresh interceptor. Both auth interceptors receive the same SessionStore instance.
 */
package com.synetec.sdk.network;


import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.synetec.sdk.XiaoLiConfig;
import com.synetec.sdk.auth.SessionStore;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class HttpClient {

    public static final HttpClient INSTANCE = new HttpClient();

    private HttpClient() {}

    public static ApiService build(XiaoLiConfig config, SessionStore sessionStore) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(sessionStore, "sessionStore");

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.level(config.getDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Keep bearer tokens out of debug logs
        logging.redactHeader("Authorization");

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new AuthInterceptor(sessionStore))
                .addInterceptor(new TokenRefreshInterceptor(sessionStore, config))
                .addInterceptor(logging)
                .build();

        // Snake_case naming maps a Java field such as expiresIn to the JSON key expires_in.
        // Lenient mode tolerates loosely formed JSON.
        Gson gson = new GsonBuilder()
                .setLenient()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create();

        String baseUrl = Intrinsics.stringPlus(
                StringsKt.trimEnd(config.getApiBaseUrl(), '/'), "/");

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        Object create = retrofit.create(ApiService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (ApiService) create;
    }
}
