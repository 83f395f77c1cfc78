/*
 * Tests ComposerImpl passes. composeContent runs a first composition, DispatchAction(0)
 * recomposes, DispatchAction(1) returns the emitted LayoutStateNodes, and collectResult gives the
 * node list directly. The tests check that remembered slot values persist, that a changed flag of
 * 2 skips a body, and that setting updateScope to one restart group's scope confines the next pass
 * to that group. They also cover CounterAdjuster, RememberObserverAdapter release and
 * provided-local defaults.
 */
package app.dispatch;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import app.composable.lambdas.LocalLifecycleOwnerHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layoutnodes.LayoutStateNode;
import org.junit.Test;
import runtime.ProvidedLocal;
import runtime.Slots;
import runtime.StaticProvidedLocal;
import snapshot.StateObserver;

public class ComposerTest {
    @Test
    public void recomposingKeepsRememberedValuesAndSkipsUnchangedInput() {
        ComposerImpl composer = new ComposerImpl();
        Object[] input = {"a"};
        int[] remembered = {0}, runs = {0};
        List<Object> values = new ArrayList<>();
        RememberCallbacks callbacks = new RememberCallbacks() {
            public void onRemembered() { remembered[0]++; }
            // Forgetting or abandoning the callbacks object fails the test, so it must stay in its
            // slot through every pass.
            public void onForgotten() { fail(); }
            public void onAbandoned() { fail(); }
        };
        Function2 body = (c, changed) -> {
            runs[0]++;
            return ((ComposerImpl) c).emit("Body", input[0]);
        };
        composer.composeContent(null, (c, changed) -> {
            ComposerImpl impl = (ComposerImpl) c;
            Object value = impl.rememberedValue();
            // Slots.empty marks a slot never written; the first pass stores a new object and later
            // passes read that same object back.
            if (value == Slots.empty) impl.updateRememberedValue(value = new Object());
            values.add(value);
            // A second slot holds the callbacks, and storing them there triggers onRemembered
            // once.
            if (impl.rememberedValue() == Slots.empty) impl.updateRememberedValue(callbacks);
            // Passes 4 when changed reports a new input and 2 otherwise; the run counts below show
            // that 2 skips the body.
            return new ComposableBody(body).invoke(c, impl.changed(input[0]) ? 4 : 2);
        });
        new DispatchAction(0, composer).invoke();
        // The first composition and a recomposition with "a" unchanged give only one run.
        assertEquals(1, runs[0]);
        input[0] = "b";
        new DispatchAction(0, composer).invoke();
        assertEquals(2, runs[0]);
        // Three passes each added a value; the first and third are the same remembered object.
        assertSame(values.get(0), values.get(2));
        assertEquals(1, remembered[0]);
        List<?> emitted = (List<?>) new DispatchAction(1, composer).invoke();
        // Kind 1 returns the emitted nodes, whose args hold the latest input.
        assertEquals(List.of("b"), ((LayoutStateNode) emitted.get(0)).args);
    }

    @Test
    public void skippedGroupsKeepTheirNodesAndAScopeRenewsOnlyItsOwn() {
        ComposerImpl composer = new ComposerImpl();
        String[] title = {"Inbox"}, card = {"draft"};
        UpdateScope[] cardScope = new UpdateScope[1];
        Function2[] cardBody = new Function2[1];
        cardBody[0] = (c, changed) -> {
            ComposerImpl impl = (ComposerImpl) c;
            impl.startRestartGroup(2);
            impl.emit("Card", card[0]);
            (cardScope[0] = impl.endRestartGroup()).block = cardBody[0];
            return Unit.INSTANCE;
        };
        composer.composeContent(null, (c, changed) -> {
            ComposerImpl impl = (ComposerImpl) c;
            impl.emit("Header", title[0]);
            impl.startRestartGroup(1);
            List<String> items = new ArrayList<>(List.of("a", "b", "c"));
            Function2 body = (c2, changed2) -> { items.forEach(item -> impl.emit("Item", item)); return Unit.INSTANCE; };
            // items is rebuilt each pass with the same contents; the expected output shows the
            // items surviving both recompositions.
            new ComposableBody(body).invoke(c, impl.changed(items) ? 4 : 2);
            impl.endRestartGroup();
            cardBody[0].invoke(c, 0);
            return impl.emit("Footer");
        });
        title[0] = "Archive";
        new DispatchAction(0, composer).invoke();
        card[0] = "sent";
        // Limits the next pass to the card's scope; the expected list shows Card updated to "sent"
        // while Header keeps "Archive" and the items and Footer remain.
        composer.updateScope = cardScope[0];
        new DispatchAction(0, composer).invoke();
        List<String> shown = new ArrayList<>();
        for (Object node : (List<?>) composer.collectResult()) shown.add(((LayoutStateNode) node).name + ((LayoutStateNode) node).args);
        assertEquals(List.of("Header[Archive]", "Item[a]", "Item[b]", "Item[c]", "Card[sent]", "Footer[]"), shown);
    }

    @Test
    public void counterAdjusterMovesNestingDepth() {
        ComposerImpl composer = new ComposerImpl();
        StateObserver observer = new StateObserver();
        new CounterAdjuster(0, composer).increment();
        new CounterAdjuster(0, composer).increment();
        new CounterAdjuster(0, composer).decrement();
        new CounterAdjuster(1, observer).decrement();
        // Kind 0 adjusts the composer's nestingDepth: two increments and one decrement leave 1.
        assertEquals(1, composer.nestingDepth);
        // Kind 1 adjusts the StateObserver; one decrement from 0 gives -1 with no lower bound.
        assertEquals(-1, observer.nestingDepth);
    }

    @Test
    public void adapterDroppedFromCompositionReleasesItsOwner() {
        ComposerImpl composer = new ComposerImpl();
        int[] released = {0};
        boolean[] keep = {true};
        // The action runs when the adapter is released.
        RememberObserverAdapter adapter = new RememberObserverAdapter(() -> released[0]++);
        composer.composeContent(null, (c, changed) -> {
            ComposerImpl impl = (ComposerImpl) c;
            // Once keep is false the slot is neither read nor written, so on the next pass the
            // adapter leaves the composition and its owner is released once.
            if (keep[0] && impl.rememberedValue() == Slots.empty) impl.updateRememberedValue(adapter);
            return Unit.INSTANCE;
        });
        new DispatchAction(0, composer).invoke();
        assertEquals(0, released[0]);
        keep[0] = false;
        new DispatchAction(0, composer).invoke();
        assertEquals(1, released[0]);
    }

    @Test
    public void providedNullIsExplicitAndTheLifecycleOwnerLocalHasAFailingDefault() {
        // Providing null sets explicitNull, so an explicit null can be told apart from a provided
        // value.
        assertTrue(new LazyStateFactory(() -> "x").provide(null).explicitNull);
        assertFalse(new LazyStateFactory(() -> "x").provide("y").explicitNull);
        ProvidedLocal local = LocalLifecycleOwnerHolder.INSTANCE.getLocalLifecycleOwnerLocal();
        assertTrue(local instanceof StaticProvidedLocal);
        // The default factory throws, so reading the local where no owner was provided fails with
        // a message naming LifecycleOwner.
        Exception e = assertThrows(IllegalStateException.class, () -> local.defaultFactory.invoke());
        assertTrue(e.getMessage().contains("LifecycleOwner"));
    }
}
