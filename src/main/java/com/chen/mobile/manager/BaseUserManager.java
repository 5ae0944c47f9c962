/*
 * A process-wide holder of the signed-in UserDetail, lazily loaded from BasePreferenceManager and
 * written back there on each setUser. Login state, token, pay-password flag and certification
 * statuses are all derived from the cached user.
 */
package com.chen.mobile.manager;

import android.content.Context;

import com.baidu.mapapi.BMapManager;
import com.chen.mobile.beans.UserDetail;

public class BaseUserManager {
    /**
     * Created lazily on the first getInstance call.
     */
    private static BaseUserManager instance;
    private UserDetail user;

    public static BaseUserManager getInstance() {
        if (instance == null)
            synchronized (BaseUserManager.class) {
                if (instance == null)
                    instance = new BaseUserManager();
            }
        return instance;
    }

    /**
     * True only when a user exists and its paypwd is 0; any other value, or no user, gives false.
     */
    public boolean hasPayPassword() {
        boolean hasPayPassword = false;
        UserDetail user = getUser();
        if (user != null)
            if (user.getPaypwd() == 0)
                hasPayPassword = true;
            else
                hasPayPassword = false;
        return hasPayPassword;
    }

    public int getRealNameAutstatus() {
        int autstatus = 0;
        try {
            // A null anywhere in the chain throws and is caught, so a missing user or missing
            // personal info also returns 0.
            autstatus = getInstance().getUser().getPersonalinfo().getAutstatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return autstatus;
    }

    public int getShopCertstatus() {
        int certstatus = 0;
        try {
            certstatus = getInstance().getUser().getShopInfo().getCertstatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return certstatus;
    }

    public boolean isLogin() {
        UserDetail userDetail = getUser();
        if (userDetail == null)
            return false;
        return true;
    }

    public synchronized UserDetail getUser() {
        // While nothing is cached, every call reads the preferences again, so a missing stored
        // user costs a read per call.
        if (user == null)
            user =  BasePreferenceManager.getUser(BMapManager.getContext());
        return user;
    }

    /**
     * The cache and the stored copy are updated together; passing null clears the cache and also
     * saves null.
     */
    public synchronized void setUser(UserDetail user) {
        this.user = user;
        saveLocal(BMapManager.getContext(), user);
    }

    public void saveLocal(Context context) {
        UserDetail user = getUser();
        // The context argument is ignored; the context from BMapManager is used instead.
        saveLocal(BMapManager.getContext(), user);
    }
    public void saveLocal(Context context, UserDetail user) {
        BasePreferenceManager.saveUser(context, user);
    }

    public String getToken() {
        UserDetail user = getUser();
        return user == null ? null: user.getToken();
    }

}
