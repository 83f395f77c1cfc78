/*
 * Composes the two SelectionHandles entry points with a ComposerImpl and inspects the emitted
 * LayoutStateNodes, then recomposes to see what a restart rebuilds and what it keeps. The first
 * helper reads the first node of the composer's result.
 */
package app.render;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.dispatch.ComposerImpl;
import geometry.Offsets;
import handles.HandleRestart;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import layoutnodes.LayoutStateNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import ui.Alignments;
import ui.ModalSheetState;
import ui.Modifiers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectionHandlesTest {
    private static LayoutStateNode first(ComposerImpl composer) {
        return (LayoutStateNode) ((List<?>) composer.collectResult()).get(0);
    }

    @Test
    public void selectionHandleEmitsAColouredContainerWithTheSizedHandle() {
        ComposerImpl composer = new ComposerImpl();
        SolidColor color = new SolidColor(0xFF0000FFL);
        composer.composeContent(null, (c, changed) -> {
            SelectionHandles.drawSelectionHandle(color, Modifiers.empty, 0, (ComposerImpl) c, 0);
            return Unit.INSTANCE;
        });
        LayoutStateNode container = first(composer);
        // The container carries the colour and start alignment as its args; its child holds the
        // size, draw and semantics modifiers.
        assertEquals(List.of(0xFF0000FFL, Alignments.start), container.args);
        ModalSheetState modifier = container.children.get(0).modifier;
        assertEquals(Offsets.pack(SelectionHandles.handleOffset, SelectionHandles.handleRadius), modifier.get("size"));
        assertSame(HandleDrawing.instance, modifier.get("draw"));
        Object semantics = modifier.get("semantics");
        Map<Object, Object> properties = new HashMap<>();
        ((Function1) semantics).invoke(properties);
        assertEquals(0xFF0000FFL, properties.get("SelectionHandleColor"));

        assertTrue(container.scope.block instanceof HandleRestart);
        // Pointing updateScope at the container's restart scope makes the next composeContent
        // rerun it, building a new container yet reusing the same semantics block.
        composer.updateScope = container.scope;
        composer.composeContent(null, null);
        assertNotSame(container, first(composer));
        assertSame(semantics, first(composer).children.get(0).modifier.get("semantics"));
    }

    @Test
    public void cursorHandleWithDefaultsDrawsAFilledCircle() {
        ComposerImpl composer = new ComposerImpl();
        composer.composeContent(null, (c, changed) -> {
            // With a null modifier the default chain is used, which has Modifiers.empty two outer
            // links down.
            SelectionHandles.drawCursorLayout(null, 0, (ComposerImpl) c, 1);
            return Unit.INSTANCE;
        });
        LayoutStateNode spacer = first(composer);
        assertSame(Modifiers.empty, spacer.modifier.outer.outer);
        assertTrue(spacer.scope.block instanceof CursorHandleRestart);
        // Without an update scope, recomposing keeps the existing spacer.
        composer.composeContent(null, null);
        assertSame(spacer, first(composer));
        Bitmap bitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        ((Function1) spacer.modifier.get("draw")).invoke(new Canvas(bitmap));
        // Near the bottom centre the drawn shape is opaque, while the top-left corner stays
        // transparent.
        assertEquals(0xFF, bitmap.getPixel(25, 48) >>> 24);
        assertEquals(0, bitmap.getPixel(3, 3) >>> 24);
    }
}
