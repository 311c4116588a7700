/*
 * Subclasses MainActivity without adding or overriding anything, so it behaves exactly like
 * MainActivity.
 */
package com.quameto.launcher_new.activity;

public class LauncherHomeActivity extends MainActivity {
}
