/*
 * Carries x, y and an untyped payload, all mutable. Changing x or y leaves the owning set's cached
 * bounds stale until notifyDataSetChanged.
 */
package com.ixronix.pm.charting.data;

/**
 * One value of a data set: x, y and an optional payload (bars keep their colour there).
 */
public class Entry {
    private float x, y;
    /**
     * Null unless the three-argument constructor or setData sets it.
     */
    private Object data;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
