// The rest of ComposeUtils: copies of library internals merged into this class, which do not compile against the served libraries; not built (see left-out.txt).

package app.compose.lambda;

import nodes.PlacedNode;

import androidx.camera.core.impl.g1_2;
import androidx.camera.core.impl.j0_2;
import androidx.camera.core.impl.k0_2;
import androidx.camera.core.impl.l2;
import androidx.camera.core.impl.m1_2;
import androidx.camera.core.impl.n2_2;
import androidx.camera.core.impl.t1_2;
import androidx.camera.core.impl.v0_2;
import androidx.camera.core.impl.x0_2;
import androidx.collection.t0;
import androidx.compose.animation.core.m2_2;
import androidx.compose.animation.e4;
import androidx.compose.animation.f4_2;
import androidx.compose.animation.g4_2;
import androidx.compose.animation.h4_2;
import androidx.compose.animation.i2_2;
import androidx.compose.animation.k2_2;
import androidx.compose.animation.m4;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.p3_2;
import androidx.compose.animation.u3_2;
import androidx.compose.animation.x1_2;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.animation.y3_2;
import androidx.compose.animation.z2_2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.w_2;
import androidx.compose.ui.layout.p1_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.platform.d4_2;
import androidx.compose.ui.platform.v_2;
import androidx.compose.ui.Modifier;

import app.media.holder.TypedHolder;

import stdlib.LongHash;

import java.util.Objects;
import java.util.Set;

/**
 * Each method is static and stateless: it either reads an option from the camera config object it
 * is given, writes to a builder, or builds a Modifier chain, so results depend only on the
 * arguments and the static fields read inline.
 */
public abstract class ComposeUtils {
    /**
     * The formatted color goes into the builder first and the unit right after it, with nothing
     * between them.
     */
    public static void appendColor(long colorValue, String unit, StringBuilder sb) { sb.append(w_2.j(colorValue)); sb.append(unit); }
    public static void appendDimension(float dimension, String s, StringBuilder sb) { sb.append(units.Dimension.format(dimension)); sb.append(s); }

    /**
     * The float is wrapped in a new units.Dimension on every call before it is passed, together
     * with s, to m.b.
     */
    public static void putDimension(float dimension, d4_2 m, String s) {
        m.b(new units.Dimension(dimension), s);
    }

    /**
     * The config is fetched from c on each call and its D result for option is returned as is;
     * nothing is cached.
     */
    public static boolean containsOption(t1_2 c, androidx.camera.core.impl.c_2 option) {
        return c.getConfig().D(option);
    }

    /**
     * The fallback passed to b0 is 0; the result is cast to Integer and unboxed, so a stored value
     * of another type throws ClassCastException and a null result throws NullPointerException.
     */
    public static int getSurfaceRotation(l2 c) {
        return ((Integer) c.b0(l2.r1, 0)).intValue();
    }

    /**
     * Same read as isEnabledOption but for l2.o1; the result is cast to Boolean and unboxed, so
     * only a stored Boolean works.
     */
    public static boolean isOptionTrue(l2 c) {
        return ((Boolean) c.b0(l2.o1, Boolean.FALSE)).booleanValue();
    }

    public static boolean isEnabledOption(l2 c) {
        return ((Boolean) c.b0(l2.n1, Boolean.FALSE)).booleanValue();
    }

    public static void setConfigCallback(t1_2 c, androidx.camera.lifecycle.d_2 i) {
        c.getConfig().X(i);
    }

    /**
     * Uses I, which takes no fallback, and casts the result to n2_2.
     */
    public static n2_2 getCameraOptionValue(l2 c) {
        return (n2_2) c.I(l2.p1);
    }

    /**
     * RangeSpec.DEFAULT is the fallback for v0_2.U0, and requireNonNull turns a null result into a
     * NullPointerException, so callers never receive null.
     */
    public static ranges.RangeSpec getExtensionsMode(l2 c) {
        ranges.RangeSpec range = (ranges.RangeSpec) c.b0(v0_2.U0, ranges.RangeSpec.DEFAULT);
        Objects.requireNonNull(range);
        return range;
    }

    // (seed + hashCode()) * multiplier
    public static int hashWithSeed(int seed, int multiplier, kotlin.jvm.functions.Function1 function1) {
        // Plain int arithmetic that wraps on overflow; with seed 1, hashCode 2 and multiplier 31
        // it gives (1 + 2) * 31 = 93.
        return (seed + function1.hashCode()) * multiplier;
    }

    public static void resetAndApply(PlacedNode nodeCoordinator, long coordinate) {
        // The state is reset before apply runs with coordinate, in that fixed order.
        nodeCoordinator.getState().reset();
        nodeCoordinator.apply(coordinate);
    }

