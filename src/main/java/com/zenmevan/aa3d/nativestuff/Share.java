/*
 * Single platform hook that starts sharing; it takes no content arguments.
 */
package com.zenmevan.aa3d.nativestuff;

public interface Share {

    public void share();

}
