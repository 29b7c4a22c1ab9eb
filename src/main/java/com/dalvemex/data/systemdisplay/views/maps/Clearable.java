package com.dalvemex.data.systemdisplay.views.maps;

/**
 * Implemented by objects that drop held references on clear().
 */
public interface Clearable {
    void clear();
}
