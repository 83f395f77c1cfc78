/*
 * Lets one Function2 class serve as many composer callbacks that each close over up to four
 * values. Construction fixes switchId and the four captures. invoke(composer, Integer) then picks
 * a target by switchId, casts argA to argD to its parameter types, and forwards them in a
 * per-branch order together with changedBits, the composer and, in most branches, the unboxed
 * Integer. Cases 1 to 15 return the target's result, while case 0, case 16 and the default branch
 * return Unit.INSTANCE. The three extra constructors accept captures in the order certain branches
 * forward them.
 */
package app.composable.lambdas;

import navigator.ConnectionsNavigator;

import app.dispatch.ComposeUtils;
import app.dispatch.Composer;

import android.os.Parcelable;

import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.financialconnections.exception.AccountLoadError;
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentScreenKt;
import com.stripe.android.financialconnections.features.common.ErrorContentKt;
import com.stripe.android.financialconnections.features.common.ModalBottomSheetContentKt;
import com.stripe.android.financialconnections.features.consent.ConsentScreenKt;
import com.stripe.android.financialconnections.features.consent.ConsentState;
import com.stripe.android.financialconnections.features.generic.GenericScreenKt;
import com.stripe.android.financialconnections.features.generic.GenericScreenState;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState;
import com.stripe.android.financialconnections.model.ConsentPane;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;
import com.stripe.android.financialconnections.ui.TextResource;
import com.stripe.android.financialconnections.utils.KeyboardController;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.link.ui.LinkAppBarKt;
import com.stripe.android.link.ui.LinkAppBarState;
import com.stripe.android.link.ui.LinkContentKt;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.link.ui.signup.SignUpScreenState;
import com.stripe.android.link.ui.verification.VerificationDialogKt;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationFormKt;
import com.stripe.android.uicore.elements.PhoneNumberController;
import com.stripe.android.uicore.elements.TextFieldController;

import compose.ColumnScopeRenderer;

import navstate.ConnectionsNavState;

import sheets.ModalSheetState;

import modal.ModalContentDelegate;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.BottomSheetContent;

/**
 * Composable lambda that forwards its four captured values, the composer and
 * {@link #changedBits} to the screen body selected by {@link #switchId}.
 */
public final class ScreenLambda implements Function2 {
    /**
     * Values 0 to 16 select a numbered case; every other value, including negatives, runs the
     * default branch.
     */
    public final int switchId;
    public final Object argA;
    public final Object argB;
    public final Object argC;
    /**
     * Like argA to argC, this is cast only inside invoke, so a capture that does not match
     * switchId surfaces as ClassCastException at call time.
     */
    public final Object argD;
    /**
     * Passed untouched to cases 1 to 15; case 0, case 16 and the default branch first combine it
     * with 1 and run it through ComposeUtils.updateChangedFlags.
     */
    public final int changedBits;

    /**
     * p1 to p4 become argA to argD in order, matching cases 1, 2, 8, 10, 13, 14 and 15, which
     * forward them that way.
     */
    public ScreenLambda(Object p1, Object p2, Object p3, Object p4, int changedBits, int switchId) {
        this.switchId = switchId;
        this.argA = p1;
        this.argB = p2;
        this.argC = p3;
        this.argD = p4;
        this.changedBits = changedBits;
    }

