/*
 * Declares two no-argument void callbacks, getValues and save, for implementers to supply.
 */
package com.quameto.games.core;

public interface ISaveableFragment {
    void getValues();

    void save();
}
