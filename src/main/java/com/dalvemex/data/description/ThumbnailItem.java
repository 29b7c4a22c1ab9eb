/*
 * An ImageWidget whose constructor swaps the IMAGE wrap mode for THUMBNAIL.
 */
package com.dalvemex.data.description;

import com.dalvemex.data.enums.WrapMode;

public class ThumbnailItem extends ImageWidget {

    public ThumbnailItem(String id) {
        super(id);
        setWrapMode(WrapMode.THUMBNAIL);
    }
}
