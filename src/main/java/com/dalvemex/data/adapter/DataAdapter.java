/*
 * Supplies ActionContext items by position along with views to show them, and offers an existing
 * view for reuse.
 */
package com.dalvemex.data.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalvemex.data.tree.ActionContext;

public interface DataAdapter
{

	public int getCount();

	public ActionContext getItem( int position );

	public View getView( int position, View reusableView, ViewGroup controllingComponent );

}
