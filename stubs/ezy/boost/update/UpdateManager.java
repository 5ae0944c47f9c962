/*
 * Stand-in for the ezy update library (ezy.boost.update), written from the app's callers.
 * UpdateManager.create(context) gives a Builder; Builder.check() runs the checker, hands the text it
 * gives to the parser (also when it is null), and then either reports UpdateError 1002 (no newer
 * version) to the OnFailureListener or shows the prompter an IUpdateAgent whose update() downloads
 * UpdateInfo.url over HTTP on a background thread into the cache dir (reporting OnDownloadListener
 * progress) and then asks the system to install the file. Prompter, download and failure callbacks
 * run on the main thread. setWifiOnly, setManual and setNotifyId are accepted; they change nothing
 * here (downloads run on any network).
 */
package ezy.boost.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateManager {

    private static final String TAG = "ezy.update";

    private UpdateManager() {
    }

    public static void setWifiOnly(boolean wifiOnly) {
    }

    public static Builder create(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private String url;
        private OnDownloadListener onDownloadListener;
        private IUpdateChecker checker;
        private OnFailureListener onFailureListener;
        private IUpdatePrompter prompter;
        private IUpdateParser parser;
        private boolean manual;
        private int notifyId;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setOnDownloadListener(OnDownloadListener listener) {
            this.onDownloadListener = listener;
            return this;
        }

        public Builder setChecker(IUpdateChecker checker) {
            this.checker = checker;
            return this;
        }

        public Builder setOnFailureListener(OnFailureListener listener) {
            this.onFailureListener = listener;
            return this;
        }

        public Builder setPrompter(IUpdatePrompter prompter) {
            this.prompter = prompter;
            return this;
        }

        public Builder setManual(boolean manual) {
            this.manual = manual;
            return this;
        }

        public Builder setNotifyId(int notifyId) {
            this.notifyId = notifyId;
            return this;
        }

        public Builder setParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        /** Runs the checker on the calling thread; everything after it goes as described above. */
        public void check() {
            Agent agent = new Agent();
            // With no checker this stub reports error 2003 at once, unlike the library, which
            // falls back to a checker of its own that fetches the url.
            if (checker == null) {
                agent.fail(new UpdateError(UpdateError.CHECK_FAILED));
                return;
            }
            checker.check(agent, url);
        }

        private void onMain(Runnable runnable) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run();
            } else {
                mainHandler.post(runnable);
            }
        }

        private class Agent implements ICheckAgent, IUpdateAgent {
            private boolean gotInfo;
            private boolean downloading;
            private UpdateInfo info;

            @Override
            public void setInfo(String source) {
                if (gotInfo) {
                    return;
                }
                gotInfo = true;
                // With no parser this stub reports error 2002, unlike the library, which falls
                // back to a default parser.
                if (parser == null) {
                    fail(new UpdateError(UpdateError.PARSE_FAILED));
                    return;
                }
                UpdateInfo parsed;
                try {
                    parsed = parser.parse(source);
                } catch (Exception e) {
                    fail(new UpdateError(UpdateError.PARSE_FAILED, e));
                    return;
                }
                if (parsed == null) {
                    fail(new UpdateError(UpdateError.PARSE_FAILED));
                    return;
                }
                info = parsed;
                if (!parsed.hasUpdate) {
                    fail(new UpdateError(UpdateError.UPDATE_NO_NEWER));
                    return;
                }
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        if (prompter != null) {
                            prompter.prompt(Agent.this);
                        } else {
                            // With no prompter this stub starts the download straight away, unlike
                            // the library, which shows its own update dialog.
                            update();
                        }
                    }
                });
            }

            @Override
            public UpdateInfo getInfo() {
                return info;
            }

            @Override
            public void update() {
                if (info == null || downloading) {
                    return;
                }
                downloading = true;
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        if (onDownloadListener != null) {
                            onDownloadListener.onStart();
                        }
                    }
                });
                final UpdateInfo target = info;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        download(target);
                    }
                }, "ezy-update-download").start();
            }

            /**
             * UpdateInfo.md5 is never read in this stub, so the downloaded file goes to the
             * installer unchecked, unlike the library, which verifies it against that md5.
             */
            private void download(UpdateInfo target) {
                File dir = new File(context.getApplicationContext().getCacheDir(), "update");
                final File apk = new File(dir, "update_" + target.versionCode + ".apk");
                File part = new File(dir, apk.getName() + ".part");
                HttpURLConnection connection = null;
                try {
                    if (target.url == null) {
                        throw new IOException("no download url");
                    }
                    if (!dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    connection = (HttpURLConnection) new URL(target.url).openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(30000);
                    int status = connection.getResponseCode();
                    if (status < 200 || status >= 300) {
                        throw new IOException("HTTP " + status + " for " + target.url);
                    }
                    long total = connection.getContentLength();
                    long done = 0;
                    int lastPercent = -1;
                    InputStream in = connection.getInputStream();
                    OutputStream out = new FileOutputStream(part);
                    try {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0) {
                                int percent = (int) (done * 100 / total);
                                if (percent != lastPercent) {
                                    lastPercent = percent;
                                    progress(percent);
                                }
                            }
                        }
                    } finally {
                        out.close();
                        in.close();
                    }
                    if (apk.exists() && !apk.delete() || !part.renameTo(apk)) {
                        throw new IOException("cannot write " + apk);
                    }
                    if (lastPercent != 100) {
                        progress(100);
                    }
                    onMain(new Runnable() {
                        @Override
                        public void run() {
                            downloading = false;
                            if (onDownloadListener != null) {
                                onDownloadListener.onFinish();
                            }
                            install(apk);
                        }
                    });
                } catch (final Exception e) {
                    Log.w(TAG, "download failed", e);
                    part.delete();
                    onMain(new Runnable() {
                        @Override
                        public void run() {
                            downloading = false;
                            if (onDownloadListener != null) {
                                onDownloadListener.onFinish();
                            }
                            fail(new UpdateError(UpdateError.DOWNLOAD_FAILED, e));
                        }
                    });
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }

            private void progress(final int percent) {
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        if (onDownloadListener != null) {
                            onDownloadListener.onProgress(percent);
                        }
                    }
                });
            }

            private void install(File apk) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivity(intent);
                } catch (RuntimeException e) {
                    Log.w(TAG, "cannot start the installer for " + apk, e);
                }
            }

            void fail(final UpdateError error) {
                Log.i(TAG, error.toString());
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        if (onFailureListener != null) {
                            onFailureListener.onFailure(error);
                        }
                    }
                });
            }
        }
    }
}
