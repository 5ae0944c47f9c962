/*
 * Robolectric tests of the message list, MainMessageFragment in MessageListActivity opened from
 * the home screen's message button, and of MessageDetailActivity. message builds a record in the
 * shape held by the server's messages array, with the owner given by _phone, so tests can add rows
 * for the logged-in user and for someone else. The list test pages through the messages, survives
 * a failed page, opens the first row and checks that row's server status. The second test covers
 * both ways a message can be missing.
 */
package com.chen.mobile.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import backend.BackendServer;

import com.chen.mobile.activity.MessageDetailActivity;
import com.chen.mobile.beans.Message;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.TestSupport;
import com.zenlatro.yinke.activities.MainActivity;
import com.zenlatro.yinke.activities.MessageListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Messages: the list of the user's messages page by page (from the home tab), a message's page. */
@RunWith(RobolectricTestRunner.class)
public class MainMessageFragmentTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshServer();
    }

    /**
     * The owner goes in _phone, and msgstatus and searchType are the same fixed values in every
     * record built here.
     */
    private static JsonObject message(String phone, String id, String title) {
        JsonObject m = new JsonObject();
        m.addProperty("_phone", phone);
        m.addProperty("mrid", id);
        m.addProperty("releaseTime", "2024-04-01 08:00:00");
        m.addProperty("msgstatus", 1);
        m.addProperty("msgTitle", title);
        m.addProperty("msgContent", title + "的内容");
        m.addProperty("searchType", "3");
        return m;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheUsersMessagesPageByPageAndARowOpensTheMessage() {
        TestSupport.login();
        // Adds seven more of the user's own messages plus one for another user, holding the lock
        // because server threads read the same data.
        synchronized (server) {
            JsonArray messages = server.data().getAsJsonArray("messages");
            for (int i = 0; i < 7; i++) {
                messages.add(message(TestSupport.PHONE, "610" + i, "旧消息" + i));
            }
            messages.add(message("13900139000", "6200", "别人的消息"));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.message).performClick();
        ShadowLooper.idleMainLooper();
        MessageListActivity activity = TestSupport.launchNext();
        ShadowLooper.idleMainLooper();
        final MainMessageFragment fragment =
                (MainMessageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Pages hold ten rows. Page two reaches only twelve, so the other user's message is never
        // listed.
        TestSupport.waitUntil("page 1", () -> fragment.recyclerview.getAdapter().getItemCount() == 10);
        // The first row is a seeded message, not one of those added here.
        assertTrue(TestSupport.allText(fragment.getView()).startsWith("消息列表|订单已发货|2024-05-21 09:00:00|"));
        // The section is broken only after page one, so the failure hits the load-more request.
        Runnable mend = TestSupport.breakSection("messages");
        TestSupport.scrollToEnd(fragment.recyclerview);
        TestSupport.waitUntil("the failed page 2", () -> "服务器错误".equals(TestSupport.latestToast()));
        assertTrue("the list stays in view", fragment.recyclerview.isShown());
        mend.run();
        TestSupport.scrollToEnd(fragment.recyclerview);
        TestSupport.waitUntil("page 2, the user's own", () -> fragment.recyclerview.getAdapter().getItemCount() == 12);

        fragment.recyclerview.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        // Opening the first row starts MessageDetailActivity, which fetches the message itself and
        // shows its title and content.
        fragment.recyclerview.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        final MessageDetailActivity detail = TestSupport.launchNext();
        TestSupport.waitUntil("the message", () -> "订单已发货".equals(text(detail, R.id.title_tv)));
        assertEquals("您购买的商品已发货,请注意查收。", text(detail, R.id.content));
        synchronized (server) {
            // Once the detail has been opened, the server's first message record must read
            // msgstatus 1.
            assertEquals(1, server.data().getAsJsonArray("messages").get(0).getAsJsonObject().get("msgstatus").getAsInt());
        }
    }

    @Test
    public void aMissingMessageShowsNotFound() {
        // Started with no data extra, the detail shows the not-found toast and finishes.
        MessageDetailActivity none = Robolectric.buildActivity(MessageDetailActivity.class).setup().get();
        assertEquals("没有找到该消息", TestSupport.latestToast());
        assertTrue(none.isFinishing());

        TestSupport.login();
        // Clears toasts so the wait below can only match the second not-found toast.
        ShadowToast.reset();
        // An id the server lacks takes the other path: the detail asks the server, and the
        // not-found toast comes from its answer.
        Message gone = new Message();
        gone.setMrid("9999");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class).putExtra("data", gone);
        TestSupport.launch(intent);
        TestSupport.waitUntil("the answer", () -> "没有找到该消息".equals(TestSupport.latestToast()));
    }
}
