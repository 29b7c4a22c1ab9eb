/*
 * Stores References by key in a HashMap. Lookups go by key, and copy builds a new map with a copy
 * of each Reference.
 */
package com.dalvemex.data.model;

import com.dalvemex.data.tree.Copyable;

import java.util.HashMap;

public class ReferenceMap  implements Copyable{

	private HashMap<String, Reference> references = new HashMap<String, Reference>();

	public ReferenceMap() {
		super();
	}

	public void addReference(Reference aReference) {
		// A reference whose key is already present replaces the earlier one. A null key is allowed
		// and is stored like any other.
		references.put(aReference.getKey(), aReference);
	}

	public Reference[] getReferences() {
		Reference[] referencesArray = new Reference[references.size()];
		// The array follows HashMap iteration order, which is not the order of insertion.
		return references.values().toArray(referencesArray);
	}
	
	public ReferenceMap copy(){
		ReferenceMap copy = new ReferenceMap();
		for(Reference val : references.values()){
			// Each Reference is copied, so the copy and the original do not share entries.
			copy.addReference(val.copy());
		}
		return copy;
	}

	@Override
	public Object deepCopy() {
		return copy();
	}

	public Reference getReference(String key) {
		return references.get(key);
	}

}
