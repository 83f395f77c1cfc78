/*
 * Tests OffsetApplier through each of its constructors, which select unrelated roles: a node
 * applier that shifts root indices, a window-insets listener, a vector of polynomials, a state
 * read from XML, and a delayed tween. It also checks how VisualTransformations validates an offset
 * mapping. The transform test compares the vector's in-place NTT with slowNtt, a direct
 * evaluation, so the two must agree on every coefficient.
 */
package app.render;

import static org.junit.Assert.*;

import java.util.Arrays;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Insets;
import android.view.View;
import android.view.ViewGroup;

import animation.AnimationVector;
import input.IdentityOffsetMapping;
import input.OffsetMapping;
import input.TransformedText;
import kem.KemParameters;
import kem.KemPolynomial;
import kyber.Polynomial;
import layoutnodes.LayoutStateNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import runtime.NodeApplier;
import text.StyledText;

@RunWith(RobolectricTestRunner.class)
public class OffsetApplierTest {
    /** Maps each offset to twice itself, except original offset bad to 999. */
    private static OffsetMapping doubling(int bad) {
        return new OffsetMapping() {
            public int originalToTransformed(int offset) { return offset == bad ? 999 : 2 * offset; }
            public int transformedToOriginal(int offset) { return offset / 2; }
        };
    }

    @Test
    public void applierShiftsRootIndicesByTheOffset() {
        LayoutStateNode root = new LayoutStateNode("Root"), x = new LayoutStateNode("x"), y = new LayoutStateNode("y");
        for (int i = 0; i < 6; i++) root.children.add(new LayoutStateNode("n" + i));
        // With offset 3, root-level indices shift by 3: inserting at 2 lands at 5, moving from 2
        // to 0 goes from 5 to 3, and removing at 1 takes the node at 4.
        OffsetApplier applier = new OffsetApplier(new NodeApplier(root), 3);
        applier.insertTopDown(2, x);
        assertSame(x, root.children.get(5));
        applier.move(2, 0, 1);
        assertSame(x, root.children.get(3));
        LayoutStateNode atFour = root.children.get(4);
        applier.remove(1, 1);
        assertFalse(root.children.contains(atFour));
        assertSame(x, root.children.get(3));
        // After insertBottomUp(x) the applier is one level down inside x, so the next insert at 0
        // goes unshifted into x's children.
        applier.insertBottomUp(x);
        applier.insertTopDown(0, y);
        assertSame(y, x.children.get(0));
        assertEquals(1, applier.getLevel());
        // Back at the root the offset applies again: removing at 0 takes index 3, which is x.
        applier.up();
        applier.remove(0, 1);
        assertFalse(root.children.contains(x));
        // A further up with no matching level below throws.
        Exception e = assertThrows(IllegalStateException.class, applier::up);
        assertEquals("OffsetApplier up called with no corresponding down", e.getMessage());
    }

    @Test
    public void transformationMappingsAreChecked() {
        StyledText abc = new StyledText("abc");
        // An identity mapping leaves the original text object in place.
        assertSame(abc, VisualTransformations.applyTransformation(text -> new TransformedText(text, IdentityOffsetMapping.instance), abc).text);
        TransformedText doubled = VisualTransformations.applyTransformation(text -> new TransformedText(new StyledText("aabbcc"), doubling(-1)), abc);
        assertEquals(6, doubled.offsetMapping.originalToTransformed(3));
        // Offset 3 maps to 999, outside the transformed length 6, so the mapping is rejected while
        // the transformation is applied.
        Exception e = assertThrows(IllegalStateException.class, () -> VisualTransformations.applyTransformation(
                text -> new TransformedText(new StyledText("aabbcc"), doubling(3)), abc));
        assertEquals("OffsetMapping.originalToTransformed returned invalid mapping: 3 -> 999 is not in range of transformed text [0, 6]", e.getMessage());
        StyledText longText = new StyledText("a".repeat(150));
        // For this 150-character text the bad offset 120 is not rejected up front; the returned
        // mapping still maps 10 to 20 and throws when 120 is asked for.
        TransformedText later = VisualTransformations.applyTransformation(text -> new TransformedText(new StyledText("a".repeat(300)), doubling(120)), longText);
        assertEquals(20, later.offsetMapping.originalToTransformed(10));
        assertThrows(IllegalStateException.class, () -> later.offsetMapping.originalToTransformed(120));
    }

