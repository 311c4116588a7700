/*
 * Holds two shared static raw ArrayLists, created at class load and reachable from any code.
 */
package com.quameto.launcher_new.other;

import java.util.ArrayList;

public class Lists {
    public static ArrayList nlist = new ArrayList();
    public static ArrayList slist = new ArrayList();
}
