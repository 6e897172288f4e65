/*
 * Stateless static helpers that accept null: emptiness and blank checks, a digits-only test, an
 * email pattern match and a metre or kilometre formatter.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * Small string checks and formatting used by the screens and parsers.
 */
public class StringUtils {

	private static final Pattern EMAIL = Pattern
			.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	/**
	 * True when the text holds at least one non-blank character.
	 */
	public static boolean hasText(String str) {
		// Blank-only text such as "   " gives false here but true from isNotEmpty.
		return str != null && str.trim().length() > 0;
	}

	/**
	 * True when the text is non-empty and made of digits only.
	 */
	public static boolean isNumeric(String str) {
		if (isEmpty(str)) {
			return false;
		}
		for (int i = 0; i < str.length(); i++) {
			// Character.isDigit also accepts non-ASCII Unicode digits, so full-width digits pass
			// as well.
			if (!Character.isDigit(str.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	public static boolean isValidEmail(String str) {
		return str != null && EMAIL.matcher(str.trim()).matches();
	}

	public static boolean isEmail(String str) {
		return isValidEmail(str);
	}

	public static boolean isEven(int number) {
		// Also correct for negatives: -4 % 2 is 0 and -3 % 2 is -1.
		return number % 2 == 0;
	}

	/**
	 * Meters below 1000 are shown as "N米", longer distances as kilometres with one decimal, e.g.
	 * 1500 gives "1.5公里".
	 */
	public static String formatDistance(int meters) {
		if (meters < 1000) {
			return meters + "米";
		}
		// The one decimal is rounded, so 1049 gives "1.0公里"; the format uses the default locale's
		// decimal sign.
		return String.format("%.1f公里", meters / 1000.0);
	}
}
