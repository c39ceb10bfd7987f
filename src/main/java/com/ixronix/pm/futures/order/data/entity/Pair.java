/*
 * Groups two values of any types in public, mutable fields.
 */
package com.ixronix.pm.futures.order.data.entity;

public class Pair<F, S> {
    public F first;
    public S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
