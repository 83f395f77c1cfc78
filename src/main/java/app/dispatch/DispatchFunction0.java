/*
 * A closure over three values whose kind, fixed at construction, picks which of ten operations
 * invoke runs. Kind 0 composes a composer's content into a given change list under a given update
 * scope, swapping the composer's writer state for the call and restoring it afterwards. Kind 1
 * joins markers collected from a slot writer with entries from an invalidation list. The remaining
 * kinds pass the three values, in the order first, second, third, to one static helper each and
 * return its result.
 */
package app.dispatch;

import android.view.View;

import changes.ChangeList;
import changes.ChangeListWriter;
import changes.InvalidationList;
import com.stripe.android.core.networking.DefaultStripeNetworkClient;
import com.stripe.android.core.networking.StripeRequest;
import com.stripe.android.financialconnections.features.common.AccountItemKt;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt;
import com.stripe.android.financialconnections.model.FinancialConnectionsInstitution;
import com.stripe.android.financialconnections.model.PartnerAccount;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.ui.CardBrandDropdownKt;
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenUIKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.uicore.utils.StateFlowsKt;
import counters.CounterMap;
import flow.ValueFlow;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lists.ListState;
import markers.Marker;
import markers.MarkerCollector;
import picker.PickerController;
import picker.PickerHandle;
import tasks.TaskScope;

public final class DispatchFunction0 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    // constructor used in case 0
    public DispatchFunction0(ComposerImpl composer, ChangeList state, UpdateScope pendingUpdateScope, ContentReference reference) {
        this(composer, state, pendingUpdateScope, 0);
    }

    /**
     * Each field is typed Object and is cast only inside invoke, so a value of the wrong type for
     * a kind fails with a ClassCastException when invoked, not when constructed.
     */
    public DispatchFunction0(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // The local names follow kind 0's meaning; the other kinds reuse the same three slots for
        // unrelated values.
        final Object pendingUpdate = this.third;
        final Object state = this.second;
        final Object composer = this.first;
        switch (kind) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                ChangeList changeList = (ChangeList) state;
                UpdateScope scope = (UpdateScope) pendingUpdate;
                ChangeListWriter writer = composerImpl.changeListWriter;
                // The previous change list is saved so the outermost finally can put it back even
                // if composition throws.
                ChangeList prevChangeList = writer.changeList;
                try {
                    writer.changeList = changeList;
                    UpdateScope currentUpdate = composerImpl.updateScope;
                    int[] cachedReference = composerImpl.cachedReference;
                    CounterMap cachedCounter = composerImpl.cachedCounter;
                    // The cached reference and counter are cleared for the nested composition and
                    // restored in the finally below, so the outer pass sees its own caches again.
                    composerImpl.cachedReference = null;
                    composerImpl.cachedCounter = null;
                    try {
                        composerImpl.updateScope = scope;
                        boolean prevEnabled = writer.enabled;
                        try {
                            // Writing stays disabled while the content is composed. The three
                            // nested try blocks undo their changes in reverse order: the enabled
                            // flag first, then the scope and caches, then the change list.
                            writer.enabled = false;
                            composerImpl.composeContent(null, null);
                        } finally {
                            writer.enabled = prevEnabled;
                        }
                    } finally {
                        composerImpl.updateScope = currentUpdate;
                        composerImpl.cachedReference = cachedReference;
                        composerImpl.cachedCounter = cachedCounter;
                    }
                } finally {
                    writer.changeList = prevChangeList;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Anchor anchor = (Anchor) composer;
                SlotWriter slots = (SlotWriter) state;
                InvalidationList invalidations = (InvalidationList) pendingUpdate;
                if (anchor != null) {
                    // With an anchor, the writer moves forward by the gap between its current
                    // group and the anchor's index; for example, current group 4 and index 10 give
                    // an advance of 6.
                    int index = slots.indexOf(anchor);
                    slots.advanceBy(index - slots.currentGroup);
                }
                // Without an anchor, markers are collected from wherever the writer currently
                // stands.
                List left = MarkerCollector.collect(slots, null, slots.currentGroup, null);
                Marker lastMarker = (Marker) CollectionsKt.lastOrNull(left);
                // The offset of the last left marker, or null when the left list is empty, is the
                // point from which the right-hand entries are taken.
                Integer leftEndInvalidationOffset = lastMarker != null ? lastMarker.offset : null;
                List right = invalidations.entriesFrom(leftEndInvalidationOffset);
                // If the left list ended at an offset and the right list is not empty, the first
                // right entry is replaced by a Marker with a null first field at that offset. For
                // example, left ending at offset 7 with right [a, b] gives right [Marker(null, 7),
                // b].
                if ((leftEndInvalidationOffset != null) && !right.isEmpty()) {
                    CollectionsKt.first(right);
                    right = CollectionsKt.plus(CollectionsKt.listOf(new Marker(null, leftEndInvalidationOffset)), CollectionsKt.drop(right, 1));
                }
                // The left markers come before the right entries in the returned list.
                return CollectionsKt.plus(left, right);
            }
            // Kinds 2 to 9 each cast the three values to the types one helper takes and pass them
            // on unchanged.
            case 2:
                return DefaultStripeNetworkClient.a((DefaultStripeNetworkClient)composer, (StripeRequest)state, (File)pendingUpdate);
            case 3:
                return AccountItemKt.c((View)composer, (Function1)state, (PartnerAccount)pendingUpdate);
            case 4:
                return InstitutionPickerScreenKt.b((TaskScope)composer, (PickerController)state, (ListState)pendingUpdate);
            case 5:
                return InstitutionPickerScreenKt.j((PickerHandle)composer, (Function1)state, (FinancialConnectionsInstitution)pendingUpdate);
            case 6:
                return CardBrandDropdownKt.e((Function0)composer, (Function0)state, (ValueHolder)pendingUpdate);
            case 7:
                return DefaultPaymentMethodVerticalLayoutInteractor.Companion.a((BaseSheetViewModel)composer, (PaymentMethodMetadata)state, (CustomerStateHolder)pendingUpdate);
            case 8:
                return ManageScreenUIKt.d((StateSource)composer, (ManageScreenInteractor)state, (DisplayableSavedPaymentMethod)pendingUpdate);
            // Kind 9 and any kind not matched above reach this helper.
            default:
                return StateFlowsKt.b((Function2)composer, (ValueFlow)state, (ValueFlow)pendingUpdate);
        }
    }
}
