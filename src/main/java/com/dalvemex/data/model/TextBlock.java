/*
 * Ordered list of NameValuePairs plus a VisibilityMode fill that starts out null. Pairs are
 * appended with addPair or add. They are read back either as a fresh array or by position through
 * size, nameAt and valueAt. copy builds a new block with the same fill and a copy of each pair.
 */
package com.dalvemex.data.model;

import com.dalvemex.data.tree.Copyable;
import com.dalvemex.data.enums.VisibilityMode;

import java.util.ArrayList;

public class TextBlock implements Copyable{

	private VisibilityMode fill = null;

	private ArrayList<NameValuePair> pairs = new ArrayList<NameValuePair>();

	public TextBlock() {
		super();
	}

	public void setFill(VisibilityMode aFill) {
		fill = aFill;
	}

	public VisibilityMode getFill() {
		return fill;
	}

	public void addPair(NameValuePair aNameValuePair) {
		pairs.add(aNameValuePair);
	}

	public NameValuePair[] getPairs() {
		NameValuePair[] pairsArray = new NameValuePair[pairs.size()];
		return pairs.toArray(pairsArray);
	}
	
	public TextBlock copy(){
		TextBlock block = new TextBlock();
		block.setFill(fill);
		for(NameValuePair pair : pairs){
			block.addPair(pair.copy());
		}
		return block;
	}

	@Override
	public Object deepCopy(){
		return copy();
	}

	public int size(){
		return pairs.size();
	}
	
	public String nameAt(int anIndex){
		// An index at or past the end gives null: with two pairs, nameAt(2) returns null. A
		// negative index is not caught and makes ArrayList.get throw IndexOutOfBoundsException.
		return (anIndex < pairs.size()) ? pairs.get(anIndex).getName() : null;
	}
	
	public String valueAt(int anIndex){
		// Returns null for an index at or past the end, and also for a pair built with only a
		// name.
		return (anIndex < pairs.size()) ? pairs.get(anIndex).getValue() : null;
	}

	public void add(NameValuePair aNameValuePair){
		addPair(aNameValuePair);
	}
}
