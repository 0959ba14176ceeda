/*
 * A callback with no arguments and no result; implementers put the action in call().
 */
package com.b.a.a.a.d;

public interface Callback {
    void call();
}
