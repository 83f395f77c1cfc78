/*
 * Composable-style functions that draw selection handles through a ComposerImpl. Each opens a
 * restart group, builds a dirty mask from its changed flags and composer change checks, skips its
 * body when nothing relevant changed and the composer is skipping, and on exit stores a restart
 * block holding its arguments so the call can be run again. drawSelectionHandle emits a container
 * with a semantics-wrapped content lambda; drawCursorLayout emits a sized spacer drawn by
 * HandleDrawing.
 */
package app.render;

import compose.ColumnScopeRenderer;
import compose.Lambdas;
import foundation.Containers;
import foundation.Spacers;
import handles.HandleContent;
import handles.HandleRestart;
import kotlin.jvm.functions.Function1;
import platform.Inspection;
import app.dispatch.Composer;
import app.dispatch.ComposerImpl;
import runtime.RecomposeScope;
import runtime.Slots;
import selection.ColorProvider;
import semantics.Semantics;
import textfield.Colors;
import ui.Alignments;
import ui.Drawing;
import ui.ModalSheetState;
import ui.Modifiers;
import util.CaptureClosure;

public abstract class SelectionHandles {
    public static final float handleRadius = 25;
    /**
     * About 20.71, from 25 * 2 / 2.4142137; drawCursorLayout uses it as the width with
     * handleRadius as the height.
     */
    public static final float handleOffset = (handleRadius * 2f) / 2.4142137f;

    public static final void drawSelectionHandle(final ColorProvider color, final ModalSheetState modifier,
                                                 long position, Composer composer, final int changed) {
        final ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1776202187);

        int dirty = changed | (impl.changed(color) ? 4 : 2) | (impl.changed(modifier) ? 32 : 16) | 128;
        if ((dirty & 147) != 146 || !impl.getSkipping()) {
            impl.startDefaults();
            // When bit 1 of changed is set and defaults are still valid, the passed position is
            // kept; otherwise it is replaced with Colors.unspecified.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                dirty &= ~896;
            } else {
                dirty &= ~896;
                position = Colors.unspecified;
            }

            impl.endDefaults();
            // After masking with 14, dirty equals 4 only when impl.changed(color) added 4 and
            // changed holds no other bit in that mask; only then is the closure rebuilt.
            dirty &= 14;
            boolean invalid = dirty == 4;

            Object remembered = impl.rememberedValue();
            // The CaptureClosure is cached in the composer slot and reused on later passes unless
            // the color changed or no value was stored yet.
            if (invalid || remembered == Slots.empty) {
                remembered = new CaptureClosure(20, color);
                impl.updateRememberedValue(remembered);
            }

            ModalSheetState withSemantics = Semantics.apply(modifier, false, (Function1) remembered);
            ColumnScopeRenderer content = Lambdas.create(-1653527038, impl, new HandleContent(2, position, withSemantics));
            Containers.emit(color, Alignments.start, content, impl, dirty | 432);
        } else {
            impl.skipToGroupEnd();
        }

        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new HandleRestart(color, modifier, position, changed);
        }
    }

    public static final void drawCursorLayout(ModalSheetState modifier,
                                              final int changed, Composer composer, final int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(694251107);
        int defaultsMask = defaults & 1;

        int dirty;
        // When bit 1 of defaults is set the modifier argument counts as omitted: dirty is marked
        // without asking the composer, and Modifiers.empty is used below.
        if (defaultsMask != 0) {
            dirty = changed | 6;
        } else {
            computeDirty:
            {
                // Only when changed carries neither bit of 6 does the composer compare modifier,
                // adding 4 if it changed and 2 if not.
                if ((changed & 6) == 0) {
                    byte changedBit;
                    if (impl.changed(modifier)) {
                        changedBit = 4;
                    } else {
                        changedBit = 2;
                    }

                    dirty = changed | changedBit;
                    break computeDirty;
                }

                dirty = changed;
            }
        }

        if ((dirty & 3) != 2 || !impl.getSkipping()) {
            if (defaultsMask != 0) {
                modifier = Modifiers.empty;
            }

            ModalSheetState sized = Modifiers.size(modifier, handleOffset, handleRadius);
            Spacers.emit(impl,
                    Drawing.withDrawing(sized, Inspection.none, HandleDrawing.instance));
        } else {
            impl.skipToGroupEnd();
        }

        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new CursorHandleRestart(modifier, changed, defaults);
        }
    }
}
