/*
 * Multi-purpose wrapper whose behaviour depends on the constructor that built it: kind tags the
 * variant, delegate holds an object of the matching type, and offset and depth mean different
 * things per variant. The tree-applier methods shift indices by offset while depth is zero and
 * forward to an Applier; the offset-mapping methods forward to an OffsetMapping and check results
 * against the lengths kept in offset and depth; the animation methods forward to a
 * VectorizedSpecWrapper; the insets callback resizes and pads a View; ntt, toBytes and toString
 * work on a Polynomial array of offset entries. A method called on a variant whose delegate type
 * does not match fails on its cast with ClassCastException.
 */
package app.render;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.ArrayList;

import animation.AnimationVector;
import animation.Easing;
import animation.TweenSpec;
import animation.VectorizedSpec;
import animation.VectorizedSpecWrapper;
import constraint.Styleable;
import input.OffsetMapping;
import insets.InsetsListener;
import insets.WindowInsets;
import kem.KemParameters;
import kem.KemPolynomial;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kyber.Polynomial;
import ntt.NttMath;
import runtime.Applier;
import runtime.Errors;

public final class OffsetApplier implements Applier, InsetsListener, VectorizedSpec, OffsetMapping {
    /**
     * Variant tag set by each constructor; only toString reads it, giving its bracketed form for
     * 7.
     */
    public final int kind;
    /**
     * Applier variant: index shift and nesting counter. Mapping variant: original and transformed
     * text lengths. Polynomial variants: offset is the array length.
     */
    public int offset, depth;
    public final Object delegate;

    /**
     * The shift applies only at depth zero: with offset 3, insertTopDown(2) reaches the delegate
     * as index 5, while after an insertBottomUp it passes 2 unchanged.
     */
    @Override
    public void insertTopDown(int index, Object node) {
        ((Applier) delegate).insertTopDown(index + (this.depth == 0 ? this.offset : 0), node);
    }

    @Override
    public void insertBottomUp(Object node) {
        // Raising depth before forwarding means later index-based calls stop adding offset until a
        // matching up brings depth back to zero.
        ++this.depth;
        ((Applier) delegate).insertBottomUp(node);
    }

    @Override
    public void clear() {
        ((Applier) delegate).clear();
    }

    @Override
    public void move(int from, int to, int count) {
        // Both ends of the move get the same shift, so the distance between them is preserved.
        final int shift = depth == 0 ? this.offset : 0;
        ((Applier) delegate).move(from + shift, to + shift, count);
    }

    @Override
    public void remove(int index, int count) {
        ((Applier) delegate).remove(index + (depth == 0 ? this.offset : 0), count);
    }

