/*
 * Exposes one permission name string as a constant, nested under the permission class.
 */
package com.drasanix.estadiodeportivo;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.drasanix.estadiodeportivo.permission.C2D_MESSAGE";
    }
}
