/*
 * Bundles fourteen different render calls behind one two-argument function whose arguments are a
 * Composer and an Integer. Each constructor stores up to three captured values, two change flags
 * and a case number. invoke then casts the captured values to the types the chosen call expects
 * and forwards them with the Composer and the unboxed Integer. The fields are untyped, so the
 * constructor used and the case number must agree, or invoke fails with ClassCastException.
 */
package com.stripe.android.financialconnections.features.generic;

import layout.LayoutScope;

import app.dispatch.Composer;

import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt;
import com.stripe.android.financialconnections.features.success.SuccessContentKt;
import com.stripe.android.financialconnections.ui.TextResource;
import com.stripe.android.link.ui.ErrorTextKt;
import com.stripe.android.link.ui.ErrorTextStyle;
import com.stripe.android.link.ui.menu.LinkMenuKt;
import com.stripe.android.link.ui.wallet.PaymentDetailsKt;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.paymentelement.embedded.form.FormActivityStateHelper;
import com.stripe.android.paymentelement.embedded.form.FormActivityUIKt;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationFormKt;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationViewState;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingScreenKt;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingUiState;
import com.stripe.android.paymentsheet.ui.PaymentMethodIconKt;
import com.stripe.android.paymentsheet.ui.SavedPaymentMethodTabKt;
import com.stripe.android.uicore.elements.CenteredTextLayoutKt;

import ui.Alignment;
import ui.Modifier;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.TintFilter;

import unnamed.ScreenPayload;
import unnamed.ScreenSection;

public final class GenericScreenComposableLambda implements Function2 {
    /**
     * Selects the render call. Values 0 to 12 have their own branch, and anything else runs the
     * LinkMenuKt call in the default branch.
     */
    public final int caseIndex;
    /**
     * changed and defaultsChanged are stored as given and passed unchanged to every render call.
     * This class never reads their bits.
     */
    public final int changed;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * thirdArg is usually a Modifier, but case 7 reads it as a Function0, so its real type is set
     * by the case and not by the field name.
     */
    public final Object thirdArg;
    public final int defaultsChanged;

