/*
 * Builds a runtime union type whose five members are each a content record type intersected with
 * readonly, filling it in only on first use. get() takes TypeInitializer's global type lock,
 * builds the member list and an identical "original" member list, attaches both to t, and then
 * hands loadAnnotations to TypeInitializer. The loaded and loading flags form a two-stage state.
 * Once loaded is true, every call returns t at once. While loading is true, a nested get() on the
 * thread that holds the lock also returns the partly built t rather than trying to build it again.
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

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class _ballerina_0047mcp_00581_0058ContentBlock___readonly_ {

    /**
     * Holds only static state, so no instances are made.
     */
    private _ballerina_0047mcp_00581_0058ContentBlock___readonly_() {
    }

    /**
     * Stays false until loadAnnotations runs, so until then every get() call goes past the fast
     * path.
     */
    private static volatile boolean loaded;

    /**
     * Set just before the members are built and cleared by loadAnnotations. This marks the window
     * in which the same thread may see t without its members or annotations.
     */
    private static volatile boolean loading;

    /**
     * Created at class load with no members; get() attaches them later, so code that reads t
     * directly may see it unpopulated.
     */
    public static final BUnionType t =
            new BUnionType("(ballerina/mcp:1:ContentBlock & readonly)", m1.m1, 6, false, 33L);
    /**
     * The only place that sets loaded; it also clears loading. Both flags are volatile so that the
     * unlocked fast path in get() on other threads sees the update.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v,
                t
        );

        loaded = true;
        loading = false;
    }

    public static BUnionType get() {
        // Fast path taken without the lock once annotations have been processed.
        if (loaded) {
            return t;
        }

        // Covers nested calls made while createMembers runs the members' own get() methods under
        // this lock. Without this check such a call would block on the lock it already holds, or
        // build the members again.
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have set loaded while this
            // one was waiting.
            if (!loaded) {
                // Set before any member get() is called, so nested calls on this thread take the
                // early return above.
                loading = true;
                // Five slots, filled in the fixed order text, image, audio, resource link,
                // embedded resource.
                Type[] memberTypeArray = new Type[5];
                createMembers(memberTypeArray);
                t.setMemberTypes(memberTypeArray);

                // Filled by a separate call, so the original members are distinct objects built in
                // the same order as the members.
                Type[] originalTypeArray = new Type[5];
                createOriginalMembers(originalTypeArray);
                t.setOriginalMemberTypes(originalTypeArray);
                // loaded and loading change only when the passed loadAnnotations actually runs. If
                // a member's get() throws before this line, the finally block still releases the
                // lock, but loading stays true and loaded stays false.
                TypeInitializer.loadTypeAnnotations(_ballerina_0047mcp_00581_0058ContentBlock___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return t;
    }

    /**
     * Each entry intersects a referenced record type with TYPE_READONLY and passes the matching
     * readonly record type as the effective type. Each get() here may run that type's own
     * initialisation on this thread while the global lock is held.
     */
    static void createMembers(Type[] memberTypeArray) {
        memberTypeArray[0] =
                new BIntersectionType("", m1.m1,
                        new Type[]{
                                TextContent.get(),
                                PredefinedTypes.TYPE_READONLY
                        },
                        _ballerina_0047mcp_00581_0058TextContent___readonly_.get(),
                        6, true);
        memberTypeArray[1] =
                new BIntersectionType("", m1.m1,
                        new Type[]{
                                ImageContent.get(),
                                PredefinedTypes.TYPE_READONLY
                        },
                        _ballerina_0047mcp_00581_0058ImageContent___readonly_.get(),
                        6, true);
        memberTypeArray[2] =
                new BIntersectionType("", m1.m1,
                        new Type[]{
                                AudioContent.get(),
                                PredefinedTypes.TYPE_READONLY
                        },
                        _ballerina_0047mcp_00581_0058AudioContent___readonly_.get(),
                        6, true);
        memberTypeArray[3] =
                new BIntersectionType("", m1.m1,
                        new Type[]{
                                ResourceLink.get(),
                                PredefinedTypes.TYPE_READONLY
                        },
                        _ballerina_0047mcp_00581_0058ResourceLink___readonly_.get(),
                        6, true);
        memberTypeArray[4] =
                new BIntersectionType("", m1.m1,
                        new Type[]{
                                EmbeddedResource.get(),
                                PredefinedTypes.TYPE_READONLY
                        },
                        _ballerina_0047mcp_00581_0058EmbeddedResource___readonly_.get(),
                        6, true);
    }
    /**
     * Builds the same five intersections as createMembers, as new objects, for the original member
     * types.
     */
    static void createOriginalMembers(Type[] memberTypeArray) {
        memberTypeArray[0] =
                new BIntersectionType("", m1.m1,
                        new Type[]{
                                TextContent.get(),
                                PredefinedTypes.TYPE_READONLY
                        },
                        _ballerina_0047mcp_00581_0058TextContent___readonly_.get(),
                        6, true);
        memberTypeArray[1] =
                new BIntersectionType("", m1.m1,
                        new Type[]{
                                ImageContent.get(),
                                PredefinedTypes.TYPE_READONLY
                        },
                        _ballerina_0047mcp_00581_0058ImageContent___readonly_.get(),
                        6, true);
        memberTypeArray[2] =
                new BIntersectionType("", m1.m1,
                        new Type[]{
                                AudioContent.get(),
                                PredefinedTypes.TYPE_READONLY
                        },
                        _ballerina_0047mcp_00581_0058AudioContent___readonly_.get(),
                        6, true);
        memberTypeArray[3] =
                new BIntersectionType("", m1.m1,
                        new Type[]{
                                ResourceLink.get(),
                                PredefinedTypes.TYPE_READONLY
                        },
                        _ballerina_0047mcp_00581_0058ResourceLink___readonly_.get(),
                        6, true);
        memberTypeArray[4] =
                new BIntersectionType("", m1.m1,
                        new Type[]{
                                EmbeddedResource.get(),
                                PredefinedTypes.TYPE_READONLY
                        },
                        _ballerina_0047mcp_00581_0058EmbeddedResource___readonly_.get(),
                        6, true);
    }
}
