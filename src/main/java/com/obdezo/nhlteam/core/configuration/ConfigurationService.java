/*
 * Loads the remote configuration from the URL in the configuration_url setting. The request runs
 * off the main thread; the configuration's string overrides are added to the shared OverrideStrings
 * and the configuration is emitted on the main thread. A failed load ends in onError.
 */
package com.obdezo.nhlteam.core.configuration;

import android.content.Context;

import com.calvetra.config.strings.OverrideStrings;
import com.google.gson.Gson;
import com.obdezo.nhlteam.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ConfigurationService {
    private final Context context;
    private final OverrideStrings overrideStrings;

    public ConfigurationService(Context context, OverrideStrings overrideStrings) {
        this.context = context;
        this.overrideStrings = overrideStrings;
    }

    /**
     * Nothing runs until something subscribes, and fromCallable calls load() again for each
     * subscriber, so two subscribers make two requests. An IOException or a Gson parse exception
     * thrown inside reaches the subscriber's onError.
     */
    public Observable<ExternalConfig> getConfiguration() {
        return Observable.fromCallable(new Callable<ExternalConfig>() {
            @Override public ExternalConfig call() throws IOException {
                return load();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<ExternalConfig>() {
                    // This runs on the main thread, after observeOn, and before the subscriber's
                    // own onNext. So the overrides are already in OverrideStrings when the
                    // subscriber reacts to the configuration.
                    @Override public void call(ExternalConfig externalConfig) {
                        // A JSON body with no strings object leaves this null, and then nothing is
                        // added.
                        if (externalConfig.getStrings() != null) {
                            overrideStrings.add(externalConfig.getStrings());
                        }
                    }
                });
    }

    private ExternalConfig load() throws IOException {
        // The URL is read through context.getString, so string overrides never change where the
        // configuration comes from.
        URL url = new URL(context.getString(R.string.configuration_url));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            // getResponseCode sends the request. Any code but 200 fails the load, including other
            // 2xx codes.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Configuration request failed with HTTP " + connection.getResponseCode());
            }
            // Try-with-resources closes the reader and its stream before the finally block
            // disconnects. The body is decoded as UTF-8 whatever the platform default is.
            try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                return new Gson().fromJson(reader, ExternalConfig.class);
            }
        } finally {
            connection.disconnect();
        }
    }
}
