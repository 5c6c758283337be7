package com.github.davidmoten.guavamini;

public final class Preconditions {

	// utility class — cannot be instantiated
	private Preconditions() {
	}

	/**
	 * Ensures the truth of an expression involving one or more parameters to the
	 * calling method.
	 *
	 * @param expression
	 *            a boolean expression
	 * @param errorMessageTemplate
	 *            the exception message should the check fail
	 * @throws IllegalArgumentException
	 *             if {@code expression} is false
	 */
	public static void checkArgument(boolean expression, String errorMessageTemplate) {
		if (!expression) {
			throw new IllegalArgumentException(errorMessageTemplate);
		}
	}

	/**
	 * The resulting NullPointerException carries a null message.
	 */
	public static <T> T checkNotNull(T reference) {
		return checkNotNull(reference, null);
	}

	public static void checkArgument(boolean expression) {
		if (!expression) {
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Returning the reference lets a check and an assignment be written in one expression.
	 */
	public static <T> T checkNotNull(T reference, String errorMessage) {
		if (reference == null) {
			throw new NullPointerException(errorMessage);
		}
		return reference;
	}
}
