package com.chen.mobile.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Sharing through the system share sheet.
 */
public class ShareUtils {

    /**
     * Shares title (as the subject and the chooser title) and text followed by url on the next
     * line, as plain text. imageUrl is not sent: a text share carries no image.
     */
    public static void showShare(Context context, String title, String text, String url, String imageUrl) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text + "\n" + url);
        Intent chooser = Intent.createChooser(intent, title);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
