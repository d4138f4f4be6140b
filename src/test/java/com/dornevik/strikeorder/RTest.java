/*
 * Reflects over every nested class of R, checking that each resource id carries the 0x7f package
 * byte, is unique, and that separate classes hold distinct type bytes.
 */
package com.dornevik.strikeorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreLaidOutAsAndroidLaysThemOut() throws IllegalAccessException {
        Set<Integer> typeBytes = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytesOfClass = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                assertEquals(field.toString(), 0x7f, id >>> 24);
                // Bits 16 to 23 hold the type byte, so 0x7f040001 yields 0x04.
                typeBytesOfClass.add(id >> 16 & 0xff);
                assertTrue("repeated " + field, ids.add(id));
            }
            assertEquals(type.getName(), 1, typeBytesOfClass.size());
            // addAll is false when this class's single type byte was already seen, so two classes
            // sharing one fail here.
            assertTrue("shared by " + type.getName(), typeBytes.addAll(typeBytesOfClass));
        }
        assertEquals(6, typeBytes.size());
    }
}
