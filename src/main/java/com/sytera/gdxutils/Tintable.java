/*
 * An entity whose drawing colour, as red, green, blue and alpha, can be set.
 */
package com.sytera.gdxutils;

public interface Tintable {

    public void setTint(float r, float g, float b, float a);
}