    // Creates an interaction source and stores it as the composer's remembered value
    public static androidx.compose.foundation.interaction.m_2 rememberInteractionSource(ComposerImpl composer) {
        Object marker = new androidx.compose.foundation.interaction.m_2();
        // The object handed to r0 and the one returned are the same instance, so the caller and
        // the composer share it.
        composer.r0(marker);
        return (androidx.compose.foundation.interaction.m_2) marker;
    }

    public static int getInputFormat(l2 c) {
        return ((Integer) c.b0(l2.l1, 0)).intValue();
    }

    // Starts from the overlay config and merges every option of the original config into it
    public static m1_2 mergeConfigs(k0_2 orig, k0_2 overlay) {
        // With both configs null no builder is made and the static m1_2.c is returned.
        if (orig == null && overlay == null) return m1_2.c;
        g1_2 builder;
        if (overlay != null) {
            builder = g1_2.c(overlay);
        } else {
            builder = g1_2.b();
        }
        if (orig != null) {
            // Every option of orig goes through mergeOption after the builder was seeded from
            // overlay, so for an option in both configs the write from orig comes last.
            for (androidx.camera.core.impl.c_2 option : (Set<androidx.camera.core.impl.c_2>) orig.j()) {
                mergeOption(builder, overlay, orig, option);
            }
        }
        // The finished builder is turned into the result by m1_2.a; a null orig leaves only the
        // overlay seeding.
        return m1_2.a(builder);
    }

    /**
     * Both orig and overlay are read for option x0_2.f1; a null overlay counts as having no
     * selector. The else branch reads only orig.
     */
    public static void mergeOption(g1_2 builder, k0_2 overlay, k0_2 orig, androidx.camera.core.impl.c_2 option) {
        if (Objects.equals(option, x0_2.f1)) {
            // Both reads pass null as the fallback, so a missing selector shows up as null rather
            // than as an exception.
            selector.OutputSelector primary = (selector.OutputSelector) orig.b0(option, null);
            selector.OutputSelector secondary = overlay == null ? null : (selector.OutputSelector) overlay.b0(option, null);
            // The priority always comes from orig, even when the merged selector is taken from the
            // overlay.
            j0_2 priority = orig.a0(option);
            selector.OutputSelector merged = primary;
            // With no primary selector the secondary one is used as is; if both are null, null is
            // written for the option.
            if (primary == null) {
                merged = secondary;
            } else if (secondary != null) {
                // Parts set on the primary selector override those of the secondary one
                TypedHolder extensionOptionsBuilder = new TypedHolder(23, false);
                extensionOptionsBuilder.payload = secondary.ratioRule;
                extensionOptionsBuilder.secondary = secondary.sizeRule;
                extensionOptionsBuilder.extra = secondary.filter;
                selector.RatioRule ratioRule = primary.ratioRule;
                if (ratioRule != null) extensionOptionsBuilder.payload = ratioRule;
                selector.SizeRule sizeRule = primary.sizeRule;
                if (sizeRule != null) extensionOptionsBuilder.secondary = sizeRule;
                filters.SizeFilter sizeFilter = primary.filter;
                if (sizeFilter != null) extensionOptionsBuilder.extra = sizeFilter;
                // A new selector is built from the three slots, so neither input selector is
                // changed.
                merged = new selector.OutputSelector((selector.RatioRule) extensionOptionsBuilder.payload, (selector.SizeRule) extensionOptionsBuilder.secondary, (filters.SizeFilter) extensionOptionsBuilder.extra);
            }
            builder.d(option, priority, merged);
        } else {
            // Any other option is copied from orig with its own priority and value, and the
            // overlay is not consulted.
            builder.d(option, orig.a0(option), orig.I(option));
        }
    }

    public static Object resolveConfigValue(t1_2 c, androidx.camera.core.impl.c_2 option, j0_2 priority) {
        return c.getConfig().F(option, priority);
    }

    public static boolean isTimeAtLeast(androidx.compose.animation.core.k_2 animation, long playTime) {
        // The boundary counts as reached: playTime equal to e() returns true.
        return playTime >= animation.e();
    }

