/*
 * Accepts only file names ending in ".stacktrace", the suffix CrashHandler writes.
 */
package com.dalvemex.helpers.crash;

import java.io.File;
import java.io.FilenameFilter;

final class StacktraceFileFilter implements FilenameFilter{

	@Override
	public boolean accept(File p_oDir, String p_sName) {
		return p_sName.endsWith(".stacktrace");
	}
	
}
