/*
 * Declares an empty package-private class with no members.
 */
package com.dalvemex.data.session;

class EmptyHolder
{

}
