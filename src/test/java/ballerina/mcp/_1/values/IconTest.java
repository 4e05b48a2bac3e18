/*
 * Checks the map behaviour that both Icon classes share, running each test once per class, on a
 * fresh value, through the icons provider. Declared fields and extra keys such as alt live side by
 * side; the tests pin down absent and null reads, presence, key and entry order, conversion of the
 * long size field, removal, refusal of clear and of changes after freeze, and the key type.
 */
package ballerina.mcp._1.values;

import ballerina.mcp._1.constants.modules.m1;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import org.junit.jupiter.api.Named;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import static io.ballerina.runtime.api.utils.StringUtils.fromString;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Every test runs over both Icon classes: the Icon value and the readonly Icon value.
 */
class IconTest {

    /**
     * The declared fields in declaration order, which is the order getKeys lists them in; alt,
     * used as an extra key below, is not among them.
     */
    private static final String[] DECLARED = {"src", "mimeType", "sizes", "theme", "data", "size"};

    /**
     * One list value reused everywhere; it defines no equals, so assertEquals on it holds only
     * when this very instance comes back.
     */
    private static final ArrayValue SIZES = new ArrayValue(fromString("48x48"));

    // One value for each declared field, in DECLARED order.
    private static final Object[] VALUES = {fromString("a.png"), fromString("image/png"), SIZES,
            fromString("dark"), fromString("base64"), 2048L};

    /**
     * Both suppliers build on one BRecordType named Icon; the readonly class takes it directly
     * here, where Example wraps it in a typedesc.
     */
    static Stream<Named<Supplier<MapValueImpl<BString, Object>>>> icons() {
        BRecordType type = new BRecordType("Icon", m1.m1);
        return Stream.of(Named.of("Icon", () -> new $Icon<>(type)),
                Named.of("readonly Icon", () -> new $_ballerina_0047mcp_00581_0058Icon___readonly_<>(type)));
    }

    @ParameterizedTest
    @MethodSource("icons")
    void fillsReadsListsAndRemovesFields(Supplier<MapValueImpl<BString, Object>> newIcon) {
        MapValueImpl<BString, Object> icon = newIcon.get();
        // src, sizes and the extra alt are set first and mimeType last, yet getKeys must list
        // mimeType second, because declared order beats insertion order: src, mimeType, sizes,
        // alt.
        icon.populateInitialValues(new BMapInitialValueEntry[]{
                new BMapInitialValueEntry(fromString("src"), fromString("a.png")),
                new BMapInitialValueEntry(fromString("sizes"), SIZES),
                new BMapInitialValueEntry(fromString("alt"), fromString("logo"))});
        icon.put(fromString("mimeType"), fromString("image/png"));

        assertEquals(fromString("a.png"), icon.get(fromString("src")));
        assertEquals(SIZES, icon.get(fromString("sizes")));
        assertEquals(fromString("logo"), icon.get(fromString("alt")));
        assertTrue(icon.containsKey(fromString("mimeType")));
        assertTrue(icon.containsKey(fromString("alt")));
        assertFalse(icon.containsKey(fromString("theme")));
        assertEquals(4, icon.size());
        assertArrayEquals(keys("src", "mimeType", "sizes", "alt"), icon.getKeys());

        assertEquals(fromString("a.png"), icon.remove(fromString("src")));
        assertEquals(fromString("logo"), icon.remove(fromString("alt")));
        // Removing src and alt leaves mimeType then sizes, in the same declared order in entrySet
        // and values.
        assertEquals(List.of(entry("mimeType", fromString("image/png")), entry("sizes", SIZES)),
                List.copyOf(icon.entrySet()));
        assertEquals(List.of(fromString("image/png"), SIZES), List.copyOf(icon.values()));
    }

    @ParameterizedTest
    @MethodSource("icons")
    void anAbsentFieldAndANullFieldBothReadNullButOnlyTheSetOneIsContained(
            Supplier<MapValueImpl<BString, Object>> newIcon) {
        MapValueImpl<BString, Object> icon = newIcon.get();
        // A fresh value holds none of its declared fields: each reads null and is not contained.
        for (String name : DECLARED) {
            assertNull(icon.get(fromString(name)), name);
            assertFalse(icon.containsKey(fromString(name)), name);
        }
        // size is a long slot and takes no null.
        for (String name : Arrays.copyOf(DECLARED, 5)) {
            // After an explicit null the read is still null but containsKey turns true, so
            // presence is tracked apart from the value.
            icon.put(fromString(name), null);
            assertNull(icon.get(fromString(name)), name);
            assertTrue(icon.containsKey(fromString(name)), name);
        }
    }

