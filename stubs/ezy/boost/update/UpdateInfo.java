/*
 * Stand-in for the ezy update library (ezy.boost.update), written from the app's callers:
 * what the parser found out about the newest version.
 */
package ezy.boost.update;

public class UpdateInfo {
    public boolean hasUpdate;
    public boolean isForce;
    public boolean isIgnorable;
    public boolean isSilent;
    public int versionCode;
    public String updateContent;
    public String versionName;
    public String url;
    public String md5;
}
