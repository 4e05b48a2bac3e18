/*
 * Checks the readonly ContentBlock union that get builds: its name and module, and that its member
 * and original member lists each hold five intersections of a type reference with readonly, each
 * pointing at the matching readonly record. It also checks that annotations registered under the
 * union's name get attached, and that later get calls return the same union and arrays. The
 * BeforeAll hook has to run before the first get, since annotations are looked up when the type is
 * built.
 */
package ballerina.mcp._1.types.union_types;

import ballerina.mcp._1.constants.modules.m1;
import ballerina.mcp._1.constants.type_ref_types.AudioContent;
import ballerina.mcp._1.constants.type_ref_types.EmbeddedResource;
import ballerina.mcp._1.constants.type_ref_types.ImageContent;
import ballerina.mcp._1.constants.type_ref_types.ResourceLink;
import ballerina.mcp._1.constants.type_ref_types.TextContent;
import ballerina.mcp._1.identifiers.global_vars.$annotation_data;
import ballerina.mcp._1.types.record_types._ballerina_0047mcp_00581_0058AudioContent___readonly_;
import ballerina.mcp._1.types.record_types._ballerina_0047mcp_00581_0058EmbeddedResource___readonly_;
import ballerina.mcp._1.types.record_types._ballerina_0047mcp_00581_0058ImageContent___readonly_;
import ballerina.mcp._1.types.record_types._ballerina_0047mcp_00581_0058ResourceLink___readonly_;
import ballerina.mcp._1.types.record_types._ballerina_0047mcp_00581_0058TextContent___readonly_;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

class ContentBlockTest {

    /**
     * The union's name, which is also the key its annotations are filed under, because annotation
     * lookup goes by type name.
     */
    private static final String NAME = "(ballerina/mcp:1:ContentBlock & readonly)";

    /**
     * Left empty: the test compares only its identity.
     */
    private static final MapValue<BString, Object> ANNOTATIONS = new MapValueImpl<>();

    // The host fills the module's annotation map before any type is built.
    @BeforeAll
    static void annotateTheUnion() {
        $annotation_data.v.put(StringUtils.fromString(NAME), ANNOTATIONS);
    }

    @Test
    void getBuildsTheReadonlyUnionOfTheFiveContentTypes() {
        BUnionType type = _ballerina_0047mcp_00581_0058ContentBlock___readonly_.get();

        assertEquals(NAME, type.getName());
        assertSame(m1.m1, type.getPackage());
        // Both arrays list the five content types in the order expected in the union: Text, Image,
        // Audio, ResourceLink, EmbeddedResource.
        Type[] references = {TextContent.get(), ImageContent.get(), AudioContent.get(), ResourceLink.get(),
                EmbeddedResource.get()};
        Type[] records = {_ballerina_0047mcp_00581_0058TextContent___readonly_.get(),
                _ballerina_0047mcp_00581_0058ImageContent___readonly_.get(),
                _ballerina_0047mcp_00581_0058AudioContent___readonly_.get(),
                _ballerina_0047mcp_00581_0058ResourceLink___readonly_.get(),
                _ballerina_0047mcp_00581_0058EmbeddedResource___readonly_.get()};
        Type[] members = type.getMemberTypes();
        Type[] originals = type.getOriginalMemberTypes();
        assertEquals(5, members.length);
        assertEquals(5, originals.length);
        for (int i = 0; i < 5; i++) {
            // The same checks run over the member and the original member at each index.
            for (Type member : new Type[]{members[i], originals[i]}) {
                BIntersectionType intersection = (BIntersectionType) member;
                // Constituents are the type reference, then readonly, in that order, e.g.
                // [TextContent, readonly].
                assertArrayEquals(new Type[]{references[i], PredefinedTypes.TYPE_READONLY},
                        intersection.getConstituentTypes());
                // assertSame: the effective type must be the shared record constant, not an equal
                // copy.
                assertSame(records[i], intersection.getEffectiveType());
            }
            // The two lists hold distinct intersection objects at each index, so one array cannot
            // stand in for the other.
            assertNotSame(members[i], originals[i]);
        }
        // Shows that the map put in BeforeAll was attached by the time get returned.
        assertSame(ANNOTATIONS, type.getAnnotations());
    }

    @Test
    void aLaterGetReturnsTheSameTypeWithoutBuildingItAgain() {
        BUnionType first = _ballerina_0047mcp_00581_0058ContentBlock___readonly_.get();
        Type[] members = first.getMemberTypes();
        Type[] originals = first.getOriginalMemberTypes();

        BUnionType second = _ballerina_0047mcp_00581_0058ContentBlock___readonly_.get();

        // Identical arrays as well show that nothing was rebuilt on the second call.
        assertSame(first, second);
        assertSame(members, second.getMemberTypes());
        assertSame(originals, second.getOriginalMemberTypes());
    }
}
