/*
 * Adapts one of four factory calls to a single-argument function. The constructor captures a
 * Context, a CoroutineContext and a case number, and invoke passes both captured values plus the
 * caller's argument to the factory chosen by that number. The argument's expected type depends on
 * the case, so the caller must pair the case number with the matching argument type.
 */
package com.stripe.android.customersheet.data.injection;

import android.content.Context;

import com.stripe.android.customersheet.CustomerEphemeralKey;
import com.stripe.android.customersheet.injection.StripeCustomerAdapterModule;
import com.stripe.android.paymentelement.embedded.content.EmbeddedPaymentElementViewModelModule;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.injection.PaymentSheetCommonModule;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class CustomerModuleInvoker implements Function1 {
    /**
     * Picks the factory in invoke. 0, 1 and 2 have their own branch, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int caseIndex;
    public final Context context;
    public final CoroutineContext coroutineContext;

    public CustomerModuleInvoker(Context context, int caseIndex, CoroutineContext coroutineContext) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.coroutineContext = coroutineContext;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // The argument is cast without a check, so a mismatched type fails with
        // ClassCastException. Case 2 and the default both expect a CustomerConfiguration but call
        // different factories.
        switch (this.caseIndex) {
            case 0:
                return CustomerSessionDataSourceModule.Companion.a(context, coroutineContext, (String) argument);
            case 1:
                return StripeCustomerAdapterModule.Companion.a(context, coroutineContext, (CustomerEphemeralKey) argument);
            case 2:
                return EmbeddedPaymentElementViewModelModule.Companion.b(context, coroutineContext, (PaymentSheet.CustomerConfiguration) argument);
            default:
                return PaymentSheetCommonModule.Companion.d(context, coroutineContext, (PaymentSheet.CustomerConfiguration) argument);
        }
    }
}
