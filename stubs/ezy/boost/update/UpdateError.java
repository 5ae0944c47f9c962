/*
 * Stand-in for the ezy update library (ezy.boost.update), written from the app's callers:
 * why an update check or download ended without an update. Codes used by this stand-in:
 * 1002 no newer version, 2001 download failed, 2002 the update info could not be parsed, 2003 the
 * check failed.
 */
package ezy.boost.update;

public class UpdateError extends Throwable {
    static final int UPDATE_NO_NEWER = 1002;
    static final int DOWNLOAD_FAILED = 2001;
    static final int PARSE_FAILED = 2002;
    static final int CHECK_FAILED = 2003;

    private static final long serialVersionUID = 1L;

    public final int code;

    public UpdateError(int code) {
        this(code, null);
    }

    UpdateError(int code, Throwable cause) {
        super(text(code), cause);
        this.code = code;
    }

    private static String text(int code) {
        switch (code) {
            case UPDATE_NO_NEWER:
                return "已经是最新版了";
            case DOWNLOAD_FAILED:
                return "下载新版本失败";
            case PARSE_FAILED:
                return "解析更新信息失败";
            case CHECK_FAILED:
                return "检查更新失败";
            default:
                return "更新失败(" + code + ")";
        }
    }

    @Override
    public String toString() {
        return "UpdateError(" + code + "): " + getMessage();
    }
}
