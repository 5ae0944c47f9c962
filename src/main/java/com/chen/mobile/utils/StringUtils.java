package com.chen.mobile.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Checks and formats text for the forms and lists.
 */
public class StringUtils {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern ID_18 = Pattern.compile("^\\d{17}[0-9Xx]$");
    private static final Pattern ID_15 = Pattern.compile("^\\d{15}$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 手机号: 11 digits, starting 13-19 (mainland mobile numbers).
     */
    public static boolean checkPhoneNum(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * 身份证号: the 18-character form with a valid check character (ISO 7064 MOD 11-2; a final x
     * counts as X), or the old 15-digit form (digits only, no check character).
     */
    public static boolean checkIdentityNo(String identityNo) {
        if (identityNo == null) {
            return false;
        }
        if (ID_15.matcher(identityNo).matches()) {
            return true;
        }
        if (!ID_18.matcher(identityNo).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (identityNo.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(identityNo.charAt(17)) == ID_CHECK_CODES[sum % 11];
    }

    /**
     * Formats an amount as a whole number in base ten, dropping any fraction (rounding toward
     * zero): 250.75 gives 250, 100 stays 100. The withdraw field shows it, and a withdrawal is
     * only accepted as a whole number, so the text written back always parses.
     */
    public static BigDecimal formatDecimalTen(BigDecimal number) {
        if (number == null) {
            return BigDecimal.ZERO;
        }
        return number.setScale(0, RoundingMode.DOWN);
    }

    /**
     * Distance in metres as text: below 1000 in metres ("850m"), otherwise in kilometres with one
     * decimal ("1.2km" for 1234).
     */
    public static String formatKM(int distance) {
        if (distance < 1000) {
            return distance + "m";
        }
        return String.format(Locale.US, "%.1fkm", distance / 1000.0);
    }

    /**
     * Longitude of a coordinates text "latitude,longitude" (latitude first, the order the app
     * sends its own location in, e.g. "39.915,116.404"): the second value. Throws for text that
     * is not two numbers separated by a comma.
     */
    public static double getLongitude(String coordinates) {
        return splitCoordinates(coordinates)[1];
    }

    /**
     * Latitude of a coordinates text "latitude,longitude": the first value.
     */
    public static double getLatitude(String coordinates) {
        return splitCoordinates(coordinates)[0];
    }

    private static double[] splitCoordinates(String coordinates) {
        if (coordinates == null) {
            throw new IllegalArgumentException("no coordinates");
        }
        String[] parts = coordinates.split(",");
        if (parts.length != 2) {
            throw new IllegalArgumentException("coordinates must be \"latitude,longitude\": " + coordinates);
        }
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }
}
