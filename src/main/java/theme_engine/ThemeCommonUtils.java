/*
 * Static helpers for theme scripts: an array read that falls back to zero, and current-time
 * readers from Calendar returning strings or digit arrays. execute maps four function names onto
 * these helpers and a coordinate conversion, wrapping each result in a ScriptValue.
 */
package theme_engine;

import java.util.Calendar;

import com.cmcm.gl.engine.c3dengine.utils.CoordinateUtils;

import theme_engine.script.ScriptFunctionHandler;
import theme_engine.script.CommandParser.ScriptValue;

/**
 * Script handler registered as "ThemeCommonUtils". execute matches the exact name and returns
 * null for any other name.
 */
public class ThemeCommonUtils implements ScriptFunctionHandler {
    private static final String FUNC_GET_FLOAT_FROM_ARRAY = "getFloatFromArray";
    private static final String FUNC_CONVERSION_COORDINATES_SG = "conversionCoordinatesSG";
    private static final String FUNC_GET_TIME_STRING = "getTimeString";
    private static final String FUNC_GET_TIME_ARRAY = "getTimeArray";

    /**
     * get float from a float array, or 0 if the index is out of range
     */
    public static float getFloatFromArray(float[] floatArray, int index) {
        // Out-of-range indexes return 0 instead of throwing: index 3 or -1 on a three-element
        // array both give 0.
        if (index >= 0 && index < floatArray.length) {
            return floatArray[index];
        }

        return 0;
    }

    /**
     * @return String for example 10:20 50
     */
    public static String getTimeString() {
        Calendar calendar = Calendar.getInstance();

        // Fields are not zero-padded and seconds follow a space: 9:05:07 yields "9:5 7".
        String hour = calendar.get(Calendar.HOUR_OF_DAY) + "";
        String minute = calendar.get(Calendar.MINUTE) + "";
        String second = calendar.get(Calendar.SECOND) + "";

        return hour + ":" + minute + " " + second;
    }

    public static int[] getTimeArray() {
        int[] timeArray;
        Calendar calendar = Calendar.getInstance();

        // Holds one digit per entry and drops a leading zero hour: 09:05:37 gives [9,0,5,3,7] in a
        // five-slot array, 14:05:37 gives [1,4,0,5,3,7] in six slots; minutes and seconds keep
        // both digits.
        int total = 0;
        int hourTens = calendar.get(Calendar.HOUR_OF_DAY);
        int hourUnits = hourTens % 10;
        hourTens = hourTens / 10;
        if(hourTens > 0){
            timeArray = new int[6];
            timeArray[total] = hourTens;
            total++;
        }else {
            timeArray = new int[5];
        }
        timeArray[total] = hourUnits;
        total++;

        int minuteTens = calendar.get(Calendar.MINUTE);
        int minuteUnits = minuteTens % 10;
        minuteTens = minuteTens / 10;
        timeArray[total] = minuteTens;
        total++;
        timeArray[total] = minuteUnits;
        total++;

        int secondTens = calendar.get(Calendar.SECOND);
        int secondUnits = secondTens % 10;
        secondTens = secondTens / 10;
        timeArray[total] = secondTens;
        // total is not advanced for seconds; in both sizes these two writes fill the last two
        // slots, indexes 3 and 4 or 4 and 5.
        timeArray[total + 1] = secondUnits;

        return timeArray;
    }

    public static String getYearString() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR) + "";
    }

    public static String getMonthString() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so January returns "0".
        return calendar.get(Calendar.MONTH) + "";
    }

    public static String getDayString() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH) + "";
    }

    public static String getHourString() {
        Calendar calendar = Calendar.getInstance();
        // Uses the 24-hour field, so 2 pm returns "14".
        return calendar.get(Calendar.HOUR_OF_DAY) + "";
    }

    public static String getMinuteString() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MINUTE) + "";
    }

    public static String getSecondString() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.SECOND) + "";
    }

    @Override
    public ScriptValue execute(String funcName, ScriptValue... args) {
        if (FUNC_GET_FLOAT_FROM_ARRAY.equals(funcName)) {
            // The index arrives as a float and is truncated by the cast, so 2.9 reads entry 2.
            return new ScriptValue(getFloatFromArray(args[0].floatArray, (int) args[1].floatValue));
        } else if (FUNC_CONVERSION_COORDINATES_SG.equals(funcName)) {
            return new ScriptValue(CoordinateUtils.conversionCoordinatesSG(args[0].floatValue, args[1].floatValue));
        } else if (FUNC_GET_TIME_STRING.equals(funcName)) {
            // getTimeString and getTimeArray read the clock at call time, so each script call sees
            // the current time.
            return new ScriptValue(getTimeString());
        } else if (FUNC_GET_TIME_ARRAY.equals(funcName)) {
            return new ScriptValue(getTimeArray());
        }
        return null;
    }
}
