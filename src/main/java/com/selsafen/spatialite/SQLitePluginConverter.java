/*
 * Reads values out of React Native ReadableMap and ReadableArray containers by key or index,
 * turning them into a String, a boolean or a plain Object, with a fallback the caller supplies.
 * Each reader asks for the stored ReadableType first and then calls only the getter that matches
 * it. A null container or a NoSuchKeyException yields the caller's default. A stored JSON null
 * does not: it gives null from the string and object readers and false from the boolean readers.
 */
package com.selsafen.spatialite;

import com.facebook.react.bridge.NoSuchKeyException;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;

public abstract class SQLitePluginConverter
{
    /**
     * Returns numbers, booleans and strings as text and any other kind, such as a map or array, as
     * defaultVal.
     */
    static String getString(ReadableMap map, String key, String defaultVal)
    {
        if(map == null)
            return defaultVal;
        try
        {
            ReadableType type = map.getType(key);
            switch (type) {
                case Number:
                    // Bridge numbers always arrive as double, so a whole value is printed through
                    // long to drop the trailing ".0": 3.0 becomes "3", while 2.5 fails the
                    // comparison and stays "2.5".
                    double number = map.getDouble(key);
                    return number == (long)number
                            ? String.valueOf((long)number)
                            : String.valueOf(number);
                case Boolean:
                    return String.valueOf(map.getBoolean(key));
                case String:
                    return map.getString(key);
                case Null:
                    return null;
                default:
                    return defaultVal;
            }
        }
        catch(NoSuchKeyException ex)
        {
            return defaultVal;
        }
    }

    /**
     * Accepts numbers, booleans and the strings "true" or "false" in any case; any other kind of
     * value gives defaultBoolean.
     */
    static boolean getBoolean(ReadableMap map, String key, boolean defaultBoolean)
    {
        if(map == null)
            return defaultBoolean;
        try
        {
            ReadableType type = map.getType(key);
            switch (type)
            {
                case Number:
                    // Zero is false and any other number is true, so 0.0 gives false and -1 gives
                    // true.
                    return map.getDouble(key) == 0
                            ? false
                            : true;
                case Boolean:
                    return map.getBoolean(key);
                case String:
                    // A string that is neither "true" nor "false", such as "yes" or "", has no
                    // return here and falls through into the Null case, so it yields false rather
                    // than defaultBoolean.
                    String value = map.getString(key);
                    if("true".equalsIgnoreCase(value))
                        return true;
                    else if("false".equalsIgnoreCase(value))
                        return false;
                case Null:
                    return false;
                default:
                    return defaultBoolean;
            }
        }
        catch(NoSuchKeyException ex)
        {
            return defaultBoolean;
        }
    }

    /**
     * Index-based counterpart of the map getString, with the same coercion rules.
     */
    static String getString(ReadableArray array, int index, String defaultVal)
    {
        if(array == null)
            return defaultVal;
        try
        {
            ReadableType type = array.getType(index);
            switch (type)
            {
                case Number:
                    double number = array.getDouble(index);
                    return number == (long) number
                            ? String.valueOf((long)number)
                            : String.valueOf(number);
                case Boolean:
                    return String.valueOf(array.getBoolean(index));
                case String:
                    return array.getString(index);
                case Null:
                    return null;
                default:
                    return defaultVal;
            }
        }
        catch(NoSuchKeyException ex)
        {
            return defaultVal;
        }
    }

    /**
     * Index-based counterpart of the map getBoolean, including the fall-through of unrecognised
     * strings to false.
     */
    static boolean getBoolean(ReadableArray array, int index, boolean defaultBoolean)
    {
        if(array == null)
            return defaultBoolean;
        try
        {
            ReadableType type = array.getType(index);
            switch (type)
            {
                case Number:
                    return array.getDouble(index) == 0
                            ? false
                            : true;
                case Boolean:
                    return array.getBoolean(index);
                case String:
                    String value = array.getString(index);
                    if("true".equalsIgnoreCase(value))
                        return true;
                    else if("false".equalsIgnoreCase(value))
                        return false;
                case Null:
                    return false;
                default:
                    return defaultBoolean;
            }
        }
        catch(NoSuchKeyException ex)
        {
            return defaultBoolean;
        }
    }

    /**
     * Returns the raw value unconverted: a number as a boxed Double, a map or array as its
     * Readable container.
     */
    static Object get(ReadableMap map, String key, Object defaultVal)
    {
        if(map == null)
            return defaultVal;
        try
        {
            ReadableType type = map.getType(key);
            // Starts as null, so a JSON null, or any type without a case below, returns null
            // rather than defaultVal.
            Object value = null;
            switch (type) {
                case Number:
                    value = map.getDouble(key);
                    break;
                case Boolean:
                    value = map.getBoolean(key);
                    break;
                case String:
                    value = map.getString(key);
                    break;
                case Map:
                    value = map.getMap(key);
                    break;
                case Array:
                    value = map.getArray(key);
                    break;
            }
            return value;
        }
        catch(NoSuchKeyException ex)
        {
            return defaultVal;
        }
    }

    /**
     * Index-based counterpart of the map get, with the same null result for unlisted types.
     */
    static Object get(ReadableArray array, int index, Object defaultVal)
    {
        if(array == null)
            return defaultVal;
        try
        {
            ReadableType type = array.getType(index);
            Object value = null;
            switch (type)
            {
                case Number:
                    value = array.getDouble(index);
                    break;
                case Boolean:
                    value = array.getBoolean(index);
                    break;
                case String:
                    value = array.getString(index);
                    break;
                case Map:
                    value = array.getMap(index);
                    break;
                case Array:
                    value = array.getArray(index);
                    break;
            }
            return value;
        }
        catch(NoSuchKeyException ex)
        {
            return defaultVal;
        }
    }
}
