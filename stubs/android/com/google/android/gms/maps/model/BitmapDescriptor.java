// Stand-in for Google Maps' BitmapDescriptor: names a marker image, either a drawable resource or a default marker hue.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;
    private final float hue;

    BitmapDescriptor(int resourceId, float hue) {
        this.resourceId = resourceId;
        this.hue = hue;
    }
}
