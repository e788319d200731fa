/*
 * Division of two ints that keeps the fraction.
 */
package com.vellarex.bcrm.bcrm_android.base.utils;

public class CalculateUtils {

    /**
     * a / b as a float, e.g. 1 and 4 give 0.25 (integer division would give 0).
     */
    public static float divisionFloat(int a, int b) {
        // Because the division is done in float, a zero b gives Infinity or NaN rather than
        // throwing (1/0 gives Infinity, 0/0 gives NaN).
        return (float) a / b;
    }
}
