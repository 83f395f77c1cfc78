/*
 * Exercises the four branches of SwitchLambda, picked by its first constructor argument: 0
 * forwards a value to a publisher and then an optional listener, 1 records a shutdown failure on a
 * Gate, 2 resolves a font request through a FontLoader, and 3 caches a font result only when it
 * succeeded. It also checks how EditProcessor reports a failing command batch. The font tests
 * share the loads list, which the stub platform loader appends to, so the order of resolve calls
 * fixes the expected load sequence.
 */
package app.dispatch;

import static org.junit.Assert.*;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import android.graphics.Typeface;

import app.cache.CacheHolder;
import app.collection.BoundedCache;
import app.collection.KeyValueMap;
import app.font.*;
import app.input.*;
import app.platform.PlatformTypeface;
import app.sync.MonitorLock;
import app.typeface.PlatformFontLoader;
import font.FontResolver;
import input.EditBuffer;
import input.EditProcessor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import text.StyledText;
import text.TextRange;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SwitchLambdaTest {
    /**
     * Every path the stub platform loader was asked to load, in call order; a request served from
     * cache adds nothing, which is how the tests detect caching.
     */
    private final List<String> loads = new ArrayList<>();

    /** Loads a font file "w400" as the text "tf:w400"; "fail" throws and "null" gives nothing. */
    private FontLoader loader(int apiLevel) {
        PlatformFontLoader platform = new PlatformFontLoader(apiLevel) {
            @Override
            public Object load(FontCandidate font) {
                loads.add(font.getPath());
                if (font.getPath().equals("fail")) throw new IllegalStateException();
                return font.getPath().equals("null") ? null : "tf:" + font.getPath();
            }
        };
        // The typeface cache is backed by a bounded cache of 16 entries guarded by a monitor lock.
        FontLoader.TypefaceCache cache = new FontLoader.TypefaceCache(new MonitorLock(), new BoundedCache(16), new KeyValueMap());
        // Any request the family fonts cannot satisfy ends in the "fallback" value from this
        // lambda, as the failing cases below show.
        return new FontLoader(new FontLoader.Cache(cache, null), platform, request -> "fallback", new FontResolver(platform));
    }

    private static FontCandidate font(int weight, int style, String path) {
        return new FontCandidate(new FontWeight(weight), style, path);
    }

    private static Object resolve(FontLoader loader, Object family, int weight, int style) {
        // Branch 2 runs the request with an identity function as the argument to invoke and yields
        // a FontResult.
        FontResult result = (FontResult) new SwitchLambda(2, loader, new FontRequest(family, new FontWeight(weight), style, null)).invoke((kotlin.jvm.functions.Function1) x -> x);
        // Every resolution in these tests, fallbacks included, must report success; an unknown
        // family throws instead.
        assertTrue(result.isSuccess());
        return result.getValue();
    }

    @Test
    public void publisherGetsTheValueBeforeTheListener() {
        List<Object> seen = new ArrayList<>();
        BasePublisher publisher = new BasePublisher() {
            public void onValue(Object value) { seen.add("publisher " + value); }
        };
        // The publisher sees 1 before the listener does; with a null listener only the publisher
        // sees 2.
        new SwitchLambda(0, publisher, (app.collection.Listener) event -> seen.add("listener " + event)).invoke(1);
        new SwitchLambda(0, publisher, null).invoke(2);
        assertEquals(List.of("publisher 1", "listener 1", "publisher 2"), seen);
    }

    @Test
    public void shutdownKeepsTheCapturedFailureWithItsCause() {
        IOException captured = new IOException();
        IllegalStateException cause = new IllegalStateException();
        Gate gate = new Gate();
        // With a captured IOException, the gate keeps that exception as its failure, attaches the
        // invoked cause to it as suppressed and moves to ShutDown.
        new SwitchLambda(1, gate, captured).invoke(cause);
        assertSame(captured, gate.getFailure());
        assertArrayEquals(new Throwable[]{cause}, captured.getSuppressed());
        assertEquals(Phase.ShutDown, gate.getStateHolder().getPhase());
        IOException other = new IOException();
        // A CancellationException cause is not attached as suppressed.
        new SwitchLambda(1, gate, other).invoke(new CancellationException());
        assertEquals(0, other.getSuppressed().length);
        // With no captured exception, the gate's failure ends up null.
        new SwitchLambda(1, gate, null).invoke(cause);
        assertNull(gate.getFailure());
    }

    @Test
    public void familyFontsAreMatchedByWeightAndStyleAndCached() {
        FontLoader loader = loader(35);
        ResolvedFontFamily family = new ResolvedFontFamily(List.of(font(100, 0, "w100"), font(500, 0, "w500"), font(700, 0, "w700")));
        // Weight 300 has no exact match and takes the lighter w100 over the equally distant w500;
        // the repeat call comes from cache, so w100 is loaded once.
        assertEquals("tf:w100", resolve(loader, family, 300, 0));
        assertEquals("tf:w100", resolve(loader, family, 300, 0));
        assertEquals(List.of("w100"), loads);
        // Weight 600, between 400 and 800, picks the heavier w800.
        assertEquals("tf:w800", resolve(loader, new ResolvedFontFamily(List.of(font(400, 0, "w400"), font(800, 0, "w800"))), 600, 0));
        // Weight 450 has nothing at or below it, so the nearest heavier w600 wins over w700.
        assertEquals("tf:w600", resolve(loader, new ResolvedFontFamily(List.of(font(600, 0, "w600"), font(700, 0, "w700"))), 450, 0));
        // Style 1 picks the italic font over the normal one of equal weight.
        assertEquals("tf:i400", resolve(loader, new ResolvedFontFamily(List.of(font(400, 0, "n400"), font(400, 1, "i400"))), 400, 1));
        ResolvedFontFamily failing = new ResolvedFontFamily(List.of(font(400, 0, "fail"), font(500, 0, "null")));
        // "fail" throws and "null" loads nothing, so each of these requests falls back; per the
        // check below, neither path is loaded again on the repeated request.
        assertEquals("fallback", resolve(loader, failing, 400, 0));
        assertEquals("fallback", resolve(loader, failing, 500, 0));
        assertEquals("fallback", resolve(loader, failing, 500, 0));
        // Only first loads appear here: each cache hit left the list unchanged.
        assertEquals(List.of("w100", "w800", "w600", "i400", "fail", "null"), loads);
    }

    @Test
    public void otherFamiliesTakeThePlatformPath() {
        // A null family yields the platform default typeface.
        assertEquals(Typeface.DEFAULT, resolve(loader(35), null, 400, 0));
        // Generic and named families are created by the platform with the requested weight, at API
        // level 25 and 35 alike.
        assertEquals(700, ((Typeface) resolve(loader(25), new GenericFontFamily("sans-serif"), 700, 0)).getWeight());
        assertEquals(300, ((Typeface) resolve(loader(35), new NamedFontFamily("sans-serif"), 300, 0)).getWeight());
        Typeface serif = Typeface.create("serif", Typeface.NORMAL);
        // A family wrapping a platform typeface returns that same instance.
        assertSame(serif, resolve(loader(35), new TypefaceFontFamily(new PlatformTypeface(serif)), 400, 0));
        // A family object of no known kind throws rather than falling back.
        Exception e = assertThrows(IllegalStateException.class, () -> resolve(loader(35), "other", 400, 0));
        assertEquals("Could not load font", e.getMessage());
    }

    @Test
    public void outcomesAreCachedOnlyOnSuccess() {
        BoundedCache cache = new BoundedCache(1);
        CacheHolder holder = new CacheHolder(new MonitorLock(), cache);
        FontRequest request = new FontRequest(null, FontWeight.Normal, 0, null);
        FontResult success = new FontResult(true, "tf");
        // Branch 3 stores a successful result under its request and, for a failed result, leaves
        // no entry for that request.
        new SwitchLambda(3, holder, request).invoke(success);
        assertSame(success, cache.get(request));
        new SwitchLambda(3, holder, request).invoke(new FontResult(false, null));
        assertFalse(cache.containsKey(request));
        // With capacity 1, adding "b" evicts "a".
        cache.put("a", 1);
        cache.put("b", 2);
        assertFalse(cache.containsKey("a"));
    }

    @Test
    public void failingBatchListsEveryCommand() {
        EditProcessor processor = new EditProcessor();
        processor.buffer = new EditBuffer(new StyledText(""), TextRange.zero);
        List<EditCommand> batch = List.of(new CommitTextCommand(new StyledText("ab"), 1), new DeleteCommandView(-1, 0),
                new SetComposingTextCommand(new StyledText("c"), 1), new FinishComposingTextCommand());
        // The second command has a negative length, so the batch throws; the message lists every
        // command after a header line, marks the failing one with " > ", indents the rest, and
        // keeps the IllegalArgumentException as its cause.
        Exception e = assertThrows(RuntimeException.class, () -> processor.apply(batch));
        String[] lines = e.getMessage().split("\n");
        assertEquals("   CommitTextCommand(text.length=2, newCursorPosition=1)", lines[1]);
        assertEquals(" > DeleteCommandView(lengthBeforeCursor=-1, lengthAfterCursor=0)", lines[2]);
        assertEquals("   SetComposingTextCommand(text.length=1, newCursorPosition=1)", lines[3]);
        assertEquals("   FinishComposingTextCommand()", lines[4]);
        assertTrue(e.getCause() instanceof IllegalArgumentException);
    }
}
