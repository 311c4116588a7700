// Stand-in for Paranoid's generated string table (not served). It decodes nothing: every id gives the same empty string.
package com.joom.paranoid;

public final class Deobfuscator$app$Ver_releaseRelease {
    private Deobfuscator$app$Ver_releaseRelease() {
    }

    public static String getString(long id) {
        return "";
    }
}
