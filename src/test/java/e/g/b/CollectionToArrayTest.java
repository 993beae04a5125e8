/*
 * Holds c_2.a, in its one- and two-argument forms, to the array-copying rules of
 * Collection.toArray. sized makes collections whose size disagrees with what their iterator
 * yields, so the tests show that the result follows the elements actually read.
 */
package e.g.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class CollectionToArrayTest {

    /** A collection whose size says one thing and whose iterator yields the given elements. */
    private static Collection<Object> sized(int size, Object... elements) {
        return new AbstractCollection<Object>() {
            @Override
            public Iterator<Object> iterator() {
                return Arrays.asList(elements).iterator();
            }

            @Override
            public int size() {
                return size;
            }
        };
    }

    @Test
    public void newArrayHoldsExactlyTheElementsRead() {
        // Two different empty collections must give the very same array instance.
        assertSame(c_2.a(new ArrayList<>()), c_2.a(List.of()));
        assertEquals(0, c_2.a(List.of()).length);
        // Size 2 with three elements must give all three; size 3 with one element must give an
        // array of length 1.
        assertArrayEquals(new Object[] {"a", "b", "c"}, c_2.a(sized(2, "a", "b", "c")));
        assertArrayEquals(new Object[] {"a"}, c_2.a(sized(3, "a")));
    }

    @Test
    public void givenArrayIsFilledOrReplaced() {
        String[] room = {"_", "_", "_", "_"};
        // With room for four and two elements, the same array comes back with null at index 2 and
        // index 3 left untouched.
        assertSame(room, c_2.a(List.of("a", "b"), room));
        assertArrayEquals(new Object[] {"a", "b", null, "_"}, room);

        String[] empty = {"_", "_"};
        assertSame(empty, c_2.a(List.of(), empty));
        assertArrayEquals(new Object[] {null, "_"}, empty);

        // A String[] that is too small yields a new array of the same runtime type.
        Object[] grown = c_2.a(List.of("a", "b"), new String[1]);
        assertEquals(String[].class, grown.getClass());
        assertArrayEquals(new Object[] {"a", "b"}, grown);
        assertArrayEquals(new Object[] {"a", "b", "c"}, c_2.a(sized(2, "a", "b", "c"), new String[0]));
        Object[] trimmed = c_2.a(sized(3, "a"), new String[0]);
        assertEquals(String[].class, trimmed.getClass());
        assertArrayEquals(new Object[] {"a"}, trimmed);

        assertThrows(NullPointerException.class, () -> c_2.a(List.of("a"), null));
    }
}
