/*
 * Stand-in for the ezy update library (ezy.boost.update), written from the app's callers:
 * reports the start, progress (percent) and end of an update download, on the main thread.
 */
package ezy.boost.update;

public interface OnDownloadListener {
    void onStart();

    void onProgress(int progress);

    void onFinish();
}
