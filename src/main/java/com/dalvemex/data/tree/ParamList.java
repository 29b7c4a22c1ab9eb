/*
 * An ordered, serializable list of named parameters whose values are literals. applyTo derives a
 * bound copy of the list for a given node.
 */
package com.dalvemex.data.tree;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParamList implements Serializable {

	private List<Parameter> filters = new ArrayList<Parameter>();

	/**
	 * Builds a new list with each parameter bound to owner, in the same order. This list and its
	 * parameters are left unchanged.
	 */
	public ParamList applyTo(ActionContext owner) {
		ParamList pl = new ParamList();
		for (Parameter parameter : filters) {
			pl.addFilter(parameter.bindTo(owner));
		}
		 return pl;
	}

	public List<Parameter> getFilters() {
		return filters;
	}

	public void addFilter(Parameter filter) {
		filters.add(filter);
	}

	public void setFilters(List<Parameter> filters) {
		this.filters = filters;
	}

	public List<Parameter> getParameters() {
		return getFilters();
	}

	public void addParameter(Parameter parameter) {
		addFilter(parameter);
	}

	public void add(Parameter parameter) {
		addParameter(parameter);
	}

	public void addParam(Parameter parameter) {
		addParameter(parameter);
	}
}
