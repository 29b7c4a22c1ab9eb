package com.dalvemex.helpers;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Set;

/**
 * synchronized Soft cache that will be emptied when system will need memory.
 */
public class SoftCache<K,V>{

	/**
	 * Each Hashtable call is atomic, but the collector may clear values at any time, so a key in
	 * keys() or size() can map to a dead reference.
	 */
	private Hashtable<K,SoftReference<V>> store;
	
	public SoftCache() {
		store = new Hashtable<K,SoftReference<V>>();
	}
	
	/**
	 * @see Hashtable
	 * @param k
	 * @param v
	 */
	public V put(K k,V v){
		SoftReference<V> sr = store.put(k,new SoftReference<V>(v));
		// Returns the previous value, or null when there was none or it had already been
		// collected.
		return sr == null ? null : sr.get();
	}
	
	/**
	 * Not included in Map interface...
	 * @return
	 */
	public Collection<V> values(){
		Collection<SoftReference<V>> col = store.values();
		Collection<V> vals = new ArrayList<V>();
		for(SoftReference<V> sr : col){
			// Collected entries are skipped, so the result can be smaller than size().
			if (sr.get() != null) vals.add(sr.get());
		}
		return vals;
	}	
	/**
	 * @see Hashtable
	 */
	public void clear(){
		store.clear();
	}
	
	/**
	 * @see Hashtable
	 */
	public int size(){
		return store.size();
	}
	
	/**
	 * @see Hashtable
	 */
	public Set<K> keys(){
		return store.keySet();
	}
	
	/**
	 * @see Hashtable
	 * @param k
	 */
	public V get2(K k){
		SoftReference<V> v = store.get(k);
		if(v == null) {
			return null;
		}else {
            V val = v.get();
            //cancel mapping (key,null) if possible
            if ( val == null && store.containsKey( k )){
                store.remove( k );
            }
		    return val;
		}
	}
	
	/**
	 * @see Hashtable
	 * @param k
	 */
	public V remove(K k){
		SoftReference<V> v = store.remove(k);
		return v == null ? null : v.get();
	}

    /**
     * True only while the value is still reachable. A dead entry is removed as a side effect.
     */
    public boolean containsLive( K k ){
        if( store.containsKey( k ) ) {
            if ( store.get( k ).get() != null ){
                return true;
            }else {
                store.remove( k );
                return false;
            }
        }else{
            return false;
        }
    }
	
}
