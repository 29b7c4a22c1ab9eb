/*
 * Declares a package-private class with no fields or methods.
 */
package com.dalvemex.helpers.drawing;

class BorderPlaceholder {
}
