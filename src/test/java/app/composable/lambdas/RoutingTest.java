/*
 * Robolectric tests that check that the dispatching lambda classes, chosen by a trailing case
 * number, pass their captured values to a composable in the right order. Each lambda is composed
 * in a fresh ComposerImpl, and the test reads the args of the first node it emits. The changed
 * value 7 given by emitted shows up last in those args, so it is forwarded. Cases that only
 * register lifecycle observers are checked by the observer count instead. The last test covers
 * plain function dispatchers, including how they rethrow throwables.
 */
package app.composable.lambdas;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import android.content.Context;

import app.dispatch.ComposerImpl;
import app.dispatch.DispatchFunction1;
import com.stripe.android.customersheet.CustomerEphemeralKey;
import com.stripe.android.customersheet.data.injection.CustomerModuleInvoker;
import com.stripe.android.financialconnections.features.consent.ConsentState;
import com.stripe.android.financialconnections.features.generic.GenericPreviewLambda;
import com.stripe.android.financialconnections.features.generic.GenericScreenComposableLambda;
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState;
import com.stripe.android.financialconnections.features.notice.NoticeSheetState;
import com.stripe.android.financialconnections.model.ConsentPane;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.financialconnections.ui.TextResource;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodState;
import com.stripe.android.model.KlarnaSourceParams;
import com.stripe.android.paymentsheet.PaymentSheet;
import compose.ColumnScopeRenderer;
import graphics.TintFilter;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.*;
import layoutnodes.LayoutStateNode;
import navigation.ArgumentBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import renderers.PaymentElementRenderer;
import sheets.ModalSheetState;
import ui.Alignments;
import ui.Modifiers;
import unnamed.BottomSheetContent;
import unnamed.ScreenPayload;

@RunWith(RobolectricTestRunner.class)
public class RoutingTest {
    /**
     * Distinct constant lambdas, so the order of the arguments can be read off the emitted args by
     * identity.
     */
    private static final Function0 A0 = () -> 0, B0 = () -> 1;
    private static final Function1 A1 = x -> x, B1 = x -> null;

    /** Composes lambda, given the composer and 7, and returns the node it emitted. */
    private static LayoutStateNode emitted(Function2 lambda) {
        // A new composer on each call keeps the emitted nodes of one check apart from the next.
        ComposerImpl composer = new ComposerImpl();
        composer.composeContent(null, (c, changed) -> {
            // Every lambda must return Unit when invoked with the composer and changed 7.
            assertEquals(Unit.INSTANCE, lambda.invoke(c, 7));
            return Unit.INSTANCE;
        });
        // Only the first emitted root node is read; a lambda that emits nothing fails here, since
        // List.get(0) on an empty list throws IndexOutOfBoundsException.
        return (LayoutStateNode) ((List<?>) composer.collectResult()).get(0);
    }

    private static void assertEmits(Function2 lambda, Object... args) {
        // Compares the whole ordered list, so a missing, extra or swapped argument fails.
        assertEquals(Arrays.asList(args), emitted(lambda).args);
    }

    @Test
    public void contentLambdaPassesItsValuesInTheCaseOrder() {
        NoticeSheetState.NoticeSheetContent.UpdateRequired update = new NoticeSheetState.NoticeSheetContent.UpdateRequired();
        // Case 1 keeps the constructor order: the state, the two functions, then 5 and the
        // forwarded 7.
        assertEmits(new ContentLambda(update, A0, B0, 5, 1), update, A0, B0, 5, 7);
        LinkStepUpVerificationState stepUp = new LinkStepUpVerificationState();
        // Case 3 swaps the two functions, so B1 is emitted before A1.
        assertEmits(new ContentLambda(stepUp, (Object) A1, (Object) B1, 5, 3), stepUp, B1, A1, 5, 7);
        // Without a trailing case number, the arguments keep their order.
        assertEmits(new ContentLambda(A1, B1, A0, 5), A1, B1, A0, 5, 7);
        PaymentMethodState method = new PaymentMethodState();
        // Case 11 swaps as well, so A1 comes before A0.
        assertEmits(new ContentLambda(method, A0, A1, 5, 11), method, A1, A0, 5, 7);

        SavedStateLifecycleTest.TestLifecycle lifecycle = new SavedStateLifecycleTest.TestLifecycle();
        // This case emits no node, but it must add exactly one observer to the lifecycle, which
        // the next line checks.
        emittedNothing(new ContentLambda(lifecycle, new LifecycleEffectScope(lifecycle), A1, 0, 0));
        assertEquals(1, lifecycle.observers.size());

        // The renderer's Function4 gets the two values, the composer and changed, and emits only
        // the two values.
        ColumnScopeRenderer pair = new ColumnScopeRenderer(1, (Function4) (a, b, c, changed) -> ((ComposerImpl) c).emit("Pair", a, b));
        // Case 23 forwards its two values to the renderer, and only those two become args.
        assertEquals(List.of("a", "b"), emitted(new ContentLambda(pair, "a", "b", 0, 23)).args);

        PaymentElementRenderer renderer = new PaymentElementRenderer();
        // Case 99 renders content under the key, and the node content emits holds only its own
        // argument.
        assertEmits(new ContentLambda(renderer, "key", (Function2) (c, changed) -> ((ComposerImpl) c).emit("Saved", "inside"), 0, 99), "inside");
        // The test expects the render to leave an entry for the key in registries.
        assertTrue(renderer.registries.containsKey("key"));
    }

    private static void emittedNothing(Function2 lambda) {
        ComposerImpl composer = new ComposerImpl();
        composer.composeContent(null, (c, changed) -> lambda.invoke(c, 7));
        // Passes only when the composition produced no root node.
        assertTrue(((List<?>) composer.collectResult()).isEmpty());
    }

