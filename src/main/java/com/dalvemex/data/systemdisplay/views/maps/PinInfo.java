/*
 * Holds one map pin: its coordinates, title, snippet, ordering value, target icon size and icon
 * bitmap. It travels between components as a Parcelable, written here in a fixed field order and
 * read back by PinInfoCreator. As a DataListener it receives a loaded bitmap in onLoaded, rescales
 * it to the pin's width when the size differs, stores it as the icon and notifies the registered
 * PinLoadListener. getParams hands the target width and height to the loader, and the other loader
 * callbacks do nothing.
 */
package com.dalvemex.data.systemdisplay.views.maps;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

import com.dalvemex.data.loader.DataListener;
import com.dalvemex.data.loader.DataSourceType;

public class PinInfo implements Parcelable, DataListener {
    /**
     * Parcelable requires this static CREATOR field; reconstruction itself happens in
     * PinInfoCreator.
     */
    public static final Parcelable.Creator<PinInfo> CREATOR = new PinInfoCreator();
    private Bitmap icon;
    private Double latitude;
    private Double longitude;
    private String title;
    private String snippet;
    private int order;

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Notified from onLoaded without a null check, so it must be set before a bitmap arrives.
     */
    private PinLoadListener loadListener;

    /**
     * Target icon size in pixels; scaling uses only width, as the length of the longer side.
     */
    private int width;
    private int height;

    public PinInfo() {
    }

    /**
     * Copies every data field and shares the same Bitmap reference; the load listener is not
     * copied, so the copy has none until setLoadListener is called.
     */
    public PinInfo(PinInfo other) {
        this.latitude = other.latitude;
        this.longitude = other.longitude;
        this.icon = other.icon;
        this.title = other.title;
        this.snippet = other.snippet;
        this.order = other.order;
        this.height = other.height;
        this.width = other.width;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Coordinates are autoboxed into the Double fields; the other fields keep their defaults (null
     * strings and icon, zero order and size).
     */
    public PinInfo(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        //Nie zmieniac kolejnosci zapisu!!!
        dest.writeParcelable(icon, 0);
        // Latitude and longitude are unboxed here, so both must be non-null when parceling.
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(title);
        dest.writeInt(order);
        dest.writeInt(height);
        dest.writeInt(width);
        dest.writeString(snippet);
    }

    @Override
    public void onDataReady(Object a, DataSourceType type) {
    }

    public void setLoadListener(PinLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onLoaded(Object data, DataSourceType type) {
        // Scaling runs only when the loaded size differs from width by height; if scaling runs out
        // of memory, the unscaled bitmap is kept.
        Bitmap bitmap = (Bitmap) data;
        if (bitmap.getWidth() != this.getWidth() || bitmap.getHeight() != this.getHeight()) {
            try {
                bitmap = scaleBitmap(bitmap, this.getWidth());
            } catch (OutOfMemoryError e) {
            }
        }
        this.setIcon(bitmap);
        loadListener.onPinLoaded(this);
    }

    /**
     * Makes the longer side equal newSize and shrinks the shorter side by the same ratio, using
     * integer division. Example: 200x100 with newSize 50 gives 50x25, 100x300 with newSize 60
     * gives 20x60, and a square gives newSize on both sides.
     */
    private Bitmap scaleBitmap(Bitmap bitmap, int newSize) {
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();

        int scaledWidth = 0;
        int scaledHeight = 0;

        if (srcWidth > srcHeight) {
            scaledHeight = (srcHeight * newSize) / srcWidth;
            scaledWidth = newSize;
        } else if (srcWidth < srcHeight) {
            scaledWidth = (srcWidth * newSize) / srcHeight;
            scaledHeight = newSize;
        } else if (srcWidth == srcHeight) {
            scaledWidth = newSize;
            scaledHeight = newSize;
        }

        float scaleWidth = ((float) scaledWidth) / srcWidth;
        float scaleHeight = ((float) scaledHeight) / srcHeight;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        Bitmap resized = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
        int w = resized.getWidth();
        int h = resized.getHeight();
        return resized;
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void cancel() {

    }

    @Override
    public Object[] getParams() {
        // Width and height are boxed into the array in that order.
        return new Object[] { width, height };
    }

}
