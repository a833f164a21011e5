package com.briredex.flightmode;

/**
 * empty marker interface
 */
public interface Marker { }
