package com.dalvemex.helpers;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.drew.imaging.ImageMetadataReader;
import com.drew.metadata.exif.ExifIFD0Directory;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import com.dalvemex.support.logging.Logger;

public class ImageOrientationHelper {

    /**
     * Rotates the given bitmap according to an EXIF orientation value.
     *
     * @param bm          - bitmap that will be rotated
     * @param orientation - bitmap orientation
     * @return rotated copy of the bitmap
     */
    public static Bitmap rotateBitmap(Bitmap bm, int orientation) {
        final Matrix matrix = new Matrix();
        // Only 90, 180 and 270 are applied. Flips, ORIENTATION_NORMAL, 0 and any other value keep
        // the identity matrix, so the bitmap comes back unrotated.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                // Rotates about the centre. createBitmap then shifts the result into bounds, so
                // 400x300 turned 90 degrees comes out 300x400.
                matrix.setRotate(90, bm.getWidth() / 2, bm.getHeight() / 2);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180, bm.getWidth() / 2, bm.getHeight() / 2);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(270, bm.getWidth() / 2, bm.getHeight() / 2);
                break;
        }
        // Filtering is on so rotated pixels are smoothed.
        Bitmap rotatedBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        return rotatedBitmap;
    }

    /**
     * Try read Exif data from image file
     *
     * @param path to image file
     * @return exif tag value or 0 if no such data exist in the file
     */
    public static int readExifOrientation(String path) {
        // A missing tag yields ORIENTATION_NORMAL (1), but an unreadable file yields 0. Callers
        // treat both as no rotation.
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        try {
            ExifInterface exif = new ExifInterface(path);
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            Logger.error("Exif data not found", "Exif data not found in file " + path);
            orientation = 0;
        }
        return orientation;
    }

    /**
     * Try read Exif data from image stream
     * @param stream to image file
     * @return exif tag value or 0 if no such data exist in the file
     */
    public static int readOrientationFromStream(BufferedInputStream stream) {
        // The whole stream is read into memory first, so the passed stream ends up consumed. Any
        // exception while parsing returns 0.
        try {
            return ImageMetadataReader.readMetadata(bufferStream(stream)).getFirstDirectoryOfType(ExifIFD0Directory.class).getInt(ExifIFD0Directory.TAG_ORIENTATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Copies the whole stream into memory and returns it as a byte array stream.
     */
    private static ByteArrayInputStream bufferStream(BufferedInputStream inputStream) {
        // Read errors are printed, and whatever was read so far is returned. The input stream is
        // not closed here.
        ByteArrayOutputStream baos=new ByteArrayOutputStream();

        byte[] buffer=new byte[1024];
        int read=0;
        try {
            while((read=inputStream.read(buffer))>-1){
                baos.write(buffer, 0, read);
            }
            baos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new ByteArrayInputStream(baos.toByteArray());
    }
}
