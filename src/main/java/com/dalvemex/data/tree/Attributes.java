package com.dalvemex.data.tree;

/**
 * Plain holder of four independent strings, all null until set; nothing here checks or links them.
 */
public class Attributes {

	private String first;
	private String second;
	private String third;
	private String fourth;

	public String getFirst() {
		return first;
	}

	public String getSecond() {
		return second;
	}

	public void setFirst(String first) {
		this.first = first;
	}

	public void setSecond(String second) {
		this.second = second;
	}

	public String getThird() {
		return third;
	}

	public void setThird(String third) {
		this.third = third;
	}

	public void setFourth(String fourth) {
		this.fourth = fourth;
	}

	public String getFourth() {
		return fourth;
	}

}
