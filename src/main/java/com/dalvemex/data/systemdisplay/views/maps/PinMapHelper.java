/*
 * Package-private class with no members.
 */
package com.dalvemex.data.systemdisplay.views.maps;

class PinMapHelper {
}
