/*
 * Subclasses BaseUserManager without adding or overriding anything.
 */
package com.zenlatro.yinke.manager;

import com.chen.mobile.manager.BaseUserManager;

public class UserManager extends BaseUserManager {
}
