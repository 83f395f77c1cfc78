/*
 * Packs up to three captured values with a branch number, so one Function2 class can stand in for
 * many callbacks that each take a composer and an Integer. Construction fixes the captures.
 * invoke(composer, Integer) then uses switchId to pick a target, casts argA to argC to that
 * target's parameter types, and forwards them with changedBits, the composer and the Integer.
 * Cases 1 to 22 return the target's own result, while cases 0, 23 and the default branch return
 * Unit.INSTANCE after their call. The extra constructors differ only in parameter order and
 * declared types, matching the order some branches forward their captures.
 */
package app.composable.lambdas;

import sheetstate.PaymentSheetState;

import app.dispatch.ComposeUtils;
import app.dispatch.Composer;

import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.financialconnections.features.accountupdate.AccountUpdateRequiredModalKt;
import com.stripe.android.financialconnections.features.generic.GenericScreenKt;
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationScreenKt;
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState;
import com.stripe.android.financialconnections.features.notice.NoticeSheetState;
import com.stripe.android.financialconnections.features.success.SuccessContentKt;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.financialconnections.ui.components.FinancialConnectionsButton;
import com.stripe.android.financialconnections.ui.components.TopAppBarKt;
import com.stripe.android.financialconnections.utils.KeyboardController;
import com.stripe.android.link.ui.LinkContentKt;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodScreenKt;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodState;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.link.ui.wallet.WalletUiState;
import com.stripe.android.link.ui.wallet.WalletViewModel;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentelement.embedded.manage.ManageActivity;
import com.stripe.android.paymentelement.embedded.manage.ManageNavigator;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateButtonKt;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateButtonType;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.ui.RemovePaymentMethodDialogUIKt;
import com.stripe.android.paymentsheet.ui.SavedPaymentMethodTabLayoutUIKt;
import com.stripe.android.paymentsheet.ui.SelectSavedPaymentMethodsInteractor;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import bottomsheet.BottomSheetState;

import compose.ColumnScopeRenderer;

import renderers.PaymentElementRenderer;

import sheets.ModalSheetState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import appbar.AppBarConfig;

import unnamed.ButtonState;

/**
 * Composable lambda that forwards its three captured values, the composer and
 * {@link #changedBits} to the content body selected by {@link #switchId}.
 */
public final class ContentLambda implements Function2 {
    /**
     * Values 0 to 23 pick a numbered case; any other value, negative or above 23, falls to the
     * default branch.
     */
    public final int switchId;
    /**
     * The captures carry no type of their own and each branch casts them, so a capture of the
     * wrong type for the chosen switchId fails with ClassCastException only when invoke runs, not
     * at construction.
     */
    public final Object argA;
    public final Object argB;
    public final Object argC;
    /**
     * Cases 1 to 22 forward this unchanged. Cases 0, 23 and the default branch combine it with 1
     * and run it through ComposeUtils.updateChangedFlags.
     */
    public final int changedBits;

    /**
     * Stores the captures positionally, p1 to p3 becoming argA to argC, for branches that forward
     * them in that order.
     */
    public ContentLambda(Object p1, Object p2, Object p3, int changedBits, int switchId) {
        this.switchId = switchId;
        this.argA = p1;
        this.argB = p2;
        this.argC = p3;
        this.changedBits = changedBits;
    }