    @Test
    public void screenLambdaPassesItsValuesInTheCaseOrder() {
        BottomSheetContent sheet = new BottomSheetContent();
        // Case 3 moves the Function1 ahead of the two Function0 values, giving A1, A0, B0.
        assertEmits(new ScreenLambda(sheet, A0, B0, A1, 5, 3), sheet, A1, A0, B0, 5, 7);
        TextResource text = new TextResource();
        // Without a case number, the five arguments keep their order.
        assertEmits(new ScreenLambda(A1, text, A0, "s", 5), A1, text, A0, "s", 5, 7);
        Async async = new Async();
        ConsentPane pane = new ConsentPane();
        // Cases 7 and 6 both keep the constructor order.
        assertEmits(new ScreenLambda(async, pane, A1, A0, 5, 7), async, pane, A1, A0, 5, 7);
        ConsentState consent = new ConsentState();
        assertEmits(new ScreenLambda(consent, A0, A1, B1, 5, 6), consent, A0, A1, B1, 5, 7);

        SavedStateLifecycleTest.TestLifecycle lifecycle = new SavedStateLifecycleTest.TestLifecycle();
        // As in the content lambda's observer case, nothing is emitted and exactly one lifecycle
        // observer is added.
        emittedNothing(new ScreenLambda(true, "key", lifecycle, A1, 0, 0));
        assertEquals(1, lifecycle.observers.size());

        // The Function5 gets three values, the composer and changed, and emits the three values.
        ColumnScopeRenderer triple = new ColumnScopeRenderer(1, (Function5) (a, b, d, c, changed) -> ((ComposerImpl) c).emit("Triple", a, b, d));
        // Case 16 forwards all three values in order.
        assertEquals(List.of("a", "b", "d"), emitted(new ScreenLambda(triple, "a", "b", "d", 0, 16)).args);

        ModalSheetState state = new ModalSheetState();
        Function3 content = (scope, c, changed) -> ((ComposerImpl) c).emit("Content");
        // The root node must carry the sheet state and both callbacks, with the node that content
        // emits as its first child.
        LayoutStateNode modal = emitted(new ScreenLambda(content, state, A1, B1, 0, 99));
        assertEquals(List.of(state, A1, B1), modal.args);
        assertEquals("Content", modal.children.get(0).name);
    }

    @Test
    public void dispatchersReturnTheirStandInsValues() {
        ScreenPayload payload = new ScreenPayload();
        // Case 0 keeps the order: payload, function, modifier, then the two ints and 7.
        assertEmits(new GenericScreenComposableLambda(payload, A1, Modifiers.empty, 5, 6, 0), payload, A1, Modifiers.empty, 5, 6, 7);
        // Case 2 moves the modifier to the front, ahead of the boolean.
        assertEmits(new GenericScreenComposableLambda(true, Modifiers.empty, A0, 5, 6, 2), Modifiers.empty, true, A0, 5, 6, 7);
        TintFilter tint = new TintFilter();
        // The five-argument constructor keeps its order.
        assertEmits(new GenericScreenComposableLambda(5, tint, Alignments.start, Modifiers.empty, 6), 5, tint, Alignments.start, Modifiers.empty, 6, 7);
        // Case 99 also puts the modifier first, followed by the list and the function.
        assertEmits(new GenericScreenComposableLambda(List.of(), A1, Modifiers.empty, 5, 6, 99), Modifiers.empty, List.of(), A1, 5, 6, 7);
        // Cases 0 and 1 of the preview lambda both return an empty list.
        assertEquals(List.of(), new GenericPreviewLambda(0).invoke());
        assertEquals(List.of(), new GenericPreviewLambda(1).invoke());

        Context context = RuntimeEnvironment.getApplication();
        EmptyCoroutineContext coroutines = EmptyCoroutineContext.INSTANCE;
        Object[] arguments = {"id", new CustomerEphemeralKey(), new PaymentSheet.CustomerConfiguration(), new PaymentSheet.CustomerConfiguration()};
        // Each of the four cases returns the context, the coroutine context and its own argument,
        // in that order.
        for (int i = 0; i < 4; i++) {
            assertEquals(List.of(context, coroutines, arguments[i]), new CustomerModuleInvoker(context, i, coroutines).invoke(arguments[i]));
        }

        // Case 0 fails with NullPointerException when given null.
        assertThrows(NullPointerException.class, () -> new DispatchFunction1(0).invoke(null));
        IllegalStateException failure = new IllegalStateException();
        // Case 1 rethrows the very throwable it is given, here an exception.
        assertSame(failure, assertThrows(IllegalStateException.class, () -> new DispatchFunction1(1).invoke(failure)));
        StackOverflowError error = new StackOverflowError();
        // It rethrows an Error as well, so it is not limited to exceptions.
        assertSame(error, assertThrows(StackOverflowError.class, () -> new DispatchFunction1(1).invoke(error)));
        ArgumentBuilder builder = new ArgumentBuilder();
        // Cases 5, 6 (built with a null second argument), 23 and 99 wrap their single argument in
        // a one-element list.
        assertEquals(List.of(builder), new DispatchFunction1(5).invoke(builder));
        assertEquals(List.of(builder), new DispatchFunction1(6, null).invoke(builder));
        KlarnaSourceParams.CustomPaymentMethods methods = new KlarnaSourceParams.CustomPaymentMethods();
        assertEquals(List.of(methods), new DispatchFunction1(23).invoke(methods));
        // A null argument is wrapped too, giving a list that holds null.
        assertEquals(Arrays.asList((Object) null), new DispatchFunction1(99).invoke(null));
    }
}