    @Override
    public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        return ((VectorizedSpecWrapper) delegate).getValueFromNanos(playTimeNanos, initial, target, initialVelocity);
    }

    @Override
    public void up() {
        // Each up must follow an unmatched insertBottomUp; at depth zero the call is reported
        // through Errors.raise before the counter is decremented.
        if (this.depth <= 0) {
            Errors.raise("OffsetApplier up called with no corresponding down");
        }

        this.depth--;
        ((Applier) delegate).up();
    }

    @Override
    public void updateNode(Object value, Function2 block) {
        ((Applier) delegate).updateNode(value, block);
    }

    @Override
    public int getLevel() {
        return this.depth;
    }

    @Override
    public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        return ((VectorizedSpecWrapper) delegate).getVelocityFromNanos(playTimeNanos, initial, target, initialVelocity);
    }

    @Override
    public void replaceNode(int index, Object node) {
        ((Applier) delegate).replaceNode(index + (this.depth == 0 ? this.offset : 0), node);
    }

    @Override
    public Object getCurrent() {
        return ((Applier) delegate).getCurrent();
    }

    @Override
    public int getOffset() {
        return this.offset;
    }

    @Override
    public int originalToTransformed(int original) {
        int transformed = ((OffsetMapping) this.delegate).originalToTransformed(original);
        // Only offsets inside the original text [0, offset] are checked, against the transformed
        // length held in depth; offsets outside that range return the delegate's result unchecked.
        if (0 <= original && original <= offset)
            VisualTransformations.validateOriginal(transformed, this.depth, original);
        return transformed;
    }

    @Override
    public int transformedToOriginal(int transformed) {
        int original = ((OffsetMapping) this.delegate).transformedToOriginal(transformed);
        // Mirror check: transformed offsets within [0, depth] must map into the original range [0,
        // offset].
        if (0 <= transformed && transformed <= depth)
            VisualTransformations.validateTransformed(original, this.offset, transformed);
        return original;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        View view = (View) this.delegate;
        // Only the top value of the queried insets is used; for example offset 56, depth 8 and a
        // top inset of 24 give a height of 80 and a top padding of 32.
        int top = insets.impl.getInsets(519).top;
        // A negative offset leaves the height alone and only the padding changes.
        if (this.offset >= 0) {
            // Update the layout params to have the correct height
            view.getLayoutParams().height = offset + top;
            // Set the layout params again to cause re-layout
            view.setLayoutParams(view.getLayoutParams());
        }

        // Also add the inset to the top padding
        view.setPadding(view.getPaddingLeft(), this.depth + top,
                view.getPaddingRight(), view.getPaddingBottom());
        return insets;
    }

    // Forward NTT of each polynomial using the precomputed zetas
    public void ntt() {
        for (int i = 0; i < offset; i++) {
            Polynomial f = ((Polynomial[]) delegate)[i];
            // The butterflies run on a copy of the 256 coefficients, which replaces f.coeffs only
            // after all layers finish.
            final short[] r = (short[]) f.coeffs, r2 = new short[256];
            System.arraycopy(r, 0, r2, 0, 256);
            int k = 1;
            // Layer lengths 128, 64, ..., 2 use 1, 2, ..., 64 blocks, 127 in all, so k reads
            // zetas[1] through zetas[127], one per block.
            for (int len = 128; len >= 2; len >>= 1) {
                for (int start = 0; start < 256; ) {
                    final short zeta = NttMath.zetas[k++];
                    int j;
                    for (j = start; j < start + len; j++) {
                        short t = NttMath.reduce(zeta * r2[j + len]);
                        r2[j + len] = (short) (r2[j] - t);
                        r2[j] += t;
                    }
                    // j has reached start + len here, so the next block begins 2 * len after the
                    // last; with len 128 that is 256 and the layer ends after one block.
                    start = j + len;
                }
            }
            f.coeffs = r2;
            f.normalize();
        }
    }

    public byte[] toBytes() {
        // Each polynomial fills 384 bytes at i * 384, so depth must be at least offset * 384 or
        // arraycopy throws.
        byte[] res = new byte[depth];

        // for each polynomial
        for (int i = 0; i < offset; i++) {
            Polynomial f = ((Polynomial[]) delegate)[i];
            byte[] s = new byte[384];
            // subtract 3329 once from each coefficient that is at least 3329
            for (int j = 0; j < 256; j++) {
                short[] c = (short[]) f.coeffs;
                short t = (short) (c[j] - NttMath.Q);
                // t >> 15 is -1 when t is negative and 0 otherwise, so Q is added back only when c
                // was below Q: 3400 becomes 71 and 100 stays 100. This rewrites f.coeffs in place.
                c[j] = (short) (t + (t >> 15 & NttMath.Q));
            }
            // pack two 12-bit coefficients into three bytes
            for (int j = 0; j < 128; j++) {
                int k = 2 * j;
                short[] c = (short[]) f.coeffs;
                // Example: c[k] 0xABC and c[k+1] 0x123 give bytes 0xBC, 0x3A and 0x12, that is the
                // first value's low eight bits, its top four under the second's low four, then the
                // second's top eight.
                s[3 * j] = (byte) c[k];
                s[3 * j + 1] = (byte) ((c[k] >> 8) | (c[k + 1] << 4));
                s[3 * j + 2] = (byte) (c[k + 1] >> 4);
            }
            System.arraycopy(s, 0, res, i * 384, 384);
        }

        return res;
    }

    @Override
    public String toString() {
        // Only kind 7 gets the bracketed, comma-separated listing; every other kind falls back to
        // Object.toString.
        if (kind != 7) return super.toString();
        final StringBuffer b = new StringBuffer("[");
        for (int i = 0, len = offset; i < len; ++i) {
            b.append(((Polynomial[]) delegate)[i].toString());
            if (i != len - 1) {
                b.append(", ");
            }
        }

        return b.append("]").toString();
    }

    /**
     * General constructor; VisualTransformations uses it with kind 1 and the original and
     * transformed text lengths.
     */
    public OffsetApplier(Object delegate, int offset, int depth, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.offset = offset;
        this.depth = depth;
    }

    public OffsetApplier(KemParameters params) {
        kind = 5;
        // Builds params.l KemPolynomial entries, with depth taken from params.m.
        offset = params.l;
        depth = params.m;
        delegate = new KemPolynomial[offset];
        for (int i = 0; i < offset; i++) {
            ((KemPolynomial[]) delegate)[i] = new KemPolynomial(params, 1);
        }
    }

    public OffsetApplier(KemParameters params, byte marker) {
        kind = 7;
        offset = params.k;
        depth = params.l;
        // Builds params.k Polynomial entries; depth is set to params.l.
        delegate = new Polynomial[offset];
        for (int i = 0; i < offset; i++) {
            ((Polynomial[]) delegate)[i] = new Polynomial(params);
        }
    }

    public OffsetApplier(Context context, XmlResourceParser parser) {
        kind = 6;
        delegate = new ArrayList<>();
        // depth starts at -1 and offset at 0, and getResourceId falls back to that current value
        // when an attribute has no resource.
        depth = -1;
        TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), Styleable.stateVariant);
        int indexCount = array.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = array.getIndex(i);
            if (index == 0) {
                offset = array.getResourceId(index, offset);
            } else if (index == 1) {
                int resourceId = array.getResourceId(index, depth);
                depth = resourceId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                if ("layout".equals(resourceTypeName)) {
                    new ConstraintSet().cloneFrom((ConstraintLayout) LayoutInflater.from(context).inflate(resourceId, null));
                }
            }
        }
        // The TypedArray has to be recycled after reading so the platform can reuse it.
        array.recycle();
    }

    public OffsetApplier(int offset, int depth, Function0 delegate) {
        kind = 0;
        this.offset = offset;
        this.depth = depth;
        this.delegate = delegate;
    }

    public OffsetApplier(Applier delegate, int offset) {
        // Applier variant: depth starts at 0, so offset shifts indices until the first
        // insertBottomUp.
        kind = 2;
        this.delegate = delegate;
        this.offset = offset;
    }

    public OffsetApplier(View delegate, int offset, int depth) {
        // Insets variant: offset is the base height and depth the base top padding that the top
        // inset is added to.
        kind = 3;
        this.offset = offset;
        this.delegate = delegate;
        this.depth = depth;
    }

    /**
     * offset and depth go straight to TweenSpec; getValueFromNanos and getVelocityFromNanos
     * forward to this wrapper.
     */
    public OffsetApplier(int offset, int depth, Easing easing) {
        kind = 8;
        this.offset = offset;
        this.depth = depth;
        delegate = new VectorizedSpecWrapper(new TweenSpec(offset, depth, easing));
    }
}