    /**
     * Every branch casts p1 to the composer and unboxes p2, so a p1 of another type raises
     * ClassCastException and a null p2 raises NullPointerException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object invoke(Object p1, Object p2) {
        // One branch runs per call, and because switchId is final the same instance always takes
        // the same branch.
        switch (switchId) {
            case 0:
                ((Integer) p2).intValue();
                // p2 is unboxed and its value dropped, so the Integer is not forwarded here;
                // changedBits | 1 goes through updateChangedFlags instead, e.g. changedBits 6
                // becomes updateChangedFlags(7).
                LifecycleEffects.lifecycleEffect((LifecycleOwner) argA, (LifecycleEffectScope) argB, (Function1) argC, (Composer) p1, ComposeUtils.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                // From here to case 22, each branch passes changedBits unchanged, then the
                // composer, then p2's int value, and returns whatever the target returns.
                return AccountUpdateRequiredModalKt.a((NoticeSheetState.NoticeSheetContent.UpdateRequired) argA,
                        (Function0) argB, (Function0) argC, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                return GenericScreenKt.c((Function0) argA, (FinancialConnectionsButton.Type) argB, (ButtonState) argC, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 3:
                // argC is forwarded before argB, the order in which the constructor taking (argA,
                // Function1 argC, Function argB) accepts them; cases 11 to 13 use the same order.
                return LinkStepUpVerificationScreenKt.f((LinkStepUpVerificationState) argA, (Function1) argC,
                        (Function1) argB, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 4:
                return NetworkingLinkLoginWarmupScreenKt.h((NetworkingLinkLoginWarmupState) argA, (Function0) argB,
                        (Function0) argC, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 5:
                return NetworkingLinkVerificationScreenKt.d((Async) argA, (NetworkingLinkVerificationState.Payload) argB,
                        (Function1) argC, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 6:
                return NetworkingSaveToLinkVerificationScreenKt.i((NetworkingSaveToLinkVerificationState) argA,
                        (Function0) argB, (Function1) argC, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 7:
                return SuccessContentKt.k((Async) argA, (Async) argB, (Function0) argC, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 8:
                // Cases 8 and 9 share the argA and argB types and differ only in argC: a
                // BottomSheetState here, a Function0 in case 9.
                return TopAppBarKt.l((AppBarConfig) argA, (KeyboardController) argB, (BottomSheetState) argC, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 9:
                return TopAppBarKt.i((AppBarConfig) argA, (KeyboardController) argB, (Function0) argC, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 10:
                // Forwards argC first, then argA and argB, exactly the parameter order of the
                // constructor that fixes switchId to 10.
                return LinkContentKt.c((Function1) argC,
                        (Function1) argA, (Function0) argB, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 11:
                return PaymentMethodScreenKt.a((PaymentMethodState) argA, (Function1) argC,
                        (Function0) argB, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 12:
                return WalletScreenKt.t((WalletUiState) argA, (Function1) argC,
                        (Function1) argB, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 13:
                return WalletScreenKt.v((WalletViewModel) argA, (Function1) argC,
                        (Function0) argB, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 14:
                return WalletScreenKt.f((WalletUiState) argA, (Function0) argB, (Function0) argC, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 15:
                return ManageActivity.h((ManageActivity) argA, (ManageNavigator) argB,
                        (ManageNavigator.Screen) argC, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 16:
                return BacsMandateButtonKt.a((BacsMandateButtonType) argA, (String) argB, (Function0) argC, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 17:
                return PaymentSheetScreenKt.f((BaseSheetViewModel) argA, (PaymentSheetState) argB,
                        (Function2) argC, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 18:
                return RemovePaymentMethodDialogUIKt.a((DisplayableSavedPaymentMethod) argA, (Function0) argB,
                        (Function0) argC, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 19:
                return SavedPaymentMethodTabLayoutUIKt.g((SelectSavedPaymentMethodsInteractor) argA, (PaymentSheetScreen.SelectSavedPaymentMethods.CvcRecollectionState) argB, (ModalSheetState) argC, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 20:
                // Cases 20 and 21 share the two String captures and differ only in argC, a
                // SepaDebit or a USBankAccount payment method.
                return UpdatePaymentMethodUIKt.o((String) argA, (String) argB, (PaymentMethod.SepaDebit) argC, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 21:
                return UpdatePaymentMethodUIKt.r((String) argA, (String) argB, (PaymentMethod.USBankAccount) argC, changedBits, (Composer) p1, ((Integer) p2).intValue());
            case 22:
                return PaymentMethodVerticalLayoutUIKt.i((PaymentMethodVerticalLayoutInteractor.SavedPaymentMethodAction) argA, (Function0) argB, (Function0) argC, changedBits,
                        (Composer) p1, ((Integer) p2).intValue());
            // p2 is unboxed but discarded. Unlike case 0 and the default branch, 1 is ORed into
            // the result of updateChangedFlags rather than into changedBits: with changedBits 4
            // this passes updateChangedFlags(4) | 1, not updateChangedFlags(5). argB and argC go
            // through uncast.
            case 23:
                ((Integer) p2).intValue();
                ((ColumnScopeRenderer) argA).renderPair(argB,
                        argC, (Composer) p1, ComposeUtils.updateChangedFlags(changedBits) | 1);
                return Unit.INSTANCE;
            // Reached by switchId 24 and any value outside 0 to 23. argA must be a
            // PaymentElementRenderer and argC a Function2 or the casts throw; as in case 0,
            // changedBits | 1 goes through updateChangedFlags.
            default:
                ((Integer) p2).intValue();
                ((PaymentElementRenderer) argA).render(argB,
                        (Function2) argC, (Composer) p1, ComposeUtils.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Parameter order (argA, argC, argB) matches the forwarding order of cases 3, 11, 12 and 13.
     * argC must be a Function1, while argB may be any kotlin Function, which those branches cast
     * to Function0 or Function1.
     */
    public ContentLambda(Object argA, Function1 argC, Function argB, int changedBits, int switchId) {
        this.switchId = switchId;
        this.argA = argA;
        this.argC = argC;
        this.argB = argB;
        this.changedBits = changedBits;
    }

    /**
     * Fixes switchId to 10 and takes the captures in case 10's forwarding order, so callers pass
     * no branch number.
     */
    public ContentLambda(Function1 argC, Function1 argA, Function0 argB, int changedBits) {
        this.switchId = 10;
        this.argC = argC;
        this.argA = argA;
        this.argB = argB;
        this.changedBits = changedBits;
    }
}