    @Test
    public void insetsListenerAddsTheTopInsetToHeightAndPadding() {
        Context context = RuntimeEnvironment.getApplication();
        insets.WindowInsets insets = new insets.WindowInsets(new android.view.WindowInsets.Builder()
                .setInsets(android.view.WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0)).build());
        // Offset 56 sets the height to 56 + the status-bar inset 24 = 80, while offset -1 leaves
        // the 10 px height alone; in both cases the padding is 24 + 8 = 32.
        for (int offset : new int[]{56, -1}) {
            View view = new View(context);
            view.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
            // The listener returns the insets it was given.
            assertSame(insets, new OffsetApplier(view, offset, 8).onApplyWindowInsets(view, insets));
            assertEquals(offset < 0 ? 10 : 80, view.getLayoutParams().height);
            assertEquals(32, view.getPaddingTop());
        }
    }

    /** The number-theoretic transform of a, computed from its definition. */
    private static short[] slowNtt(short[] a) {
        short[] out = new short[256];
        for (int i = 0; i < 128; i++) {
            long zeta = 1;
            // zeta is 17 raised to 2·br(i)+1 mod 3329, where br(i) reverses the low seven bits of
            // i: Integer.reverse moves them to the top and >>> 25 brings them back down.
            for (int j = 0; j < 2 * (Integer.reverse(i) >>> 25) + 1; j++) zeta = zeta * 17 % 3329;
            long even = 0, odd = 0, power = 1;
            // Evaluates the even and odd coefficient halves as degree-127 polynomials at zeta,
            // keeping every sum and power reduced mod 3329 so products fit in a long.
            for (int j = 0; j < 128; j++, power = power * zeta % 3329) {
                even = (even + a[2 * j] * power) % 3329;
                odd = (odd + a[2 * j + 1] * power) % 3329;
            }
            out[2 * i] = (short) even;
            out[2 * i + 1] = (short) odd;
        }
        return out;
    }

    @Test
    public void polynomialVectorTransformsPacksAndPrints() {
        KemParameters params = new KemParameters(2, 768, 3);
        // The byte constructor builds a vector of plain Polynomials, reachable through delegate.
        OffsetApplier vector = new OffsetApplier(params, (byte) 0);
        Polynomial one = ((Polynomial[]) vector.delegate)[0], other = ((Polynomial[]) vector.delegate)[1];
        one.coeffs[0] = 1;
        for (int i = 0; i < 256; i++) other.coeffs[i] = (short) (i * 37 % 3329);
        short[] expected = slowNtt(other.coeffs);
        vector.ntt();
        // The constant polynomial 1 transforms to 1 at each even index and 0 at each odd one.
        for (int i = 0; i < 256; i++) assertEquals(i % 2 == 0 ? 1 : 0, one.coeffs[i]);
        assertArrayEquals(expected, other.coeffs);
        // toString joins the polynomials' own strings inside brackets.
        assertEquals("[" + one + ", " + other + "]", vector.toString());

        one.coeffs[0] = 0xABC;
        one.coeffs[1] = 0x123;
        other.coeffs[0] = 0xABC;
        other.coeffs[1] = 0x123;
        byte[] bytes = vector.toBytes();
        // 2 polynomials × 256 coefficients × 12 bits / 8 = 768 bytes.
        assertEquals(768, bytes.length);
        for (int start : new int[]{0, 384}) {
            // Two 12-bit coefficients pack into three bytes, low bits first: 0xABC gives 0xBC, its
            // top nibble A joins 3, the low nibble of 0x123, as 0x3A, then 0x12 follows; the
            // second polynomial starts at byte 384.
            assertArrayEquals(new byte[]{(byte) 0xBC, 0x3A, 0x12}, Arrays.copyOfRange(bytes, start, start + 3));
        }
        // The params-only constructor builds KemPolynomials instead, with depth 3 here.
        OffsetApplier kemVector = new OffsetApplier(params);
        assertEquals(768, ((KemPolynomial[]) kemVector.delegate).length);
        assertEquals(3, kemVector.depth);
    }

    @Test
    public void stateTakesItsIdAndTheLayoutOfItsConstraints() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        XmlResourceParser parser = context.getResources().getXml(context.getResources().getIdentifier("state", "xml", context.getPackageName()));
        // Advances to the root start tag before the parser is handed over.
        while (parser.next() != XmlResourceParser.START_TAG) { }
        OffsetApplier state = new OffsetApplier(context, parser);
        // The state's id lands in offset and its constraint layout in depth.
        assertEquals("start_state", context.getResources().getResourceEntryName(state.offset));
        assertEquals("start_layout", context.getResources().getResourceEntryName(state.depth));
    }

    @Test
    public void tweenEasesFromStartToTargetAfterTheDelay() {
        OffsetApplier tween = new OffsetApplier(1000, 100, fraction -> fraction);
        AnimationVector start = new AnimationVector(0), target = new AnimationVector(10);
        // At 600 ms, 500 ms past the 100 ms delay out of 1000 ms, the linear fraction 0.5 gives 5;
        // at 50 ms, still within the delay, the value stays at the start, 0.
        assertEquals(5, tween.getValueFromNanos(600_000_000L, start, target, start).values[0], 1e-4);
        assertEquals(0, tween.getValueFromNanos(50_000_000L, start, target, start).values[0], 0);
        // Covering 10 units over one second gives a velocity of 10.
        assertEquals(10, tween.getVelocityFromNanos(600_000_000L, start, target, start).values[0], 1e-2);
    }
}
