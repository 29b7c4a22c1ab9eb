/*
 * Declares nothing of its own, so its keys are just those inherited through InputAttributes.
 */
package com.dalvemex.data.attribute;

public class PlainInputAttributes extends InputAttributes {
}
