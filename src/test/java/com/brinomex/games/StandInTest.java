package com.brinomex.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brinomex.games.Utils.Util;
import com.brinomex.games.models.response.ResLogin;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Runs the app under Robolectric against one backend stand-in on loopback, started once and
 * reached through the api.base.url setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    protected static BackendStandIn backend;
    private static final AtomicInteger mobiles = new AtomicInteger((int) (System.nanoTime() % 1000000));
    protected Context context;
    private static final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startBackend() {
        if (backend == null) {
            backend = BackendStandIn.start(0);
        }
        System.setProperty("api.base.url", backend.baseUrl());
        System.setProperty("media.base.url", backend.baseUrl() + "files/");
        ApiClient.clearClients();
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Lets the answers still on their way reach the test's screens, then destroys the screens, so
     * neither a late answer nor a night mode change of a later test reaches them.
     */
    @After
    public void destroyActivities() {
        waitForCalls();
        for (ActivityController<?> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // Already finished by the app.
            }
        }
        started.clear();
    }

    /** Runs the main looper until no call to the stand-in is still on its way. */
    private static void waitForCalls() {
        waitUntil(() -> noCallRunning(ApiClient.getClient())
                && noCallRunning(ApiClient.getAuthClient(RuntimeEnvironment.getApplication())));
    }

    private static boolean noCallRunning(Retrofit retrofit) {
        return ((OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount() == 0;
    }

    /** Starts a screen as the system would, with the intent that opens it. */
    protected static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        started.add(controller);
        controller.setup();
        // Lets the screen's first answers (the main screen's update check among them) arrive
        // before the test acts, so a late dialog can't cover the one the test opens.
        waitForCalls();
        return controller.get();
    }

    protected static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The stand-in's data, which a test may change and must put back. */
    protected static JsonObject seed() throws Exception {
        Field field = BackendStandIn.class.getDeclaredField("seed");
        field.setAccessible(true);
        return (JsonObject) field.get(backend);
    }

    /** The screen launched last, as it is now: the app may have recreated it. */
    protected static Activity lastLaunched() {
        return started.get(started.size() - 1).get();
    }

    /** A mobile number no earlier test has registered. */
    protected static String newMobile() {
        return String.format("9%09d", mobiles.incrementAndGet());
    }

    /** Registers a new user with MPIN 1234 and saves the session as the sign-in screens do. */
    protected ResLogin signIn() throws Exception {
        String mobile = newMobile();
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        ResLogin login = api.registerUser("Test User", mobile, "1", "1").execute().body();
        Util.saveAuthToken(context, login.getToken());
        Util.saveUserDetailFull(context, login.getUser());
        ApiClient.getAuthClient(context).create(ApiInterface.class).setMPIN("1234", "1234").execute();
        Util.saveMPIN(context, "1234");
        return login;
    }

    /** Runs the main looper until the condition holds, as answers arrive from the stand-in. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity to start another one, checks which, and starts it. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return launch(screen, intent);
    }

    /** Pauses and resumes the screen, as coming back to it does, and lets its reloads arrive. */
    protected void resume(Activity activity) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == activity) {
                controller.pause().resume();
            }
        }
        waitForCalls();
    }

    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
