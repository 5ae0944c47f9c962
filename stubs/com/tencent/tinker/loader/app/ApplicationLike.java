/*
 * Plain stand-in for Tinker's ApplicationLike (com.tencent.tinker.loader.app): hot patching cannot
 * run here; the app only uses it as a type.
 */
package com.tencent.tinker.loader.app;

public class ApplicationLike {
}
