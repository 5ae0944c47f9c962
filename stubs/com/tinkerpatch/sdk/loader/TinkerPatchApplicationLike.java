/*
 * Plain stand-in for the TinkerPatch SDK (com.tinkerpatch.sdk.loader): hot patching cannot run
 * here, so there is no patched application and this returns null.
 */
package com.tinkerpatch.sdk.loader;

import com.tencent.tinker.loader.app.ApplicationLike;

public class TinkerPatchApplicationLike {

    private TinkerPatchApplicationLike() {
    }

    public static ApplicationLike getTinkerPatchApplicationLike() {
        return null;
    }
}
