// Stand-in for the screen sets of a function handler: the main one.
package com.oblatro.equation.function.runtime;

import com.oblatro.equation.function.beans.Function;

public class ScreenSetHandler {
	private ScreenSet screenSetMain = new ScreenSet(new Function(""));

	public ScreenSet rtvScreenSetMain() {
		return screenSetMain;
	}

	public void setScreenSetMain(ScreenSet screenSetMain) {
		this.screenSetMain = screenSetMain;
	}
}
