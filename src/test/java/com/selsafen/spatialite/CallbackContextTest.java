/*
 * Checks that CallbackContext hands each success value to its first callback and each error value
 * to its second, as the callback's first argument and in call order. Maps, arrays and strings
 * arrive as given, while success() with no value sends the string "Success".
 */
package com.selsafen.spatialite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class CallbackContextTest {

  @Test
  public void successAndErrorReachTheirCallbacks() {
    List<Object> succeeded = new ArrayList<>();
    List<Object> failed = new ArrayList<>();
    CallbackContext context = new CallbackContext(args -> succeeded.add(args[0]), args -> failed.add(args[0]));
    WritableNativeMap map = new WritableNativeMap();
    WritableNativeArray array = new WritableNativeArray();

    context.success(map);
    context.success("rows");
    context.success(array);
    context.success();
    context.error(map);
    context.error("no such table");

    assertArrayEquals(new Object[] {map, "rows", array, "Success"}, succeeded.toArray());
    assertEquals(List.of(map, "no such table"), failed);
  }
}