    /**
     * p1 is cast to the composer in every branch. p2 is unboxed in every branch except case 0, so
     * only there does a null or non-Integer p2 go unnoticed.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (switchId) {
            case 0:
                // Never reads p2; the Boolean in argA and the uncast argB are forwarded, with 1
                // ORed into changedBits before updateChangedFlags, e.g. 2 becomes
                // updateChangedFlags(3).
                LifecycleEffects.flagLifecycleEffect((Boolean) argA, argB, (LifecycleOwner) argC, (Function1) argD, (Composer) p1, ComposeUtils.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                // Cases 1 to 15 forward changedBits unchanged, then the composer, then p2's int
                // value, and return the target's own result.
                return AttachPaymentScreenKt.f((Throwable) argA, (Function0) argB, (Function0) argC, (Function1) argD, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                return ErrorContentKt.b((AccountLoadError) argA, (Function0) argB, (Function0) argC, (Function0) argD, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 3:
                // argD is forwarded second, ahead of argB and argC, the order the constructor
                // taking (Parcelable argA, Function1 argD, Function0 argB, Function0 argC) uses;
                // case 12 forwards in the same order.
                return ModalBottomSheetContentKt.i((BottomSheetContent) argA, (Function1) argD, (Function0) argB, (Function0) argC, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 4:
                // argD leads here, matching the parameter order of the constructor that fixes
                // switchId to 4.
                return ModalBottomSheetContentKt.g((Function1) argD, (TextResource) argA, (Function0) argB,
                        (String) argC, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 5:
                // Cases 5, 6, 7, 9 and 11 forward argD before argC, as the default branch does,
                // matching the constructor taking (argA, argB, Function1 argD, Function argC).
                return ConsentScreenKt.h((ConsentState.Payload) argA, (Async) argB, (Function1) argD,
                        (Function0) argC, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 6:
                return ConsentScreenKt.i((ConsentState) argA, (Function0) argB,
                        (Function1) argD, (Function1) argC,
                        changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 7:
                return ConsentScreenKt.g((Async) argA, (ConsentPane) argB, (Function1) argD,
                        (Function0) argC, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 8:
                return GenericScreenKt.d((GenericScreenState) argA, (Function0) argB, (Function0) argC,
                        (Function1) argD, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 9:
                return NetworkingSaveToLinkVerificationScreenKt.a((Async) argA, (NetworkingSaveToLinkVerificationState.Payload) argB,
                        (Function1) argD, (Function0) argC,
                        changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 10:
                return FinancialConnectionsSheetNativeActivity.i((FinancialConnectionsSheetNativeActivity) argA,
                        (ConnectionsNavigator) argB, (ConnectionsNavState) argC, (KeyboardController) argD, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 11:
                return LinkAppBarKt.f((LinkAppBarState) argA, (Function0) argB, (Function1) argD,
                        (Function0) argC, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 12:
                return LinkContentKt.g((LinkAccount) argA, (Function1) argD, (Function0) argB,
                        (Function0) argC, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 13:
                return SignUpScreenKt.e((PhoneNumberController) argA, (TextFieldController) argB, (SignUpScreenState) argC,
                        (Function0) argD, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 14:
                return VerificationDialogKt.b((ModalSheetState) argA, (LinkAccount) argB, (Function0) argC,
                        (Function0) argD, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 15:
                return BacsMandateConfirmationFormKt.i((String) argA, (String) argB, (String) argC, (String) argD,
                        changedBits, (Composer) p1, ((Integer) p2).intValue());
            // p2 is unboxed but discarded. Unlike case 0 and default, 1 is ORed after
            // updateChangedFlags, so changedBits 2 yields updateChangedFlags(2) | 1 rather than
            // updateChangedFlags(3). argB to argD pass through uncast.
            case 16:
                ((Integer) p2).intValue();
                ((ColumnScopeRenderer) argA).renderTriple(argB, argC, argD, (Composer) p1,
                        ComposeUtils.updateChangedFlags(changedBits) | 1);
                return Unit.INSTANCE;
            // Taken for switchId 17 and any value outside 0 to 16. argA must be a Function3 and
            // argB a ModalSheetState, argD is forwarded ahead of argC, and changedBits | 1 goes
            // through updateChangedFlags as in case 0.
            default:
                ((Integer) p2).intValue();
                ModalContentDelegate.renderContent((Function3) argA, (ModalSheetState) argB,
                        (Function1) argD, (Function1) argC, (Composer) p1,
                        ComposeUtils.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes captures in the order cases 3 and 12 forward them (argA, argD, argB, argC), with argA
     * typed as Parcelable and argB and argC as Function0.
     */
    public ScreenLambda(Parcelable argA, Function1 argD, Function0 argB, Function0 argC, int changedBits, int switchId) {
        this.switchId = switchId;
        this.argA = argA;
        this.argD = argD;
        this.argB = argB;
        this.argC = argC;
        this.changedBits = changedBits;
    }

    /**
     * Matches the argA, argB, argD, argC order of cases 5, 6, 7, 9, 11 and default. argD must be a
     * Function1, while argC may be any kotlin Function, which the branch's cast narrows.
     */
    public ScreenLambda(Object argA, Object argB, Function1 argD, Function argC, int changedBits, int switchId) {
        this.switchId = switchId;
        this.argA = argA;
        this.argB = argB;
        this.argD = argD;
        this.argC = argC;
        this.changedBits = changedBits;
    }

    /**
     * Hard-wires switchId 4 and takes captures in that case's order, so argB and argC are already
     * typed as Function0 and String before case 4 casts them.
     */
    public ScreenLambda(Function1 argD, TextResource argA, Function0 argB, String argC, int changedBits) {
        this.switchId = 4;
        this.argD = argD;
        this.argA = argA;
        this.argB = argB;
        this.argC = argC;
        this.changedBits = changedBits;
    }
}
