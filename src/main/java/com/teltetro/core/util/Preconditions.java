/*
 * Static guards that throw IllegalArgumentException for bad arguments, IllegalStateException for
 * bad state and a thread error for wrong-thread calls, each carrying the given message when it is
 * non-null.
 */
package com.teltetro.core.util;

import android.os.Looper;

public class Preconditions {
	private static Thread mainThread = null;

	public static void checkNotEmpty(String test, String message) {
		if (test == null || test.isEmpty()) {
			failArgument(message);
		}
	}

	public static void checkNotNull(Object test, String message) {
		if (test == null) {
			failArgument(message);
		}
	}

	public static void checkTrue(boolean check, String message) {
		if (!check) {
			failArgument(message);
		}
	}

	public static void checkMainThread(String message) {
		// Uses the main looper's thread while mainThread is null.
		checkThread(mainThread != null ? mainThread : Looper.getMainLooper().getThread(), message);
	}

	public static void checkThread(Thread th, String message) {
		if (Thread.currentThread() != th) {
			// A non-null message yields IllegalAccessError, otherwise an
			// IllegalThreadStateException naming both threads.
			if (message != null) {
				throw new IllegalAccessError(message);
			}

			throw new IllegalThreadStateException("current thread "
					+ Thread.currentThread() + " is not the same as " + th);
		}
	}

	public static void checkStateNotNull(Object test, String message) {
		if (test == null) {
			failState(message);
		}
	}

	public static void checkStateTrue(boolean check, String message) {
		if (!check) {
			failState(message);
		}
	}

	private static void failArgument(String message) {
		if (message != null) {
			throw new IllegalArgumentException(message);
		}

		throw new IllegalArgumentException();
	}

	private static void failState(String message) {
		if (message != null) {
			throw new IllegalStateException(message);
		}

		throw new IllegalStateException();
	}

	public static StackTraceElement getCallerFrame(int skips) {
		Exception e = new Exception();
		StackTraceElement[] stackList = e.getStackTrace();
		// Index 0 is getCallerFrame itself, so skips 0 returns its direct caller's frame; negative
		// skips or too short a stack give null.
		if (stackList != null && stackList.length > (skips + 1)
				&& (skips + 1) >= 1)
			return stackList[skips + 1];
		return null;
	}
}
