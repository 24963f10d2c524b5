// Stand-in for PMWeather
package dev.fentezo.pmweather.util;

public class Util {
    static final String[] CATEGORIES = {"TSTM", "MRGL", "SLGT", "ENH", "MDT", "HIGH"};
    public static float celsiusToFahrenheit(float celsius) { return celsius * 9f / 5f + 32f; }
    // Risk 0 to 5, one category a step
    public static String riskToString(float risk) { return CATEGORIES[Math.clamp((int) risk, 0, CATEGORIES.length - 1)]; }
}
