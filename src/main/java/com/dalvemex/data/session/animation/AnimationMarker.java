/*
 * Declares an empty package-private class with no members.
 */
package com.dalvemex.data.session.animation;

class AnimationMarker {
}
