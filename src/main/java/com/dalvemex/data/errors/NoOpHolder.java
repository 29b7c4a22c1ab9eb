/*
 * Empty package-private class with no fields or methods.
 */
package com.dalvemex.data.errors;

class NoOpHolder {
}
