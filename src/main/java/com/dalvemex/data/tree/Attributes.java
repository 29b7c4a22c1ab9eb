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

	// Names callers use: first is the name, second the start (splash) screen, third the login
	// screen, fourth the version.
	public String getName() {
		return getFirst();
	}

	public void setName(String name) {
		setFirst(name);
	}

	public String getStartScreen() {
		return getSecond();
	}

	public String getStartScreenName() {
		return getSecond();
	}

	public void setStartScreen(String screen) {
		setSecond(screen);
	}

	public String getSplashScreenName() {
		return getSecond();
	}

	// The built-in app names its login screen so (the project XML's loginScreen).
	public void setMainScreen(String screen) {
		setThird(screen);
	}

	public String getTarget() {
		return getThird();
	}

	public void setLoginScreen(String screen) {
		setThird(screen);
	}

	public String getXmlVersion() {
		return getFourth();
	}

	public void setVersion(String version) {
		setFourth(version);
	}

}