    // Size-animating modifier plus a placement state shared per layout key and alignment
    public static Modifier createAnimatedModifier(
            SharedTransitionScope enter, Modifier alignment, u3_2 exit, AnimatedVisibilityScope transition) {
        i2_2 defaultTween2 = x1_2.c(null, 3);
        k2_2 defaultTween3 = x1_2.d(null, 3);
        androidx.compose.ui.i_2 alignmentLeft = androidx.compose.ui.b_2.e;
        t0 placementCache = m4.c;
        p1_2 layoutKey = p_2.c;
        // A null from g makes a new t0 that is stored with m under layoutKey and then used as the
        // inner table; a non-null result is cast to t0, so anything else stored there throws
        // ClassCastException.
        Object cachedByLayout = placementCache.g(layoutKey);
        if (cachedByLayout == null) {
            cachedByLayout = new t0();
            placementCache.m(layoutKey, cachedByLayout);
        }
        t0 byAlignment = (t0) cachedByLayout;
        Object cachedPlacement = byAlignment.g(alignmentLeft);
        // The same lookup-or-create step one level down, keyed by alignmentLeft, yields the z2_2
        // passed to e4 below.
        if (cachedPlacement == null) {
            cachedPlacement = new z2_2();
            byAlignment.m(alignmentLeft, cachedPlacement);
        }
        z2_2 placementState = (z2_2) cachedPlacement;

        h4_2 expandShrinkDefault = m4.b;
        // The SharedTransitionScope is cast to g4_2, so a scope of another type throws
        // ClassCastException here.
        g4_2 sizeAnim = (g4_2) enter;
        m2_2 sizeSpec = transition.b();

        // This size modifier uses e_2.r and false, while createAnimatedModifierWithSpec passes
        // e_2.s and true.
        f4_2 sizeModifier = new f4_2(exit, sizeSpec, androidx.compose.animation.e_2.r, sizeAnim, false, expandShrinkDefault);
        Modifier result = androidx.compose.ui.a_2.a(alignment, v_2.f, sizeModifier);

        // The e4 node is chained after the size modifier, with v_2.f as the joiner both times.
        return androidx.compose.ui.a_2.a(result, v_2.f, new e4(transition, defaultTween2, defaultTween3, exit, placementState));
    }

    // Bit 0x40 of the mask selects the default size transform instead of the given one
    public static Modifier createAnimatedModifierWithSpec(
            SharedTransitionScope enter, Modifier modifier, u3_2 exit, AnimatedVisibilityScope transition, y3_2 spec, int sizeChangeSize) {
        // For example, a mask of 0x41 has 0x41 & 64 = 64, so m4.b is used and spec is ignored; a
        // mask of 0x01 casts spec to p3_2.
        p3_2 sizeChange = (sizeChangeSize & 64) != 0
                ? m4.b
                : (p3_2) spec;
        g4_2 sizeAnim = (g4_2) enter;
        m2_2 expandFinalSpec = transition.b();
        f4_2 sizeModifier = new f4_2(exit, expandFinalSpec, androidx.compose.animation.e_2.s, sizeAnim, true, sizeChange);
        return androidx.compose.ui.a_2.a(modifier, v_2.f, sizeModifier);
    }

    public static void registerNode(int hash, ComposerImpl c, androidx.compose.ui.node.g_2 e, ComposerImpl s, androidx.compose.ui.node.f_2 epsilon) {
        // L on c with hash and e runs before H on s with epsilon; c and s may be the same
        // composer.
        androidx.compose.runtime.i_2.L(c, hash, e);
        androidx.compose.runtime.i_2.H(s, epsilon);
    }

    // (longHash + i) * hashCode
    public static int hashLong(int i, int hashCode, long base) {
        // LongHash.of(base) is added before the multiplication, and the int result wraps on
        // overflow.
        return (LongHash.of(base) + i) * hashCode;
    }

    // (function0.hashCode() + i) * hashCode
    public static int hashWithSeedInt(int i, kotlin.jvm.functions.Function0 function0, int hashCode) {
        return (function0.hashCode() + i) * hashCode;
    }

    /**
     * These getters each call c.getConfig() afresh and return its answer unchanged.
     */
    public static Set getConfigKeys(t1_2 c) {
        return c.getConfig().j();
    }

    public static j0_2 getConfigValueOption(t1_2 c, androidx.camera.core.impl.c_2 option) {
        return c.getConfig().a0(option);
    }

    public static Object getConfigValue(t1_2 c, androidx.camera.core.impl.c_2 option) {
        return c.getConfig().I(option);
    }

    public static Object getConfigValueOrDefault(t1_2 c, androidx.camera.core.impl.c_2 option, Object default2) {
        return c.getConfig().b0(option, default2);
    }

    public static int getMaxCaptureCount(l2 c) {
        // Same Integer read with a fallback of 0 as getSurfaceRotation, here for l2.q1.
        return ((Integer) c.b0(l2.q1, 0)).intValue();
    }

    public static Set getAvailableValues(t1_2 c, androidx.camera.core.impl.c_2 option) {
        return c.getConfig().R(option);
    }

    // Bits 1 and 2 of the mask select the default enter and exit specs
    public static Modifier withDefaultSpecs(
            AnimatedVisibilityScope content, Modifier alignment, i2_2 shrink, k2_2 expand, int default_mask) {
        // For example, a mask of 3 replaces both specs with the defaults that
        // createAnimatedModifier builds, and a mask of 0 keeps both arguments.
        if ((default_mask & 1) != 0) {
            shrink = x1_2.c(null, 3);
        }
        if ((default_mask & 2) != 0) {
            expand = x1_2.d(null, 3);
        }
        return content.a(alignment, shrink, expand);
    }
}
