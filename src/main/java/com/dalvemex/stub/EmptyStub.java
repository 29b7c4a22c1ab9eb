/*
 * Declares a package-private class with no members or behaviour.
 */
package com.dalvemex.stub;

class EmptyStub {
}
