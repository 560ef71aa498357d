/*
 * Holds the app's custom C2D_MESSAGE permission name as a constant.
 */
package com.lanvebex.technology;

public final class Manifest {

    public final static class permission {
        public static final String C2D_MESSAGE = "com.lanvebex.technology.permission.C2D_MESSAGE";
    }
}
