/*
 * Holds one player's id, name, level, ping and color as plain mutable fields, read and changed
 * through getters and setters.
 */
package com.quameto.games.gui.tab;

public class PlayerData {
    int mID;
    String mName;
    int mLevel;
    int mPing;
    int color;

    /**
     * Arguments come in the order id, color, name, level, ping, which differs from the field
     * order, so callers must pass color second.
     */
    public PlayerData(int id,int color, String name, int level, int ping) {
        this.mID = id;
        this.mName = name;
        this.mLevel = level;
        this.mPing = ping;
        this.color = color;
    }


    public int getId() {
        return mID;
    }

    public String getName() {
        return mName;
    }

    public int getPing() {
        return mPing;
    }

    public int getLevel() {
        return mLevel;
    }

    public void setId(int id) {
        this.mID = id;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setPing(int ping) {
        this.mPing = ping;
    }

    public void setLevel(int level) {
        this.mLevel = level;
    }

}
