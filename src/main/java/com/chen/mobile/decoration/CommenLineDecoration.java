/*
 * Passes context and orientation unchanged to DefaultDecoration and adds nothing else.
 */
package com.chen.mobile.decoration;

import android.content.Context;

public class CommenLineDecoration  extends DefaultDecoration {



    public CommenLineDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
