/*
 * e and i pass messages to android.util.Log under AkLibrary's LOG_TAG, but only while its DEBUG
 * flag is set.
 */
package ch.norberen.aklibrary.utilities;

import ch.norberen.aklibrary.AkLibrary;

public class Log {
	public static void d(String s) {
		if (AkLibrary.getInstance().DEBUG) {
			// Get calling method and line number
			StackTraceElement[] stack_trace = new Throwable().getStackTrace();
			// Index 0 is d itself, where the Throwable was created, so index 1 is the code that
			// called d.
			String method_name = stack_trace[1].getMethodName();
			String class_name = stack_trace[1].getClassName();
			
			// Keeps the simple name: a.b.Foo$Bar becomes Foo$Bar.
			class_name = class_name.substring(class_name.lastIndexOf(".") + 1);
			int line_number = stack_trace[1].getLineNumber();
			
			String text = AkLibrary.getInstance().LOG_TAG;
			text += class_name + "/" + method_name + "()[" + line_number + "]: " + s;
		}
	}
	
	public static void e(String s) {
		if (AkLibrary.getInstance().DEBUG) {
			android.util.Log.e(AkLibrary.getInstance().LOG_TAG, s);
		}
	}
	
	public static void i(String s) {
		if (AkLibrary.getInstance().DEBUG) {
			android.util.Log.i(AkLibrary.getInstance().LOG_TAG, s);
		}
	}
}
