/*
 * Checks CollectionToArrayKt.toArray against a collection whose size() (3) disagrees with its
 * iterator (one element): each result follows what the iterator gives, not size().
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class CollectionToArrayTest {
    @Test
    public void toArrayCopiesWhatTheIteratorGives() {
        assertArrayEquals(new Object[]{"a", "b"}, CollectionToArrayKt.toArray(List.of("a", "b")));
        Collection<String> shorter = new AbstractCollection<String>() {
            public Iterator<String> iterator() {
                return List.of("a").iterator();
            }

            public int size() {
                return 3;
            }
        };
        assertArrayEquals(new Object[]{"a"}, CollectionToArrayKt.toArray(shorter));
        String[] given = {"x", "y", "z", "w"};
        // An array large enough is returned itself, not copied.
        assertSame(given, CollectionToArrayKt.toArray(shorter, given));
        // It is filled from the start, with null right after the last element and the later slots
        // left as they were.
        assertArrayEquals(new String[]{"a", null, "z", "w"}, given);
        // An array too small yields a fresh array as long as the iteration, not as size() says.
        assertArrayEquals(new String[]{"a"}, CollectionToArrayKt.toArray(shorter, new String[0]));
    }
}
