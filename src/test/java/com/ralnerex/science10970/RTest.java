/*
 * Checks by reflection that each field in R's eight nested classes holds an id whose top byte is
 * 0x7f and whose next byte is shared within its class, with no id repeated anywhere.
 */
package com.ralnerex.science10970;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreAppIdsOfOneTypePerClassAndUnique() throws Exception {
    Set<Integer> seen = new HashSet<>();
    Class<?>[] types = R.class.getDeclaredClasses();
    assertEquals(8, types.length);
    for (Class<?> type : types) {
      Integer typeByte = null;
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(name, 0x7f, id >>> 24);
        // Bits 16 to 23: for 0x7f020001 this gives 0x02, which the class's first field fixes for
        // all later fields.
        int idType = (id >> 16) & 0xff;
        if (typeByte == null) typeByte = idType;
        assertEquals(name, (int) typeByte, idType);
        assertTrue(name + " repeats", seen.add(id));
      }
    }
  }
}
