/*
 * Holds one script value in the field that its type code picks, built either from a Java value or
 * from typed text. It hands the value back as a plain object so that conditions can compare values
 * of any type.
 */
package theme_engine.script.CommandParser;

/**
 * A script value. type tells which field holds it.
 */
public class ScriptValue implements Cloneable {
    public static final int TYPE_FLOAT = 0;
    public static final int TYPE_STRING = 1;
    public static final int TYPE_BOOLEAN = 2;
    public static final int TYPE_FLOAT_ARRAY = 4;
    public static final int TYPE_INT_ARRAY = 5;

    public int type;
    public float floatValue;
    public boolean boolValue;
    public String stringValue;
    public Object objectValue;
    public float[] floatArray;
    public int[] ints;

    public ScriptValue(float value) {
        type = TYPE_FLOAT;
        floatValue = value;
    }

    public ScriptValue(boolean value) {
        type = TYPE_BOOLEAN;
        boolValue = value;
    }

    public ScriptValue(String value) {
        type = TYPE_STRING;
        stringValue = value;
    }

    public ScriptValue(float[] value) {
        type = TYPE_FLOAT_ARRAY;
        floatArray = value;
    }

    public ScriptValue(int[] value) {
        type = TYPE_INT_ARRAY;
        ints = value;
    }

    /** A value of the given type held as an object, as type 3 does. */
    public ScriptValue(int type, Object value) {
        this.type = type;
        objectValue = value;
    }

    /** Reads text as the named type: float, boolean, or else string. */
    public ScriptValue(String type, String value) {
        if ("float".equals(type)) {
            this.type = TYPE_FLOAT;
            // Text that is not a number, such as "abc" with type float, throws
            // NumberFormatException here.
            floatValue = Float.parseFloat(value);
        } else if ("boolean".equals(type)) {
            this.type = TYPE_BOOLEAN;
            // Boolean.parseBoolean gives true only for "true" in any letter case, so "yes" or "1"
            // become false.
            boolValue = Boolean.parseBoolean(value);
        } else {
            this.type = TYPE_STRING;
            stringValue = value;
        }
    }

    /** The value as a plain Java object, for comparisons. */
    public Object plainValue() {
        switch (type) {
            case TYPE_FLOAT:
                // The float is boxed, so Objects.equals treats 1 and 1.0 as equal, but a float
                // never equals a string, not even "1".
                return floatValue;
            case TYPE_BOOLEAN:
                return boolValue;
            case TYPE_STRING:
                return stringValue;
            case TYPE_FLOAT_ARRAY:
                // Arrays are handed back as they are, so == between two arrays holds only when
                // both are the same array object.
                return floatArray;
            case TYPE_INT_ARRAY:
                return ints;
            default:
                return objectValue;
        }
    }

    @Override
    public ScriptValue clone() {
        try {
            // Object.clone makes a shallow copy, so a clone shares its arrays and objectValue with
            // the value it came from.
            return (ScriptValue) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
