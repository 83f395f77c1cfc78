/*
 * Robolectric tests covering five areas. The first is how PaymentElementRenderer keeps one
 * StateRegistry per rendered key across recompositions, parks a registry's values in savedStates
 * when its key leaves and hands them back when it returns. The second is how LinkLambdaDispatcher
 * case 20 gathers non-empty registries. The third is how lifecycle events start and end an effect,
 * and the fourth is where a binding and a fragment manager are delivered. The last is what the
 * Disposer kinds remove and how numbered dispatcher and ActionLambda cases pass their arguments
 * on. Each recomposition runs through new DispatchAction(0, composer) after a first
 * composeContent, and reads key lists that the composed lambdas capture and the tests edit between
 * passes.
 */
package app.composable.lambdas;

import static org.junit.Assert.*;

import java.util.*;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import app.dispatch.ComposerImpl;
import app.dispatch.DispatchAction;
import binding.BindingRoot;
import com.antigravity.schemeapp.scheme_app.R;
import com.stripe.android.core.Logger;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.link.injection.LinkLambdaDispatcher;
import com.stripe.android.link.injection.NativeLinkComponent;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.CardBrand;
import com.stripe.android.payments.core.analytics.ErrorReporter;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;
import com.stripe.android.paymentsheet.state.CustomerState;
import com.stripe.android.paymentsheet.verticalmode.BankFormInteractor;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.ui.core.elements.FormItemSpec;
import com.stripe.android.uicore.elements.TextFieldState;
import effects.EffectResult;
import extras.ViewModelExtras;
import geometry.PixelBounds;
import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import layoutnodes.LayoutStateNode;
import menus.MenuItemScope;
import nodes.StateObserver;
import observers.ObserverLambda;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import providers.ValueProvider;
import renderers.PaymentElementRenderer;
import results.ResultCaller;
import results.ResultHost;
import runtime.EffectScope;
import runtime.MutableCell;
import runtime.StateCell;
import saveable.StateRegistry;
import snapshot.StateCollection;
import tracking.ItemTracker;
import ui.ContentScope;

