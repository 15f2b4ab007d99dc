/*
 * Single-method interface; done takes no arguments and returns nothing, so it can be implemented
 * with a lambda.
 */
package com.zenmevan.aa3d.utils;

public interface Callback {

    /**
     * Callback method
     */
    void done();
}
