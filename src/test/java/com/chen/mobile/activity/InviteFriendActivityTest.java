/*
 * Logs in, opens the invite screen from the Me tab, waits for its QR image and decodes it with
 * ZXing to recover the invite link. It then taps share and inspects the chooser intent that
 * Robolectric recorded. The decoded link is reused to check the share text, so the QR code and the
 * shared text must carry the same link.
 */
package com.chen.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.TestSupport;
import com.zenlatro.yinke.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Invite a friend from the Me tab: the QR code of the invite link and the share chooser. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendActivityTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    @Test
    public void qrCodeCarriesTheInviteLinkAndShareOpensTheChooser() throws Exception {
        TestSupport.login();
        MainActivity main = TestSupport.openMeTab();
        main.findViewById(R.id.invite_friend_layout).performClick();
        ShadowLooper.idleMainLooper();
        final InviteFriendActivity invite = TestSupport.launchNext();
        // The QR image is set later, so the test polls until the ImageView holds a BitmapDrawable.
        TestSupport.waitUntil("the QR code", () -> invite.viewImageView.getDrawable() instanceof BitmapDrawable);

        Bitmap qr = ((BitmapDrawable) invite.viewImageView.getDrawable()).getBitmap();
        // RGBLuminanceSource takes packed ARGB ints row by row, so the pixels are copied out with
        // a stride equal to the width, width*height ints in all.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns luminance into black and white and QRCodeReader decodes it; decode
        // throws when no code is found, which fails the test.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The link must end with the logged-in PHONE as referrerPhone, which ties the invite to
        // this user.
        assertTrue(link, link.endsWith("/friendRequest.html?referrerPhone=" + TestSupport.PHONE));

        invite.findViewById(R.id.share).performClick();
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity takes the next intent from the application's started-activity
        // queue; the share tap should have put the chooser there.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("乐购用户注册", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The actual send intent travels inside the chooser as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("乐购用户注册", share.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The share text is a fixed opening line, a newline, then the same link that was decoded
        // from the QR code.
        assertTrue(text, text.startsWith("乐购中国 智享生活") && text.endsWith("\n" + link));
    }
}