/**
 * Robolectric is needed because the tests build real Views, FrameLayouts and Fragments and store
 * tags under R.id keys.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedStateLifecycleTest {
    /** A lifecycle moved by hand; it replays nothing to new observers. */
    static final class TestLifecycle extends Lifecycle implements LifecycleOwner {
        final List<LifecycleObserver> observers = new ArrayList<>();

        public void addObserver(LifecycleObserver observer) { observers.add(observer); }
        public void removeObserver(LifecycleObserver observer) { observers.remove(observer); }
        /**
         * The state stays CREATED whatever events are sent, so the code under test learns of
         * starts and stops only through events passed to handle.
         */
        public State getCurrentState() { return State.CREATED; }
        public Lifecycle getLifecycle() { return this; }

        void handle(Event event) {
            // Iterating a copy lets an observer remove itself during its callback without a
            // ConcurrentModificationException; the cast means every registered observer must be a
            // LifecycleEventObserver.
            for (LifecycleObserver observer : new ArrayList<>(observers)) ((LifecycleEventObserver) observer).onStateChanged(this, event);
        }
    }

    /**
     * Scans the renderer's parallel keys and values arrays with equals and returns null when the
     * key is absent, which the tests use to assert that a registry was dropped; key must not be
     * null.
     */
    private static StateRegistry registryOf(PaymentElementRenderer renderer, Object key) {
        for (int i = 0; i < renderer.registries.keys.length; i++) {
            if (key.equals(renderer.registries.keys[i])) return (StateRegistry) renderer.registries.values[i];
        }
        return null;
    }

    @Test
    public void renderedKeysGetRegistriesThatSaveAndRestore() {
        PaymentElementRenderer renderer = new PaymentElementRenderer();
        ComposerImpl composer = new ComposerImpl();
        // A mutable list, because the composed lambda reads it on every pass and each
        // DispatchAction below sees the keys as last edited.
        List<Object> keys = new ArrayList<>(List.of("a"));
        Function2 content = (c, changed) -> Unit.INSTANCE;
        composer.composeContent(null, (c, changed) -> {
            for (Object key : keys) renderer.render(key, content, (ComposerImpl) c, 0);
            return Unit.INSTANCE;
        });
        // Puts a marker value in the live registry so it can be followed through save and restore.
        registryOf(renderer, "a").values.put("count", 3);
        keys.clear();
        // With no keys rendered, the registry for "a" is dropped and its values map moves into
        // savedStates under "a".
        new DispatchAction(0, composer).invoke();
        assertNull(registryOf(renderer, "a"));
        assertEquals(Map.of("count", 3), renderer.savedStates.get("a"));
        keys.add("a");
        // Rendering "a" again gives a registry holding the saved 3 and removes the savedStates
        // entry, so saved values are handed back once.
        new DispatchAction(0, composer).invoke();
        assertEquals(3, registryOf(renderer, "a").values.get("count"));
        assertFalse(renderer.savedStates.containsKey("a"));
        // An emptied registry whose key leaves is not saved, as the check that follows shows.
        registryOf(renderer, "a").values.clear();
        keys.clear();
        new DispatchAction(0, composer).invoke();
        assertFalse(renderer.savedStates.containsKey("a"));
        keys.addAll(List.of("a", "a"));
        // Rendering the same key twice in one pass is rejected; the expected message ends with a
        // space.
        Exception e = assertThrows(IllegalArgumentException.class, () -> new DispatchAction(0, composer).invoke());
        assertEquals("Key a was used multiple times ", e.getMessage());
    }

    @Test
    public void aRegistryFollowsItsKeyWhenKeysBeforeItComeAndGo() {
        PaymentElementRenderer renderer = new PaymentElementRenderer();
        ComposerImpl composer = new ComposerImpl();
        List<Object> keys = new ArrayList<>(List.of("north", "south"));
        composer.composeContent(null, (c, changed) -> {
            for (Object key : keys) renderer.render(key, (c2, changed2) -> Unit.INSTANCE, (ComposerImpl) c, 0);
            return Unit.INSTANCE;
        });
        registryOf(renderer, "north").values.put("lat", 50);
        StateRegistry south = registryOf(renderer, "south");
        south.values.put("lat", -33);
        // Removing the key before "south" must not rebuild south's registry, which is checked by
        // identity below; only north's values are saved.
        keys.remove("north");
        new DispatchAction(0, composer).invoke();
        assertSame(south, registryOf(renderer, "south"));
        assertEquals(Map.of("north", Map.of("lat", 50)), renderer.savedStates);
        // Reinserting "north" at the front restores lat 50, keeps south's instance and leaves
        // savedStates empty.
        keys.add(0, "north");
        new DispatchAction(0, composer).invoke();
        assertEquals(50, registryOf(renderer, "north").values.get("lat"));
        assertSame(south, registryOf(renderer, "south"));
        assertEquals(Map.of(), renderer.savedStates);
    }

    @Test
    public void collectingSavesEveryNonEmptyRegistry() {
        PaymentElementRenderer renderer = new PaymentElementRenderer();
        // Twelve registries k0 to k11; even indices get {"v": i} and odd ones are built with null
        // values.
        for (int i = 0; i < 12; i++) {
            renderer.registries.set("k" + i, new StateRegistry(i % 2 == 0 ? Map.of("v", i) : null));
        }
        // After removing k0, only k2, k4, k6, k8 and k10 hold values; k1 gets a savedStates entry,
        // yet the expected result below leaves it out.
        renderer.registries.remove("k0");
        renderer.savedStates.put("k1", Map.of("old", 1));
        // Case 20 takes the renderer as its second argument; the first argument is passed as null
        // here.
        Map<?, ?> saved = (Map<?, ?>) new LinkLambdaDispatcher(20).invoke(null, renderer);
        assertEquals(Set.of("k2", "k4", "k6", "k8", "k10"), saved.keySet());
        assertEquals(Map.of("v", 10), saved.get("k10"));
        PaymentElementRenderer empty = new PaymentElementRenderer();
        empty.registries.set("a", new StateRegistry(null));
        // When every registry is empty the case returns null rather than an empty map.
        assertNull(new LinkLambdaDispatcher(20).invoke(null, empty));
    }

    @Test
    public void lifecycleEffectRunsWhileStartedAndOnDispose() {
        TestLifecycle lifecycle = new TestLifecycle();
        int[] effects = {0}, results = {0};
        // effects counts starts of the effect and results counts runs of the EffectResult it
        // returns.
        Function1 effect = scope -> { effects[0]++; return (EffectResult) () -> results[0]++; };
        // ActionLambda kind 0 registers an observer on the lifecycle and returns the
        // DisposableResult used to undo it.
        runtime.DisposableResult disposer = (runtime.DisposableResult) new ActionLambda(lifecycle, new LifecycleEffectScope(lifecycle), effect, 0).invoke(null);
        lifecycle.handle(Lifecycle.Event.ON_START);
        lifecycle.handle(Lifecycle.Event.ON_RESUME);
        // ON_START followed by ON_RESUME gives only one start.
        assertEquals(1, effects[0]);
        lifecycle.handle(Lifecycle.Event.ON_STOP);
        // ON_STOP runs the result of the started effect.
        assertEquals(1, results[0]);
        lifecycle.handle(Lifecycle.Event.ON_START);
        disposer.dispose();
        // After a second ON_START, dispose brings the result count to 2.
        assertEquals(2, results[0]);
        // Disposing also unregisters the observer from the lifecycle.
        assertTrue(lifecycle.observers.isEmpty());
        // Calling onStateChanged directly tests the observer without registering it; the ObjectRef
        // holds the current result between events.
        ObserverLambda resumed = new ObserverLambda(new LifecycleEffectScope(lifecycle), new Ref.ObjectRef<>(), effect, 0);
        resumed.onStateChanged(lifecycle, Lifecycle.Event.ON_START);
        assertEquals(2, effects[0]);
        resumed.onStateChanged(lifecycle, Lifecycle.Event.ON_RESUME);
        resumed.onStateChanged(lifecycle, Lifecycle.Event.ON_PAUSE);
        resumed.onStateChanged(lifecycle, Lifecycle.Event.ON_PAUSE);
        // Across ON_RESUME and two ON_PAUSE events the observer adds exactly one more start, and
        // the result count reaches 3.
        assertEquals(3, effects[0]);
        assertEquals(3, results[0]);
    }

    @Test
    public void bindingGoesToTheCallbackAndTheManagerToChildContainers() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout group = new FrameLayout(context), container = new FrameLayout(context);
        View leaf = new View(context);
        group.addView(container);
        group.addView(leaf);
        BindingRoot binding = new BindingRoot();
        // The binding is stored as a tag on the group under R.id.binding_reference.
        group.setTag(R.id.binding_reference, binding);
        List<Object> bound = new ArrayList<>();
        Function1 onBind = b -> { bound.add(b); return Unit.INSTANCE; };
        Fragment fragment = new Fragment();
        // Given a fragment, the invoked view's binding goes to onBind and the fragment's child
        // manager is set as the plain tag of child FrameLayouts, not of the plain View leaf.
        new ActionLambda(onBind, fragment, context).invoke(group);
        assertSame(binding, bound.get(0));
        assertSame(fragment.getChildFragmentManager(), container.getTag());
        assertNull(leaf.getTag());
        FragmentActivity activity = new FragmentActivity();
        // With no fragment, the activity's support fragment manager goes on the container instead.
        new ActionLambda(onBind, null, activity).invoke(group);
        assertSame(activity.getSupportFragmentManager(), container.getTag());
        leaf.setTag(R.id.binding_reference, binding);
        // A view with its own binding tag reaches onBind too, making three calls in total.
        new ActionLambda(onBind, null, activity).invoke(leaf);
        assertEquals(3, bound.size());
    }

    @Test
    public void disposersRemoveObserversAndKeys() {
        LayoutStateNode node = new LayoutStateNode("node");
        StateObserver observer = new StateObserver();
        StateCollection collection = new StateCollection();
        node.state.add(observer);
        collection.add(observer);
        // Disposer kind 2 removes the observer from both the node's state and the collection.
        new Disposer(node, observer, collection, 2).dispose();
        assertFalse(node.state.contains(observer));
        assertFalse(collection.contains(observer));
        ItemTracker tracker = new ItemTracker();
        tracker.items.add("k");
        collection.add("k");
        // Kind 3 removes the key from the collection and from the tracker's items.
        new Disposer(collection, "k", tracker, 3).dispose();
        assertTrue(collection.isEmpty());
        assertTrue(tracker.items.isEmpty());
    }

    @Test
    public void dispatcherCasesReturnJoinAndAddToContexts() {
        // A fresh key, so context.get below can only find this element.
        CoroutineContext.Key<?> key = new CoroutineContext.Key<AbstractCoroutineContextElement>() { };
        CoroutineContext.Element element = new AbstractCoroutineContextElement(key) {
            public String toString() { return "E"; }
        };
        // Case 21 returns its second argument.
        assertEquals("s", new LinkLambdaDispatcher(21).invoke("f", "s"));
        assertEquals("E", new LinkLambdaDispatcher(22).invoke("", element));
        // Case 22 joins names: with an empty first string it gives just the element's toString,
        // otherwise "A, E".
        assertEquals("A, E", new LinkLambdaDispatcher(22).invoke("A", element));
        // Case 24 returns its first argument.
        assertEquals(true, new LinkLambdaDispatcher(24).invoke(true, null));
        for (int caseIndex : new int[]{23, 25, 99}) {
            // Cases 23 and 25, and 99 which matches no numbered case, add the element to the
            // context.
            CoroutineContext context = (CoroutineContext) new LinkLambdaDispatcher(caseIndex).invoke(EmptyCoroutineContext.INSTANCE, element);
            assertSame(element, context.get(key));
        }
    }

    @Test
    public void routingCasesHandTheirValuesOn() {
        Function1 f1 = x -> x;
        Function2 f2 = (x, y) -> x;
        Object[][] kinds = {
                {f2, "a", "b", new ContentScope()},
                {RuntimeEnvironment.getApplication(), new ErrorReporter(), new Logger(), new GooglePayEnvironment()},
                {new NativeLinkComponent(), new LinkAccount(), f1, new ViewModelExtras()},
                {new StripePaymentLauncherAssistedFactory(), 4, new ValueProvider(), new ResultCaller()},
                {new USBankAccountFormViewModel(), new ResultHost(), new USBankAccountFormArguments(), new EffectScope(f1)},
                {new BaseSheetViewModel(), new PaymentMethodMetadata(), new BankFormInteractor(), "s"},
                {new MutableCell(), new StateCell(), new StateCell(), new MenuItemScope()},
        };
        // For kinds 1 to 7 the three constructor values and the invoke argument come back as a
        // list in that order.
        for (int kind = 1; kind <= 7; kind++) {
            Object[] v = kinds[kind - 1];
            assertEquals(Arrays.asList(v), new ActionLambda(v[0], v[1], v[2], kind).invoke(v[3]));
        }
        Object[][] cases = {{"s", new Throwable()}, {true, false}, {new CustomerState(), new PaymentMethodMetadata()},
                {true, List.of()}, {Set.of(), Set.of()}, {Set.of(), List.of()}, {new FormItemSpec(), new FormItemSpec()},
                {"a", "b"}, {true, false}, {new TextFieldState(), true}, {true, new TextFieldState()}, {true, "s"},
                {new TextFieldState(), false}, {false, new TextFieldState()}, {false, "s"}, {List.of(), new CardBrand()},
                {true, "s"}, {true, false}, {true, "s"}, {new PixelBounds(), new PixelBounds()}};
        // Indices of cases that return their two arguments reversed; for example case 3 given
        // (true, List.of()) returns [List.of(), true].
        Set<Integer> swapped = Set.of(3, 10, 11, 13, 14, 16, 18);
        for (int i = 0; i < cases.length; i++) {
            Object[] c = cases[i];
            // Cases 0 to 19 are checked; each returns its arguments as a two-element list.
            assertEquals(swapped.contains(i) ? List.of(c[1], c[0]) : Arrays.asList(c), new LinkLambdaDispatcher(i).invoke(c[0], c[1]));
        }
    }
}
