/*
 * Rebuilds PinInfo objects from a Parcel for PinInfo.CREATOR. createPin reads icon, latitude,
 * longitude, title, order, height, width and snippet in exactly the order writeToParcel writes
 * them, so any mismatch shifts every later field.
 */
package com.dalvemex.data.systemdisplay.views.maps;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

final class PinInfoCreator implements Parcelable.Creator {
    @Override
    public PinInfo createFromParcel(Parcel source) {
        return this.createPin(source);
    }

    @Override
    public PinInfo[] newArray(int size) {
        return this.createPinArray(size);
    }

    public PinInfo createPin(Parcel source) {
        // The icon is read with the system class loader.
        Bitmap icon = (Bitmap)source.readParcelable(ClassLoader.getSystemClassLoader());
        double lat = source.readDouble();
        double lon = source.readDouble();
        String title = source.readString();
        int order = source.readInt();
        int height = source.readInt();
        int width = source.readInt();

        String snippet = source.readString();

        // The load listener is not parceled, so rebuilt pins have none.
        PinInfo p = new PinInfo();
        p.setLatitude(Double.valueOf(lat));
        p.setLongitude(Double.valueOf(lon));
        p.setWidth(width);
        p.setHeight(height);
        p.setTitle(title);
        p.setSnippet(snippet);
        p.setOrder(order);
        p.setIcon(icon);
        return p;
    }

    public PinInfo[] createPinArray(int size) {
        return new PinInfo[size];
    }

}