    @ParameterizedTest
    @MethodSource("icons")
    void sizeIsStoredAsALongAndItsFirstPutReturnsZero(Supplier<MapValueImpl<BString, Object>> newIcon) {
        MapValueImpl<BString, Object> icon = newIcon.get();

        // An unset long slot returns 0 as its old value, not null; the Integer 512 is stored as
        // 512L.
        assertEquals(0L, icon.put(fromString("size"), 512));
        assertEquals(512L, icon.get(fromString("size")));
        // A Short is converted the same way: 7 becomes 7L, and the previous 512L comes back.
        assertEquals(512L, icon.put(fromString("size"), (short) 7));
        assertEquals(7L, icon.get(fromString("size")));
        // A BString is not a number, so this put must fail with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> icon.put(fromString("size"), fromString("7")));
    }

    @ParameterizedTest
    @MethodSource("icons")
    void declaredFieldsListFirstInTheirOwnOrderThenTheOtherKeys(Supplier<MapValueImpl<BString, Object>> newIcon) {
        MapValueImpl<BString, Object> icon = newIcon.get();
        // alt goes in first and the declared fields in reverse, so insertion order is the opposite
        // of the listing expected.
        icon.put(fromString("alt"), fromString("logo"));
        for (int i = DECLARED.length - 1; i >= 0; i--) {
            icon.put(fromString(DECLARED[i]), VALUES[i]);
        }

        // Expected: declared fields in declaration order, then alt, whatever order they were put
        // in.
        String[] names = {"src", "mimeType", "sizes", "theme", "data", "size", "alt"};
        List<Object> values = List.of(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[4], VALUES[5],
                fromString("logo"));
        assertArrayEquals(keys(names), icon.getKeys());
        assertEquals(values, List.copyOf(icon.values()));
        assertEquals(7, icon.size());
        int i = 0;
        // Each entry and a get at the same index must match the expected name and value, so
        // iteration and lookup agree.
        for (Map.Entry<BString, Object> entry : icon.entrySet()) {
            assertEquals(entry(names[i], values.get(i)), entry);
            assertEquals(values.get(i), icon.get(fromString(names[i])));
            i++;
        }
        assertEquals(7, i);
    }

    @ParameterizedTest
    @MethodSource("icons")
    void removedFieldsLeaveNoStaleValueAnywhere(Supplier<MapValueImpl<BString, Object>> newIcon) {
        MapValueImpl<BString, Object> icon = newIcon.get();
        for (int i = 0; i < DECLARED.length; i++) {
            icon.put(fromString(DECLARED[i]), VALUES[i]);
        }

        for (int i = 0; i < DECLARED.length; i++) {
            // Each remove returns the value set above, after which the field reads null and is no
            // longer contained, the long size field included.
            assertEquals(VALUES[i], icon.remove(fromString(DECLARED[i])), DECLARED[i]);
            assertNull(icon.get(fromString(DECLARED[i])), DECLARED[i]);
            assertFalse(icon.containsKey(fromString(DECLARED[i])), DECLARED[i]);
        }
        // All four views must be empty, so no removed field lingers in size, entrySet, getKeys or
        // values.
        assertEquals(0, icon.size());
        assertTrue(icon.entrySet().isEmpty());
        assertEquals(0, icon.getKeys().length);
        assertTrue(icon.values().isEmpty());
    }

    @ParameterizedTest
    @MethodSource("icons")
    void clearAndChangesToAFrozenValueAreRefused(Supplier<MapValueImpl<BString, Object>> newIcon) {
        MapValueImpl<BString, Object> icon = newIcon.get();
        icon.put(fromString("src"), fromString("a.png"));
        icon.put(fromString("size"), 2048L);
        icon.put(fromString("alt"), fromString("logo"));

        // clear is refused with UnsupportedOperationException even while the value is not frozen.
        assertThrows(UnsupportedOperationException.class, icon::clear);
        // After freeze, removing a declared object field, the long size field or the extra alt
        // must each throw IllegalStateException.
        icon.freeze();
        for (String name : new String[]{"src", "size", "alt"}) {
            assertThrows(IllegalStateException.class, () -> icon.remove(fromString(name)), name);
        }
        assertArrayEquals(keys("src", "size", "alt"), icon.getKeys());
        assertEquals(2048L, icon.get(fromString("size")));
    }

    @ParameterizedTest
    @MethodSource("icons")
    @SuppressWarnings({"unchecked", "rawtypes"})
    void aKeyThatIsNotABStringFails(Supplier<MapValueImpl<BString, Object>> newIcon) {
        // A raw Map lets plain String keys compile; every keyed operation, put included, must
        // reject them with ClassCastException.
        Map icon = newIcon.get();

        assertThrows(ClassCastException.class, () -> icon.put("src", fromString("a.png")));
        assertThrows(ClassCastException.class, () -> icon.get("src"));
        assertThrows(ClassCastException.class, () -> icon.containsKey("src"));
        assertThrows(ClassCastException.class, () -> icon.remove("src"));
    }

    private static BString[] keys(String... names) {
        return Arrays.stream(names).map(name -> fromString(name)).toArray(BString[]::new);
    }

    private static Map.Entry<BString, Object> entry(String name, Object value) {
        // SimpleEntry follows the Map.Entry equals contract, so it matches the value's own entries
        // by key and value.
        return new AbstractMap.SimpleEntry<>(fromString(name), value);
    }
}
