/*
 * Stand-in for AndroidUtilCode's IntentUtils (com.blankj.utilcode.util), written from the app's
 * callers: an Intent that shares a text and an image file.
 */
package com.blankj.utilcode.util;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

public final class IntentUtils {

    private IntentUtils() {
    }

    public static Intent getShareImageIntent(String content, File image) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        if (image != null) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