    public GenericScreenComposableLambda(Object firstArg, Object secondArg, Object thirdArg, int changed, int defaultsChanged, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    /**
     * Stores the modifier in thirdArg and the function in secondArg, so parameter order differs
     * from field order. This matches the layout that cases 0, 8, 9 and 11 read: secondArg as a
     * function and thirdArg as the Modifier.
     */
    public GenericScreenComposableLambda(Modifier modifier, Object firstArg, Function function, int changed, int defaultsChanged, int caseIndex) {
        this.caseIndex = caseIndex;
        this.thirdArg = modifier;
        this.firstArg = firstArg;
        this.secondArg = function;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    /**
     * Uses the same field layout as the previous constructor, but takes the Modifier as the second
     * parameter and an untyped secondArg. That fits cases whose second value is not a function,
     * such as 3, 4 and 5.
     */
    public GenericScreenComposableLambda(Object firstArg, Modifier modifier, Object secondArg, int changed, int defaultsChanged, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.thirdArg = modifier;
        this.secondArg = secondArg;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    // Used only for the payment method icon case
    public GenericScreenComposableLambda(int changed, TintFilter tintFilter, Alignment alignment, Modifier modifier, int defaultsChanged) {
        // The case is fixed at 10. Case 10's render call takes changed as its first parameter,
        // unlike the others, and invoke then reads firstArg as the TintFilter, secondArg as the
        // Alignment and thirdArg as the Modifier.
        this.caseIndex = 10;
        this.changed = changed;
        this.firstArg = tintFilter;
        this.secondArg = alignment;
        this.thirdArg = modifier;
        this.defaultsChanged = defaultsChanged;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Every branch casts first to Composer and unboxes second, so a null or non-Integer second
        // argument throws before any render call runs. The captured values are cast per branch
        // without checks.
        switch (this.caseIndex) {
            case 0:
                return GenericScreenKt.b((ScreenPayload) this.firstArg, (Function1) this.secondArg, (Modifier) this.thirdArg, this.changed, this.defaultsChanged, (Composer) first, ((Integer) second).intValue());
            case 1:
                return GenericScreenKt.a((ScreenSection) this.firstArg, (Modifier) this.thirdArg, (Function1) this.secondArg, this.changed, this.defaultsChanged, (Composer) first, ((Integer) second).intValue());
            case 2:
                // Captured values are not always passed in field order. Here the Modifier goes
                // first and firstArg is read as a Boolean, and the default branch likewise passes
                // thirdArg first.
                return InstitutionPickerScreenKt.q((Modifier) this.thirdArg, (Boolean) this.firstArg, (Function0) this.secondArg, this.changed, this.defaultsChanged, (Composer) first, ((Integer) second).intValue());
            case 3:
                return SuccessContentKt.q((TextResource) this.firstArg, (TextResource) this.secondArg, (Modifier) this.thirdArg, this.changed, this.defaultsChanged, (Composer) first, ((Integer) second).intValue());
            case 4:
                return ErrorTextKt.a((String) this.firstArg, (Modifier) this.thirdArg, (ErrorTextStyle) this.secondArg, this.changed, this.defaultsChanged, (Composer) first, ((Integer) second).intValue());
            case 5:
                return PaymentDetailsKt.d((LayoutScope) this.firstArg, (Modifier) this.thirdArg, (ConsumerPaymentDetails.PaymentDetails) this.secondArg, this.changed, this.defaultsChanged, (Composer) first, ((Integer) second).intValue());
            case 6:
                return PaymentDetailsKt.c((LayoutScope) this.firstArg, (Modifier) this.thirdArg, (ConsumerPaymentDetails.BankAccount) this.secondArg, this.changed, this.defaultsChanged, (Composer) first, ((Integer) second).intValue());
            case 7:
                // This is the only branch that reads thirdArg as a Function0 rather than a
                // Modifier, so it needs an instance built with callbacks in both secondArg and
                // thirdArg.
                return FormActivityUIKt.b((FormActivityStateHelper.State) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, this.changed, this.defaultsChanged, (Composer) first, ((Integer) second).intValue());
            case 8:
                return BacsMandateConfirmationFormKt.c((BacsMandateConfirmationViewState) this.firstArg, (Function1) this.secondArg, (Modifier) this.thirdArg, this.changed, this.defaultsChanged, (Composer) first, ((Integer) second).intValue());
            case 9:
                return PollingScreenKt.g((PollingUiState) this.firstArg, (Function0) this.secondArg, (Modifier) this.thirdArg, this.changed, this.defaultsChanged, (Composer) first, ((Integer) second).intValue());
            case 10:
                return PaymentMethodIconKt.a(this.changed, (TintFilter) this.firstArg, (Alignment) this.secondArg, (Modifier) this.thirdArg, this.defaultsChanged, (Composer) first, ((Integer) second).intValue());
            case 11:
                return SavedPaymentMethodTabKt.a((String) this.firstArg, (Function0) this.secondArg, (Modifier) this.thirdArg, this.changed, this.defaultsChanged, (Composer) first, ((Integer) second).intValue());
            case 12:
                // Both firstArg and secondArg hold two-argument functions here and are passed on
                // as they are.
                return CenteredTextLayoutKt.a((Function2) this.firstArg, (Function2) this.secondArg, (Modifier) this.thirdArg, this.changed, this.defaultsChanged, (Composer) first, ((Integer) second).intValue());
            default:
                // Any case number outside 0 to 12 lands here, and it expects a List in firstArg
                // and a Function1 in secondArg.
                return LinkMenuKt.a((Modifier) this.thirdArg, (List) this.firstArg, (Function1) this.secondArg, this.changed, this.defaultsChanged, (Composer) first, ((Integer) second).intValue());
        }
    }
}
