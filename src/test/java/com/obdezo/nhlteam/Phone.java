package com.obdezo.nhlteam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests and AppRunner need of a phone: a configuration server and a main looper that runs. */
final class Phone {
    private Phone() {
    }

    /** A configuration as the server sends it; one of its bullet items has no resources. */
    static final String CONFIG = "{\"teamId\": \"7\", \"teamColor\": \"#112233\","
            + " \"bulletItems\": [\"bullet_scores\", \"no_such_item\", \"bullet_news\"],"
            + " \"installedAppList\": \"com.obdezo.nhl,com.example.other\","
            + " \"strings\": {\"main_message\": {\"en\": \"Hello fans\", \"fr\": \"Bonjour\"},"
            + " \"bullet_news\": {\"en\": \"News override\"}, \"no_such_string\": {\"en\": \"x\"}}}";

    /** Answers every request with the given status and body, on the port of the configuration_url setting. */
    static HttpServer serveConfiguration(int status, String body) throws Exception {
        URI uri = URI.create(RuntimeEnvironment.getApplication().getString(R.string.configuration_url));
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), uri.getPort()), 0);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static void installTeamApp() {
        PackageInfo teamApp = new PackageInfo();
        teamApp.packageName = "com.obdezo.nhl";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(teamApp);
    }

    /** Opens the info screen as the app does, through SplashActivity, once its configuration is shown. */
    static MainActivity infoScreen() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(splash)).setup().get();
        runUntil(() -> main.findViewById(R.id.button).hasOnClickListeners());
        return main;
    }

    /** The next intent that the activity starts, waiting for it as runUntil does; null if none. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
