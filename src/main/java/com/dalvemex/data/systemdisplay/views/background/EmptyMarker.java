/*
 * Declares a package-private class with no fields or methods.
 */
package com.dalvemex.data.systemdisplay.views.background;

class EmptyMarker {
}
