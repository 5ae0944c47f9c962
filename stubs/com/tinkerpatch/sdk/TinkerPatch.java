/*
 * Plain stand-in for the TinkerPatch SDK (com.tinkerpatch.sdk): hot patching cannot run here, so
 * every setting is accepted and does nothing, the patch version is 0 (no patch) and no patch is
 * ever fetched.
 */
package com.tinkerpatch.sdk;

import com.tencent.tinker.loader.app.ApplicationLike;

public class TinkerPatch {

    private static final TinkerPatch INSTANCE = new TinkerPatch();

    private TinkerPatch() {
    }

    public static TinkerPatch init(ApplicationLike applicationLike) {
        return INSTANCE;
    }

    public static TinkerPatch with() {
        return INSTANCE;
    }

    public TinkerPatch reflectPatchLibrary() {
        return this;
    }

    public TinkerPatch setPatchRollbackOnScreenOff(boolean rollbackOnScreenOff) {
        return this;
    }

    public TinkerPatch setPatchRestartOnSrceenOff(boolean restartOnScreenOff) {
        return this;
    }

    public TinkerPatch setFetchPatchIntervalByHours(int hours) {
        return this;
    }

    public Integer getPatchVersion() {
        return 0;
    }

    public void fetchPatchUpdateAndPollWithInterval() {
    }
}
