/*
 * start() points Config at a MockWebServer answered by StandInApi, runs the startup provider,
 * signs in from a file when one exists, follows the launch intent from activity to activity and
 * finally taps tabs on the last one reached. settle() pumps the main looper while replies arrive
 * on other threads, and snap() draws the window into a numbered PNG after each step. Order
 * matters: the URLs are set before anything starts, and sign-in happens before the first activity
 * is built.
 */
package com.sysatix.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.startup.InitializationProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sysatix.GolfApplication;
import com.sysatix.entity.base.Response;
import com.sysatix.entity.resbody.LoginResBody;
import com.sysatix.utils.AccountHelper;
import com.sysatix.utils.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.Reader;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockWebServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): launches the app as Android does, the manifest's Application, then
 * its launcher activity and each activity that one starts, against a stand-in API server fed from
 * a folder of JSON files (-Dstart.json, default src/test/start-api), and writes a PNG of each
 * screen it reaches to target/start/. On MainActivity it taps the order, recharge and mine tabs.
 * With site_refresh-token.json in the folder it signs that member in first, the way the app's own
 * token refresh does (the order and recharge tabs need a member).
 * Not a test: its name keeps it out of `mvn test`; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp") // a phone's screen
public class StartApp {
    /**
     * View id names, resolved at run time with getIdentifier; a name the resources lack gives 0,
     * and that tab is skipped.
     */
    private static final String[] TABS = {"all_order", "service_center", "mine"};
    /**
     * Counts screenshots; the two-digit prefix it feeds keeps files sorted in the order taken, so
     * the third shot becomes 03-<name>.png.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        File folder = new File(System.getProperty("start.json", "src/test/start-api"));
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new StandInApi(folder));
        server.start();
        try {
            String url = server.url("/").toString();
            Map<String, String> configs = new HashMap<>();
            configs.put(Config.KEY_BASE_URL, url);
            configs.put(Config.KEY_BASE_WEB_URL, url);
            // Both base URLs point at the server root, set before the provider and any activity so
            // code started afterwards reads the local server's address.
            Config.INSTANCE.setConfigs(configs);
            // Robolectric does not create the manifest's providers; the startup one runs GolfInitializer.
            Robolectric.setupContentProvider(InitializationProvider.class, "com.sysatix.androidx-startup");
            // Runs after the initializer and before any activity; with no file the app starts
            // without a member.
            signIn(new File(folder, "site_refresh-token.json"));

            Context app = RuntimeEnvironment.getApplication();
            System.out.println("start: application " + app.getClass().getName());
            // Null when the manifest has no launcher activity, in which case the loop below does
            // not run.
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = null;
            // At most five activities, so screens that start one another cannot loop forever. The
            // loop also stops at an activity that starts nothing, or at an intent with no explicit
            // component.
            for (int i = 0; next != null && next.getComponent() != null && i < 5; i++) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
                settle();
                snap(activity, type.getSimpleName());
                // Advancing the looper clock by five seconds lets posts delayed up to that long
                // run before the next started intent is read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                next = shadowOf(activity).getNextStartedActivity();
            }
            for (String tab : TABS) {
                int id = activity.getResources().getIdentifier(tab, "id", activity.getPackageName());
                View view = id == 0 ? null : activity.findViewById(id);
                if (view == null) continue;
                view.performClick();
                settle();
                snap(activity, activity.getClass().getSimpleName() + "-" + tab);
            }
        } finally {
            server.shutdown();
        }
    }

    /** Runs the main looper while the stand-in API's answers come in from OkHttp's threads. */
    private void settle() throws InterruptedException {
        // Twenty rounds of idle plus a 100 ms sleep give replies about two seconds to arrive; the
        // last idle runs whatever was posted during the final sleep.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void signIn(File file) throws Exception {
        if (!file.isFile()) return;
        try (Reader reader = new FileReader(file)) {
            // The TypeToken keeps the generic type, so data is parsed as a LoginResBody.
            Response<LoginResBody> response = new Gson().fromJson(reader, new TypeToken<Response<LoginResBody>>() {}.getType());
            // A file whose data is missing fails here with a NullPointerException; tokens are
            // stored before the member is inserted.
            AccountHelper.INSTANCE.saveTokens(response.data.getTokens());
            GolfApplication.userViewModel.insertUser(response.data.getMember());
        }
    }

    private void snap(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, which a decor view that was never laid out
        // would have, so each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // ++shots numbers this shot before use, and the relative folder sits under the working
        // directory.
        File file = new File("target/start", String.format("%02d-%s.png", ++shots, name));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: " + file);
    }
}
