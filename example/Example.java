/*
 * Runs the package's types from main in three steps: it prints each member of the readonly
 * ContentBlock union with its constituents and effective record, then works an Icon value through
 * its map operations, and last fills a readonly Icon, freezes it and tries a removal. Both puts on
 * the readonly Icon must come before freeze, as every later change is refused; the expected
 * IllegalStateException is caught and reported along with the fields that were kept.
 */
import ballerina.mcp._1.constants.modules.m1;
import ballerina.mcp._1.types.union_types._ballerina_0047mcp_00581_0058ContentBlock___readonly_;
import ballerina.mcp._1.values.$Icon;
import ballerina.mcp._1.values.$_ballerina_0047mcp_00581_0058Icon___readonly_;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.Arrays;

import static io.ballerina.runtime.api.utils.StringUtils.fromString;

/**
 * Does the host's part: loads the readonly ContentBlock type and fills, reads, lists and removes
 * the fields of the two Icon record values.
 */
public class Example {

    public static void main(String[] args) {
        // Every union member is an intersection, which the cast in the loop relies on.
        BUnionType contentBlock = _ballerina_0047mcp_00581_0058ContentBlock___readonly_.get();
        System.out.println(contentBlock.getName());
        for (Type member : contentBlock.getMemberTypes()) {
            BIntersectionType intersection = (BIntersectionType) member;
            // Prints, for instance, [TextContent, readonly] -> (ballerina/mcp:1:TextContent &
            // readonly), since these types print as their names.
            System.out.println("  " + Arrays.toString(intersection.getConstituentTypes())
                    + " -> " + intersection.getEffectiveType().getName());
        }

        $Icon<BString, Object> icon = new $Icon<>(new BRecordType("Icon", m1.m1));
        // alt is not a declared Icon field, so it is kept as an extra key; size is given as a long
        // to fit its long slot.
        icon.populateInitialValues(new BMapInitialValueEntry[]{
                new BMapInitialValueEntry(fromString("src"), fromString("https://example.org/icon.png")),
                new BMapInitialValueEntry(fromString("mimeType"), fromString("image/png")),
                new BMapInitialValueEntry(fromString("sizes"), new ArrayValue(fromString("48x48"))),
                new BMapInitialValueEntry(fromString("size"), 2048L),
                new BMapInitialValueEntry(fromString("alt"), fromString("logo"))});
        System.out.println("Icon src: " + icon.get(fromString("src")));
        System.out.println("Icon has theme: " + icon.containsKey(fromString("theme")));
        // Declared fields come first in declared order, then extra keys: here [src, mimeType,
        // sizes, size, alt].
        System.out.println("Icon keys: " + Arrays.toString(icon.getKeys()));
        System.out.println("Icon values: " + icon.values());
        // Concatenation runs left to right, so size() and entrySet() see the map after the
        // removal: 2048 is returned and 4 fields remain.
        System.out.println("Icon removed size: " + icon.remove(fromString("size")) + ", now " + icon.size()
                + " fields: " + icon.entrySet());

        $_ballerina_0047mcp_00581_0058Icon___readonly_<BString, Object> readonlyIcon =
                new $_ballerina_0047mcp_00581_0058Icon___readonly_<>(new TypedescValue(
                        new BRecordType("(ballerina/mcp:1:Icon & readonly)", m1.m1)));
        readonlyIcon.put(fromString("src"), fromString("https://example.org/dark.png"));
        readonlyIcon.put(fromString("theme"), fromString("dark"));
        readonlyIcon.freeze();
        try {
            readonlyIcon.remove(fromString("theme"));
        } catch (IllegalStateException e) {
            System.out.println(readonlyIcon.getType().getName() + " refused a removal: " + e.getMessage()
                    + "; it keeps " + readonlyIcon.entrySet());
        }
    }
}
