/*
 * Tests DispatchFunction0. The first test runs a nested recomposition of one scope into a separate
 * ChangeList and checks that the composer's change list, writer, updateScope and cached fields are
 * restored whether the body returns or throws. The second shows how kind 1 merges the slot markers
 * left of the current group with the invalidations. The third checks that kinds 2 to 9 hand their
 * three values back.
 */
package app.dispatch;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import changes.ChangeList;
import changes.InvalidationList;
import com.stripe.android.core.networking.DefaultStripeNetworkClient;
import com.stripe.android.core.networking.StripeRequest;
import com.stripe.android.financialconnections.model.FinancialConnectionsInstitution;
import com.stripe.android.financialconnections.model.PartnerAccount;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import counters.CounterMap;
import flow.ValueFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layoutnodes.LayoutStateNode;
import lists.ListState;
import markers.Marker;
import org.junit.Test;
import picker.PickerController;
import picker.PickerHandle;
import runtime.States;
import tasks.TaskScope;

public class DispatchFunction0Test {
    @Test
    public void nestedPassRecordsIntoTheGivenListAndRestoresTheComposer() {
        ComposerImpl composer = new ComposerImpl();
        boolean[] fail = {false};
        int[] released = {0};
        Function2[] inner = new Function2[1];
        inner[0] = (c, changed) -> {
            ComposerImpl impl = (ComposerImpl) c;
            impl.startRestartGroup(5);
            impl.emit("Inner");
            // When failing, it first remembers an adapter whose release is counted, so the
            // throwing pass shows what happens to values remembered before the throw.
            if (fail[0] && impl.rememberedValue() == runtime.Slots.empty) impl.updateRememberedValue(new RememberObserverAdapter(() -> released[0]++));
            if (fail[0]) throw new IllegalStateException("boom");
            // The scope reruns this same body, which is what the nested pass below invokes.
            impl.endRestartGroup().block = inner[0];
            return Unit.INSTANCE;
        };
        composer.composeContent(null, inner[0]);
        // The initial composition's change list starts with ROOT_START; the nested passes must
        // leave this list in place.
        ChangeList outer = composer.changeListWriter.changeList;
        assertEquals(ChangeList.ROOT_START, outer.get(0));
        UpdateScope scope = ((LayoutStateNode) ((List<?>) composer.collectResult()).get(0)).scope;
        int[] reference = {1};
        CounterMap counter = new CounterMap();
        // Known cached objects are set first so their identity can be checked after each nested
        // pass.
        composer.cachedReference = reference;
        composer.cachedCounter = counter;
        for (boolean throwing : new boolean[]{false, true}) {
            fail[0] = throwing;
            ChangeList nested = new ChangeList();
            try {
                // On success the nested list gets exactly one change, the Inner node.
                new DispatchFunction0(composer, nested, scope, null).invoke();
                assertFalse(throwing);
                assertEquals(1, nested.size());
                assertEquals("Inner", ((LayoutStateNode) nested.get(0)).name);
            } catch (IllegalStateException e) {
                assertTrue(throwing);
            }
            // Both the normal and the throwing pass restore the outer list, keep the writer
            // enabled, clear updateScope and keep the cached reference and counter.
            assertSame(outer, composer.changeListWriter.changeList);
            assertTrue(composer.changeListWriter.enabled);
            assertNull(composer.updateScope);
            assertSame(reference, composer.cachedReference);
            assertSame(counter, composer.cachedCounter);
        }
        // The adapter remembered in the failed pass was released once.
        assertEquals(1, released[0]);
        composer.composeContent(null, (c, changed) -> ((ComposerImpl) c).emit("Later"));
        new DispatchAction(0, composer).invoke();
        // A later composition and recomposition release nothing more.
        assertEquals(1, released[0]);
        // A node emitted outside a restart group carries no scope.
        assertNull(((LayoutStateNode) ((List<?>) composer.collectResult()).get(0)).scope);
    }

    @Test
    public void markerListJoinsLeftMarkersAndTheInvalidationsAfterThem() {
        // The second Marker argument is its offset; m5 and i5 share offset 5 but are distinct
        // objects.
        Marker m2 = new Marker(null, 2), m5 = new Marker(null, 5), i5 = new Marker(null, 5), i7 = new Marker(null, 7), i9 = new Marker(null, 9);
        InvalidationList invalidations = new InvalidationList(Arrays.asList(i5, i7, i9));
        SlotWriter slots = new SlotWriter(Arrays.asList(null, m2, null, m5, null, new Marker(null, 8)));
        // Slot positions 1, 3 and 5 hold markers; with the current group at 5, only m2 and m5,
        // which lie before it, are kept.
        slots.currentGroup = 5;
        List<?> result = (List<?>) new DispatchFunction0(null, slots, invalidations, 1).invoke();
        assertEquals(Arrays.asList(m2, m5), result.subList(0, 2));
        // In the result, i5 is replaced by a new Marker with the same offset 5, while i7 and i9
        // are passed through as they are.
        assertEquals(5, (int) ((Marker) result.get(2)).offset);
        assertNotSame(i5, result.get(2));
        assertEquals(Arrays.asList(i7, i9), result.subList(3, 5));

        slots.currentGroup = 0;
        // Given an Anchor(5) as first value, the call moves currentGroup to 5 and then returns a
        // list of the same size.
        assertEquals(result.size(), ((List<?>) new DispatchFunction0(new Anchor(5), slots, invalidations, 1).invoke()).size());
        assertEquals(5, slots.currentGroup);
        slots.currentGroup = 1;
        // With the current group at 1 no slot marker lies before it, and the result is the
        // invalidations alone, including i5 itself rather than a copy.
        assertEquals(Arrays.asList(i5, i7, i9), new DispatchFunction0(null, slots, invalidations, 1).invoke());
    }

    @Test
    public void kindsTwoToNineRouteTheirValues() {
        Function0 f0 = () -> 0;
        Function1 f1 = x -> x;
        Function2 f2 = (x, y) -> x;
        Object[][] values = {
                {new DefaultStripeNetworkClient(), new StripeRequest(), new File("f")},
                {null, f1, new PartnerAccount()},
                {new TaskScope(), new PickerController(), new ListState()},
                {new PickerHandle(), f1, new FinancialConnectionsInstitution()},
                {f0, (Function0) () -> 1, States.mutableStateOf(1)},
                {new BaseSheetViewModel(), new PaymentMethodMetadata(), new CustomerStateHolder()},
                {States.mutableStateOf(2), new ManageScreenInteractor(), new DisplayableSavedPaymentMethod()},
                {f2, new ValueFlow(), new ValueFlow()},
        };
        for (int kind = 2; kind <= 9; kind++) {
            Object[] v = values[kind - 2];
            // Each kind returns its three constructor values as a list in order; kind 3 shows a
            // null first value is passed through.
            assertEquals(Arrays.asList(v), new DispatchFunction0(v[0], v[1], v[2], kind).invoke());
        }
    }
}
