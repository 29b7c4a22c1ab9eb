/*
 * An empty subclass: its keys are just those inherited through InputAttributes.
 */
package com.dalvemex.data.attribute;

public class TextInputAttributes extends InputAttributes {}
