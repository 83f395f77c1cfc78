/*
 * Packs a set of small two-argument operations behind one function object, chosen by the case
 * number given at construction. Most branches cast both arguments and forward them to a static
 * helper, sometimes swapping them and unboxing the first to a primitive boolean. The rest work
 * inline: they merge saved states from a hash map of registries, return the second value, join two
 * strings with a comma, add an element to a CoroutineContext, or return the first value as a
 * Boolean.
 */
package com.stripe.android.link.injection;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.CardBrand;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;
import com.stripe.android.paymentsheet.forms.FormViewModel;
import com.stripe.android.paymentsheet.forms.PlaceholderHelper;
import com.stripe.android.paymentsheet.state.CustomerState;
import com.stripe.android.paymentsheet.utils.TestMetadataKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.ui.core.elements.CvcController;
import com.stripe.android.ui.core.elements.DefaultCardNumberController;
import com.stripe.android.ui.core.elements.FormItemSpec;
import com.stripe.android.ui.core.elements.SaveForFutureUseController;
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodController;
import com.stripe.android.ui.core.elements.menu.DropdownMenuPositionProvider;
import com.stripe.android.uicore.elements.TextFieldState;

import renderers.PaymentElementRenderer;
import saveable.StateRegistry;

import geometry.PixelBounds;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import collection.FlatHashMap;

public final class LinkLambdaDispatcher implements Function2 {
    /**
     * Values 0 to 24 have their own branch. 25 and every other value fall to the default, which
     * adds a context element.
     */
    public final int caseIndex;

    public LinkLambdaDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.caseIndex) {
            case 0:
                return IntegrityRequestManagerModuleKt.a((String) first, (Throwable) second);
            case 1:
                return DefaultEmbeddedContentHelper.c((Boolean) first, (Boolean) second);
            case 2:
                return SavedPaymentMethodMutator.d((CustomerState) first, (PaymentMethodMetadata) second);
            case 3:
                // Arguments are swapped here and in cases 10, 11, 13, 14, 16 and 18. The second
                // goes first and the first is unboxed to boolean, so a null first argument throws
                // NullPointerException.
                return SavedPaymentMethodMutator.a((List) second, ((Boolean) first).booleanValue());
            case 4:
                return FormViewModel.b((Set) first, (Set) second);
            case 5:
                return FormViewModel.c((Set) first, (List) second);
            case 6:
                return PlaceholderHelper.b((FormItemSpec) first, (FormItemSpec) second);
            case 7:
                return TestMetadataKt.a((String) first, (String) second);
            case 8:
                return BaseSheetViewModel.f((Boolean) first, (Boolean) second);
            case 9:
                return CvcController.c((TextFieldState) first, (Boolean) second);
            case 10:
                return CvcController.e((TextFieldState) second, ((Boolean) first).booleanValue());
            case 11:
                return CvcController.b((String) second, ((Boolean) first).booleanValue());
            case 12:
                return DefaultCardNumberController.i((TextFieldState) first, (Boolean) second);
            case 13:
                return DefaultCardNumberController.j((TextFieldState) second, ((Boolean) first).booleanValue());
            case 14:
                return DefaultCardNumberController.n((String) second, ((Boolean) first).booleanValue());
            case 15:
                return DefaultCardNumberController.c((List) first, (CardBrand) second);
            case 16:
                return SaveForFutureUseController.a((String) second, ((Boolean) first).booleanValue());
            case 17:
                return SetAsDefaultPaymentMethodController.a((Boolean) first, (Boolean) second);
            case 18:
                return SetAsDefaultPaymentMethodController.b((String) second, ((Boolean) first).booleanValue());
            case 19:
                return DropdownMenuPositionProvider.a((PixelBounds) first, (PixelBounds) second);
            case 20:
                {
                    // Collects the saved state of every registry; keys with nothing to save are dropped
                    PaymentElementRenderer holder = (PaymentElementRenderer) second;
                    // savedStates belongs to the holder and is updated in place, so entries from
                    // earlier calls persist unless this pass removes or replaces them.
                    Map savedStates = holder.savedStates;
                    FlatHashMap registries = holder.registries;
                    Object[] keys = registries.keys;
                    Object[] values = registries.values;
                    // Each long in metadata carries one byte per slot for eight consecutive slots,
                    // and a slot is visited only when its byte is below 128.
                    long[] metadata = registries.metadata;
                    // Groups 0 to length-2 are scanned, and the final long never is. With fewer
                    // than two longs nothing is scanned, and the method returns null unless
                    // savedStates already held entries.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // A group is skipped only when every byte has its top bit set and its
                            // lowest bit clear.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                // Gives 8 for every group before lastGroup and 7 for lastGroup.
                                // For group < lastGroup the difference is negative, its complement
                                // is non-negative, and the shift yields 0; at group == lastGroup
                                // the complement of 0 is -1 and the shift yields 1. For example,
                                // with metadata length 4, lastGroup is 2, groups 0 and 1 scan 8
                                // slots each and group 2 scans 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // Tests only the lowest remaining byte. The shift by 8 below
                                    // moves the next slot's byte into place.
                                    if ((0xffL & slots) < 128L) {
                                        // The index is group * 8 + slot, and keys and values share
                                        // it. For example, group 2, slot 3 gives 19.
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        Map saved = ((StateRegistry) values[index]).saveAll();
                                        // An empty result removes the key, so state stored by an
                                        // earlier call does not linger.
                                        if (saved.isEmpty()) {
                                            savedStates.remove(key);
                                        } else {
                                            savedStates.put(key, saved);
                                        }
                                    }
                                    slots >>= 8;
                                }
                                // A count of 7 means lastGroup was just scanned, so the loop stops
                                // here. When lastGroup is skipped as a whole, the check below
                                // stops the loop instead.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Returns null rather than an empty map when nothing at all is saved.
                    return savedStates.isEmpty() ? null : savedStates;
                }
            case 21:
                return second;
            case 22:
                // Joins without a leading separator: ("", x) gives x's string, and ("a", "b")
                // gives "a, b". A null first argument throws NullPointerException.
                return ((String) first).isEmpty() ? second.toString() : first + ", " + second;
            case 23:
                // Does the same addition as the default branch, with first as the base context and
                // second as the element added to it.
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            case 24:
                // Only casts first, so a non-Boolean value throws ClassCastException, and second
                // is ignored.
                return (Boolean) first;
            case 25:
            default:
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
        }
    }
}
