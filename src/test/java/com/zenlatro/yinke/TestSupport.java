package com.zenlatro.yinke;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.chen.mobile.api.ApiClient;
import com.chen.mobile.application.BaseApplication;
import com.chen.mobile.beans.LocationInfo;
import com.chen.mobile.beans.UserDetail;
import com.chen.mobile.manager.BaseUserManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Shared steps of the Robolectric tests: the backend stand-in, waiting, logging in, following intents. */
public final class TestSupport {
    public static final int PORT = 18090;
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "123456";
    public static final String PAY_PASSWORD = "654321";

    private TestSupport() { }

    /**
     * Starts the stand-in server (once), puts its data back to the seed and logs the user out. Also
     * turns ButterKnife's click debouncer back on: a test that ended between a click and the looper
     * run that re-enables it would leave every later click ignored.
     */
    public static BackendServer freshServer() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        BackendServer server = BackendServer.start(PORT);
        server.reset();
        BaseUserManager.getInstance().setUser(null);
        // static fields outlive a test under Robolectric: no location until a test sets one
        BaseApplication.locationInfo = new LocationInfo();
        BaseApplication.selectLocationInfo = new LocationInfo();
        return server;
    }

    /** A device located in Shenzhen, Nanshan. */
    public static void locateInShenzhen() {
        BaseApplication.locationInfo.setCity("深圳市");
        BaseApplication.locationInfo.setLatitude(22.5405);
        BaseApplication.locationInfo.setLongitude(113.9344);
    }

    public interface Condition {
        boolean holds() throws Exception;
    }

    /** Runs the main looper until the condition holds (network calls answer on other threads). */
    public static void waitUntil(String what, Condition condition) {
        if (!waitUntil(what, condition, 15000)) {
            fail("timed out waiting for " + what);
        }
    }

    /** Runs the main looper until the condition holds or the time (ms) runs out; whether it held. */
    public static boolean waitUntil(String what, Condition condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        try {
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                if (condition.holds()) {
                    return true;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        return false;
    }

    /** Logs in through the app's own API client and stores the user as LoginActivity does. */
    public static UserDetail login(String phone, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobilePhone", phone);
        map.put("password", password);
        map.put("loginRole", 1);
        final UserDetail[] user = new UserDetail[1];
        ApiClient.flatResult(ApiClient.getMallApi().login(map)).subscribe(new rx.functions.Action1<UserDetail>() {
            @Override
            public void call(UserDetail detail) {
                user[0] = detail;
            }
        });
        waitUntil("login", new Condition() {
            @Override
            public boolean holds() {
                return user[0] != null;
            }
        });
        BaseUserManager.getInstance().setUser(user[0]);
        return user[0];
    }

    public static UserDetail login() {
        return login(PHONE, PASSWORD);
    }

    /** The next activity the app started, resolved as the phone resolves it (explicit, or by action). */
    public static Intent nextStartedIntent() {
        return resolve(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The next activity that this activity started. */
    public static Intent nextStartedIntent(Activity from) {
        return resolve(shadowOf(from).getNextStartedActivity());
    }

    private static Intent resolve(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull("no activity was started", intent);
        if (intent.getComponent() == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            assertNotNull("nothing handles " + intent, info);
            intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        }
        return intent;
    }

    /** Starts the next started activity under Robolectric and returns it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launchNext() {
        return launch(nextStartedIntent());
    }

    /** Starts the next activity that this activity started. */
    public static <T extends Activity> T launchNext(Activity from) {
        return launch(nextStartedIntent(from));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** MainActivity started as the app starts it, showing the Me tab. */
    public static com.zenlatro.yinke.activities.MainActivity openMeTab() {
        com.zenlatro.yinke.activities.MainActivity main =
                Robolectric.buildActivity(com.zenlatro.yinke.activities.MainActivity.class).setup().get();
        main.findViewById(com.zenlatro.yinke.R.id.main_me).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Every text shown under a view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static String allText(View view) {
        return String.join("|", texts(view));
    }

    /** The shown view under this one whose text is exactly the text, or null. */
    public static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Makes the server's answers that read this seed section fail; the step returned puts it back. */
    public static Runnable breakSection(final String section) {
        final BackendServer server = BackendServer.get();
        synchronized (server) {
            final JsonElement kept = server.data().get(section);
            server.data().add(section, new JsonPrimitive("broken"));
            return () -> {
                synchronized (server) {
                    server.data().add(section, kept);
                }
            };
        }
    }

    /** Scrolls (back a little, then) down to the end of the list, as a user asking for more. */
    public static void scrollToEnd(RecyclerView list) {
        list.scrollBy(0, -50);
        list.scrollBy(0, 100000);
        ShadowLooper.idleMainLooper();
    }

    /** Pulls the list down from its top, as the user does to refresh it. */
    public static void pullToRefresh(RecyclerView list) {
        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        float y = 10 + 200 * list.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, y, 0));
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
