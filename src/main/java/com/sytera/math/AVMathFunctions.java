package com.sytera.math;

import java.util.Locale;

public class AVMathFunctions {

    /**
     * Writes the number with a comma between each group of three digits: 12345 gives "12,345".
     */
    public static String commaCoder(int number) {
        return String.format(Locale.US, "%,d", number);
    }
}
