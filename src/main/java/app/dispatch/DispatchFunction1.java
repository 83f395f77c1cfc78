/*
 * A one-argument function whose kind, fixed at construction, chooses what invoke does with its
 * argument. Kinds 0 and 1 never return normally; kind 1 throws whatever throwable Failures builds
 * from the argument. Kinds 2 to 28 each cast the argument to the type one static helper expects
 * and return that helper's result, and every other kind shares the default helper. If the
 * argument's runtime type does not match its kind, the cast fails with a ClassCastException.
 */
package app.dispatch;

import com.stripe.android.common.coroutines.CoalescingOrchestrator;
import com.stripe.android.customersheet.CustomerSheetViewAction;
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.financialconnections.di.FinancialConnectionsSheetSharedModule;
import com.stripe.android.financialconnections.navigation.Destination;
import com.stripe.android.financialconnections.network.FinancialConnectionsRequestExecutor;
import com.stripe.android.financialconnections.utils.MarkdownParser;
import com.stripe.android.link.LinkActivityViewModel;
import com.stripe.android.link.RealLinkConfigurationCoordinator;
import com.stripe.android.link.injection.LinkComponent;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.link.ui.verification.VerificationViewModel;
import com.stripe.android.link.ui.verification.VerificationViewState;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.link.ui.wallet.WalletUiState;
import com.stripe.android.link.ui.wallet.WalletViewModel;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.model.KlarnaSourceParams;
import com.stripe.android.networking.StripeApiRepository;

import errors.Failures;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import navigation.ArgumentBuilder;
import navigation.OptionsBuilder;
import serial.FormatBuilder;

public final class DispatchFunction1 implements Function1 {
    /**
     * The kind is the only state, and nothing is kept from the argument between calls, so one
     * instance can serve any number of invocations.
     */
    public final int kind;

    public DispatchFunction1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                StubArgument stub = (StubArgument) o;
                throw null;
            }
            case 1: {
                // Kind 1 throws here and never returns a value.
                throw Failures.asThrowable(o);
            }
            case 2: {
                return CoalescingOrchestrator.a(o);
            }
            case 3: {
                return CustomerSheetScreenKt.c((CustomerSheetViewAction) o);
            }
            case 4: {
                return FinancialConnectionsSheetSharedModule.Companion.b((FormatBuilder) o);
            }
            // Kinds 5 and 6 both take a navigation argument builder but pass it to different
            // destination helpers.
            case 5: {
                return Destination.a((ArgumentBuilder) o);
            }
            case 6: {
                return Destination.NetworkingLinkLoginWarmup.e((ArgumentBuilder) o);
            }
            case 7: {
                return FinancialConnectionsRequestExecutor.a((String) o);
            }
            // Kinds 8, 9 and 10 each hand the same regex match to a different parser helper.
            case 8: {
                return MarkdownParser.a((MatchResult) o);
            }
            case 9: {
                return MarkdownParser.b((MatchResult) o);
            }
            case 10: {
                return MarkdownParser.c((MatchResult) o);
            }
            // Kinds 11 to 13 take, in turn, an options builder, a component and an account.
            case 11: {
                return LinkActivityViewModel.c((OptionsBuilder) o);
            }
            case 12: {
                return RealLinkConfigurationCoordinator.b((LinkComponent) o);
            }
            case 13: {
                return RealLinkConfigurationCoordinator.a((LinkAccount) o);
            }
            // Kinds 14 to 20 each read the same view-state type through a different helper, so
            // changing the kind number changes which helper runs.
            case 14: {
                return VerificationViewModel.d((VerificationViewState) o);
            }
            case 15: {
                return VerificationViewModel.f((VerificationViewState) o);
            }
            case 16: {
                return VerificationViewModel.b((VerificationViewState) o);
            }
            case 17: {
                return VerificationViewModel.c((VerificationViewState) o);
            }
            case 18: {
                return VerificationViewModel.g((VerificationViewState) o);
            }
            case 19: {
                return VerificationViewModel.h((VerificationViewState) o);
            }
            case 20: {
                return VerificationViewModel.e((VerificationViewState) o);
            }
            case 21: {
                return WalletScreenKt.r((ConsumerPaymentDetails.PaymentDetails) o);
            }
            case 22: {
                return WalletViewModel.b((WalletUiState) o);
            }
            case 23: {
                return KlarnaSourceParams.a((KlarnaSourceParams.CustomPaymentMethods) o);
            }
            // Kinds 24 to 28 and the default case each hand a Result to a different repository
            // helper.
            case 24: {
                return StripeApiRepository.D((Result) o);
            }
            case 25: {
                return StripeApiRepository.G((Result) o);
            }
            case 26: {
                return StripeApiRepository.N((Result) o);
            }
            case 27: {
                return StripeApiRepository.p((Result) o);
            }
            case 28: {
                return StripeApiRepository.r((Result) o);
            }
            // Any kind not matched above, including 29 and any negative value, reaches this
            // helper.
            default: {
                return StripeApiRepository.z((Result) o);
            }
        }
    }

    public DispatchFunction1(int kind, Object ignored) {
        this.kind = kind;
    }
}
